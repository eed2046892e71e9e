/*
 * Wraps a list of caption entries, which Gson fills from the JSON key style, and writes them into
 * a Parcel inline. The layout is a presence int, then the count, then each CaptionTxBean's own
 * fields back to back. readCaptionList must therefore consume exactly what writeToParcel produces.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CaptionTxGroupBean (
   @SerializedName("style")
    var captionList:ArrayList<CaptionTxBean>?=null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        readCaptionList(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the size and each item
        val list = captionList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                // No class name or length is written for each item. Any mismatch inside
                // CaptionTxBean's own layout therefore shifts every later read in this list.
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaptionTxGroupBean> {
        override fun createFromParcel(parcel: Parcel): CaptionTxGroupBean {
            return CaptionTxGroupBean(parcel)
        }

        override fun newArray(size: Int): Array<CaptionTxGroupBean?> {
            return arrayOfNulls(size)
        }

        /**
         * A flag of 0 gives null. A flag of 1 with a count of 0 gives an empty list.
         */
        private fun readCaptionList(parcel: Parcel): ArrayList<CaptionTxBean>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<CaptionTxBean>(size)
            for (i in 0 until size) {
                list.add(CaptionTxBean.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
