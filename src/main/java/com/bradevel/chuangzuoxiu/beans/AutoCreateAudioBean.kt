/*
 * Groups a background-music model, a subtitle flag and a video model, and makes the set Parcelable
 * by nesting each model's own parcel format. isShowZimu has no SerializedName, so Gson matches it
 * by property name; it defaults to true.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AutoCreateAudioBean(
    @SerializedName("bgm_url_model")
    var bgmUrlModel: BgMusicBean? = null,
    var isShowZimu: Boolean = true,
    @SerializedName("video_url_model")
    var videoUrlModel: VideoUrlModel? = null
) : Parcelable {
    // Each nullable model is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BgMusicBean.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) VideoUrlModel.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // A present model writes 1 and then its own fields, so the reader must call that model's
        // CREATOR right after seeing 1.
        if (bgmUrlModel == null) parcel.writeInt(0) else {
            parcel.writeInt(1);bgmUrlModel!!.writeToParcel(parcel, flags);
        }
        // The subtitle flag sits between the two models, matching the constructor's middle read.
        parcel.writeInt(if (isShowZimu) 1 else 0)
        if (videoUrlModel == null) parcel.writeInt(0) else {
            parcel.writeInt(1);videoUrlModel!!.writeToParcel(parcel, flags);
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutoCreateAudioBean> {
        override fun createFromParcel(parcel: android.os.Parcel): AutoCreateAudioBean {
            return AutoCreateAudioBean(parcel)
        }

        override fun newArray(size: Int): Array<AutoCreateAudioBean?> {
            return arrayOfNulls(size)
        }
    }
}
