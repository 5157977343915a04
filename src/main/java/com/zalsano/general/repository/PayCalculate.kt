/*
 * Prices shopping-cart lines in place. Member pricing sets each line's currVipPrice and
 * totalPrice. Store activities loaded from the local database are then applied one after another,
 * and each can claim a line by writing originActivityId. Activities compare against currVipPrice
 * and fall back to retailPrice when it is null, so member prices set beforehand take part in every
 * comparison. allGoods, categoryGoods and singleGoods decide whether a line is eligible by
 * searching JSON text stored on the activity and invoking a callback. Full-reduction and
 * full-discount activities parse a tier list with Moshi and spread the saving over the eligible
 * lines.
 */
package com.zalsano.general.repository

import com.blankj.utilcode.util.TimeUtils
import com.zalsano.general.enums.MemberDisType
import com.zalsano.general.model.request.CartGoodsBean
import com.zalsano.general.model.response.ActivitiReductBean
import com.zalsano.general.model.response.ActivitiesGoodsBean
import com.zalsano.general.model.response.MemberBean
import com.zalsano.general.room.ActivitiesBean
import com.zalsano.general.utils.BigDecimalUtil
import com.zalsano.general.utils.Logger
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

abstract class PayCalculate : BaseRepository() {

    /**
     * Implemented by subclasses. It receives the cart lines and an optional member, and the shared
     * methods below mutate those same line objects rather than returning results.
     */
    abstract suspend fun calculatePrice(goodsList: MutableList<CartGoodsBean>, member: MemberBean?)

    abstract suspend fun calPredictDisAmount(goodsList: MutableList<CartGoodsBean>)

    /**
     * Handles each line that has a goodsId and no discount: it decides from memberDisBean whether
     * the member discount applies (isDis), then sets currVipPrice and totalPrice. isDis is only
     * ever assigned inside the participation branches, so a line not matched there keeps whatever
     * isDis it already had.
     */
    fun calculateMemberPrice(goodsList: MutableList<CartGoodsBean>, memberDisBean: MemberBean.MemberDisGoodsBean) {
        goodsList.forEach {
            if (it.goodsId == null)
                return@forEach
            if (it.discount != null)
                return@forEach
            // A missing or zero member price is replaced with retailPrice, so USE_MEMBER_PRICE
            // later falls back to the retail price instead of a zero price.
            if (it.vipAmount == null || it.vipAmount == 0.00)  //如果会员价为空则吧零售价填会员价
                it.vipAmount = it.retailPrice
            // participationType 10 includes every line except excluded categories and goods. Type
            // 20 includes only listed categories, minus excluded goods. Type 30 includes only
            // listed goods. Any other value changes nothing here.
            when (memberDisBean.participationType) {
                10 -> {//除不参与以外
                    it.isDis = true
                    if (memberDisBean.noCategoryIds != null && memberDisBean.noCategoryIds!!.contains(it.classifyId)) {//不参与
                        it.isDis = false
                    }
                    // The emptiness check is on noParticipationGoodsList, while the lookup is on
                    // notJoiningGoods. The !! requires notJoiningGoods to be non-null whenever the
                    // former has entries.
                    if (!memberDisBean.noParticipationGoodsList.isNullOrEmpty() && memberDisBean.notJoiningGoods!!.contains(it.goodsId)) {
                        it.isDis = false
                    }
                }
                20 -> {//仅参与的分类
                    if (memberDisBean.categoryIds != null && memberDisBean.categoryIds!!.contains(it.classifyId)) {
                        it.isDis = true
                    }
                    if (!memberDisBean.noParticipationGoodsList.isNullOrEmpty() && memberDisBean.notJoiningGoods!!.contains(it.goodsId)) {
                        it.isDis = false
                    }
                }
                30 -> {//仅参与的商品
                    if (memberDisBean.participateGoods != null && memberDisBean.participateGoods!!.contains(it.goodsId)) {
                        it.isDis = true
                    }
                }
            }
            if (it.isDis) {
                // disType 2 marks a member-priced line; activities set 3 when they claim a line.
                it.disType = 2
                when (memberDisBean.discountType) {
                    MemberDisType.USE_MEMBER_DIS.id -> {//使用会员折扣
                        it.vipDiscount = memberDisBean.discountRate ?: 1.00
                        // Example: retailPrice 10, goodsNum 3 and discountRate 0.85 give 10*3*0.85
                        // = 25.5, and 25.5 / 3 = 8.5 per unit. A null discountRate counts as 1.00,
                        // which is the retail price.
                        it.currVipPrice = BigDecimalUtil.div(BigDecimalUtil.mul(it.retailPrice, doubleArrayOf(it.goodsNum, it.vipDiscount!!), 3), it.goodsNum, 3)  //--- 优惠单价 = (数量*零售价*会员折扣) / 数量
                    }
                    MemberDisType.USE_MEMBER_PRICE.id -> {//使用会员价
                        it.vipDiscount = null
                        it.currVipPrice = it.vipAmount ?: it.retailPrice
                    }
                    // NO_DIS prices at retail and leaves vipDiscount as it was.
                    MemberDisType.NO_DIS.id -> {//不打折
                        it.currVipPrice = it.retailPrice
                    }
                }
            }
            //最终商品的优惠单价 =  min(会员价，零售价格)
            val mulPriceList = doubleArrayOf(BigDecimalUtil.add(it.goodsNum, doubleArrayOf(it.giveNum)))
            // The line total charges goodsNum plus giveNum units at the lower of the member and
            // retail unit prices, so a member price above retail never raises the total. Example:
            // currVipPrice 8.5, retailPrice 10, goodsNum 3 and giveNum 1 give 8.5*4 = 34.
            it.totalPrice = BigDecimalUtil.mul(Math.min(it.currVipPrice ?: it.retailPrice, it.retailPrice), mulPriceList)
        }
    }

    /**
     * Loads the activities valid at the current time and applies each in the order returned. When
     * a member type is given, the query filters by it as a string; otherwise it uses the
     * non-member query. Every handler skips lines whose originActivityId is already set, so an
     * earlier activity that claims a line shuts out later ones. Activity types other than 10, 20,
     * 30 and 40 are ignored.
     */
    fun calculateActivePrice(goodsList: MutableList<CartGoodsBean>, memberType: Int?) {
        val activityList: List<ActivitiesBean>
        if (memberType != null) {
            activityList = db.activitiesDao().getActivityByGoodsTimeAndMember(memberType.toString(), TimeUtils.getNowMills())
        } else {
            activityList = db.activitiesDao().getActivityByGoodsTimeAndUser(TimeUtils.getNowMills())
        }
        activityList.forEach { activ ->  //活动
            when (activ.activityType) {
                10 -> {//特价
                    activitySpecial(activ, goodsList)
                }
                20 -> {//折扣
                    activityDiscount(activ, goodsList)
                }
                30 -> {//满减
                    activityFullReduction(activ, goodsList)
                }
                40 -> {//满折
                    activityFullDiscount(activ, goodsList)
                }
            }
        }
    }

    /**
     * 特价
     */
    private fun activitySpecial(thisActivity: ActivitiesBean, goodsList: MutableList<CartGoodsBean>) {
        // Applies a fixed special price. It only considers lines with no discount, a goodsId and
        // no claiming activity yet.
        goodsList.filter { it.discount == null && it.goodsId != null && it.originActivityId == null }.forEach { goodsBean ->
            when (thisActivity.participationType) {
                10 -> {
                    allGoods(thisActivity, goodsBean) {
                        goodsBean.apply {
                            // For a whole-store special, the price is the activity's own special,
                            // and the !! requires it to be set.
                            activityPrice = thisActivity.special!!.toDouble()
                            // The line is claimed (originActivityId, disType 3) only when the
                            // special beats the current unit price. totalPrice is rewritten either
                            // way, so an unclaimed line can still be repriced by a later activity.
                            if (activityPrice!! < (currVipPrice ?: retailPrice)) {
                                originActivityId = thisActivity.id
                                disType = 3
                            }
                            // activityDis records the special as a ratio of retail; for example,
                            // special 8 on retail 10 gives 0.8.
                            activityDis = BigDecimalUtil.div(activityPrice!!, retailPrice, 4)
                            // Example: currVipPrice 9, special 8 and goodsNum 2 give min(9, 8)*2 =
                            // 16. Unlike member pricing, giveNum is not counted here.
                            totalPrice = BigDecimalUtil.mul(Math.min(currVipPrice
                                    ?: retailPrice, activityPrice ?: retailPrice), doubleArrayOf(goodsNum))
                        }
                    }
                }
                20 -> {
                    categoryGoods(thisActivity, goodsBean) {
                        goodsBean.apply {
                            // For category and single-goods specials, the price comes from the
                            // matched ActivitiesGoodsBean entry. A null special falls back to
                            // retail, which gives a ratio of 1 and no claim.
                            activityPrice = it.special
                            if ((activityPrice ?: retailPrice) < (currVipPrice ?: retailPrice)) {
                                originActivityId = thisActivity.id
                                disType = 3
                            }
                            activityDis = BigDecimalUtil.div(it.special ?: retailPrice, retailPrice, 4)
                            totalPrice = BigDecimalUtil.mul(Math.min(currVipPrice ?: retailPrice, activityPrice
                                    ?: retailPrice), doubleArrayOf(goodsNum))
                        }
                    }
                }
                30 -> {
                    singleGoods(thisActivity, goodsBean) {
                        goodsBean.apply {
                            activityPrice = it.special
                            if ((activityPrice ?: retailPrice) < (currVipPrice ?: retailPrice)) {
                                originActivityId = thisActivity.id
                                disType = 3
                            }
                            activityDis = BigDecimalUtil.div(it.special ?: retailPrice, retailPrice, 4)
                            totalPrice = BigDecimalUtil.mul(Math.min(currVipPrice ?: retailPrice, activityPrice
                                    ?: retailPrice), doubleArrayOf(goodsNum))
                        }
                    }
                }
            }
        }
    }

    /**
     * 折扣
     */
    private fun activityDiscount(thisActivity: ActivitiesBean, goodsList: MutableList<CartGoodsBean>) {
        // Applies a percentage rate. The rate is the activity's special for type 10, or the
        // matched entry's special for types 20 and 30.
        goodsList.filter { it.discount == null && it.goodsId != null && it.originActivityId == null }.forEach { goodsBean ->
            when (thisActivity.participationType) {
                10 -> {
                    allGoods(thisActivity, goodsBean) {
                        goodsBean.activityDis = thisActivity.special!!.toDouble()
                        goodsBean.apply {
                            // activityPrice is the discounted unit price. Claiming compares line
                            // totals: retailPrice*goodsNum*rate against currVipPrice*goodsNum.
                            activityPrice = BigDecimalUtil.mul(retailPrice, doubleArrayOf(activityDis!!))
                            if (BigDecimalUtil.mul(retailPrice, doubleArrayOf(goodsNum, activityDis
                                            ?: 1.0)) < BigDecimalUtil.mul(currVipPrice
                                            ?: retailPrice, doubleArrayOf(goodsNum))) {
                                originActivityId = thisActivity.id
                                disType = 3
                            }
                            // Example: retail 10, rate 0.7 and goodsNum 2 give 14. With
                            // currVipPrice 8 the member total is 16, so the line is claimed and
                            // totalPrice becomes 14.
                            totalPrice = Math.min(BigDecimalUtil.mul(currVipPrice
                                    ?: retailPrice, doubleArrayOf(goodsNum)), BigDecimalUtil.mul(retailPrice, doubleArrayOf(goodsNum, activityDis
                                    ?: 1.0)))
                        }
                    }
                }
                20 -> {
                    categoryGoods(thisActivity, goodsBean) {
                        // The !! requires the matched category entry to carry a rate.
                        goodsBean.activityDis = it.special!!
                        goodsBean.apply {
                            activityPrice = BigDecimalUtil.mul(retailPrice, doubleArrayOf(activityDis!!))
                            if (BigDecimalUtil.mul(retailPrice, doubleArrayOf(goodsNum, activityDis
                                            ?: 1.0)) < BigDecimalUtil.mul(currVipPrice
                                            ?: retailPrice, doubleArrayOf(goodsNum))) {
                                originActivityId = thisActivity.id
                                disType = 3
                            }
                            totalPrice = Math.min(BigDecimalUtil.mul(currVipPrice
                                    ?: retailPrice, doubleArrayOf(goodsNum)), BigDecimalUtil.mul(retailPrice, doubleArrayOf(goodsNum, activityDis
                                    ?: 1.0)))
                        }
                    }
                }
                30 -> {
                    singleGoods(thisActivity, goodsBean) {
                        goodsBean.activityDis = it.special!!
                        goodsBean.apply {
                            // Works like the category branch, except that activityPrice reads the
                            // rate straight from the matched entry.
                            activityPrice = BigDecimalUtil.mul(retailPrice, doubleArrayOf(it.special!!))
                            if (BigDecimalUtil.mul(retailPrice, doubleArrayOf(goodsNum, activityDis
                                            ?: 1.0)) < BigDecimalUtil.mul(currVipPrice
                                            ?: retailPrice, doubleArrayOf(goodsNum))) {
                                originActivityId = thisActivity.id
                                disType = 3
                            }
                            totalPrice = Math.min(BigDecimalUtil.mul(currVipPrice
                                    ?: retailPrice, doubleArrayOf(goodsNum)), BigDecimalUtil.mul(retailPrice, doubleArrayOf(goodsNum, activityDis
                                    ?: 1.0)))
                        }
                    }
                }
            }
        }
    }

    /**
     * 满减活动
     */
    private fun activityFullReduction(theActivity: ActivitiesBean, goodsList: MutableList<CartGoodsBean>) {
        // Applies a spend-threshold reduction. couponGoodsId gathers the ids of unclaimed lines
        // that pass the activity's participation filter.
        val couponGoodsId = mutableSetOf<Int>()// 要使用优惠券或者活动的商品Id
        // Every unclaimed line id goes in here, so couponGoodsId is always a subset of this list.
        val collectGoodsId = arrayListOf<Int>()// 敢参与活动的商品Id
        goodsList.filter { it.discount == null && it.goodsId != null && it.originActivityId == null }
                .forEach { goodsBean ->
                    collectGoodsId.add(goodsBean.goodsId!!)
                    when (theActivity.participationType) {
                        10 -> {//全场适用
                            allGoods(theActivity, goodsBean) {
                                couponGoodsId.add(goodsBean.goodsId!!)
                            }
                        }
                        20 -> {
                            categoryGoods(theActivity, goodsBean) {
                                couponGoodsId.add(goodsBean.goodsId!!)
                            }
                        }
                        30 -> {
                            singleGoods(theActivity, goodsBean) {
                                couponGoodsId.add(goodsBean.goodsId!!)
                            }
                        }
                    }
                }
        Logger.d(couponGoodsId.toString())
        val moshi = Moshi.Builder().build()
        val listMyData = Types.newParameterizedType(List::class.java, ActivitiReductBean::class.java)
        val adapter = moshi.adapter<List<ActivitiReductBean>>(listMyData)
        // fullReduceOrDis holds the tiers as JSON. Each ActivitiReductBean is used with maxNum as
        // the spend threshold and subtractNum as the amount taken off. A null or empty tier list
        // ends the method without changes.
        val activeList = adapter.fromJson(theActivity.fullReduceOrDis) //满减满折
        if (activeList.isNullOrEmpty())
            return
        var hasCouponGoods = false
        // Every id in couponGoodsId was also added to collectGoodsId, so this becomes true exactly
        // when at least one line passed the filter.
        couponGoodsId.forEach {
            if (collectGoodsId.contains(it))
                hasCouponGoods = true
        }
        if (hasCouponGoods) {//有参与活动的商品
            // Lines are selected by goodsId, so every undiscounted line sharing an eligible id is
            // included, even one claimed earlier.
            val activeGoodsList = goodsList.filter { it.discount == null && couponGoodsId.contains(it.goodsId) }
            // The threshold base is retailPrice*goodsNum summed over the lines; giveNum is not
            // counted.
            var activePriceAll = 0.00 // 参与活动商品的原价总价
            activeGoodsList.forEach {
                if (couponGoodsId.contains(it.goodsId)) {
                    activePriceAll = BigDecimalUtil.add(activePriceAll, doubleArrayOf(
                            BigDecimalUtil.mul(it.retailPrice, doubleArrayOf(it.goodsNum))))

                }
            }
            // Tiers are ordered from the highest threshold down, so find returns the highest tier
            // reached. Example: tiers 100→10 and 200→30 with a base of 250 select the 200 tier.
            val sortList = activeList.sortedBy { it.maxNum }.reversed()//根据大小排序
            val firstActive = sortList.find { activePriceAll >= it.maxNum }//找到第一个符合要求的要求, 从大到小
            if (firstActive != null) {//找到了
                // Lines are sorted by their current totalPrice in ascending order, so the last and
                // largest one absorbs the remainder below.
                val activityGoodsList = goodsList.filter { it.discount == null && couponGoodsId.contains(it.goodsId) }.sortedBy { it.totalPrice }//升序排列
                // Example: (250 - 30) / 250 = 0.88, kept to 4 places.
                val activityDis = BigDecimalUtil.div(BigDecimalUtil.sub(activePriceAll, doubleArrayOf(firstActive.subtractNum)), activePriceAll, 4)//满减活动折扣
                // If member prices already total no more than the reduced amount, the activity is
                // dropped for these lines. Their activity ids are cleared and they revert to
                // member totals over goodsNum plus giveNum.
                if (vipPriceCompareActivePrice(activityGoodsList, firstActive, activePriceAll)) {//会员价不高于当前活动价格
                    activityGoodsList.forEach {
                        it.activityId = null
                        it.originActivityId = null
                        it.totalPrice = BigDecimalUtil.mul(it.currVipPrice ?: it.retailPrice, doubleArrayOf(BigDecimalUtil.add(it.goodsNum, doubleArrayOf(it.giveNum))))
                    }
                    return
                }
                // Accumulates how much has been taken off the lines before the last one.
                var lastTotalPrice = 0.00 //最后一个商品使用
                activityGoodsList.forEachIndexed { index, cartGoodsBean ->
                    cartGoodsBean.disType = 3
                    cartGoodsBean.specialFlag = false
                    cartGoodsBean.originActivityId = theActivity.id
                    cartGoodsBean.activityDis = activityDis
                    cartGoodsBean.activityPrice = BigDecimalUtil.mul(cartGoodsBean.retailPrice, doubleArrayOf(cartGoodsBean.activityDis!!))
                    // Stores the activity id and the threshold base as "id:base".
                    cartGoodsBean.fullActivePriceMap = "${theActivity.id}:${activePriceAll}"
                    if (activityGoodsList.lastIndex == index) {//最后一个商品
                        cartGoodsBean.specialFlag = true
                        val temp = BigDecimalUtil.mul(cartGoodsBean.retailPrice, doubleArrayOf(BigDecimalUtil.add(cartGoodsBean.goodsNum, doubleArrayOf(cartGoodsBean.giveNum))))
                        // The last line pays its full retail total minus the part of subtractNum
                        // that the earlier lines did not cover, so the reductions add up to
                        // subtractNum. Example: lines of 100 and 150 at rate 0.88 give 88 (12 off)
                        // for the first, then 150 - (30 - 12) = 132 for the last, for a total of
                        // 220 = 250 - 30.
                        cartGoodsBean.totalPrice = BigDecimalUtil.sub(temp, doubleArrayOf(BigDecimalUtil.sub(firstActive.subtractNum, doubleArrayOf(lastTotalPrice), 2)))
                    } else {
                        //零售商品金额 * 商品数量 * 活动折扣
                        cartGoodsBean.totalPrice = BigDecimalUtil.mul(cartGoodsBean.retailPrice,
                                doubleArrayOf(BigDecimalUtil.add(cartGoodsBean.goodsNum, doubleArrayOf(cartGoodsBean.giveNum)), activityDis))
                        // This line's reduction is its retail total (goodsNum plus giveNum) minus
                        // its discounted total.
                        lastTotalPrice = BigDecimalUtil.add(lastTotalPrice, doubleArrayOf(BigDecimalUtil.sub(BigDecimalUtil.mul(cartGoodsBean.retailPrice, doubleArrayOf(BigDecimalUtil.add(cartGoodsBean.goodsNum, doubleArrayOf(cartGoodsBean.giveNum)))), doubleArrayOf(cartGoodsBean.totalPrice ?: 0.00))))
                    }
                }
            }
        }
    }

    /**
     * Returns true when the member-priced total, counting goodsNum plus giveNum, is at or below
     * the base minus subtractNum, meaning the reduction would save nothing. Example: base 250,
     * subtract 30 and a member total of 215 give true.
     */
    private fun vipPriceCompareActivePrice(goodsList: List<CartGoodsBean>, active: ActivitiReductBean, activeAllPrice: Double): Boolean {
        var vipPriceAll = 0.00
        goodsList.forEach {
            vipPriceAll = BigDecimalUtil.add(vipPriceAll, doubleArrayOf(BigDecimalUtil.mul(it.currVipPrice ?: it.retailPrice, doubleArrayOf(BigDecimalUtil.add(it.goodsNum, doubleArrayOf(it.giveNum))))))
        }
        return vipPriceAll <= BigDecimalUtil.sub(activeAllPrice, doubleArrayOf(active.subtractNum))
    }

    /**
     * 满折活动
     */
    private fun activityFullDiscount(thisActivity: ActivitiesBean, goodsList: MutableList<CartGoodsBean>) {
        // Applies a quantity-threshold rate. Lines are selected as in the full reduction, but the
        // tier is chosen by the total goodsNum of eligible lines, and the tier's subtractNum is
        // used as a multiplier on retail price.
        val couponGoodsId = mutableSetOf<Int>()// 要使用优惠券或者活动的商品Id
        val collectGoodsId = arrayListOf<Int>()// 敢参与活动的商品Id
        goodsList.filter { it.discount == null && it.goodsId != null && it.originActivityId == null }
                .forEach { goodsBean ->
                    collectGoodsId.add(goodsBean.goodsId!!)
                    when (thisActivity.participationType) {
                        10 -> {//全场适用
                            allGoods(thisActivity, goodsBean) {
                                couponGoodsId.add(goodsBean.goodsId!!)
                            }
                        }
                        20 -> {
                            categoryGoods(thisActivity, goodsBean) {
                                couponGoodsId.add(goodsBean.goodsId!!)
                            }
                        }
                        30 -> {
                            singleGoods(thisActivity, goodsBean) {
                                couponGoodsId.add(goodsBean.goodsId!!)
                            }
                        }
                    }
                }
        Logger.d(couponGoodsId.toString())
        val moshi = Moshi.Builder().build()
        val listMyData = Types.newParameterizedType(List::class.java, ActivitiReductBean::class.java)
        val adapter = moshi.adapter<List<ActivitiReductBean>>(listMyData)
        val activeList = adapter.fromJson(thisActivity.fullReduceOrDis) //满减满折
        if (activeList.isNullOrEmpty())
            return
        var hasCouponGoods = false
        couponGoodsId.forEach {
            if (collectGoodsId.contains(it))
                hasCouponGoods = true
        }
        if (hasCouponGoods) {//有参与活动的商品
            val activeGoodsList = goodsList.filter { it.discount == null && couponGoodsId.contains(it.goodsId) }
            var activePriceAll = 0.00 //原价总价
            // Sums goodsNum only; giveNum does not count toward the quantity threshold.
            var activeGoodsNum = 0.00  // 参与活动商品的总数量
            activeGoodsList.forEach {
                if (couponGoodsId.contains(it.goodsId)) {
                    activeGoodsNum = BigDecimalUtil.add(activeGoodsNum, doubleArrayOf(it.goodsNum))
                    activePriceAll = BigDecimalUtil.add(activePriceAll, doubleArrayOf(BigDecimalUtil.mul(it.retailPrice, doubleArrayOf(it.goodsNum))))
                }
            }
            val sortList = activeList.sortedBy { it.maxNum }.reversed()//根据大小排序
            // Example: tiers maxNum 2 → 0.9 and 5 → 0.8 with 3 units select 0.9.
            val firstActive = sortList.find { activeGoodsNum >= it.maxNum }//找到第一个符合要求的要求, 从大到小
            if (firstActive != null) {//找到了
                val activityGoodsList = goodsList.filter { it.discount == null && couponGoodsId.contains(it.goodsId) }.sortedBy { it.totalPrice }//升序排列
                // Here subtractNum is a rate, not an amount.
                val activityDis = firstActive.subtractNum
                // If member prices already total no more than the discounted base, the activity is
                // dropped and the lines revert to member totals.
                if (vipPriceCompareActiveDis(activityGoodsList, firstActive, activePriceAll)) {//会员价不高于当前活动价格
                    activityGoodsList.forEach {
                        it.activityId = null
                        it.originActivityId = null
                        it.totalPrice = BigDecimalUtil.mul(it.currVipPrice ?: it.retailPrice, doubleArrayOf(BigDecimalUtil.add(it.goodsNum, doubleArrayOf(it.giveNum))))
                    }
                    return
                }
                activityGoodsList.forEach {
                    it.disType = 3
                    it.specialFlag = false
                    it.originActivityId = thisActivity.id
                    it.activityDis = activityDis
                    it.activityPrice = BigDecimalUtil.mul(it.retailPrice, doubleArrayOf(it.activityDis!!))
                    // Unlike the full reduction, this stores the rate rather than the base.
                    it.fullActivePriceMap = "${thisActivity.id}:${activityDis}"
                    // Each line pays retail times (goodsNum plus giveNum) times the rate, with no
                    // remainder adjustment. Example: retail 10, goodsNum 2, giveNum 1 and rate 0.9
                    // give 27.
                    it.totalPrice = BigDecimalUtil.mul(it.retailPrice, doubleArrayOf(BigDecimalUtil.add(it.goodsNum, doubleArrayOf(it.giveNum)), activityDis))
                }
            }
        }
    }

    /**
     **满折和价格进行比较
     * @param goodsList List<CartGoodsBean>
     * @param active ActivitiReductBean
     * @param activeAllPrice Double
     * @return Boolean
     */
    private fun vipPriceCompareActiveDis(goodsList: List<CartGoodsBean>, active: ActivitiReductBean, activeAllPrice: Double): Boolean {
        var vipPriceAll = 0.00
        goodsList.forEach {
            vipPriceAll = BigDecimalUtil.add(vipPriceAll, doubleArrayOf(BigDecimalUtil.mul(it.currVipPrice ?: it.retailPrice, doubleArrayOf(BigDecimalUtil.add(it.goodsNum, doubleArrayOf(it.giveNum))))))
        }
        if (vipPriceAll <= BigDecimalUtil.mul(activeAllPrice, doubleArrayOf(active.subtractNum))) {
            return true
        } else {
            return false
        }
    }

    /**
     * 全场活动
     */
    private fun allGoods(activity: ActivitiesBean, goods: CartGoodsBean, callback: () -> Unit) {
        // Invokes the callback when the line is not excluded from a whole-store activity.
        // noParticipationType 20 excludes by category and 30 excludes by goods; any other value
        // includes every line.
        val classifyId = goods.classifyId
        // The goods exclusion is keyed on barCode, not goodsId.
        val goodsId = goods.barCode
        when (activity.noParticipationType) {
            20 -> {//去参与分类结构
                // Exclusion is a substring search of the stored JSON for "retaleId":"<id>",
                // including the trailing comma, not a parsed lookup. A null list excludes nothing.
                if (activity.notJoiningClassify == null || !activity.notJoiningClassify!!.contains("\"retaleId\":\"${classifyId}\",")) {
                    callback()
                }
            }
            30 -> {//除不参与的商品
                if (activity.notJoiningGoods == null || !activity.notJoiningGoods!!.contains("\"retaleId\":\"${goodsId}\",")) {
                    callback()
                }
            }
            else -> callback() //全场活动
        }
    }

    /**
     * 分类结构商品
     */
    private fun categoryGoods(activityBean: ActivitiesBean, goods: CartGoodsBean, callback: (ActivitiesGoodsBean) -> Unit) {
        // Invokes the callback once for each participateClassify entry whose retaleId equals the
        // line's classifyId, passing the entry so callers can read its special. A null classifyId
        // becomes the string "null".
        val classifyId = goods.classifyId.toString()
        val goodsId = goods.barCode
        // The substring test returns early when the category is absent, before any parsing. A null
        // participateClassify means no match.
        if (activityBean.participateClassify == null || !activityBean.participateClassify!!.contains("\"retaleId\":\"${classifyId}\",")) {//没这条数据
            return
        }
        // 在这里找到这个id
        if (activityBean.noParticipationType == 30) {//去参与商品
            if (activityBean.notJoiningGoods != null && activityBean.notJoiningGoods!!.contains("\"retaleId\":\"${goodsId}\",")) {
                return
            }
        }
        val moshi = Moshi.Builder().build()
        val listMyData = Types.newParameterizedType(List::class.java, ActivitiesGoodsBean::class.java)
        val adapter = moshi.adapter<List<ActivitiesGoodsBean>>(listMyData)
        // fromJson returns null for a JSON null, in which case no callback is made.
        val activeGoodsList = adapter.fromJson(activityBean.participateClassify)
        activeGoodsList?.let {
            it.forEach { goodsBean ->
                if (goodsBean.retaleId == classifyId) {
                    callback(goodsBean)
                }
            }
        }
    }

    /**
     *单品商品
     */
    private fun singleGoods(activityBean: ActivitiesBean, goods: CartGoodsBean, callback: (ActivitiesGoodsBean) -> Unit) {
        // Works like categoryGoods, but matches the line's barCode against the participateGoods
        // entries.
        val goodsId = goods.barCode
        if (activityBean.participateGoods == null || !activityBean.participateGoods!!.contains("\"retaleId\":\"${goodsId}\",")) {
            return
        }
        val moshi = Moshi.Builder().build()
        val listMyData = Types.newParameterizedType(List::class.java, ActivitiesGoodsBean::class.java)
        val adapter = moshi.adapter<List<ActivitiesGoodsBean>>(listMyData)
        val activeGoodsList = adapter.fromJson(activityBean.participateGoods)
        activeGoodsList?.let {
            it.forEach { goodsBean ->
                if (goodsBean.retaleId == goodsId) {
                    callback(goodsBean)
                }
            }
        }
    }


}
