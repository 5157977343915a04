/*
 * Retrofit callback that saves a downloaded response body to dirPath/fileName, then reports either
 * the saved file's path or an error message with a code. Each callback launches a coroutine on
 * Dispatchers.IO in a fresh scope, so the file is written off the calling thread. Both suspend
 * callbacks also run there, not on the main thread.
 */
package com.zalsano.general.net.download

import com.zalsano.general.net.CustomException
import com.zalsano.general.utils.ErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * 下载回调: 在后台线程把响应体写入 dirPath/fileName, 写完后回调文件路径
 */
class DownFileCallback(
    private val dirPath: String,
    private val fileName: String,
    private val writeFinishCallback: suspend (filePath: String) -> Unit,
    private val errorCallback: suspend (errorMsg: String, code: Int) -> Unit
) : Callback<ResponseBody?> {

    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        val body = response.body()
        CoroutineScope(Dispatchers.IO).launch {
            // A non-2xx status or a missing body reports the HTTP status code, not a
            // CustomException code.
            if (!response.isSuccessful || body == null) {
                errorCallback(ErrorMsg.SERVER_ERROR, response.code())
                return@launch
            }
            val file = try {
                // The result of mkdirs is ignored; if the directory cannot be made, opening the
                // output stream fails and lands in the catch below.
                File(dirPath).mkdirs()
                File(dirPath, fileName).also { f ->
                    body.byteStream().use { input -> f.outputStream().use { input.copyTo(it) } }
                }
            } catch (e: Exception) {
                errorCallback(e.message ?: ErrorMsg.OTHER_ERROR, CustomException.OTHER_ERROR)
                return@launch
            }
            writeFinishCallback(file.path)
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        CoroutineScope(Dispatchers.IO).launch {
            errorCallback(t.message ?: ErrorMsg.NETWORK_UNAVAILABLE, CustomException.NETWORK_UNAVAILABLE)
        }
    }
}
