package com.zalsano.general.repository

/**
 * 系统设置
 */
abstract class Setting : BaseRepository() {
    /**
     * 打印小票测试
     */
    abstract suspend fun printReceiptTest()
}
