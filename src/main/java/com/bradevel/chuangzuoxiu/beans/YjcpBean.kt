package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class YjcpBean(
    @SerializedName("url")
    var url: String? = null,
    override var localPath: String?,
    override var downloadProgress: Int?,
    var musicUrl: String? = null,
    var ziMuList: ArrayList<CaptionTxBean>? = null,
) : Parcelable,
    IDownloadInterface {
    override val downUrl: String?
        get() = this.url

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(localPath)
        // For example, a progress of 40 is written as 1 then 40, while null is written as a single
        // 0.
        if (downloadProgress == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(downloadProgress!!)
        }
        writeString(musicUrl)
        if (ziMuList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            ziMuList!!.run {
                writeInt(size)
                ziMuList!!.forEach {
                    it.writeToParcel(
                        dest,
                        flags
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YjcpBean> = object : Parcelable.Creator<YjcpBean> {
            override fun createFromParcel(source: Parcel): YjcpBean = YjcpBean(
                source.readString(),
                source.readString(),
                if (0 == source.readInt()) null else source.readInt(),
                source.readString(),
                if (source.readInt() != 0) {
                    source.readInt().run {
                        ArrayList<CaptionTxBean>(this).apply {
                            for (i in 0 until this@run) {
                                this.add(CaptionTxBean.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                } else null,
            )

            override fun newArray(size: Int): Array<YjcpBean?> = arrayOfNulls(size)
        }
    }
}
