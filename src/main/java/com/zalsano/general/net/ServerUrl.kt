package com.zalsano.general.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the system property "zalsano.server" is set (for example "http://127.0.0.1:8080"), its
 * scheme, host and port replace those of every URL the app calls: the shop server, the payment
 * gateways, the goods-file host and the web pages. Without it every URL stays as written.
 */
object ServerUrl : Interceptor {

    fun of(url: String): String {
        val server = System.getProperty("zalsano.server")
        if (server.isNullOrEmpty()) return url
        val origin = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*").find(url) ?: return url
        return server.trimEnd('/') + url.substring(origin.range.last + 1)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().url(of(request.url.toString())).build())
    }
}
