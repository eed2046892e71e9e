/*
 * Holds a list of order beans and a rank time, which Gson fills from the JSON keys all_order_list
 * and time, and carries them between Android components through a Parcel. The Parcel constructor
 * reads back exactly what writeToParcel writes, field by field and in the same order.
 */
package com.bradevel.chuangzuoxiu.beans.videos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DouyinOrderListBean(@SerializedName("all_order_list")
                               var douyinOrderList: ArrayList<DouyinOrderBean>? = null,
                               @SerializedName("time")
                               var rankTime: DouyinRankTime? = null) : Parcelable {
    // Each nullable field is preceded by a presence flag; the list also carries its size.
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { present ->
                if (present == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<DouyinOrderBean>(size).apply {
                        // Each element is rebuilt by its own CREATOR in sequence, so a list
                        // written with flag 1 and size 0 comes back as an empty list, not null.
                        repeat(size) { add(DouyinOrderBean.CREATOR.createFromParcel(parcel)) }
                    }
                }
            },
            if (parcel.readInt() != 0) DouyinRankTime.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * Writes the list first and then the time, matching the read order in the constructor;
     * changing either side alone misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = douyinOrderList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, flags)
            }
        }
        val time = rankTime
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            time.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DouyinOrderListBean> {
        override fun createFromParcel(parcel: Parcel): DouyinOrderListBean {
            return DouyinOrderListBean(parcel)
        }

        override fun newArray(size: Int): Array<DouyinOrderListBean?> {
            return arrayOfNulls(size)
        }
    }
}
