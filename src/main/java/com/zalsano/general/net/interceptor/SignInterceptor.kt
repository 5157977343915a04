/*
 * Signs outgoing requests that have no non-blank SIGN header. It builds sorted name=value pairs,
 * adds &key= and the stored loginKey, passes the result to Constants.md5 and upper-cases it. GET
 * requests get the sign as a query parameter, form posts as a form field, and other non-multipart
 * bodies as a "sign" key in their JSON. Multipart bodies are rebuilt from their parts but get no
 * sign.
 */
package com.zalsano.general.net.interceptor

import com.zalsano.general.utils.Constants
import com.squareup.moshi.Moshi
import com.tencent.mmkv.MMKV
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.util.Locale

class SignInterceptor : Interceptor {

    private var kv = MMKV.defaultMMKV()!!

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (request.headers["SIGN"].isNullOrBlank()) {
            when (request.method) {
                "GET" -> {
                    // A GET request with no query parameters is not signed and reaches the final
                    // proceed unchanged.
                    if (request.url.queryParameterNames.isNotEmpty()) {
                        // Names come from a set and each uses its first decoded value. For
                        // example, ?b=2&a=1 with loginKey K gives a=1&b=2&key=K. Sorting is done
                        // on the whole name=value strings.
                        val signParamsStr = request.url.queryParameterNames
                            .map {
                                "$it=${request.url.queryParameter(it)}"
                            }.sorted()
                            .joinToString(separator = "&") +
                                "&key=${kv.decodeString("loginKey", "")}"
                        val sign = Constants.md5(signParamsStr).uppercase(Locale.getDefault())
                        val httpUrl = StringBuilder(request.url.toString())
                            .append("&").append("sign").append("=").append(sign)
                        request = request.newBuilder().url(httpUrl.toString()).build()
                        return chain.proceed(request)
                    }
                }
                "POST" -> {
                    val newUrl = request.url.newBuilder()
                    if (request.body is FormBody) {
                        val currentFormBody = request.body as FormBody
                        val builder = FormBody.Builder()
                        val params = mutableListOf<String>()
                        for (i in 0 until currentFormBody.size) {
                            // Decoded names and values are signed and then re-added with add,
                            // which encodes them again for the new body.
                            builder.add(
                                currentFormBody.name(i),
                                currentFormBody.value(i)
                            )
                            params.add("${currentFormBody.name(i)}=${currentFormBody.value(i)}")
                        }
                        val signParamsStr =
                            params.sorted().joinToString(separator = "&") + "&key=${kv.decodeString(
                                "loginKey",
                                ""
                            )}"
                        val sign = Constants.md5(signParamsStr).uppercase(Locale.getDefault())
                        // The sign field is added after the digest is computed, so it is not part
                        // of the signed string.
                        builder.add("sign", sign)
                        request = request
                            .newBuilder()
                            .post(builder.build())
                            .build()
                        return chain.proceed(request)
                    } else if (request.body is MultipartBody) {
                        val currentFormBody = request.body as MultipartBody
                        val builder = MultipartBody.Builder().setType(currentFormBody.type)
                        // Parts are copied in order under the original multipart type; no
                        // signature is added for multipart bodies.
                        for (i in 0 until currentFormBody.size) builder.addPart(currentFormBody.part(i))
                        request = request.newBuilder().post(builder.build()).build()
                        return chain.proceed(request)
                    } else {
                        val buffer = Buffer()
                        request.body?.writeTo(buffer)
                        val jsonStr = buffer.readUtf8()
                        val adapter = Moshi.Builder().build()
                            .adapter(Map::class.java)
                        // restoreIntegers makes a whole number such as 5 appear as 5 in the signed
                        // string rather than 5.0.
                        val offJson = (restoreIntegers(adapter.fromJson(jsonStr)) as Map<*, *>?)?.toMutableMap()
                        // Values are rendered with Kotlin's toString, so a null becomes key=null,
                        // a nested object {b=1} and an array [1, 2].
                        val params = offJson?.map { "${it.key}=${it.value}" }
                        val signParamsStr =
                            params!!.sorted().joinToString(separator = "&") + "&key=${kv.decodeString(
                                "loginKey",
                                ""
                            )}"
                        val sign = Constants.md5(signParamsStr).uppercase(Locale.getDefault())
                        // The sign key is inserted only after signing, and the body is
                        // re-serialised and sent as application/json.
                        offJson!!["sign"] = sign
                        val jsonStrNew = adapter.toJson(offJson)
                        request = request
                            .newBuilder()
                            .post(
                                jsonStrNew.toRequestBody(
                                    "application/json".toMediaType()
                                )
                            )
                            .build()
                        return chain.proceed(request)
                    }
                }
            }
        }
        return chain.proceed(request)
    }

}
