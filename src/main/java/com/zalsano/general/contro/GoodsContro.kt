/*
 * Parses a JSON file of goods into GoodsBean objects with a streaming reader, so the file is never
 * built into a full tree. downloadGoods is a default method that implementers inherit. It opens
 * the outer array and reads each object key by key into a fresh bean. It then adds the bean to the
 * list and closes the object. Once the array is closed, it logs how many objects it read. Each
 * value must be consumed exactly once after its key, otherwise the reader loses its place in the
 * stream.
 */
package com.zalsano.general.contro

import com.alibaba.fastjson.JSONReader
import com.zalsano.general.room.GoodsBean
import com.zalsano.general.utils.Logger

import java.io.FileReader

interface GoodsContro {
    // Streams a JSON array of goods from the file, skipping unknown fields
    fun downloadGoods(filePath: String): MutableList<GoodsBean> {
        // The FileReader is opened before the try, so a missing file throws before the finally
        // block can run.
        val reader = JSONReader(FileReader(filePath))
        try {
            // The top level must be an array; any other shape makes startArray throw.
            reader.startArray()
            val list = arrayListOf<GoodsBean>()
            // Counts objects only for the log line; it ends equal to list.size.
            var i = 0
            while (reader.hasNext()) {
                reader.startObject()
                i++
                val goodsBean = GoodsBean()
                // This hasNext only covers the current object, so the loop stops at that object's
                // closing brace.
                while (reader.hasNext()) {
                    when(reader.readString()) {
                        "artNo" -> goodsBean.artNo = reader.readString()
                        "bargaining" -> goodsBean.bargaining = reader.readObject(Boolean::class.java)
                        "barCode" -> goodsBean.barCode = reader.readString()
                        "buyPrice" -> goodsBean.buyPrice = reader.readString()
                        "deliveryPrice" -> goodsBean.deliveryPrice = reader.readString()
                        "father" -> goodsBean.father = reader.readObject(Boolean::class.java)
                        "give" -> goodsBean.give = reader.readObject(Boolean::class.java)
                        "goodsAbbreviate" -> goodsBean.goodsAbbreviate = reader.readString()
                        "goodsCategoryId" -> goodsBean.goodsCategoryId = reader.readInteger()
                        "goodsImageUrl" -> goodsBean.goodsImageUrl = reader.readString()
                        "goodsLevel" -> goodsBean.goodsLevel = reader.readString()
                        "goodsName" -> goodsBean.goodsName = reader.readString()
                        "goodsProduceTime" -> goodsBean.goodsProduceTime = reader.readString()
                        "goodsBrandName" -> goodsBean.goodsBrandName = reader.readString()
                        "id" -> goodsBean.id = reader.readInteger()
                        "inventoryNum" -> goodsBean.inventoryNum = reader.readString().toDouble()
                        "lowestPrice" -> goodsBean.lowestPrice = reader.readString().toDouble()
                        "merchantId" -> goodsBean.merchantId = reader.readString()
                        "mnemonicCode" -> goodsBean.mnemonicCode = reader.readString()
                        "openCombination" -> goodsBean.openCombination = reader.readInteger()
                        "openPlusPrice" -> goodsBean.openPlusPrice = reader.readObject(Boolean::class.java)
                        "openSpecs" -> goodsBean.openSpecs = reader.readObject(Boolean::class.java)
                        "openVipPrice" -> goodsBean.openVipPrice = reader.readObject(Boolean::class.java)
                        "pricingMethod" -> goodsBean.pricingMethod = reader.readInteger()
                        "placeOrigin" -> goodsBean.placeOrigin = reader.readString()
                        "plusVipPrice" -> goodsBean.plusVipPrice = reader.readString().toDouble()
                        "purchasePrice" -> goodsBean.purchasePrice = reader.readString()
                        "qualityGuaranteePeriod" -> goodsBean.qualityGuaranteePeriod = reader.readString()
                        "retailPrice" -> goodsBean.retailPrice = reader.readString().toDouble()
                        "specs" -> goodsBean.specs = reader.readString()
                        "status" -> goodsBean.status = reader.readInteger()
                        "storeId" -> goodsBean.storeId = reader.readString()
                        "specsStr" -> goodsBean.specsStr = reader.readString()
                        "unitName" -> goodsBean.unitName = reader.readString()
                        "vipDiscount" -> goodsBean.vipDiscount = reader.readObject(Boolean::class.java)
                        "vipPrice" -> goodsBean.vipPrice = reader.readString().toDouble()
                        "asGoodsBarcodeList" -> {
                            // Joins the code of each nested barcode object into one string, each
                            // code followed by a comma. Codes A and B give "A,B,", and an empty
                            // array gives an empty string.
                            val goodsRestBarcodeBuilder = StringBuilder()
                            reader.startArray()
                            while (reader.hasNext()) {
                                reader.startObject()
                                // Keys other than code are read and discarded so the reader stays
                                // aligned with the nested object.
                                while (reader.hasNext()) {
                                    when(reader.readString()) {
                                        "code" -> goodsRestBarcodeBuilder.append(reader.readString()).append(",")
                                        else -> reader.readObject()
                                    }
                                }
                                reader.endObject()
                            }
                            // Assigned even when no codes were found, so the field always holds
                            // the builder's result after this key.
                            goodsBean.goodsRestBarcode = goodsRestBarcodeBuilder.toString()
                            reader.endArray()
                        }
                        "asGoodsSpecsMapList" -> goodsBean.specGoodsList = reader.readString()
                        else -> reader.readObject()
                    }
                }
                list.add(goodsBean)
                // Consumes the closing brace so the outer hasNext can move on to the next array
                // element.
                reader.endObject()
            }
            reader.endArray()
            Logger.d("goodsNum: $i")
            return list
        } finally {
            // Runs whether parsing finishes or throws, so the reader is closed in both cases.
            reader.close()
        }
    }
}
