/*
 * Holds the string IDs that identify each goods field placed on a printed label, one constant per
 * field.
 */
package com.zalsano.general.utils.printer

/**
 * 用来控制标签打印时的控件
 */
object LabelViewId {
 /**
  * The IDs share one prefix and count up from 1 to 15. Brand takes 11 and supplier name takes 12,
  * the reverse of their listing order, so look an ID up by its value, not its position.
  */
 const val GOODS_NAME_ID = "200808000001"

 //规格
 const val GOODS_SPEC_ID = "200808000002"

 //货号
 const val GOODS_ART_NO_ID = "200808000003"

 //产地
 const val GOODS_ORIGIN_ID = "200808000004"

 //条形码
 const val GOODS_BAR_ID = "200808000005"

 //门店标签价
 const val GOODS_RETAIL_PRICE_ID = "200808000006"

 //预估会员价
 const val GOODS_VIP_PRICE_ID = "200808000007"

 //生产日期
 const val GOODS_PD_ID = "200808000008"

 //保质期限
 const val GOODS_EXP_ID = "200808000009"

 //厂商指导零售价
 const val GOODS_GUIDE_PRICE_ID = "200808000010"

 //供货商名称
 const val GOODS_SHORE_NAME_ID = "200808000012"

 //供货商品牌
 const val GOODS_BRAND_ID = "200808000011"

 //分类精度
 const val GOODS_LEVEL_ID = "200808000013"

 //单位
 const val GOODS_UNIT_ID = "200808000014"

 //商品编码
 const val GOODS_NO_ID = "200808000015"
}
