/*
 * Adds the stored storeId, merchantId, cashierId, relateType and warehouseId values, read from the
 * default MMKV store, to outgoing requests that have no non-blank SIGN header. GET requests get
 * them appended to the query string. POST bodies are rebuilt by body kind: form, multipart, or
 * anything else, which is parsed as a JSON object. Other HTTP methods pass through untouched. The
 * restoreIntegers helper keeps whole JSON numbers integral when a body is parsed and written back.
 */
package com.zalsano.general.net.interceptor

import com.squareup.moshi.Moshi
import com.tencent.mmkv.MMKV
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 输入参数：拦截器
 */

class AddParamsInterceptor : Interceptor {

    /**
     * The !! turns a null default store into an exception when the interceptor is constructed;
     * values are read on every request, so later changes to the store apply immediately.
     */
    private var kv = MMKV.defaultMMKV()!!

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // A request that already carries a non-blank SIGN header is forwarded unchanged by the
        // final proceed.
        if (request.headers["SIGN"].isNullOrBlank()) {
            when (request.method) {
                "GET" -> {
                    val httpUrl = StringBuilder(request.url.toString())
                    // The separator depends on existing parameters: /list?page=1 continues with
                    // &storeId=..., while /list starts with ?storeId=....
                    if (request.url.queryParameterNames.isNotEmpty()) httpUrl.append("&") else httpUrl.append("?")
                    // All five pairs are appended even if the URL already has one of these names,
                    // and a missing stored value gives an empty value, for example
                    // storeId=&merchantId=7.
                    httpUrl.append("storeId")
                        .append("=")
                        .append(kv.decodeString("storeId", ""))
                        .append("&")
                        .append("merchantId")
                        .append("=")
                        .append(kv.decodeString("merchantId", ""))
                        .append("&")
                        .append("cashierId")
                        .append("=")
                        .append(kv.decodeString("cashierId", ""))
                        .append("&")
                        .append("relateType")
                        .append("=")
                        .append(kv.decodeString("relateType", ""))
                        .append("&")
                        .append("warehouseId")
                        .append("=")
                        .append(kv.decodeString("warehouseId", ""))

                    request = request.newBuilder()
                        .url(httpUrl.toString())
                        .build()
                }
                "POST" -> {
                    // Form fields are copied in their encoded form, so the original
                    // percent-encoding is kept as it is.
                    if (request.body is FormBody) {
                        var isContainsStoreId = false
                        var isContainsWareHouseId = false
                        val currentFormBody = request.body as FormBody
                        val builder = FormBody.Builder()
                        for (i in 0 until currentFormBody.size) {
                            // The names are compared in encoded form, so only a literal storeId or
                            // warehouseId name counts as already present.
                            if (currentFormBody.encodedName(i) == "storeId") {
                                isContainsStoreId = true
                            }
                            if (currentFormBody.encodedName(i) == "warehouseId") {
                                isContainsWareHouseId = true
                            }
                            builder.addEncoded(
                                currentFormBody.encodedName(i),
                                currentFormBody.encodedValue(i)
                            )
                        }
                        // storeId and warehouseId are added only when the caller did not set them;
                        // the caller's value wins.
                        if (!isContainsStoreId) {
                            builder.addEncoded(
                                "storeId",
                                kv.decodeString("storeId", "") ?: ""
                            )
                        }

                        if (!isContainsWareHouseId) {
                            builder.addEncoded(
                                "warehouseId",
                                kv.decodeString("warehouseId", "") ?: ""
                            )
                        }

                        // merchantId, cashierId and relateType are added even when the form
                        // already has them, so such a name can then appear twice.
                        builder.addEncoded(
                            "merchantId",
                            kv.decodeString("merchantId", "") ?: ""
                        )
                        builder.addEncoded(
                            "cashierId",
                            kv.decodeString("cashierId", "") ?: ""
                        )
                        builder.addEncoded(
                            "relateType",
                            kv.decodeString("relateType", "") ?: ""
                        )

                        request = request.newBuilder().post(builder.build()).build()
                        return chain.proceed(request)
                    } else if (request.body is MultipartBody) {
                        // The body is rebuilt with the same multipart type and the original parts
                        // in order; the new parts go after them.
                        val currentFormBody = request.body as MultipartBody
                        val builder = MultipartBody.Builder().setType(currentFormBody.type)
                        for (i in 0 until currentFormBody.size) builder.addPart(currentFormBody.part(i))

                        // This branch adds storeId, merchantId, cashierId and relateType but adds
                        // no warehouseId part.
                        builder.addFormDataPart(
                            "storeId",
                            kv.decodeString("storeId", "") ?: ""
                        )
                        builder.addFormDataPart(
                            "merchantId",
                            kv.decodeString("merchantId", "") ?: ""
                        )
                        builder.addFormDataPart(
                            "cashierId",
                            kv.decodeString("cashierId", "") ?: ""
                        )
                        builder.addFormDataPart(
                            "relateType",
                            kv.decodeString("relateType", "") ?: ""
                        )

                        request = request.newBuilder().post(builder.build()).build()
                        return chain.proceed(request)
                    } else {
                        // Any other POST body is read fully into memory and treated as UTF-8 JSON
                        // text.
                        val buffer = Buffer()
                        request.body?.writeTo(buffer)
                        val adapter =
                            Moshi.Builder().build().adapter(Map::class.java)
                        val json = buffer.readUtf8()
                        var offJson: MutableMap<String, Any?>? = null
                        // An empty body starts from an empty map, so the request is sent as a JSON
                        // object holding only the added fields.
                        if (json.isNotEmpty()) {
                            // The casts expect the top-level JSON to be an object; restoreIntegers
                            // returns a read-only map, so it is copied into a mutable one before
                            // fields are added.
                            offJson = (restoreIntegers(adapter.fromJson(json)) as Map<*, *>?)?.toMutableMap() as MutableMap<String, Any?>?
                        } else {
                            offJson = mutableMapOf<String, Any?>()
                        }
                        offJson?.apply {
                            // As in the form branch, storeId and warehouseId keep any value
                            // already in the JSON.
                            if (!this.containsKey("storeId")) {
                                this["storeId"] = kv.decodeString("storeId", "") ?: ""
                            }
                            if (!this.containsKey("warehouseId")) {
                                this["warehouseId"] = kv.decodeString("warehouseId", "") ?: ""
                            }
                        }
                        offJson?.apply {
                            // These three keys are always overwritten with the stored values.
                            this["merchantId"] = kv.decodeString("merchantId", "") ?: ""
                        }
                        offJson?.apply {
                            this["cashierId"] = kv.decodeString("cashierId", "") ?: ""
                        }
                        offJson?.apply {
                            this["relateType"] = kv.decodeString("relateType", "") ?: ""
                        }
                        // The rewritten body is always sent as application/json, whatever media
                        // type the original body had.
                        val result = adapter.toJson(offJson)
                        return chain.proceed(
                            request.newBuilder().post(
                                result.toRequestBody(
                                    "application/json".toMediaType()
                                )
                            ).build()
                        )

                    }
                }
            }
        }
        // GET requests, requests with a SIGN header and methods other than GET or POST all
        // continue here.
        return chain.proceed(request)
    }

}

/**
 * Moshi's untyped map adapter reads every JSON number as a Double; whole numbers are turned back
 * into Longs, so a body that held 5 is re-sent (and signed) as 5, not 5.0.
 */
internal fun restoreIntegers(value: Any?): Any? = when (value) {
    is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < Long.MAX_VALUE.toDouble()) value.toLong() else value
    is Map<*, *> -> value.mapValues { restoreIntegers(it.value) }
    is List<*> -> value.map { restoreIntegers(it) }
    else -> value
}
