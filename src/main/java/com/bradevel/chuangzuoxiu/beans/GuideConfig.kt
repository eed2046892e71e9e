/*
 * Holds a guide entry's id and an optional list of link strings, mapped from JSON by Gson names
 * and passed between Android components as a Parcelable; the parcel constructor must read id then
 * links, the order writeToParcel writes them.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GuideConfig(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("links")
    var links: ArrayList<String>? = null
) : Parcelable {
    /**
     * The !! throws if the parcel holds a null string where id is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(links)
    }

    companion object CREATOR : Parcelable.Creator<GuideConfig> {
        override fun createFromParcel(parcel: Parcel): GuideConfig {
            return GuideConfig(parcel)
        }

        override fun newArray(size: Int): Array<GuideConfig?> {
            return arrayOfNulls(size)
        }
    }
}
