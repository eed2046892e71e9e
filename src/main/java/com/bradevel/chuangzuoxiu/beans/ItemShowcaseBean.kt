/*
 * Describes a product showcase item that Gson fills from its serialized names, with the
 * unannotated properties matched by name, and that is parcelled one field at a time. The Parcel
 * constructor reads the fifteen values by position in the order writeToParcel writes them, so
 * adding or reordering a property means changing both.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * selected, dyOpenID, dyUnionID and hideStatus have no SerializedName, so Gson matches them by
 * their property names.
 */
data class ItemShowcaseBean(
    var selected:Boolean = true,
    @SerializedName("uid") val uid: Long,
    val dyOpenID: String,
    val dyUnionID: String,
    @SerializedName("cos_ratio") var cosRatio: Float,
    @SerializedName("price") val price :Long,
    @SerializedName("product_id") val productID: Long,
    @SerializedName("title") val title:String,
    @SerializedName("cover") val cover:String,
    val hideStatus: Long,
    @SerializedName("replace_status")val replaceStatus:Int,
    @SerializedName("tt_commission_rate")val ttCommissionRate:Float,
    @SerializedName("extra_commission")var extraCommission:Int,
    @SerializedName("dy_nickname")var dyNickname:String,
    @SerializedName("dy_img")var dyImg:String
):Parcelable{
    /**
     * Every String read ends in !!, so a null in any of those slots makes construction throw; the
     * non-null Kotlin types keep writeToParcel from writing one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // selected is written as 1 or 0, and the constructor reads any nonzero int back as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeLong(uid)
        parcel.writeString(dyOpenID)
        parcel.writeString(dyUnionID)
        parcel.writeFloat(cosRatio)
        parcel.writeLong(price)
        parcel.writeLong(productID)
        parcel.writeString(title)
        parcel.writeString(cover)
        parcel.writeLong(hideStatus)
        parcel.writeInt(replaceStatus)
        parcel.writeFloat(ttCommissionRate)
        parcel.writeInt(extraCommission)
        parcel.writeString(dyNickname)
        parcel.writeString(dyImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemShowcaseBean> {
        override fun createFromParcel(parcel: Parcel): ItemShowcaseBean {
            return ItemShowcaseBean(parcel)
        }

        override fun newArray(size: Int): Array<ItemShowcaseBean?> {
            return arrayOfNulls(size)
        }
    }
}
