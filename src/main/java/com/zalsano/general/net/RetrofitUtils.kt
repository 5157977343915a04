/*
 * Supplies a Retrofit builder preset with a base URL and Gson conversion. It also turns a
 * parameter map and a file map into a multipart form builder. The RetrofitUtils instance is
 * created lazily behind the same double-checked lock pattern used in OKHttpUtils.
 */
package com.zalsano.general.net

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitUtils private constructor() {


    companion object {
        private var utilsInstance: RetrofitUtils? = null

        /**
         * Gets instance.
         *
         * @return the instance
         */
        val instance: RetrofitUtils
            get() {
                if (utilsInstance == null) {
                    synchronized(this) {
                        if (utilsInstance == null)
                            utilsInstance = RetrofitUtils()
                    }
                }
                return utilsInstance!!
            }
    }

    private var cachedBuilder: Retrofit.Builder? = null

    /**
     * Returns cachedBuilder when it is set; otherwise it creates a builder under this instance's
     * lock. No OkHttp client is attached here.
     */
    fun getRetrofitBuilder(): Retrofit.Builder {

        val builder = cachedBuilder ?: run {

            val createdBuilder = synchronized(this) {

                cachedBuilder ?: Retrofit.Builder()
                    .baseUrl("https://www.shopserver.example")
                    .addConverterFactory(GsonConverterFactory.create())

            }

            createdBuilder
        }

        return builder

    }

    /**
     * @method 构建上传文件参数
     */
    fun toMultipart(params: Map<String, Any>?, files: Map<String, File>): MultipartBody.Builder {

        // Params may be null, in which case only files are added. Each parameter value is sent as
        // its toString() text. A key with no value throws IllegalStateException, and so does a
        // file key with no file.
        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        //参数
        params?.keys?.forEach { key ->
            params[key]?.let { value ->
                multipartBody.addFormDataPart(key, value.toString())
            } ?: throw IllegalStateException("".toString())
        }

        //文件，图片之类的
        files.keys.forEach {
            // Each file part uses the map key as the field name and file.name as the filename,
            // with media type multipart/form-data.
            files[it]?.let { file ->
                multipartBody.addFormDataPart(
                    it,
                    file.name,
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            } ?: throw IllegalStateException("".toString())
        }
        // Returns the builder, not a built body, so the caller must call build().
        return multipartBody
    }

}
