/*
 * Drives the main screen's background work: it loads the logged-in cashier into a state flow, runs
 * a repeating heartbeat, fetches shop configuration and syncs orders. Each public call launches
 * its own coroutine in viewModelScope, so all work ends when the view model is cleared. Order sync
 * starts two independent coroutines, one pushing orders and one re-verifying stored exceptional
 * orders.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.model.Result
import com.zalsano.general.repository.UserRepository
import com.zalsano.general.room.Cashier
import com.zalsano.phone.repository.MainRepository
import com.zalsano.phone.repository.OrderRepository
import com.zalsano.phone.repository.SettleRepository
import com.zalsano.phone.repository.ShopConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    /**
     * Starts as Cashier.EMPTY and falls back to it when the lookup returns null, so collectors
     * never receive null.
     */
    val loggedCashier = MutableStateFlow(Cashier.EMPTY)

    /**
     * Each repository is created on first use and given the IO dispatcher.
     */
    private val mainRepository by lazy { MainRepository(Dispatchers.IO) }
    private val userRepository by lazy { UserRepository(Dispatchers.IO) }
    private val shopConfigRepository by lazy { ShopConfigRepository(Dispatchers.IO) }
    private val orderRepository by lazy { OrderRepository(Dispatchers.IO) }
    private val settleRepository by lazy { SettleRepository(Dispatchers.IO) }

    /**
     * 获取当前操作员信息
     * */
    fun getCurrentCashier(){
        viewModelScope.launch {
             val cashier = userRepository.getCashierInfo()
            loggedCashier.emit(cashier ?: Cashier.EMPTY)
            //每次获取登陆人信息都要调用补充接口
            userRepository.updateCashierAuth()
        }
    }

    /**
     * 心跳，每隔3分钟请求一次
     * */
    fun heartDetect(){
        viewModelScope.launch {
            // The loop ends only when viewModelScope is cancelled.
            while (true){
                mainRepository.heartDetect()
                //每隔3分钟发送一次心跳
                delay(1000 * 60 * 3L)
            }
        }
    }

    /**
     * 店铺配置
     * */
    fun shopConfig(){
        viewModelScope.launch {
            shopConfigRepository.shopConfig()
        }
    }

    /**
     * 1.同步订单信息
     * 2.同步异常订单信息
     *
     * @param orderNo 单品结算过程中生成的订单号，不为空时先单独同步此订单
     * */
    fun syncOrder(orderNo:String?=null){
        viewModelScope.launch {
            orderNo?.let { orderRepository.singleOrderSync(it) }
            orderRepository.syncOrder()
        }
        // Launched separately rather than after the order sync, so both syncs may run at the same
        // time.
        exceptOrderSync()
    }

    /**
     * 异常订单同步
     * 1.只处理1分钟前生成的订单信息
     * 2.渠道配置信息获取失败则跳过此次补充通知
     * */
    private fun exceptOrderSync(){
        viewModelScope.launch {
            //读取异常订单
            val exceptOrders = orderRepository.getExceptOrders()
            if (exceptOrders.isEmpty()) return@launch

            //查询渠道配置信息
            val channelVm = settleRepository.channelInfo()
            // Any non-success channel result ends this pass and keeps every exceptional order for
            // a later sync.
            if (channelVm !is Result.Success) return@launch

            // Cutoff is one minute before now, in milliseconds; with now at 1,000,000 it is
            // 940,000, so an order stamped 950,000 is skipped this time.
            val exceptOrderFlag = System.currentTimeMillis() - 1000 * 60
            exceptOrders.map {
                val result =
                    if (it.time<=exceptOrderFlag) {
                        orderRepository.verifyNewExceptOrder(it.orderNo,channelVm.data.mchntNo ?: "")
                    }else{
                        null
                    }
                //同步已成功的,删除数据
                if (result is Result.Success){
                    orderRepository.delOrderByOrderNo(it.orderNo)
                }
            }
        }
    }

}
