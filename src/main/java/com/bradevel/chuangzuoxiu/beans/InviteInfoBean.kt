/*
 * Carries invite data that Gson maps from img_list, invite_code and url. The same three values
 * pass through a Parcel in that order: a string list, then two nullable strings.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InviteInfoBean (
    @SerializedName("img_list")
    val imgList:List<String>,
    @SerializedName("invite_code")
    val inviteCode: String?,
    @SerializedName("url")
    val url:String?
):Parcelable{
    /**
     * The !! expects a list to be present; writeToParcel always writes one because imgList is
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(imgList)
        parcel.writeString(inviteCode)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InviteInfoBean> {
        override fun createFromParcel(parcel: Parcel): InviteInfoBean {
            return InviteInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<InviteInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
