/*
 * Holds one history entry (a name, an optional type defaulting to 1, and a hot flag), readable
 * from JSON through the Gson names and passable between Android components as a Parcel. The parcel
 * layout is name, then a 0/1 flag with type written only when present, then isHot as 1 or 0.
 * createFromParcel must read in exactly this order. Equality and hashing cover all three fields.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LocalHistoryBean(
    @SerializedName("name")
    val name:String?,
    @SerializedName("type")
    val type:Int?=1,
    @SerializedName("hot")
    val isHot:Boolean=false):Parcelable {

        companion object CREATOR : Parcelable.Creator<LocalHistoryBean> {
            override fun createFromParcel(parcel: Parcel): LocalHistoryBean {
                return LocalHistoryBean(
                    parcel.readString(),
                    if(parcel.readInt()==0){
                        null
                    } else parcel.readInt(),
                    parcel.readInt()!=0
                )
            }

            override fun newArray(size: Int): Array<LocalHistoryBean?> {
                return arrayOfNulls(size)
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if(type==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        // The boolean is stored as an int and read back as true for any nonzero value.
        parcel.writeInt(if (isHot)1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalHistoryBean) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (isHot != other.isHot) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls count as 0 and each step multiplies by 31, e.g. name null, type null, isHot true
        // gives 0, then 0, then 1.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (if (isHot) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LocalHistoryBean(name=$name, type=$type, isHot=$isHot)"
    }
}
