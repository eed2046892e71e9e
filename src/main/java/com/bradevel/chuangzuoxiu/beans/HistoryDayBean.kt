/*
 * Groups a list of HistoryBean records under one date string, which Gson fills from the "time" and
 * "timeList" keys. When parcelled, the date is written first and then the list. Each item is
 * written inline through its own writeToParcel. The Creator reads the date and list in the same
 * order and rebuilds each item through HistoryBean.CREATOR.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HistoryDayBean(@SerializedName("time") var date: String? = null,
                          @SerializedName("timeList") var historyList: ArrayList<HistoryBean>? = null
) : Parcelable {

    // The list is written as a 0/1 presence flag, then its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        if (historyList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(historyList!!.size)
            // Items are written back to back with no separators, so the reader must call
            // createFromParcel exactly size times to stay aligned.
            historyList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HistoryDayBean> {
        override fun createFromParcel(parcel: Parcel): HistoryDayBean {
            return HistoryDayBean(
                    parcel.readString(),
                    parcel.run {
                        if (readInt() == 0) null
                        else {
                            // temp is the item count; for example, 3 gives an ArrayList with
                            // capacity 3 and three createFromParcel calls.
                            val temp = readInt()
                            ArrayList<HistoryBean>(temp).apply {
                                for (i in 0 until temp)
                                    add(HistoryBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    })
        }

        override fun newArray(size: Int): Array<HistoryDayBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The static CREATOR field lets the framework, and any parcelled list of these beans, rebuild
     * instances.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryDayBean> = Creator()
    }
}
