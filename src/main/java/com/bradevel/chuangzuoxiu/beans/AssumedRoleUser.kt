/*
 * Holds an assumed role's Arn and AssumedRoleId, mapped by Gson from capitalised JSON keys, and
 * makes the pair Parcelable.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AssumedRoleUser(
    @SerializedName("Arn")
    var arn: String? = null,
    @SerializedName("AssumedRoleId")
    var assumedRoleId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes arn before assumedRoleId, the order the parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(arn)
        parcel.writeString(assumedRoleId)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssumedRoleUser> {
        override fun createFromParcel(parcel: android.os.Parcel): AssumedRoleUser {
            return AssumedRoleUser(parcel)
        }

        override fun newArray(size: Int): Array<AssumedRoleUser?> {
            return arrayOfNulls(size)
        }
    }
}
