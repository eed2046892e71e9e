package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WindowResultBean(
    @SerializedName("list")
    val list: List<ItemShowcaseBean>,
    @SerializedName("all_count")
    val allCount: Int,
    @SerializedName("all_extra_commission")
    val allExtraCommission: Int,
    @SerializedName("select_other_num")
    val otherNumber: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The count written here tells createFromParcel how many items to read; for an empty list
        // it is 0 and no item data follows.
        writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
        writeInt(allCount)
        writeInt(allExtraCommission)
        writeInt(otherNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WindowResultBean> = object : Parcelable.Creator<WindowResultBean> {
            override fun createFromParcel(source: Parcel): WindowResultBean {
                val size = source.readInt()
                val list = ArrayList<ItemShowcaseBean>(size)
                for (i in 0 until size) {
                    list.add(ItemShowcaseBean.CREATOR.createFromParcel(source))
                }
                return WindowResultBean(list, source.readInt(), source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<WindowResultBean?> = arrayOfNulls(size)
        }
    }
}
