package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Temporary upload credentials from the sts call. The key is capitalized like the keys inside
 * Credentials.
 */
data class OssStsDataBean(
    @SerializedName("Credentials")
    var credentials: Credentials? = null
) : Parcelable {

    /**
     * A 0/1 flag, then Credentials' own fields when 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (credentials == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            credentials!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OssStsDataBean> {
        override fun createFromParcel(parcel: Parcel): OssStsDataBean {
            return OssStsDataBean(
                if (parcel.readInt() == 0) null else Credentials.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OssStsDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
