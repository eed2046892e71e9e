/*
 * Carries an announcement popup's upgrade switch, title and content, filled by Gson from JSON and
 * made Parcelable. The parcel constructor reads fields in the exact order writeToParcel writes
 * them, so reordering one side breaks the other.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AnnouncementPopup(

    @SerializedName("appUpgradeSwitch")
    var appUpgradeSwitch: Boolean = false,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // The boolean travels as an int: true writes 1, and the reader treats any nonzero value as
        // true.
        parcel.writeInt(if (appUpgradeSwitch) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementPopup> {
        override fun createFromParcel(parcel: android.os.Parcel): AnnouncementPopup {
            return AnnouncementPopup(parcel)
        }

        override fun newArray(size: Int): Array<AnnouncementPopup?> {
            return arrayOfNulls(size)
        }
    }
}
