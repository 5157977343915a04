/*
 * Centralizes network access through one lazily created singleton: a cached Retrofit service for
 * ordinary calls, and a fresh service per download whose client carries a progress interceptor.
 * request checks connectivity, lets the caller react through beforeCallback, awaits the call and
 * passes the body to parse, which routes it by its code field. Exceptions other than cancellation
 * become an ErrorMsg text with code 0, and complete runs last in every outcome.
 */
package com.zalsano.phone.net

import com.blankj.utilcode.util.NetworkUtils
import com.zalsano.general.model.response.ReqsBaseBean
import com.zalsano.general.net.OKHttpUtils
import com.zalsano.general.net.RetrofitUtils
import com.zalsano.general.net.download.DownFileCallback
import com.zalsano.general.net.download.DownloadInterceptor
import com.zalsano.general.net.download.ProgressResponseListener
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.await

/**
 * @ClassName RequestManager
 * @Description 请求类
 */
class RequestManager private constructor() {

    /**
     * 使用by lazy的目的是, 第一次访问的时候进行初始化, 又是单例模式, 只会初始化一次
     */
    val apiStore: ApiStore by lazy {
        val retrofit = RetrofitUtils.instance.getRetrofitBuilder()
                .client(OKHttpUtils.instance.getOKHttp().build())
                .build()
        retrofit.create(ApiStore::class.java)
    }

    /**
     * @param methodName      请求方法
     * @param call            我们的请求, 包装OkHttp的请求类
     * @param showDialog      请求前, 是否显示dialog
     * @param successCallback 成功回调
     * @param errorCallback   失败回调
     */
    suspend fun <T : Any> request(methodName: String,
                                  call: retrofit2.Call<ReqsBaseBean<T>>,
                                  showDialog: Boolean,
                                  successCallback: ((data: T) -> Unit),
                                  errorCallback: ((errorMsg: String, code: Int) -> Unit),
                                  beforeCallback: ((showDialog: Boolean, netIsAvailable: Boolean) -> Boolean),
                                  /* complete的匿名函数, 请求成功或者失败, 都会执行该匿名函数 */
                                  complete: (() -> Unit)) {
        try {
            // 1, 判断网络是否可用
            val isAvailable = NetworkUtils.isAvailable()
            // When offline the call is never sent: only beforeCallback (with false) and then
            // complete run, so neither success nor error callbacks fire.
            if (!isAvailable) {
                beforeCallback(showDialog, false)
            } else {
                beforeCallback(showDialog, true)
                // 2, 真正的请求
                parse(methodName, call.await(), successCallback, errorCallback)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of reaching errorCallback;
            // complete still runs in finally.
            throw e
        } catch (e: Exception) {
            // 根据异常获取错误原因
            when (e){
                is ConnectException-> errorCallback(ErrorMsg.NETWORK_UNAVAILABLE, 0)// 网络不可用
                is SocketTimeoutException-> errorCallback(ErrorMsg.TIMEOUT, 0)// 请求超时
                is HttpException-> errorCallback(ErrorMsg.SERVER_ERROR_404, 0)// 404等
                is IOException-> errorCallback(ErrorMsg.SERVER_UNSTART, 0)// 服务器未启动
                is JSONException-> errorCallback(ErrorMsg.DATA_FORMAT_ERROR, 0)// 数据格式错误
                else -> { errorCallback(ErrorMsg.OTHER_ERROR, 0)// 其他错误
                    e.printStackTrace()
                }
            }
            // In the when above, ConnectException and SocketTimeoutException are IOException
            // subclasses, so they must stay before the IOException branch; code 0 separates local
            // failures from server codes passed by parse.
            Logger.e(e.message)
        } finally {
            complete()
        }
    }

    /**
     * downFile
     * @param path 文件的接口路径
     * @param progressListener 对下载进度的监听
     * @param writeFinishCallback 下载完成, 写入文件完毕的回调函数
     * @param errorCallback 失败的回调
     */
    fun downFile(path: String, dirPath: String, fileName: String, progressListener: ProgressResponseListener,
                 writeFinishCallback: suspend (filePath: String) -> Unit,
                 errorCallback: suspend (errorMsg: String, code: Int) -> Unit) {
        //处理url
        var newUrl = path
        // A path not starting with http is treated as relative and appended to the fixed base URL;
        // full http or https URLs pass unchanged.
        if (!newUrl.startsWith("http")){
            newUrl = "https://www.media-shop.example/" + path
        }

        // enqueue returns at once; results arrive through DownFileCallback, which receives the
        // target directory, file name and both callbacks.
        downApiStore(progressListener).downFile(newUrl).enqueue(
                DownFileCallback(dirPath, fileName, writeFinishCallback, errorCallback)
        )
    }

    /**
     * A new service per download gives each one its own DownloadInterceptor bound to that
     * download's listener, unlike the shared apiStore.
     */
    private fun downApiStore(progressListener: ProgressResponseListener): ApiStore {
        val retrofit = RetrofitUtils.instance.getRetrofitBuilder()
                .client(OKHttpUtils.instance.getOKHttp().addInterceptor(DownloadInterceptor(progressListener)).build())
                .build()
        return retrofit.create(ApiStore::class.java)
    }

    /**
     * Only code 200 is success; otherwise errorCallback gets errorMsg, or msg when errorMsg is
     * null, with the server code, e.g. code 500 yields errorCallback(msg, 500).
     */
    private fun <T : Any> parse(method: String, result: ReqsBaseBean<T>, successCallback: ((data: T) -> Unit), errorCallback: ((errorMsg: String, code: Int) -> Unit)) {
        Logger.i("$method, response>>> ${result.data}")
        if (result.code == 200) {
            successCallback(result.data)
        } else {
            errorCallback(result.errorMsg ?: result.msg, result.code)
        }
    }

    companion object {
        /**
         * Double-checked locking: the outer null check skips locking after creation, the inner one
         * stops two threads from both constructing an instance.
         */
        private var sharedInstance: RequestManager? = null
            get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = RequestManager()
                        }
                    }
                }
                return field
            }

        /**
         * The !! cannot fail because the sharedInstance getter creates the object before returning
         * it.
         */
        val instance: RequestManager
            get() = RequestManager.sharedInstance!!
    }
}
