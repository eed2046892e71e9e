/*
 * Holds one optional string, read by Gson from the JSON key "weixin_openid", and passes it between
 * Android components as a Parcelable.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WechatBindBean(
    @SerializedName("weixin_openid")
    var weixinOpenid: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(weixinOpenid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WechatBindBean> = object : Parcelable.Creator<WechatBindBean> {
            // Reads back the single string written by writeToParcel; a null written there comes
            // back as null.
            override fun createFromParcel(source: Parcel): WechatBindBean = WechatBindBean(source.readString())
            override fun newArray(size: Int): Array<WechatBindBean?> = arrayOfNulls(size)
        }
    }
}
