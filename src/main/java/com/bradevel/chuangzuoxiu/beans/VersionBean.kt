/*
 * Holds one version record that Gson fills from JSON through the SerializedName keys, and lets it
 * be passed through an Android Parcel. writeToParcel and CREATOR.createFromParcel have to handle
 * the fields in the same fixed order, or every field after the first mismatch reads wrong data.
 * Nullable Ints are stored as a presence marker followed by the value. Strings go straight through
 * writeString and readString, which carry null themselves.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VersionBean(
    @SerializedName("channel")
    var channel: Int? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("deleted_at")
    var deletedAt: String? = null,
    @SerializedName("describe")
    var describe: String? = null,
    @SerializedName("download_path")
    var downloadPath: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("is_force_update")
    var isForceUpdate: Int? = null,
    @SerializedName("is_online")
    var isOnline: Int? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("is_open_voice")
    var isOpenVoice: Int = 0,
    @SerializedName("version")
    var version: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as 1 followed by the value, or as a single 0 when it is
        // null. For example, channel = 5 writes 1, 5 and a null channel writes only 0.
        channel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        code?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // No marker is needed here because writeString records null itself.
        parcel.writeString(createdAt)
        parcel.writeString(deletedAt)
        parcel.writeString(describe)
        parcel.writeString(downloadPath)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        isForceUpdate?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        isOnline?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(updatedAt)
        // isOpenVoice is non-null and defaults to 0, so it is written bare, with no marker.
        parcel.writeInt(isOpenVoice)
        parcel.writeString(version)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionBean> = object : Parcelable.Creator<VersionBean> {
            // The arguments follow the constructor's positional order, which matches the write
            // order. Kotlin evaluates them left to right, so each marker readInt runs before its
            // value readInt. A marker of 0 consumes only that one int.
            override fun createFromParcel(source: Parcel): VersionBean =
                VersionBean(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readInt(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<VersionBean?> = arrayOfNulls(size)
        }
    }
}
