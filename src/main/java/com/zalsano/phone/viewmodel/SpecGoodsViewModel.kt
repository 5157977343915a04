/*
 * Decodes a goods item's JSON spec fields on an IO coroutine and publishes the enriched item.
 * specsStr is read as a map from spec-group id to a list of spec ids, each id gets its name from
 * the database, and the result becomes goodsSpecList; specGoodsList is parsed into
 * asGoodsSpecsMapList. The GoodsBean passed in is itself modified and then posted to
 * specGoodsData.
 */
package com.zalsano.phone.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalsano.general.base.BaseViewModel
import com.zalsano.general.model.GoodsSpecBean
import com.zalsano.general.model.response.SpecGoodsBean
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.room.SpecBean
import com.zalsano.general.utils.Logger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpecGoodsViewModel : BaseViewModel() {

    val specGoodsData = MutableLiveData<GoodsBean>()

    fun goodsInfo(specBean: GoodsBean) {
        // getSpecName queries the database on this coroutine, off the main thread, which is also
        // why the result is sent with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val type = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, String::class.java)
            )
            val adapter: JsonAdapter<Map<String, List<String>>> = Moshi.Builder().build().adapter(type)
            // When this yields null, goodsSpecList is set to an empty list.
            val stringListMap = adapter.fromJson(specBean.specsStr)
            val specs = mutableListOf<GoodsSpecBean>()
            // Keys and ids must be numeric strings or toInt throws; for example {"3":["7","8"]}
            // gives GoodsSpecBean(3, name of 3, [SpecBean(7, name of 7), SpecBean(8, name of 8)]).
            stringListMap?.mapKeys { (k, v) ->
                val specList = mutableListOf<SpecBean>().apply {
                    v.map { specId ->
                        add(SpecBean(specId.toInt(), getSpecName(specId.toInt())))
                    }
                }
                specs.add(GoodsSpecBean(k.toInt(), getSpecName(k.toInt()), specList))
            }
            specBean.goodsSpecList = specs
            val listAdapter: JsonAdapter<MutableList<SpecGoodsBean>> =
                Moshi.Builder().build().adapter(
                    Types.newParameterizedType(
                        List::class.java,
                        SpecGoodsBean::class.java
                    )
                )

            specBean.asGoodsSpecsMapList = listAdapter.fromJson(specBean.specGoodsList)
            Logger.d(stringListMap?.toList().toString())
            specGoodsData.postValue(specBean)
        }
    }

    private fun getSpecName(id: Int): String {
        // When no row matches the id, the null name becomes the string "null" through toString.
        return db.goodsDao().getSpecNameById(id)?.name.toString()
    }


}
