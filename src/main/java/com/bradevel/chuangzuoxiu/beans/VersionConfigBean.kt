package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Switches of the app configuration: appQtdl "1" offers phone login, huaWeiPassExamine 1 marks the
 * Huawei review, openAppFenxiao "1" shows the distribution entry.
 */
data class VersionConfigBean(
    @SerializedName("appQtdl")
    var appQtdl: String? = null,
    @SerializedName("huaWeiPassExamine")
    var huaWeiPassExamine: Int? = null,
    @SerializedName("openAppFenxiao")
    var openAppFenxiao: String? = null
) : Parcelable {

    /**
     * huaWeiPassExamine is a 0/1 flag followed by the value when 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appQtdl)
        if (huaWeiPassExamine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(huaWeiPassExamine!!)
        }
        parcel.writeString(openAppFenxiao)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VersionConfigBean> {
        override fun createFromParcel(parcel: Parcel): VersionConfigBean {
            return VersionConfigBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VersionConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
