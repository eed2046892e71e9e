/*
 * Groups three ShopScoreBean entries (product, logistics and service) parsed from JSON, and
 * parcels them. Each nested bean is written after an int flag: 1 means a bean follows and 0 means
 * null, so nulls survive the round trip. The constructor must read the three slots in the same
 * product, logistics, service order.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShopScoreGroupBean(@SerializedName("product_score") var productScore: ShopScoreBean? = null,
                              @SerializedName("logistics_score") var logisticsScore: ShopScoreBean? = null,
                              @SerializedName("service_score") var serviceScore: ShopScoreBean? = null) : Parcelable {
    /**
     * Each argument reads a flag and, only when the flag is nonzero, the nested bean. Kotlin
     * evaluates arguments left to right, so the slots come back in write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else ShopScoreBean.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ShopScoreBean.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ShopScoreBean.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            // A null productScore takes the elvis branch and writes only 0. Otherwise the code
            // writes 1 followed by the bean's two strings.
            productScore?.let { item ->
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }
        parcel.let {
            logisticsScore?.let { item ->
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }
        parcel.let {
            serviceScore?.let { item ->
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopScoreGroupBean> {
        override fun createFromParcel(parcel: Parcel): ShopScoreGroupBean {
            return ShopScoreGroupBean(parcel)
        }

        override fun newArray(size: Int): Array<ShopScoreGroupBean?> {
            return arrayOfNulls(size)
        }
    }

}
