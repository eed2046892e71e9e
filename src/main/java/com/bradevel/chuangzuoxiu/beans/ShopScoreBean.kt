/*
 * Holds one score entry, a text label and a score string, filled by Gson from the "text" and
 * "score" JSON keys. It can be flattened to a Parcel so it can pass between Android components.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShopScoreBean(@SerializedName("text") var text: String? = null,
                         @SerializedName("score") var score: String? = null) : Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel writes them: text first, then score.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopScoreBean> {
        override fun createFromParcel(parcel: Parcel): ShopScoreBean {
            return ShopScoreBean(parcel)
        }

        override fun newArray(size: Int): Array<ShopScoreBean?> {
            return arrayOfNulls(size)
        }
    }

}
