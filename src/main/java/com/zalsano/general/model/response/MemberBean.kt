/*
 * MemberBean holds a member's account data: balance, points, discount settings, plus status and
 * card details. Only the nested discount-category class and its goods entries can be sent through
 * an Android Parcel. They are written field by field in a fixed order and read back in that same
 * order. Each nullable field is preceded by an int flag: 0 means null, and 1 means a value follows
 * (for lists, a size and then the elements). writeToParcel and createFromParcel must change
 * together, since adding or reordering a field on one side shifts every later read.
 */
package com.zalsano.general.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Plain data class, not Parcelable, so equals, hashCode and copy cover every constructor field.
 * balance, vipDiscountType and vipDiscountRate are var and can be changed in place. Defaults apply
 * only when the constructor omits the argument; an explicit null still lands in nullable fields
 * such as name.
 */
data class MemberBean(
    /** 会员id */
    val id: Int,
    /** 会员名称 */
    val name: String?="",
    /** 会员手机号 */
    val phone: String,
    /** 会员生日 */
    val memberBirthday: String?,
    /** 会员类别名称  */
    val memberCategoryName: String,
    /** 会员类别id  */
    val memberCategoryId: Int?,
    /** 余额 */
    var balance: Double,
    /** 注册时间  */
    val createDttm: String,
    /** 累计积分  */
    val cumulativeIntegral: Int?,
    /** 会员状态  */
    val status: Int,
    /** 赠送金额  */
    val givingMoney: Double,
    /** 会员优惠类型 */
    var vipDiscountType: Int?,
    /** 会员折扣 */
    var vipDiscountRate: Double?,
    /** plus优惠类型 */
    val plusDiscountType: Int?,
    /** plus会员折扣*/
    val plusDiscountRate: Double?,
    /** 会员优惠分类 */
    val categoryVo: MemberBean.MemberDisGoodsBean?,
    /** plus会员  */
    val plusStatus: Int = 10,
    /* 赠送比例 */
    val givingRate: Double? = 0.0,
    /* 可用积分 */
    val usableIntegral: Int = 0,

    /* plus商品 */
    val plusProductName: String?,

    /* 会员积分详情 */
    val memberIntegral: IntegralBean? = null,
    /* 卡号 */
    val cardNum: String? = null,
    /* 卡密码 */
    val password: String? = null,
    /* 门店名称 */
    val storeName: String? = null,

    ) {
    /**
     * Discount category with two parallel goods representations: lists of NoParticipationGoods
     * objects and plain Int id lists. Most fields are var, so a shared instance can be changed by
     * any holder.
     */
    data class MemberDisGoodsBean(
        var categoryIds: List<Int>?,
        var discountRate: Double?,
        var discountType: Int,
        var id: Int,
        val name: String,
        var noCategoryIds: List<Int>?,
        var noParticipationGoodsList: List<NoParticipationGoods>?,
        var noParticipationType: Int?,
        var participationGoodsList: List<NoParticipationGoods>?,
        var participationType: Int?,
        var participateGoods: List<Int>? = null,
        var notJoiningGoods: List<Int>? = null,
    ) : Parcelable {
        /**
         * Wraps a single goods id; its parcel form is exactly one int with no null flag.
         */
        data class NoParticipationGoods(
            var id: Int
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The outer class calls this directly for list elements rather than through
             * writeParcelable, so no class name is written and the reader must call
             * createFromParcel directly too.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(this.id)
            }

            /**
             * A companion object named CREATOR is exposed as the static CREATOR field that Android
             * looks up when unparcelling this type.
             */
            companion object CREATOR : Parcelable.Creator<NoParticipationGoods> {
                override fun createFromParcel(parcel: Parcel): NoParticipationGoods {
                    return NoParticipationGoods(
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<NoParticipationGoods?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<MemberDisGoodsBean> {
            override fun createFromParcel(parcel: Parcel): MemberDisGoodsBean {
                // Reads the flag, then the size, then that many ints. For example, categoryIds [3,
                // 7] arrives as 1, 2, 3, 7, while null arrives as a single 0.
                val categoryIds = if (parcel.readInt() != 0) {
                    ArrayList<Int>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                } else {
                    null
                }
                // The flag is followed by a double only when it is non-zero.
                val discountRate = if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                }
                // discountType, id and name have no flag because they are non-null. readString()!!
                // throws if the stream holds a null string, which the writer cannot produce for
                // the non-null name.
                val discountType = parcel.readInt()
                val id = parcel.readInt()
                val name = parcel.readString()!!
                val noCategoryIds = if (parcel.readInt() != 0) {
                    ArrayList<Int>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                } else {
                    null
                }
                // Each element takes one int via NoParticipationGoods.createFromParcel. For
                // example, a list holding one entry with id 5 arrives as 1, 1, 5.
                val noParticipationGoodsList = if (parcel.readInt() != 0) {
                    ArrayList<NoParticipationGoods>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(
                                NoParticipationGoods.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                } else {
                    null
                }
                // The same flag-then-value pattern used for discountRate, applied here to an Int.
                val noParticipationType = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
                val participationGoodsList = if (parcel.readInt() != 0) {
                    ArrayList<NoParticipationGoods>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(
                                NoParticipationGoods.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                } else {
                    null
                }
                val participationType = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                }
                // participateGoods and notJoiningGoods are read last to mirror their position at
                // the end of writeToParcel.
                val participateGoods = if (parcel.readInt() != 0) {
                    ArrayList<Int>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                } else {
                    null
                }
                val notJoiningGoods = if (parcel.readInt() != 0) {
                    ArrayList<Int>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(parcel.readInt())
                        }
                    }
                } else {
                    null
                }
                // Named arguments keep each decoded value tied to its field, even though the
                // constructor parameter order differs from nothing else here.
                return MemberDisGoodsBean(
                    categoryIds = categoryIds,
                    discountRate = discountRate,
                    discountType = discountType,
                    id = id,
                    name = name,
                    noCategoryIds = noCategoryIds,
                    noParticipationGoodsList = noParticipationGoodsList,
                    noParticipationType = noParticipationType,
                    participationGoodsList = participationGoodsList,
                    participationType = participationType,
                    participateGoods = participateGoods,
                    notJoiningGoods = notJoiningGoods,
                )
            }

            /**
             * The Creator contract only needs an empty typed array of the requested size.
             */
            override fun newArray(size: Int): Array<MemberDisGoodsBean?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here defines the stream layout that createFromParcel reads. Every block
         * must match its reader counterpart in position and in the flag, size and element
         * sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (categoryIds == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The list is non-null in this branch. The ?: 0 and ?. only satisfy the compiler,
                // because a var property cannot be smart-cast.
                parcel.writeInt(this.categoryIds?.size ?: 0)
                this.categoryIds?.forEach {
                    parcel.writeInt(it)
                }
            }

            if (discountRate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The !! is needed for the same reason: the null check above does not smart-cast a
                // var property.
                parcel.writeDouble(discountRate!!)
            }
            parcel.writeInt(this.discountType)

            // id and discountType are written unflagged, matching the two bare readInt calls in
            // the reader.
            parcel.writeInt(id)
            // name is non-null, so the reader's readString()!! always finds a value.
            parcel.writeString(this.name)

            if (noCategoryIds == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.noCategoryIds?.size ?: 0)
                this.noCategoryIds?.forEach {
                    parcel.writeInt(it)
                }
            }

            if (this.noParticipationGoodsList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.noParticipationGoodsList?.size ?: 0)
                this.noParticipationGoodsList?.forEach {
                    // Each element writes only its id, so the count written just above is the only
                    // framing the reader has.
                    it.writeToParcel(parcel, flags)
                }
            }

            if (this.noParticipationType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The value follows the 1 flag, and the reader reads it only when it sees that
                // flag.
                parcel.writeInt(noParticipationType!!)
            }

            if (this.participationGoodsList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.participationGoodsList?.size ?: 0)
                this.participationGoodsList?.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            if (this.participationType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(participationType!!)
            }

            // These last two blocks must remain last. Moving them would misalign every field read
            // after them.
            if (this.participateGoods == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.participateGoods?.size ?: 0)
                this.participateGoods?.forEach {
                    parcel.writeInt(it)
                }
            }

            if (this.notJoiningGoods == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this.notJoiningGoods?.size ?: 0)
                this.notJoiningGoods?.forEach {
                    // Every element is written as a bare int with no per-element flag, so the list
                    // cannot carry null entries.
                    parcel.writeInt(it)
                }
            }
        }

    }
}
