/*
 * Builds the OkHttp client builder used for network calls. A double-checked singleton hands out
 * the OKHttpUtils instance, and getOKHttp returns a builder set up by initOKHttp. That builder
 * uses 15-second connect and read timeouts and retries failed connections. It adds a token cookie
 * read from MMKV to every request except login and records response cookies per host in cookieMap.
 * It takes its TLS trust, socket factory and hostname check from SSLSocketClient, then runs five
 * interceptors in the order they were added.
 */
package com.zalsano.general.net

import com.zalsano.general.net.interceptor.AddParamsInterceptor
import com.zalsano.general.net.interceptor.DynamicConnectTimeoutInterceptor
import com.zalsano.general.net.interceptor.LoggerInterceptor
import com.zalsano.general.net.interceptor.SignInterceptor
import com.zalsano.general.utils.Logger
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

class OKHttpUtils private constructor() {

    companion object {
        /**
         * Written only inside the synchronized block of instance.
         */
        private var utilsInstance: OKHttpUtils? = null

        /**
         * Gets instance.
         *
         * @return the instance
         */
        val instance: OKHttpUtils
            get() {
                // The outer check skips locking once the instance exists; the inner check stops
                // two threads that both saw null from creating two instances.
                if (utilsInstance == null) {
                    synchronized(this) {
                        if (utilsInstance == null)
                            utilsInstance = OKHttpUtils()
                    }
                }
                return utilsInstance!!
            }
    }

    /**
     * Filled by saveFromResponse and keyed by host; each response replaces that host's list rather
     * than merging into it. loadForRequest does not read it and builds its own token cookie.
     */
    val cookieMap = ConcurrentHashMap<String, List<Cookie>>()

    /**
     * 获取OKHttp的builder，用于添加拦截器等扩展（类似于RESTEasy中的Provider）
     *
     * @return okhttp的builder
     */
    private var cachedClient: OkHttpClient.Builder? = null

    /**
     * Returns cachedClient when it is non-null; otherwise it builds a new builder with initOKHttp
     * while holding this instance's lock. Callers get a Builder, so they can still change it
     * before calling build().
     */
    fun getOKHttp(): OkHttpClient.Builder {

        val builder = cachedClient ?: run {

            val createdOkHttpBuilder = synchronized(this) {

                cachedClient ?: initOKHttp()
            }

            createdOkHttpBuilder
        }

        return builder
    }

    /**
     * 初始化OKHttp的builder，主要包括如下：
     * 1、默认头部、请求参数加签
     * 2、动态超时时间处理
     * 3、打印请求参数和返回结果
     */
    private fun initOKHttp(): OkHttpClient.Builder {
        // Read once here and captured by the cookie jar, which checks it for null before decoding
        // loginKey.
        val mmkv = MMKV.defaultMMKV()
        // The same default X509 trust manager goes to the socket factory and to sslSocketFactory,
        // so OkHttp validates certificates against one trust source.
        val trustAllCert = SSLSocketClient.getTrustManager()
        val sslSocketFactory = SSLSocketClient.getSSLSocketFactory(trustAllCert)
        return OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .cookieJar(object : CookieJar {
                // Example: a request to host/api/order gets one cookie named token, scoped to that
                // host, whose value is the stored loginKey. If no loginKey is stored, the cookie
                // is still sent with no value.
                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    val urlString = url.toString()
                    var loginKey: String? = null
                    // The match is on the full URL text, so a login URL that carries a query
                    // string does not end with this suffix and would get the token cookie.
                    if (urlString.endsWith("/api/login")) {
                            return emptyList<Cookie>()
                    } else {
                        if (mmkv != null) {
                            loginKey = mmkv.decodeString("loginKey")
                        }
                        val token = Cookie.Builder()
                            .domain(url.host)
                            .name("token")
                            .value(if (loginKey == null) "" else loginKey)
                            .build()
                        val cookies = arrayListOf<Cookie>()
                        cookies.add(token)
                        return cookies
                    }
                }

                // Logs the URL, then stores the response cookies under the URL's host.
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    Logger.d("cookies url: $url")
                    cookieMap[url.host] = cookies
                }
            })
            .sslSocketFactory(sslSocketFactory, trustAllCert)
            .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
            .addInterceptor(ServerUrl)
            .addInterceptor(AddParamsInterceptor())
            .addInterceptor(SignInterceptor())
            .addInterceptor(DynamicConnectTimeoutInterceptor())
            .addInterceptor(LoggerInterceptor())

    }


}
