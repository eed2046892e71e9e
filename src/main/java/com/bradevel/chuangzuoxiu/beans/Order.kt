package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * The order a pay request created. The app reads none of its fields, so none are kept; it only
 * travels inside PayBean.
 */
class Order : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order()
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
