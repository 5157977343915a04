/*
 * Base for the discount-activity repository. Subclasses supply the download. saveActive replaces
 * the whole local activities table. Before saving, it flattens each bean's nested lists into JSON
 * strings and turns its time strings into millisecond timestamps. Beans are changed in place and
 * then stored together.
 */
package com.zalsano.general.repository

import com.blankj.utilcode.util.TimeUtils
import com.zalsano.general.model.response.ActivitiReductBean
import com.zalsano.general.model.response.ActivitiesGoodsBean
import com.zalsano.general.room.ActivitiesBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 优惠活动库
 */
abstract class Active: BaseRepository() {

    /**
     * 下载活动优惠
     */
    abstract suspend fun downloadActive()

    /**
     * 将所有活动优惠保存到本地
     */
    fun saveActive(actives: MutableList<ActivitiesBean>?) {
        // The table is cleared before the null check, so passing null leaves no activities stored.
        db.activitiesDao().removeAllActivities()
        if (actives != null) {
            actives.forEach {
                // For participationType 20, activityMapList is stored as JSON in
                // participateClassify. For 30, it goes into participateGoods. Other values leave
                // both fields unchanged.
                when(it.participationType) {
                    20 -> {
                        it.participateClassify = Moshi.Builder().build()
                            .adapter<List<ActivitiesGoodsBean>>(Types.newParameterizedType(List::class.java, ActivitiesGoodsBean::class.java))
                            .toJson(it.activityMapList)
                    }
                    30 -> {
                        it.participateGoods = Moshi.Builder().build()
                            .adapter<List<ActivitiesGoodsBean>>(Types.newParameterizedType(List::class.java, ActivitiesGoodsBean::class.java))
                            .toJson(it.activityMapList)
                    }
                }
                // This uses the same activityMapList as above. A bean with participationType 20
                // and noParticipationType 30 therefore ends up with identical JSON in
                // participateClassify and notJoiningGoods.
                when(it.noParticipationType) {
                    20 -> {
                        it.notJoiningClassify = Moshi.Builder().build()
                            .adapter<List<ActivitiesGoodsBean>>(Types.newParameterizedType(List::class.java, ActivitiesGoodsBean::class.java))
                            .toJson(it.activityMapList)
                    }
                    30 -> {
                        it.notJoiningGoods = Moshi.Builder().build()
                            .adapter<List<ActivitiesGoodsBean>>(Types.newParameterizedType(List::class.java, ActivitiesGoodsBean::class.java))
                            .toJson(it.activityMapList)
                    }
                }
                // The times are parsed with the "yyyy-MM-dd HH:mm:ss" pattern in the device's
                // default locale. A new formatter is made for each bean.
                it.startTimestamp = TimeUtils.string2Millis(it.startTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()))
                it.endTimestamp = TimeUtils.string2Millis(it.endTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()))
                // detailList is serialized for every bean, whatever its participation types are.
                it.fullReduceOrDis = Moshi.Builder().build()
                    .adapter<List<ActivitiReductBean>>(Types.newParameterizedType(List::class.java, ActivitiReductBean::class.java))
                    .toJson(it.detailList)
            }
            db.activitiesDao().saveActivities(actives)
        }
    }
}
