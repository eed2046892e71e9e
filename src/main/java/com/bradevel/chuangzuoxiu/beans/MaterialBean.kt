/*
 * Holds one goods or material record read from JSON by Gson, together with the editing choices
 * attached to it (background music, subtitle, voice-over, one-click video and caption style), and
 * lets Android pass it between components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the fields in exactly the same order. Nullable numbers and nested beans
 * are written as an int presence flag (0 or 1) followed by the value only when it is 1. CREATOR is
 * how Android reaches that constructor.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MaterialBean(
    @SerializedName("da_ren_number")
    var daRenNumber: Int? = null,
    @SerializedName("dkt_commission_rate")
    var dktCommissionRate: String = "",
    @SerializedName("dkt_detail_sales")
    var dktDetailSales: Int? = null,
    @SerializedName("dkt_goods_id")
    var dktGoodsId: String? = null,
    @SerializedName("dkt_promotion_url")
    var dktPromotionUrl: String? = null,
    @SerializedName("nick_name")
    var nickName: String? = null,
    @SerializedName("dkt_detail_slideshow_list")
    var dktDetailSlideshowList: ArrayList<String>? = null,
    @SerializedName("dkt_detail_more_picture_list")
    var dktDetailMorePictureList: ArrayList<String>? = null,
    @SerializedName("dkt_pic")
    var dktPic: String? = null,
    @SerializedName("dkt_price")
    var dktPrice: Double = 0.0,
    @SerializedName("dkt_title")
    var dktTitle: String? = null,
    @SerializedName("dkt_shop_name")
    var dktShopName: String? = null,
    @SerializedName("get_price")
    var getPrice: Float? = null,
    @SerializedName("good_comment_rate")
    var goodCommentRate: String? = null,
    @SerializedName("icon_type")
    var iconType: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("is_hot")
    var isHot: Int? = null,
    @SerializedName("is_new")
    var isNew: Int? = null,
    @SerializedName("material_number")
    var materialNumber: Int? = null,
    @SerializedName("video_img_url")
    var videoImg: String? = null,
    @SerializedName("selectTjMsg")

    var selectTjMsg: String? = null,
    @SerializedName("detail")
    val detail: ArrayList<ChildTypeDetailBean>? = null,
    @SerializedName("dkt_detail_shop_score_list")
    var dktDetailShopScoreList: ShopScoreGroupBean? = null,
    @SerializedName("is_excellent")
    var isExcellent: Int = 0, //1 严选  0 普通
    @SerializedName("goods_explosive_on_shelf_time")
    var shelfTime: String = "",
    @SerializedName("used_number")
    var usedNumber:String="",//使用人数
    @SerializedName("avatar_path")
    var avatarList: ArrayList<String>? = null,
    var mSelectBgMusicBean: BgMusicBean? = null,//背景音乐
    var mSelectZimu: HuaFontBean? = null,//字幕
    var curKouBoBean:KouBoBean?=null,//口播
    var yjcp:YiJianChengPianBean?=null,//一键成片的
    var sameSelectCapStyle:Boolean=false,
    var  quickLink:String=""
) : Parcelable {
    // Each argument consumes exactly what the matching write produced, so any read out of step
    // shifts every later field. For example, a null daRenNumber was written as 0, so only the flag
    // is read. A value of 5 was written as 1 then 5. The !! reads rely on those properties being
    // non-null types, so writeString always received a value.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // size-prefixed list of beans, as written by writeToParcel
            val size = parcel.readInt()
            // The list is presized from the stored count, and the loop reads exactly that many
            // beans so the fields after it stay aligned.
            val list = ArrayList<ChildTypeDetailBean>(size)
            for (i in 0 until size) {
                list.add(ChildTypeDetailBean.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else ShopScoreGroupBean.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else BgMusicBean.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(MaterialBean::class.java.classLoader),
        parcel.readParcelable(MaterialBean::class.java.classLoader),
        parcel.readParcelable(MaterialBean::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    // Only the value 1 counts as selected; 0 or any other number gives false.
    val isQualityGood: Boolean
        get() = isExcellent == 1

    // Returning 0 reports that no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Mirrors the Parcel constructor field by field and in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside apply the receiver is the Int flags, but the field names still resolve to this
        // bean's properties.
        flags.apply {
            // Presence-flag pattern: 0 alone means null, and 1 is followed by the value.
            if (daRenNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(daRenNumber!!)
            }
            parcel.writeString(dktCommissionRate)
            if (dktDetailSales == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(dktDetailSales!!)
            }
            parcel.writeString(dktGoodsId)
            parcel.writeString(dktPromotionUrl)
            parcel.writeString(nickName)
            // writeStringList also accepts null, which createStringArrayList turns back into null.
            parcel.writeStringList(dktDetailSlideshowList)
            parcel.writeStringList(dktDetailMorePictureList)
            parcel.writeString(dktPic)
            parcel.writeDouble(dktPrice)
            parcel.writeString(dktTitle)
            parcel.writeString(dktShopName)
            // A Float is written with writeFloat, to match the readFloat on the reading side.
            if (getPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(getPrice!!)
            }
            parcel.writeString(goodCommentRate)
            if (iconType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(iconType!!)
            }
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id!!)
            }
            if (isHot == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isHot!!)
            }
            if (isNew == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(isNew!!)
            }
            if (materialNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(materialNumber!!)
            }
            parcel.writeString(videoImg)
            parcel.writeString(selectTjMsg)

            // Written inline as flag, count, then each bean. Two beans give 1, 2, bean, bean.
            if (detail == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(detail!!.size)
                detail!!.forEach {
                    it.writeToParcel(parcel, flags);
                }
            }
            // Written inline without a class name, so the reader must call
            // ShopScoreGroupBean.CREATOR directly.
            if (dktDetailShopScoreList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                dktDetailShopScoreList!!.writeToParcel(parcel, flags)
            }
            parcel.writeInt(isExcellent)
            parcel.writeString(shelfTime)
            parcel.writeString(usedNumber)
            parcel.writeStringList(avatarList)
            // Uses the same inline scheme as the shop-score bean, read back through
            // BgMusicBean.CREATOR.
            if (mSelectBgMusicBean == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                mSelectBgMusicBean!!.writeToParcel(parcel, flags)
            }
            // writeParcelable stores the class name and handles null itself, which is why the
            // reader uses readParcelable with a class loader.
            parcel.writeParcelable(mSelectZimu, flags)
            parcel.writeParcelable(curKouBoBean,flags)
            parcel.writeParcelable(yjcp,flags)
            // On reading, any non-zero int becomes true.
            parcel.writeInt(if (sameSelectCapStyle) 1 else 0)
            // This is the final value in the parcel and must stay last to match the constructor's
            // final read.
            parcel.writeString(quickLink)
        }
    }

    // newArray supplies a typed array of nulls when Android unparcels arrays of this bean.
    class Creator : Parcelable.Creator<MaterialBean> {
        override fun createFromParcel(parcel: Parcel): MaterialBean {
            return MaterialBean(parcel)
        }

        override fun newArray(size: Int): Array<MaterialBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialBean> = Creator()
    }
}
