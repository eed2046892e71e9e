/*
 * Holds a named count with a selection flag. @Keep stops the shrinker from renaming it, so Gson
 * can still map its fields, and it is parcelled as name, number and then a 0/1 check flag.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MaterialSelectBean(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("number")
    var number: Int = 0, // 数量
    @SerializedName("check")
    var check: Boolean = false // 是否选择 默认未选择
) : Parcelable {

    /**
     * Reads in write order, and name is non-null when written, so its read is unwrapped with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(number)
        parcel.writeInt(if (check) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field Android looks up to rebuild the bean
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MaterialSelectBean> {

        override fun createFromParcel(parcel: Parcel): MaterialSelectBean {
            return MaterialSelectBean(parcel)
        }

        override fun newArray(size: Int): Array<MaterialSelectBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Equality uses all three fields, so toggling check makes an otherwise identical bean unequal,
     * and hashCode mixes the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaterialSelectBean) return false

        if (name != other.name) return false
        if (number != other.number) return false
        if (check != other.check) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + if (check) 1 else 0
        return result
    }
}
