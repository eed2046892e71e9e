/*
 * Models a tree of category tabs, where each node holds ids, a display name, a check flag and an
 * optional list of child nodes of the same type. Parcelling is recursive: writeToParcel emits a
 * node's fields and then each child in turn, and the Parcel constructor rebuilds the children
 * through CREATOR in the same order. Equality and hashing rest only on dktCategoryId, which Gson
 * fills from the JSON key "id".
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class MaterilaTabBean(
    @SerializedName("pid")
    var pid: Int? = null,
    @SerializedName("check")
    var check: Boolean = false,
    @SerializedName("id")
    var dktCategoryId: Int? = null,
    @SerializedName("name")
    var cckName: String? = null,
    @SerializedName("list")
    var list: ArrayList<MaterilaTabBean>? = null
) : Parcelable {


    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let {
            // The list is framed as a presence flag, then a count, then that many nodes, and the
            // count is read once when the range is built. Two children read back as 1, 2 and then
            // two nested nodes.
            if (it == 0) null else {
                val lt = ArrayList<MaterilaTabBean>()
                for (i in 0 until parcel.readInt()) {
                    // i always equals the list's current size, so adding at index i appends.
                    lt.add(i, element = CREATOR.createFromParcel(parcel))
                }
                lt
            }
        }

    ) {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MaterilaTabBean

        // Tabs sharing a dktCategoryId are equal even when their names, checks or children differ.
        return dktCategoryId == other.dktCategoryId
    }

    override fun hashCode(): Int {
        return dktCategoryId ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(pid!!)
        }
        parcel.writeInt(if (check) 1 else 0)
        if (dktCategoryId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dktCategoryId!!)
        }
        parcel.writeString(cckName)

        // Each child writes its own fields and its own list, so subtrees nest inside the parcel. A
        // null list writes a lone 0, and an empty list writes 1 then 0.
        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            for (mutableList in list!!) {
                mutableList.writeToParcel(parcel, flags)
            }
        }
    }

    override fun toString(): String {
        return "MaterilaTabBean(pid=$pid, check=$check, dktCategoryId=$dktCategoryId, cckName=$cckName, list=$list)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MaterilaTabBean> {
            override fun createFromParcel(parcel: Parcel): MaterilaTabBean {
                return MaterilaTabBean(parcel)
            }

            override fun newArray(size: Int): Array<MaterilaTabBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
