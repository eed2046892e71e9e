/*
 * Parcelable holder for a nullable type code and a nullable list of ChildGroupDetailBean entries,
 * filled by Gson from the keys type and classify_list. writeToParcel and CREATOR must use the same
 * layout: a 0/1 presence flag before type, then a presence flag, a count and each element for the
 * list.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChildTypeDetailBean(
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("classify_list")
    var classifyList: ArrayList<ChildGroupDetailBean>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ChildTypeDetailBean> {
            override fun createFromParcel(parcel: Parcel): ChildTypeDetailBean {
                // A zero flag means type was null and no value follows; otherwise the next int is
                // the value, so the ints 1, 7 read back as type 7.
                val type = if (parcel.readInt() == 0) null else parcel.readInt()
                var classifyList: ArrayList<ChildGroupDetailBean>? = null
                // A non-zero flag precedes the element count when the list is present
                if (parcel.readInt() != 0) {
                    val classCount = parcel.readInt()
                    classifyList = ArrayList(classCount)
                    for (i in 0 until classCount) {
                        // Each element is read in the order writeToParcel wrote it, which keeps
                        // the parcel position aligned for the next element.
                        classifyList.add(ChildGroupDetailBean.CREATOR.createFromParcel(parcel))
                    }
                }

                return ChildTypeDetailBean(type, classifyList)
            }

            override fun newArray(size: Int): Array<ChildTypeDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type!!)
        }

        // An empty list writes 1 then 0, so it reads back as an empty list rather than null.
        if (classifyList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(classifyList!!.size)
            classifyList!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }
}
