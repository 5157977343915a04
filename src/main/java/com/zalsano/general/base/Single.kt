/*
 * Lazily creates one instance per Single object using double-checked locking; later calls return
 * that instance and ignore their argument.
 */
package com.zalsano.general.base

/**
 * 泛型单例
 */
open class Single<T, A>(var creator: (A) -> T, val initFinished: (A) ->Unit) {

    /**
     * Volatile so the unlocked null check sees an instance fully written by another thread.
     */
    @Volatile
    private var instance: T? = null

    @Suppress("UNCHECKED_CAST")
    fun getInstance(arg: A): T {
        if (instance == null) {
            synchronized(this) {
                if (instance == null) {
                    val created = creator(arg)
                    // initFinished runs before instance is published, so other threads keep
                    // waiting on the lock until it returns. If creator throws, nothing is stored
                    // and the next call tries again.
                    initFinished(arg)
                    instance = created
                }
            }
        }
        return instance as T
    }

}
