/*
 * Holds a start time and an end time as strings from the JSON keys start_time and end_time, and
 * parcels them as two strings with the start first. Either may be null; writeString and readString
 * keep a null as null across the Parcel.
 */
package com.bradevel.chuangzuoxiu.beans.videos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DouyinRankTime(@SerializedName("start_time")
                          var startTime: String? = null,
                          @SerializedName("end_time")
                          var endTime: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The order must match the constructor's two reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DouyinRankTime> {
        override fun createFromParcel(parcel: Parcel): DouyinRankTime {
            return DouyinRankTime(parcel)
        }

        override fun newArray(size: Int): Array<DouyinRankTime?> {
            return arrayOfNulls(size)
        }
    }
}
