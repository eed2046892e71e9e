/*
 * Holds four nullable strings read by Gson from JSON and made Parcelable. writeToParcel writes
 * corpId, url, qunurl and type in declaration order, and the parcel constructor reads them back in
 * that same order, so changing one side without the other shifts every field.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key qunUrl maps to the all-lowercase property qunurl through SerializedName.
 */
data class AppWxkfConfig(
    @SerializedName("corpId")
    var corpId: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("qunUrl")
    var qunurl: String? = null,
    @SerializedName("type")
    var type: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(corpId)
        parcel.writeString(url)
        parcel.writeString(qunurl)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppWxkfConfig> {
        override fun createFromParcel(parcel: android.os.Parcel): AppWxkfConfig {
            return AppWxkfConfig(parcel)
        }

        override fun newArray(size: Int): Array<AppWxkfConfig?> {
            return arrayOfNulls(size)
        }
    }
}
