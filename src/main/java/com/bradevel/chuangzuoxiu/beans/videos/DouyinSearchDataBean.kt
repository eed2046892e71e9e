/*
 * Holds one value/name option pair that Gson reads from the "value" and "name" keys, and parcels
 * it as exactly two strings in that order.
 */
package com.bradevel.chuangzuoxiu.beans.videos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DouyinSearchDataBean(
        @SerializedName("value")
        var value: String = "",
        @SerializedName("name")
        var name: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DouyinSearchDataBean> {
        /**
         * Reads value and then name, mirroring writeToParcel; a null string in the parcel makes !!
         * throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): DouyinSearchDataBean {
            return DouyinSearchDataBean(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DouyinSearchDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
