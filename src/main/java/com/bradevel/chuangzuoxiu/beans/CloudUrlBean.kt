/*
 * Carries a video URL, read by Gson from the key video_url, together with local download and
 * selection state, and can travel as a Parcelable. writeToParcel and CREATOR must keep the same
 * field order: url, localPath, a presence flag with downloadProgress, then isSelect and isPlay as
 * 0/1 ints.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CloudUrlBean(
    @SerializedName("video_url")
    var url: String? = null,
    override var localPath: String? = null,
    override var downloadProgress: Int? = null,
    override var isSelect: Boolean = false,
    override var isPlay: Boolean = false): Parcelable, IDownloadInterface, ISelectInterface {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CloudUrlBean> {
            override fun createFromParcel(parcel: Parcel): CloudUrlBean {
                // Arguments are evaluated left to right, so the reads follow the write order; a
                // zero flag yields null progress and consumes no further int.
                return CloudUrlBean(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CloudUrlBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A view of url with no storage of its own, so changing url changes downUrl.
     */
    override val downUrl: String?
        get() = url

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(localPath)
        // A progress of 40 writes the ints 1, 40, while null writes only 0.
        if (downloadProgress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(downloadProgress!!)
        }
        out.writeInt(if (isSelect) 1 else 0)
        out.writeInt(if (isPlay) 1 else 0)
    }
}
