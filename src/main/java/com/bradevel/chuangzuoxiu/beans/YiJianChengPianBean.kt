package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class YiJianChengPianBean(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("zi_mu_list")
    var ziMuList: ArrayList<CaptionTxBean>? = null,
    var duration: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        // A leading 0 marks a null list and 1 a present one, so an empty list (written as 1 then a
        // size of 0) stays distinct from null after unparceling.
        if (ziMuList == null) writeInt(0) else {
            writeInt(1)
            ziMuList!!.run {
                writeInt(this.size)
                this.forEach { it.writeToParcel(dest, flags) }
            }
        }
        writeLong(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YiJianChengPianBean> = object : Parcelable.Creator<YiJianChengPianBean> {
            override fun createFromParcel(source: Parcel): YiJianChengPianBean = YiJianChengPianBean(
                source.readString(),
                if (source.readInt() != 0) {
                    // The count is read after the presence flag and before the captions, matching
                    // writeToParcel; each caption is rebuilt by CaptionTxBean's own CREATOR.
                    source.readInt().run {
                        ArrayList<CaptionTxBean>(this).apply {
                            for (i in 0 until this@run) {
                                this.add(CaptionTxBean.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                } else null,
                source.readLong()
            )

            override fun newArray(size: Int): Array<YiJianChengPianBean?> = arrayOfNulls(size)
        }
    }
}
