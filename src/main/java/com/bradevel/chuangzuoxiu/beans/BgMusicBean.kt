/*
 * Holds one background music entry parsed from JSON by Gson through the SerializedName keys,
 * together with local play, trim start, volume, download and selection state, and flattens all of
 * it into an Android Parcel. writeToParcel and Creator.createFromParcel must walk the fields in
 * the same order. Booleans travel as 1/0 ints, and each nullable Int travels behind a presence
 * flag. downUrl hands the download interface the same url field that Gson fills.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class  BgMusicBean(
    var isYuan : Boolean = false,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("img_url")
    var imgUrl: String? = null,
    @SerializedName("is_show")
    var isShow: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("time")
    var time: String? = null,
    var isPlayStatus: Boolean  = false,//点击播放
    var startTime: Long = 0,//截取时长
    var volumCount: Int = 10,
    @SerializedName("url")
    var url: String? = null,
    // 本地下载地址
    override var localPath: String? = null,
    override var downloadProgress: Int? = null,
    // 是否多选
    override var isSelect: Boolean = false,
    // 是否播放
    override var isPlay: Boolean = false,
) :  Parcelable, IDownloadInterface ,ISelectInterface{
    /**
     * Download code gets its remote address from url; no separate download field exists.
     */
    override val downUrl: String?
        get() = url

    /**
     * Zero marks that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeInt(if (isYuan) 1 else 0)
        parcel?.let {
            // A nullable Int is written as a flag, then the value: id = null writes only 0, while
            // id = 5 writes 1 then 5; the reader skips the value read when the flag is 0.
            if (id==null) {
                it.writeInt(0)
            }else{
                it.writeInt(1)
                id?.let {
                    parcel.writeInt(it)
                }
            }
            parcel.writeString(imgUrl)
            if (isShow==null) {
                it.writeInt(0)
            }else{
                it.writeInt(1)
                isShow?.let {
                    parcel.writeInt(it)
                }
            }
            parcel.writeString(name)
            parcel.writeString(time)
            parcel.writeInt(if (isPlayStatus)1 else 0)
            parcel.writeLong(startTime)
            parcel.writeInt(volumCount)
            parcel.writeString(url)
            parcel.writeString(localPath)
            if (downloadProgress==null) {
                it.writeInt(0)
            }else{
                it.writeInt(1)
                downloadProgress?.let {
                    parcel.writeInt(it)
                }
            }
            // These two ints must stay in this order to match the two final boolean reads in
            // createFromParcel.
            parcel.writeInt(if (isSelect) 1 else 0)
            parcel.writeInt(if (isPlay)1 else 0)

        }
    }

class Creator : Parcelable.Creator<BgMusicBean> {
    override fun createFromParcel(parcel: Parcel): BgMusicBean {
        // Arguments are read by position in the exact write order, so adding, removing or
        // reordering a field in writeToParcel without mirroring it here shifts every later read.
        return BgMusicBean(
            parcel.readInt()!=0,
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readInt()!=0,
            parcel.readInt()!=0,
        )
    }

    /**
     * The array starts filled with nulls for the caller to fill.
     */
    override fun newArray(size: Int): Array<BgMusicBean?> {
        return arrayOfNulls(size)
    }
}

companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BgMusicBean> = Creator()
}

}
