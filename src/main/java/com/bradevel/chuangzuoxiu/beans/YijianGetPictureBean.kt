package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class YijianGetPictureBean(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("pictures")
    var pictures: ArrayList<String>? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("url")
    var url: String? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        // writeStringList accepts a null list, and createStringArrayList on the reading side
        // returns null for it, so a missing pictures list stays null after the round trip.
        writeStringList(pictures)
        writeString(title)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YijianGetPictureBean> =
            object : Parcelable.Creator<YijianGetPictureBean> {
                override fun createFromParcel(source: Parcel): YijianGetPictureBean =
                    YijianGetPictureBean(
                        source.readString(),
                        source.createStringArrayList(),
                        source.readString(),
                        source.readString()
                    )

                override fun newArray(size: Int): Array<YijianGetPictureBean?> =
                    arrayOfNulls(size)
            }
    }
}
