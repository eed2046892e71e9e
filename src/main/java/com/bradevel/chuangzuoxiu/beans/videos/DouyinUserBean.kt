/*
 * Holds an account's profile and counters, parsed by Gson from the snake_case keys, plus a
 * selected flag that has no SerializedName. All nine fields go through a Parcel, and writeToParcel
 * and createFromParcel must list them in the same order. needReAuth and subDyName derive display
 * and decision values from the stored fields without changing them.
 */
package com.bradevel.chuangzuoxiu.beans.videos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DouyinUserBean(
        @SerializedName("dy_open_id")
        var dyOpenId: String? = null,
        @SerializedName("dy_auth_status")
        var dyAuthStatus: Int = 0,
        @SerializedName("dy_img")
        var dyImg: String? = null,
        @SerializedName("dy_nickname")
        var dyNickName: String,
        @SerializedName("fan_count")
        var fanCount: Int = 0,              // 抖音粉丝数
        @SerializedName("replace_num")
        var replaceNum: Int = 0,              //置换数量
        @SerializedName("all_show_window_num")
        var allWindowNum: Int = 0,             //橱窗数量
        @SerializedName("extra_commission")
        var extraCommission: Int = 0,          //额外佣金
        var selected: Boolean = false            //选中状态
) : Parcelable {

    /**
     * Returns true only when dyAuthStatus is exactly 1; every other value, including the default
     * 0, gives false.
     */
    fun needReAuth(): Boolean {
        return dyAuthStatus == 1
    }

    // Nicknames longer than five characters are cut to five and end in "..."
    fun subDyName(): String {
        // For example, a five-character name is returned unchanged, while "abcdefg" becomes
        // "abcde...".
        return dyNickName.takeIf { it.length <= 5 } ?: dyNickName.substring(0, 5) + "..."
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dyOpenId)
        parcel.writeInt(dyAuthStatus)
        parcel.writeString(dyImg)
        parcel.writeString(dyNickName)
        parcel.writeInt(fanCount)
        parcel.writeInt(replaceNum)
        parcel.writeInt(allWindowNum)
        parcel.writeInt(extraCommission)
        // The boolean is stored as the int 1 or 0, and the reader turns it back with a non-zero
        // test.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DouyinUserBean> {
        /**
         * The reads follow the write order field by field. dyNickName takes !! because the
         * constructor needs a non-null String, and writeToParcel always writes the non-null
         * dyNickName. The final readInt() != 0 restores selected.
         */
        override fun createFromParcel(parcel: Parcel): DouyinUserBean {
            return DouyinUserBean(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
            )
        }

        /**
         * Android calls this when it needs a typed array; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DouyinUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
