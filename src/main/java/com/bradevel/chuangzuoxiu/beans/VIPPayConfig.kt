/*
 * Carries the VIP payment screen's image, video, colours and notice, which Gson reads from JSON
 * keys and which can be passed between Android components as a Parcelable. Its five strings are
 * written to the Parcel in declaration order, and CREATOR reads them back in that same order, so
 * adding or moving a field means changing both sides.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * VIP支付界面的配置信息
 */
data class VIPPayConfig(
        /**图片地址*/
        @SerializedName("img")
        var img: String? = null,
        /**视频地址*/
        @SerializedName("video")
        var video: String? = null,
        /**标题的颜色*/
        @SerializedName("titleColor")
        var titleColor: String? = null,
        /**界面背景色*/
        @SerializedName("bgColor")
        var bgColor: String? = null,
        /**底部的说明内容*/
        @SerializedName("notice")
        var notice: String? = null):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(video)
        parcel.writeString(titleColor)
        parcel.writeString(bgColor)
        parcel.writeString(notice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VIPPayConfig> {
        override fun createFromParcel(parcel: Parcel): VIPPayConfig {
            // Each readString fills the next constructor parameter, so a null written for any
            // field comes back as null in the same slot.
            return VIPPayConfig(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<VIPPayConfig?> {
            return arrayOfNulls(size)
        }
    }
}
