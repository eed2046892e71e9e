/*
 * Carries a custom background music file's URL, cover image, duration, start point and volume, and
 * copies them into and out of an Android Parcel in a fixed field order. It also implements the
 * download interface by mapping downUrl to url and storing localPath and downloadProgress. Those
 * two have no defaults, so every constructor call must supply them.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BgmUrlModel(
    @SerializedName("img_url")
    var imgUrl: String? = null,
    @SerializedName("is_show")
    var isShow: Int? = null,
    @SerializedName("time")
    var time: String = "0.0",                        // 自定义音乐文件时长
    @SerializedName("url")
    var url: String? = null,
    var startTime: Long = 0,                        // 自定义音乐文件开始点时间
    var volumCount: Int = 20,                       // 自定义音乐 音量

    // 本地下载地址
    override var localPath: String?,
    override var downloadProgress: Int?
) : Parcelable, IDownloadInterface {
    override val downUrl: String?
        get() = url

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(imgUrl)
        // isShow uses a presence flag: null writes 0 alone, while 3 writes 1 then 3, matching the
        // conditional read in Creator.
        if (isShow==null) {
            parcel?.writeInt(0)
        }else{
            parcel?.writeInt(1)
            isShow?.let {
                parcel?.writeInt(it)
            }
        }
        parcel?.writeString(time)
        parcel?.writeString(url)
        parcel?.writeLong(startTime)
        parcel?.writeInt(volumCount)
        parcel?.writeString(localPath)
        if (downloadProgress==null) {
            parcel?.writeInt(0)
        }else{
            parcel?.writeInt(1)
            downloadProgress?.let {
                parcel?.writeInt(it)
            }
        }
    }

class Creator : Parcelable.Creator<BgmUrlModel> {
    override fun createFromParcel(parcel: Parcel): BgmUrlModel {
        // Reads follow the writeToParcel order exactly; each nullable Int consumes an extra int
        // only when its flag is nonzero.
        return BgmUrlModel(
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            parcel.readString() ?: "0.0",
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
        )
    }

    override fun newArray(size: Int): Array<BgmUrlModel?> {
        return arrayOfNulls(size)
    }
}

companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BgmUrlModel> = Creator()
}

}
