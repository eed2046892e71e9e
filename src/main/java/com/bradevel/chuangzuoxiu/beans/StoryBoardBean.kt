/*
 * Holds one storyboard entry (text, category, speed) that Gson fills from JSON keys and that
 * Android can pass through a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same
 * order: two strings, then a flag int, then the speed only when it is non-null.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 分镜
 * 属性：
 * text：文本
 * category：关键字
 * speed：语速
 */
data class StoryBoardBean(
    @SerializedName("text") var text: String? = null
    , @SerializedName("category") var category: String? = null
    , @SerializedName("speed")var speed: Float? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(category)
        // 先写入标记位，区分 speed 是否为 null
        if (speed == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeFloat(speed!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryBoardBean> {
        override fun createFromParcel(parcel: Parcel): StoryBoardBean {
            // Reads in write order. A flag of 0 gives a null speed and any other flag reads the
            // float, so flag 1 followed by 1.5f gives a speed of 1.5.
            return StoryBoardBean(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat())
        }

        override fun newArray(size: Int): Array<StoryBoardBean?> {
            return arrayOfNulls(size)
        }
    }
}
