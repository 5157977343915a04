/*
 * Raises connect, read and write timeouts to 150 seconds for a single call when the request has a
 * non-blank Action header; all other requests keep the chain's existing timeouts.
 */
package com.zalsano.general.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

class DynamicConnectTimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!request.headers["Action"].isNullOrBlank()) {
            return chain
                .withConnectTimeout(150, TimeUnit.SECONDS)
                .withReadTimeout(150, TimeUnit.SECONDS)
                .withWriteTimeout(150, TimeUnit.SECONDS)
                .proceed(request)
        }
        return chain.proceed(request)
    }

}
