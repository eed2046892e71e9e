/*
 * Wraps a Gson-parsed list of KouBoBean items and makes that list parcelable. It writes every item
 * into the same Parcel with the item's own writeToParcel and rebuilds each one through
 * KouBoBean.CREATOR.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KouBoGroupBean(

    @SerializedName("list")
    var list: ArrayList<KouBoBean>? = null

) : Parcelable {
    /**
     * A leading 0 restores a null list. Otherwise the next int is the item count, and exactly that
     * many KouBoBean records are read in order, each taking its own fields from the shared parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let {
            ArrayList<KouBoBean>(it).apply {
                for (i in 0 until it) {
                    add(KouBoBean.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout is flag 1, then the size, then each item's fields. A two-item list writes 1,
        // 2, item one and item two, while a null list writes only 0.
        list?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, flags)
            }
        }?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KouBoGroupBean> {
        override fun createFromParcel(parcel: Parcel): KouBoGroupBean {
            return KouBoGroupBean(parcel)
        }

        override fun newArray(size: Int): Array<KouBoGroupBean?> {
            return arrayOfNulls(size)
        }
    }
}
