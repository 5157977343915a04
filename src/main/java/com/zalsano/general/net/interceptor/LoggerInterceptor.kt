/*
 * Logs each request's URL after the call finishes, through both Logger.printer with "log" as its
 * first argument and Logger.d. If the rest of the chain throws, the exception message is appended
 * first and the exception is rethrown unchanged. Response content is not logged.
 */
package com.zalsano.general.net.interceptor

import com.zalsano.general.utils.Logger
import okhttp3.Interceptor
import okhttp3.Response

class LoggerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = StringBuilder()
        val request = chain.request()
        builder.append(request.url.toString() + "\n")
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            builder.append("response error >>> " + e.message + "\n")
            val msg = builder.toString()
            Logger.printer("log", msg)
            Logger.d(msg)
            throw e
        }
        val msg = builder.toString()
        Logger.printer("log", msg)
        Logger.d(msg)
        return response
    }

}
