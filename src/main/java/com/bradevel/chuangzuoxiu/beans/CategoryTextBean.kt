/*
 * Holds a text value with its category list, speed, child group detail and temperature, mapped
 * from JSON by Gson through the SerializedName keys and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order.
 * Text goes first. Each nullable field follows as a 0/1 presence flag, with its value written only
 * when the flag is 1.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryTextBean(

        @SerializedName("text")
        var text: String? = null,
        @SerializedName("category")
        var category: ArrayList<CategoryBean>? = null,
        /**
         * 速度
         */
        @SerializedName("speed")
        var speed: Float? = null,
        @SerializedName("childTypeItem")
        var childTypeItemInfoBean: ChildGroupDetailBean? = null,
        @SerializedName("temperature")
        var temperature: Float? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(text)
        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size comes before the elements so the reader knows how many CategoryBean
            // payloads follow. For example, two categories write 1, 2 and then both payloads,
            // while an empty list writes 1, 0.
            writeInt(category!!.size)
            category!!.forEach { it.writeToParcel(this, flags) }
        }
        if (speed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(speed!!)
        }
        if (childTypeItemInfoBean == null) {
            writeInt(0)
        } else {
            writeInt(1)
            childTypeItemInfoBean!!.writeToParcel(this, flags)
        }
        if (temperature == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(temperature!!)
        }
    }

    class Creator : Parcelable.Creator<CategoryTextBean> {
        /**
         * Arguments are evaluated left to right, so each presence flag is read before the size or
         * value it guards.
         */
        override fun createFromParcel(parcel: Parcel): CategoryTextBean = CategoryTextBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<CategoryBean>().apply { (0 until parcel.readInt()).mapTo(this, { CategoryBean.CREATOR.createFromParcel(parcel) }) },
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else ChildGroupDetailBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat())

        override fun newArray(size: Int): Array<CategoryTextBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTextBean> = Creator()
    }
}
