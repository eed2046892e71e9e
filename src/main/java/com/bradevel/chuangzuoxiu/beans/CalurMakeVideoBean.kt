/*
 * Bundles an optional list of material items with an optional audio bean so both can travel in one
 * Parcel. writeToParcel and readVideoList must agree on one layout. That layout is a presence int,
 * then the list size and each item as a Parcelable, then the audio bean.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CalurMakeVideoBean (var videoList:ArrayList<MaterialInfoChildTypeItemInfoBean>?=null,var audioData: AutoCreateAudioBean? = null): Parcelable {
    /**
     * Kotlin evaluates the arguments left to right, so the list is read before the audio bean,
     * which matches the write order.
     */
    constructor(parcel: Parcel) : this(
        readVideoList(parcel),
        parcel.readParcelable(CalurMakeVideoBean::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size and each item
        val list = videoList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeParcelable(audioData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalurMakeVideoBean> {
        override fun createFromParcel(parcel: Parcel): CalurMakeVideoBean {
            return CalurMakeVideoBean(parcel)
        }

        override fun newArray(size: Int): Array<CalurMakeVideoBean?> {
            return arrayOfNulls(size)
        }

        /**
         * A flag of 1 followed by a size of 2 gives a two-item list. A flag of 0 gives null rather
         * than an empty list, so null and empty stay distinct after a round trip.
         */
        private fun readVideoList(parcel: Parcel): ArrayList<MaterialInfoChildTypeItemInfoBean>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<MaterialInfoChildTypeItemInfoBean?>(size)
            for (i in 0 until size) {
                list.add(parcel.readParcelable(CalurMakeVideoBean::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return list as ArrayList<MaterialInfoChildTypeItemInfoBean>
        }
    }
}
