/*
 * Holds the mini program target that Gson fills from userName and path, and it passes between
 * components as a Parcelable.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A WeChat mini program to open: its original id and the page path inside it.
 */
data class MiniConfigBean(
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("path")
    var path: String? = null
) : Parcelable {

    /**
     * Writes userName and then path; createFromParcel reads them back in the same order, and a
     * null string comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiniConfigBean> {
        override fun createFromParcel(parcel: Parcel): MiniConfigBean {
            return MiniConfigBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MiniConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
