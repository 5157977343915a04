package com.zalsano.general.net.download

/**
 * 下载进度监听
 */
interface ProgressResponseListener {
    /**
     * @param readByte 已读字节数
     * @param contentLength 总长度, -1 表示未知
     * @param done 是否读完
     */
    fun onResponseProgress(readByte: Long, contentLength: Long, done: Boolean)
}
