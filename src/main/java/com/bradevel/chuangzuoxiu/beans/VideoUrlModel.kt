/*
 * Holds one video entry's text, timbre, caption list and video URL from JSON, plus showZimu and
 * volumCount, which have their own defaults. It also carries local download state through
 * IDownloadInterface. The whole object is parceled in a fixed field order. Booleans go as 1 or 0,
 * nullable Ints as a marker plus value, and the caption list as a marker, a count, then one
 * parcelable per element. createFromParcel has to consume the fields in exactly that order.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class VideoUrlModel(
    var showZimu: Boolean = true,
    @SerializedName("is_show")
    var isShow: Int? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("timbre_id")
    var timbreId: Int? = null,
    @SerializedName("time")
    var time: String? = null,
    var volumCount: Int = 10,
    @SerializedName("zi_mu_json")
    var ziMuJson: ArrayList<CaptionTxBean>? = null,
    @SerializedName("video_url")
    var videoUrl: String? = null,
    override var localPath: String? = null,
    override var downloadProgress: Int? = null

) : Parcelable,IDownloadInterface {

    /**
     * This is computed from videoUrl on every access, so it is not a separate field and is not
     * parceled.
     */
    override val downUrl get()=videoUrl

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // Reading maps any non-zero int back to true.
            writeInt(if (showZimu) 1 else 0)
        isShow?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        writeString(text)

        timbreId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        writeString(time)
        writeInt(volumCount)
        // Two captions write 1, 2, caption, caption, and a null list writes just 0. An empty list
        // writes 1, 0 and so reads back as an empty list rather than null.
        ziMuJson?.let {
            parcel.writeInt(1)
            writeInt(it.size)
            it.forEach {captionTxBean ->
                writeParcelable(captionTxBean,flags)
            }
        } ?: parcel.writeInt(0)
        writeString(videoUrl)
        // localPath and downloadProgress are parceled too, so download state crosses the Parcel
        // along with the data.
        writeString(localPath)
        downloadProgress?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoUrlModel> = object : Parcelable.Creator<VideoUrlModel> {
            override fun createFromParcel(source: Parcel): VideoUrlModel = VideoUrlModel(
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readInt(),
                if (source.readInt() == 0) null else ArrayList<CaptionTxBean>().apply {
                    // This reads exactly the stored count of captions, resolving their class
                    // through VideoUrlModel's class loader. A count of 0 adds nothing.
                    var size = source.readInt()
                    while (size>0) {
                        add(source.readParcelable(VideoUrlModel::class.java.classLoader))
                        size--
                    }
                },
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<VideoUrlModel?> = arrayOfNulls(size)
        }
    }
}
