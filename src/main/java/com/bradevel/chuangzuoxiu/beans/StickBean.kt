/*
 * Describes a downloadable sticker with its url, name, check state, local path, download progress
 * and list position. It exposes url as downUrl for IDownloadInterface and can be parcelled. Two
 * StickBeans are equal when their urls match, whatever their other fields hold.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * @param downloadProgress 下载进度
 */
data class StickBean(
    var url: String = "",
    var name: String = "",
    var check: Boolean = false,
    override var localPath: String?,//本地路径
    override var downloadProgress: Int?,
    var position: Int = 0
) : Parcelable, IDownloadInterface {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeInt(if (check) 1 else 0)
        parcel.writeString(localPath)
        downloadProgress?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val downUrl: String
        get() = url

    companion object CREATOR : Parcelable.Creator<StickBean> {
        override fun createFromParcel(parcel: Parcel): StickBean {
            return StickBean(parcel)
        }

        override fun newArray(size: Int): Array<StickBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) {
            return false
        }
        other as StickBean
        return url == other.url
    }

    // equals compares only url, so the hash must depend on url alone
    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "StickBean(url=$url, name=$name, check=$check, localPath=$localPath, downloadProgress=$downloadProgress, position=$position)"
    }


}
