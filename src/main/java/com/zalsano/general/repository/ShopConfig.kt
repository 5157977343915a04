package com.zalsano.general.repository

/**
 * 拉取店铺设置
 */
abstract class ShopConfig : BaseRepository() {

    /**
     * 获取店铺设置
     */
    abstract suspend fun shopConfig()
}
