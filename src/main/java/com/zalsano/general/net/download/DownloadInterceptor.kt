/*
 * OkHttp interceptor that swaps each response body for a wrapper whose source reports progress to
 * the listener as bytes are read. Progress follows consumption, so the listener fires on whichever
 * thread reads the body, once per read call. The counting source is built once per body, on the
 * first source() call, so its running total spans every read.
 */
package com.zalsano.general.net.download

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * 下载拦截器: 包装响应体, 读取时回调下载进度
 */
class DownloadInterceptor(private val progressListener: ProgressResponseListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressResponseBody(body, progressListener)).build()
    }

    private class ProgressResponseBody(private val body: ResponseBody, private val listener: ProgressResponseListener) : ResponseBody() {

        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var totalRead = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    // Example: a 16484-byte body read as 8192, 8192 and 100 bytes, then -1. The
                    // listener sees 8192, 16384 and 16484, then 16484 again with done true.
                    if (read != -1L) totalRead += read
                    listener.onResponseProgress(totalRead, body.contentLength(), read == -1L)
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
