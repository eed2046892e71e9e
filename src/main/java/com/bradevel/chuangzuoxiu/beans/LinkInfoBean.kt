/*
 * Carries a link's URL and index plus optional download state, and flattens them into a Parcel so
 * Android can pass them between components. writeToParcel and createFromParcel must agree on field
 * order: url, index, localPath, then a 0/1 presence flag followed by the progress only when the
 * flag is 1. Equality and hashing use only index, so two beans with the same index match even when
 * URL, path or progress differ.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

data class LinkInfoBean(
    var url:String="",
    var index:Long=0,
    override var localPath:String?,
    override var downloadProgress:Int?) : Parcelable,IDownloadInterface {
    companion object CREATOR : Parcelable.Creator<LinkInfoBean> {
        override fun createFromParcel(parcel: Parcel): LinkInfoBean {
            return LinkInfoBean(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString(),
                if(parcel.readInt()==0){
                    null
                } else{
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<LinkInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeLong(index)
        parcel.writeString(localPath)
        if(downloadProgress==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(downloadProgress!!)
        }
    }

    /**
     * Exposes url under the interface's name; the value is read from url on every access.
     */
    override val downUrl: String
        get() = url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LinkInfoBean

        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        return index.hashCode()
    }

    override fun toString(): String {
        return "LinkInfoBean(url=$url, index=$index, localPath=$localPath, downloadProgress=$downloadProgress)"
    }
}
