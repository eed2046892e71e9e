/*
 * Wraps one HistoryDayBean under the JSON key dateList and parcels it by delegating wholly to that
 * bean's own Parcelable code.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DateElement(@SerializedName("dateList") var dateList: HistoryDayBean) : Parcelable {
    constructor(parcel: Parcel) : this(
        HistoryDayBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No wrapper data is written, so the parcel holds only the bean's fields, which the
        // secondary constructor reads back through HistoryDayBean.CREATOR.
        dateList.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateElement> {
        override fun createFromParcel(parcel: Parcel): DateElement {
            return DateElement(parcel)
        }

        override fun newArray(size: Int): Array<DateElement?> {
            return arrayOfNulls(size)
        }
    }
}
