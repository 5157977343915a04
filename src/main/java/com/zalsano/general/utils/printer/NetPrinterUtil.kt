/*
 * Sends raw bytes to a printer over a plain TCP socket. A caller gets the instance through the
 * companion, calls init to open the socket and register a Callback, then calls print. print writes
 * the bytes, reports success or failure through the callback and closes the socket, so the next
 * print needs init again.
 */
package com.zalsano.general.utils.printer

import com.zalsano.general.base.Single
import com.zalsano.general.utils.Logger
import java.io.IOException
import java.net.Socket

/**
 * 网络打印机
 * [ip] 打印机的IP
 */
class NetPrinterUtil private constructor(val ip:String){
    /**
     * Replaced on each init; close shuts it but leaves the closed socket in this field.
     */
    private var socket: Socket? = null ///获得数据传输通道

    private lateinit var mCallback: Callback

    companion object : Single<NetPrinterUtil, String>(::NetPrinterUtil, {})

    interface Callback{
        fun init()
        fun success()
        fun failed(msg:String)
    }

    /**
     * Must run before print: it sets the lateinit mCallback that sendCommand reports to. The
     * Socket constructor connects while blocking the calling thread. The system property
     * "zalsano.netPrinterPort", when set, replaces the default port 9100.
     */
    fun init(host:String,port:Int = Integer.getInteger("zalsano.netPrinterPort", 9100), callback: Callback){
        mCallback = callback

        try {
            // Closing the previous socket first keeps repeated init calls from leaving connections
            // open. Any exception from here on is reported through callback.failed.
            socket?.close()
            socket = Socket(host, port)
            // The five-second timeout bounds only reads, and this class never reads, so writes are
            // not limited by it.
            socket!!.soTimeout = 5 * 1000
            mCallback.init()
            Logger.d("初始化成功")
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d("初始化失败，$e")
            mCallback.failed("请检查IP是否正确")
        }
    }

    /**
     * 打印
     */
    fun print(bytes: ByteArray)
    {
        try {
            sendCommand(bytes)
            close()
        } catch (e: java.lang.Exception) {
           e.printStackTrace()
        }
    }

    /**
     * 发送打印命令
     *
     */
    private fun sendCommand(bytes: ByteArray) :String{
        try {
            // A closed Socket still reports isConnected as true. A print without a new init
            // therefore passes this check, throws an IOException from getOutputStream and returns
            // SEND_FAIL.
            if (socket == null || !socket!!.isConnected || socket!!.getOutputStream() == null) {
                mCallback.failed("请检查连接是否正常")
                return "NOT_CONNECT"
            }
            val os = socket?.outputStream
            os?.write(bytes)
            mCallback.success()
        } catch (e: IOException) {
            mCallback.failed("请检查连接是否正常")
            e.printStackTrace()
            return "SEND_FAIL"
        }
        return "SEND_SUCCESS"
    }

    fun close()
    {
        socket?.close()
    }

}
