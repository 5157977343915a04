package com.zalsano.phone;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

/**
 * The clock kotlinx.coroutines' delays run on (its internal time source), put ahead by the test,
 * so a long delay() of the app ends without waiting. install() until uninstall().
 */
final class FastCoroutineClock extends AbstractTimeSource {
    volatile long offsetNanos;

    static FastCoroutineClock install() {
        FastCoroutineClock clock = new FastCoroutineClock();
        AbstractTimeSourceKt.setTimeSource(clock);
        wakeExecutor();
        return clock;
    }

    static void uninstall() {
        AbstractTimeSourceKt.setTimeSource(null);
        wakeExecutor();
    }

    // a wait the coroutines' executor began on the other clock ends now, so it goes by this one
    private static void wakeExecutor() {
        Thread.getAllStackTraces().keySet().stream()
            .filter(t -> t.getName().equals("kotlinx.coroutines.DefaultExecutor")).forEach(LockSupport::unpark);
    }

    @Override public long currentTimeMillis() { return System.currentTimeMillis() + offsetNanos / 1_000_000; }
    @Override public long nanoTime() { return System.nanoTime() + offsetNanos; }
    @Override public Runnable wrapTask(Runnable block) { return block; }
    @Override public void trackTask() { }
    @Override public void unTrackTask() { }
    @Override public void registerTimeLoopThread() { }
    @Override public void unregisterTimeLoopThread() { }
    // short parks, so a waiting delay sees the clock moved on
    @Override public void parkNanos(Object blocker, long nanos) { LockSupport.parkNanos(blocker, Math.min(nanos, 10_000_000)); }
    @Override public void unpark(Thread thread) { LockSupport.unpark(thread); }
}
