/*
 * Keeps a point-of-sale cart in memory and prices it. Add, plus, reduce and remove calls change
 * the line list and emit it through cartData. calTotal resets each line's price fields and lets
 * the repository apply member or activity pricing. It then sums counts and amounts into
 * calculationEndResult. With no member, a copied cart is priced with the predicted discounts, and
 * the gap from the last real total goes to predictAmountData.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.model.request.CartGoodsBean
import com.zalsano.general.model.response.MemberBean
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.phone.repository.PayCalculateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.Triple

class CartViewModel : BaseViewModel() {

    // The last cart is replayed, so a screen that starts collecting again (the shop, back from
    // search or member) re-prices what was added while it was stopped.
    val cartData = MutableSharedFlow<List<CartGoodsBean>>(replay = 1)

    /**
     * reduce, reduceByGoodsId and removeAll replace this list with a new instance, so a reference
     * taken earlier from getCartGoods no longer sees later changes.
     */
    private var mCartList: MutableList<CartGoodsBean> = ArrayList()

    /**
     * Holds the after-discount total from the last non-predict summation. It stays null until one
     * has run.
     */
    private var mTotalPrice: Double? = null
    fun getCartGoods(): MutableList<CartGoodsBean> {
        return mCartList
    }

    //完成购物金额计算的信息
    val calculationEndResult = MutableSharedFlow<Triple<Int, Double, Double>>()

    //计算预计优惠金额
    val predictAmountData = UnPeekLiveData<Double?>()

    //计算之前的最终结果数据
    val calEndCartData = MutableLiveData<List<CartGoodsBean>>()
    private val calculateRepository by lazy { PayCalculateRepository(Dispatchers.IO) }
    /**
     * The "goodsMerge" setting defaults to true. Merging finds the line through CartGoodsBean
     * equality. A widget adds its incoming quantity to 3 digits (0.5 + 0.25 gives 0.75); other
     * goods go up by one.
     */
    fun addGoodsToCart(goods: CartGoodsBean) {
        viewModelScope.launch {
            if (goods.isWidget) {
                if (mKv.decodeBool("goodsMerge", true)) {
                    if (mCartList.contains(goods)) {
                        val oldPosition = mCartList.indexOf(goods)
                        mCartList[oldPosition].goodsNum = BigDecimalUtil.add(goods.goodsNum, mCartList[oldPosition].goodsNum, digits = 3)
                    } else {
                        mCartList.add(0, goods)
                    }
                } else {
                    mCartList.add(0, goods)
                }


            } else {
                if (mKv.decodeBool("goodsMerge", true)) {
                    if (mCartList.contains(goods)) {
                        val index = mCartList.indexOf(goods)
                        ++mCartList[index].goodsNum
                    } else {
                        goods.goodsNum = 1.0
                        mCartList.add(0, goods)
                    }
                } else {
                    goods.goodsNum = 1.0
                    mCartList.add(0, goods)
                }
            }


            // New lines go to index 0, but a merged line keeps its place, so the selected line is
            // simply the first one.
            mCartList.forEachIndexed { index, item ->
                item.isSelected = index == 0//只选中第一个
            }
            cartData.emit(mCartList)
        }
    }

    /**
     * Goods missing from the cart stay at 0. If several lines share a goodsId, which can happen
     * with merging off, the last one's count wins.
     */
    fun updateNum(data: List<GoodsBean>) {
        data.forEach {
            it.goodsNum = 0.0
        }
        data.forEach { goods ->
            mCartList.forEach { goodsData ->
                if (goodsData.goodsId != null && goods.id == goodsData.goodsId) {
                    goods.goodsNum = goodsData.goodsNum
                }
            }
        }
    }

    // One pricing run at a time, in order: overlapping runs (quick taps on plus) mixed their line
    // fields on the IO thread, and an older run could set the totals last.
    private val calTotalLock = Mutex()

    fun calTotal(member: MemberBean?, isRefund: Boolean = false) {
        viewModelScope.launch { calTotalLock.withLock {
            // Line total is retailPrice × (goodsNum + giveNum) × discount, with discount
            // defaulting to 1. For example, 10 × (2 + 1) × 0.9 gives 27. Promotion fields are
            // cleared so the repository starts from "no discount".
            mCartList.asSequence().forEach {
                it.totalPrice = BigDecimalUtil.mul(it.retailPrice,
                        BigDecimalUtil.add(it.goodsNum, it.giveNum, digits = 3), it.discount ?: 1.0)
                it.disType = 1 //优惠类型 1 无优惠(默认)
                it.originActivityId = null
                it.activityId = null
                it.activityPrice = null
                it.fullActivePriceMap = null
                it.currVipPrice = null
            }
            // A refund skips repository pricing and keeps these base totals.
            if (!isRefund) {
                calculateRepository.calculatePrice(mCartList, member)
            }
            calEndCartData.value = mCartList
            calculationMoney(mCartList, false)
            if (member == null && !isRefund) {
                //未折扣的
                calPredictDisAmount()
            }
        } }
    }

    /**
     * 计算一下当前的折扣额
     */
    private suspend fun calPredictDisAmount() {
        // The prediction runs on copies, so its discount fields never touch the live cart lines.
        val goodsList = mCartList.map { it.copy() }.toMutableList()
        calculateRepository.calPredictDisAmount(goodsList)
        calculationMoney(goodsList, true)
    }

    //减一件商品
    fun reduce(goods: CartGoodsBean) {
        viewModelScope.launch {
            // A fractional weight can fall to zero or below (0.5 becomes -0.5). The filter then
            // drops every line at or under 0.
            --goods.goodsNum
            mCartList = mCartList.filter { it.goodsNum > 0 }.toMutableList()
            cartData.emit(mCartList)
        }
    }

    //删除所有商品
    fun removeAll() {
        viewModelScope.launch {
            mCartList = ArrayList()
            cartData.emit(mCartList)
        }
    }

    fun plus(goods: CartGoodsBean) {
        viewModelScope.launch {
            // Changes the line in place and re-emits the same list instance.
            ++goods.goodsNum
            cartData.emit(mCartList)
        }
    }

    //减一件商品
    fun reduceByGoodsId(goodsId: Int) {
        viewModelScope.launch {
            val goods = mCartList.filter {
                it.goodsId == goodsId
            }
            // With no match, the list is only refiltered.
            if (goods.isNotEmpty())
                --goods[0].goodsNum
            mCartList = mCartList.filter { it.goodsNum > 0 }.toMutableList()
            cartData.emit(mCartList)
        }
    }
    private fun calculationMoney(goodsList: List<CartGoodsBean>, isPredict: Boolean) {
        viewModelScope.launch {
            var retailSum = 0.0//合计金额(优惠前)
            var num = 0.0//合计数量
            var totalSum = 0.0//合计金额(优惠后)
            goodsList.asSequence().forEach {
                // The pre-discount sum leaves out giveNum, while the count below includes it. A
                // widget counts as one item whatever its weight.
                retailSum = BigDecimalUtil.add(retailSum, BigDecimalUtil.mul(it.retailPrice, it.goodsNum))
                if (it.isWidget) {
                    num = BigDecimalUtil.add(num, 1.0) //小部件的数量为1
                } else {
                    num = BigDecimalUtil.add(num, it.goodsNum, it.giveNum)
                }
                totalSum = BigDecimalUtil.add(totalSum, it.totalPrice ?: 0.0)
            }
            if (isPredict) {
                // The result is null until a real summation has set mTotalPrice.
                predictAmountData.value = mTotalPrice?.let { BigDecimalUtil.sub(it, totalSum) }
            } else {
                mTotalPrice = totalSum

                // The Triple holds the truncated count, the discount (retail minus total, e.g. 30
                // - 27 = 3) and the total.
                calculationEndResult.emit(Triple(num.toInt(), BigDecimalUtil.sub(retailSum, totalSum), totalSum))
            }
        }
    }

}
