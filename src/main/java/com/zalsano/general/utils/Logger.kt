/*
 * Provides debug logging and a daily text-file log. Calls to i, d and e wrap the message in a
 * banner built by DebugInfo. Because isPrint is false, these calls never reach Logcat. printer
 * writes straight to a file and does not depend on that flag.
 */
package com.zalsano.general.utils

import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object Logger {
    private const val TAG = "retail"
    /**
     * Every Logcat method checks this flag first.
     */
    private val isPrint = false

    fun i(msg: String) {
        if (isPrint) {
            Log.i(TAG, DebugInfo().toString(msg))
        }
    }

    fun d(msg: String) {
        if (isPrint) {
            Log.d(TAG, DebugInfo().toString(msg))
        }
    }

    fun e(msg: String?) {
        if (isPrint) {
            Log.e(TAG, DebugInfo().toString(msg))
        }
    }

    /**
     * Appends to a file named fileName-yyyy-MM-dd.txt in the external cache directory, falling
     * back to internal cache. For example, printer("order", "x") writes to order-<today>.txt. Each
     * entry is a timestamp line, then the content, then a row of asterisks that separates it from
     * the next entry.
     */
    fun printer(fileName: String, content: String) {
        val file = File(
            PathUtils.getCachePathExternalFirst(),
            fileName + "-" + TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())) + ".txt"
        )
        // Creates any missing parent directories and the file before writing, so appendText has a
        // target.
        FileUtils.createOrExistsFile(file)
        file.appendText(TimeUtils.getNowString() + "\n" + content + "\n")
        file.appendText("************************************************************\n")
    }

    /**
     * Extends Exception only to capture the stack at the point of construction. The stack trace
     * starts at the frame that created the object, so index 1 is the code that called i, d or e.
     */
    private class DebugInfo : Exception() {

        private fun line(): Int {
            return stackTrace[1].lineNumber
        }

        private fun funcName(): String {
            return stackTrace[1].methodName
        }

        private fun className(): String {
            // Returns the caller's source file name, not its class name.
            return stackTrace[1].fileName
        }

        fun toString(msg: String?): String {
            // The single builder is shared by all log calls, so it is cleared before each message
            // is built.
            stringBuilder.clear()
            return stringBuilder
                .append("\n--------------------start-----------------------").append("\n")
                .append(className()).append(" >>> ")
                .append("method: ${funcName()}").append(" >>> ")
                .append("line: ${line()}").append("\n")
                .append(msg).append("\n")
                .append("--------------------end-------------------------")
                .toString()
        }
    }

    private val stringBuilder = StringBuilder()

    /**
     * Builds the path of a date-only file, such as <today>.txt, without creating it. This name
     * differs from printer's fileName-date pattern.
     */
    val logFilePath: String
        get() {
            val file = File(
                PathUtils.getCachePathExternalFirst(),
                TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())) + ".txt"
            )
            return file.path
        }
}
