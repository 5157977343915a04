/*
 * Runs two network checks on the injected dispatcher. The heartbeat waits, calls the server with
 * the device id, and turns either the reply or any thrown exception into a Result. The probe pings
 * a host and reports received bytes. Successive probe calls share the byte baseline held in
 * _netTotalBytes.
 */
package com.zalsano.phone.repository

import android.net.TrafficStats
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ShellUtils
import com.zalsano.general.model.NetSpeedBean
import com.zalsano.general.model.Result
import com.zalsano.general.model.response.ReqsBaseBean
import com.zalsano.general.net.CustomException
import com.zalsano.general.repository.Main
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Constants
import com.zalsano.general.utils.ErrorMsg
import com.zalsano.general.utils.Logger
import com.zalsano.phone.net.RequestManager
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

class MainRepository(private val dispatcher: CoroutineDispatcher) : Main() {
    /**
     * This is the received-bytes total from the last successful netSpeed call, and 0 means no
     * baseline is set yet.
     */
    private var _netTotalBytes = 0L

    override suspend fun heartDetect() = withContext(dispatcher) {
        // The wait comes before the request, so each call takes at least ten minutes to return.
        delay(10*60*1000)//每10分钟检测一次
        val tag = "心跳"
        try {
            val response: ReqsBaseBean<Any> = RequestManager.instance.apiStore.heartDetect(Constants.getDeviceUniqueId())
            Logger.i("$tag, response>>> $response")
            // The code in the response body picks the branch. Any code other than 200 or 401
            // becomes 1006, with errorMsg, then msg, then empty text as the message.
            when (response.code) {
                200 -> {//网络请求成功
                    Logger.printer("log", "$tag, ${response.code}")
                    Result.Success(response.data)
                }
                401 -> {//401未认证
                    Logger.printer("log", "$tag, $response")
                    val error = CustomException(
                        401,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    Result.Error(error)
                }
                else -> {//网络请求失败
                    Logger.printer("log", "$tag, $response")
                    val error = CustomException(
                        1006,
                        response.errorMsg ?: response.msg ?: ""
                    )
                    Result.Error(error)
                }

            }
        } catch (t: Exception) {
            Logger.e("$tag, $t")
            Logger.printer("log", "$tag, $t")
            // Order matters here: the SSL, connect, timeout and unknown-host exceptions are all
            // IOException subclasses, so they must be tested before the IOException branch.
            val error: CustomException = when (t) {
                is ConnectException -> CustomException(
                    1001,
                    ErrorMsg.NETWORK_UNAVAILABLE
                )
                is SocketTimeoutException -> CustomException(
                    1003,
                    ErrorMsg.TIMEOUT
                )
                is HttpException ->
                    CustomException(
                        1004,
                        ErrorMsg.SERVER_ERROR_404
                    )
                is UnknownHostException ->
                    CustomException(
                        1004,
                        ErrorMsg.NETWORK_UNAVAILABLE
                    )
                is SSLHandshakeException -> {
                    CustomException(1002, ErrorMsg.UNSAFE)
                }
                is IOException -> {
                    CustomException(
                        1002,
                        ErrorMsg.SERVER_UNSTART
                    )
                }
                is JSONException -> {
                    CustomException(
                        1002,
                        ErrorMsg.DATA_FORMAT_ERROR
                    )
                }
                else -> {
                    CustomException(
                        1010,
                        ErrorMsg.OTHER_ERROR
                    )
                }
            }
            Result.Error(error)
        }
    }


    override suspend fun netSpeed() = withContext(dispatcher) {
        val bean = NetSpeedBean()
        // The zalsano.ping system property overrides the address that gets pinged.
        val ip = System.getProperty("zalsano.ping", "114.114.114.114")
        val result = ShellUtils.execCmd("ping -c 1 $ip", false)
        val netStatus = NetworkUtils.isConnected()
        // A non-zero ping exit code gives speed 0 and netStatus false. It leaves _netTotalBytes
        // unchanged, so the next good call counts bytes across the gap.
        val error = result.result != 0

        if (error) {
            bean.speed = 0.0
            bean.netStatus = false
        } else {
            if (result.successMsg.contains("rtt")) {
                // This takes the avg field of the ping output. For "rtt min/avg/max/mdev =
                // 10.1/12.3/15.0/1.2 ms", the text after "=" split on "/" gives 12.3 at index 1.
                val time = result.successMsg.split("rtt")[1].split("=")[1].split("/")[1]
                bean.avgTime = time.toDouble()
            }
            val totalRxBytes = TrafficStats.getTotalRxBytes()
            // The first successful call only sets the baseline, so it reports a speed of 0.
            if (_netTotalBytes == 0L) {
                _netTotalBytes = totalRxBytes
            }
            val difRxBytes = totalRxBytes - _netTotalBytes
            _netTotalBytes = totalRxBytes
            // The result is kilobytes received since the last successful call, not per second. For
            // example, 2,150,400 minus 2,048,000 is 102,400 bytes, which gives 100.0.
            bean.speed = BigDecimalUtil.div(difRxBytes.toDouble(), 1024.0)
            bean.netStatus = true
        }
        bean
    }

}
