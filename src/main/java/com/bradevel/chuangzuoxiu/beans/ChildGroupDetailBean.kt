/*
 * Carries a child group's id, classify name and material list, read from JSON by Gson and sent
 * through a Parcel in a fixed order. The id goes first behind a 0/1 flag, then the name, then the
 * material list as a flag, a size and its elements.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChildGroupDetailBean(@SerializedName("id")
                                var id: Int? = null,
                                @SerializedName("classify_name")
                                var classifyName: String = "",
                                @SerializedName("material_list")
                                var materialList: ArrayList<MaterialInfoChildTypeItemInfoBean>? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        // classifyName is non-null, so writeString always stores a real string, and the reader's
        // readString()!! depends on that.
        writeString(classifyName)
        if (materialList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(materialList!!.size)
            materialList!!.forEach { it.writeToParcel(this, flags) }
        }
    }

    class Creator : Parcelable.Creator<ChildGroupDetailBean> {
        /**
         * Reads in the same order as writeToParcel. A missing material list stays null rather than
         * becoming an empty list.
         */
        override fun createFromParcel(parcel: Parcel): ChildGroupDetailBean = ChildGroupDetailBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ArrayList<MaterialInfoChildTypeItemInfoBean>().apply { (0 until parcel.readInt()).mapTo(this, { MaterialInfoChildTypeItemInfoBean.CREATOR.createFromParcel(parcel) }) })

        override fun newArray(size: Int): Array<ChildGroupDetailBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildGroupDetailBean> = Creator()
    }
}
