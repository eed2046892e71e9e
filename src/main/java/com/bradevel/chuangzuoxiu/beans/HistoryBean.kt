/*
 * Holds one record whose fields Gson fills from the JSON keys named in each SerializedName, and
 * packs it into an Android Parcel and back. writeToParcel writes the fields one after another in
 * constructor order. The nested Creator reads them back in exactly that order and passes them to
 * the constructor by position, so the two sides must change together. The companion CREATOR
 * exposes that Creator to the framework.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * time has no SerializedName, so Gson matches it by its own field name; as a data class, equals,
 * hashCode and copy cover all nineteen constructor properties.
 */
data class HistoryBean(
        @SerializedName("da_ren_number") var daRenNumber: Int = 0,
        @SerializedName("dkt_commission_rate") var dktCommissionRate: Int = 0,
        @SerializedName("dkt_detail_sales") var dktDetailSales: Int? = null,
        @SerializedName("dkt_goods_id") var dktGoodsId: String? = null,
        @SerializedName("dkt_promotion_url") var dktPromotionUrl: String? = null,
        @SerializedName("dkt_detail_slideshow_list") var dktDetailSlideshowList: ArrayList<String>? = null,
        @SerializedName("dkt_detail_more_picture_list") var dktDetailMorePictureList: ArrayList<String>? = null,
        @SerializedName("dkt_pic") var dktPic: String? = null,
        @SerializedName("dkt_price") var dktPrice: Double = 0.0,
        @SerializedName("dkt_title") var dktTitle: String? = null,
        @SerializedName("dkt_shop_name") var dktShopName: String? = null,
        @SerializedName("get_price") var getPrice: Float? = null,
        @SerializedName("good_comment_rate") var goodCommentRate: String? = null,
        @SerializedName("icon_type") var iconType: Int? = null,
        @SerializedName("id") var id: Int = 0,
        @SerializedName("is_excellent") var isExcellent: Int = 0,
        @SerializedName("is_hot") var isHot: Int? = null,
        @SerializedName("is_new") var isNew: Int? = null,
        var time: String = "") : Parcelable {

    /**
     * True only when isExcellent is exactly 1; 0, 2 or any other value gives false.
     */
    val isQualityGood get() = isExcellent == 1

    // Nullable values are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(daRenNumber)
        parcel.writeInt(dktCommissionRate)
        // For example, dktDetailSales = 5 writes 1 then 5, while null writes only 0, so the reader
        // must check the flag before it reads a value.
        if (dktDetailSales == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dktDetailSales!!)
        }
        // writeString accepts null and readString returns it as null, so String fields need no
        // presence flag.
        parcel.writeString(dktGoodsId)
        parcel.writeString(dktPromotionUrl)
        // writeStringList marks a null list itself and createStringArrayList turns that mark back
        // into null, so the lists also skip the flag.
        parcel.writeStringList(dktDetailSlideshowList)
        parcel.writeStringList(dktDetailMorePictureList)
        parcel.writeString(dktPic)
        parcel.writeDouble(dktPrice)
        parcel.writeString(dktTitle)
        parcel.writeString(dktShopName)
        if (getPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(getPrice!!)
        }
        parcel.writeString(goodCommentRate)
        if (iconType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(iconType!!)
        }
        parcel.writeInt(id)
        parcel.writeInt(isExcellent)
        if (isHot == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isHot!!)
        }
        if (isNew == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(isNew!!)
        }
        // Written last, so it pairs with the final readString() ?: "", which turns a null read
        // into an empty string to fit the non-null type.
        parcel.writeString(time)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HistoryBean> {
        override fun createFromParcel(parcel: Parcel): HistoryBean {
            // Arguments follow the write order one for one; each parcel.run block reads the 0/1
            // flag and reads the value only when the flag is 1.
            return HistoryBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.run { if (readInt() == 0) null else readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.run { if (readInt() == 0) null else readFloat() },
                    parcel.readString(),
                    parcel.run { if (readInt() == 0) null else readInt() },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.run { if (readInt() == 0) null else readInt() },
                    parcel.run { if (readInt() == 0) null else readInt() },
                    parcel.readString() ?: ""
            )
        }

        /**
         * Used by the framework to allocate typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<HistoryBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * JvmField makes CREATOR a static field on the Java side, which is where the Android framework
     * looks for a Parcelable creator.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryBean> = Creator()
    }

}
