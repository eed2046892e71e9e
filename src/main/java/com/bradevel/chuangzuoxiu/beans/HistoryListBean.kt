/*
 * Holds the list of DateElement entries that Gson fills from the "list" key and carries it between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order, and CREATOR builds every instance through that constructor.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HistoryListBean(
    @SerializedName("list")
    var historyDayList: ArrayList<DateElement>? = null,
) : Parcelable {
    // A leading 0/1 flag marks a null list, followed by the size and each element.
    constructor(parcel: Parcel) : this(
        historyDayList = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The list is presized to the count read, so a count of 0 yields an empty list, which
            // stays distinct from the null case.
            val list = ArrayList<DateElement>(size)
            for (i in 0 until size) {
                list.add(DateElement.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = historyDayList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (element in list) {
                // Each element writes itself in sequence, so DateElement must read back exactly
                // what it writes, or every later element is misread.
                element.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryListBean> {
        override fun createFromParcel(parcel: Parcel): HistoryListBean {
            return HistoryListBean(parcel)
        }

        override fun newArray(size: Int): Array<HistoryListBean?> {
            return arrayOfNulls(size)
        }
    }
}
