package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * select has no SerializedName, so Gson maps it by its field name.
 */
data class HuaFontBean(
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("style")
    var style: CckStyle? = null,
    var select: Boolean = false
): Parcelable{
    /**
     * Reads img, name, the style flag with an optional style, then select, matching
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CckStyle.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(name)
        // A 0/1 flag marks whether a style follows.
        val style = this.style
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            style.writeToParcel(parcel, flags)
        }
        // select goes out as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HuaFontBean> {
        override fun createFromParcel(parcel: Parcel): HuaFontBean {
            return HuaFontBean(parcel)
        }

        override fun newArray(size: Int): Array<HuaFontBean?> {
            return arrayOfNulls(size)
        }
    }
}
