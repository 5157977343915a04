package com.zalsano.general.utils

/**
 * Hooks that report an operation's start, messages, coded errors and end.
 */
interface ResultCallback {
    fun before()
    fun message(msg: String)
    fun error(code: Int, errMsg: String, confirm: Boolean = false)
    fun after()
}
