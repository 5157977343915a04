package com.zalsano.general.base

import android.app.Application
import com.zalsano.general.utils.Logger

class CatchHandler(val app: Application) : Thread.UncaughtExceptionHandler {
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * Logs the throwable, asks for a garbage collection, then passes it to the previous default handler.
     */
    override fun uncaughtException(t: Thread?, e: Throwable?) {
        Logger.printer("error", "异常: $e")
        Runtime.getRuntime().gc()
        mDefaultHandler?.uncaughtException(t, e)
    }
}
