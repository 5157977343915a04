/*
 * Describes an electronic scale both as a Room table row and as JSON mapped by Gson, and treats
 * two instances as the same scale whenever ip and port match, whatever their id or other settings
 * differ.
 */
package com.zalsano.general.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "scale")
data class ScaleBean(
        @PrimaryKey(autoGenerate = true)
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("mark")
        var seriesName: String,
        @SerializedName("scaleType")
        var scaleType: Int,
        @SerializedName("desc")
        var desc: String,
        @SerializedName("ip")
        var ip: String,
        @SerializedName("port")
        var port: Int,
        @SerializedName("goodsNameStatus")
        var goodsNameStatus: Int = 1,
        @SerializedName("max")
        var isSelect: Boolean? = false
) {
    override fun equals(other: Any?): Boolean {
        //ip 和端口相同即视为同一台电子秤
        if (other is ScaleBean) {
            return other.ip == ip && other.port == port
        }
        return super.equals(other)
    }

    /**
     * Hashes only ip and port, in step with equals, so scales that compare equal always land in
     * the same hash bucket.
     */
    override fun hashCode(): Int = 31 * ip.hashCode() + port
}
