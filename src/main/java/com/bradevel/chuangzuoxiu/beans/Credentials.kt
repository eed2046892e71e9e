/*
 * Holds temporary access credentials parsed by Gson from JSON keys such as AccessKeyId, and lets
 * them cross Android component boundaries as a Parcelable. All four fields are nullable strings,
 * written and read back in the same fixed order.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 访问token凭证
 */
data class Credentials(

    @SerializedName("AccessKeyId")
    var accessKeyId: String? = null,

    @SerializedName("AccessKeySecret")
    var accessKeySecret: String? = null,

    @SerializedName("Expiration")
    var expiration: String? = null,

    @SerializedName("SecurityToken")
    var securityToken: String? = null

) : Parcelable {
    /**
     * Reads the four strings in exactly the order writeToParcel wrote them; changing the order on
     * either side would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessKeyId)
        parcel.writeString(accessKeySecret)
        parcel.writeString(expiration)
        parcel.writeString(securityToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Credentials> {
        override fun createFromParcel(parcel: Parcel): Credentials {
            return Credentials(parcel)
        }

        override fun newArray(size: Int): Array<Credentials?> {
            return arrayOfNulls(size)
        }
    }

}
