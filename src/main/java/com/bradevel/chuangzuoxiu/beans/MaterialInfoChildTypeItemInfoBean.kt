/*
 * Holds one material item that Gson fills from snake_case JSON keys and that passes between
 * Android components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, and each nullable Int is framed by a presence flag. CREATOR sends
 * unparcelling through that constructor. equals and hashCode rest on id alone, and downUrl picks
 * the URL to download based on sType.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MaterialInfoChildTypeItemInfoBean(
    @SerializedName("classify_id")
    var classifyId: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("s_type") // 1 动图 2 图片
    var sType: Int = 1,
    @SerializedName("start_time")
    var startTime: Long = 0L, // 开始时间
    @SerializedName("edit_video_time")
    var editVideoTime: Long = 0L, //长度
    @SerializedName("img_url")
    var imgUrl: String? = null,
    @SerializedName("video_img_url")
    var videoImgUrl: String? = null,
    @SerializedName("parent_material_id")
    var parentMaterialId: Int? = null,
    @SerializedName("video_url")
    var videoUrl: String? = null,
    @SerializedName("video_time")
    var videoTime: String = "0",
    @SerializedName("check")
    var check: Boolean = false,
    @SerializedName("index")
    var index: Int = -1,
    @SerializedName("word_text") // 文案
    var wordText: String? = null,
    @SerializedName("storyboard") // 分镜
    var storyboard: String? = null,
    override var localPath: String?,
    override var downloadProgress: Int?
) : IDownloadInterface, Parcelable {
    /**
     * An sType of 1 picks videoUrl, and any other value, such as 2, picks imgUrl.
     */
    override val downUrl: String? get() = if (sType == 1) videoUrl else imgUrl


    /**
     * Items are equal when their ids match, whatever their other fields hold, and two items with
     * null ids are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MaterialInfoChildTypeItemInfoBean

        return id == other.id
    }

    override fun hashCode(): Int {
        // Matches equals: a null id hashes to 0, so every item without an id lands in the same
        // bucket.
        return id?.toInt() ?: 0
    }

    /**
     * Reads in writeToParcel order. Each nullable Int is a flag, followed by its value only when
     * the flag is nonzero. videoTime is non-null when written, so its read is unwrapped with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Int writes a lone 0 flag, and a present one writes 1 then the value, so a
        // classifyId of 7 writes 1 then 7.
        if (classifyId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(classifyId!!)
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeInt(sType)
        parcel.writeLong(startTime)
        parcel.writeLong(editVideoTime)
        parcel.writeString(imgUrl)
        parcel.writeString(videoImgUrl)

        if (parentMaterialId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(parentMaterialId!!)
        }
        parcel.writeString(videoUrl)
        parcel.writeString(videoTime)
        parcel.writeInt(if (check) 1 else 0)
        parcel.writeInt(index)
        parcel.writeString(wordText)
        parcel.writeString(storyboard)
        // localPath and downloadProgress go last, matching the last two reads in the Parcel
        // constructor.
        parcel.writeString(localPath)

        if (downloadProgress == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(downloadProgress!!)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    fun deepCopy(): MaterialInfoChildTypeItemInfoBean {
        // Builds a new instance with the same field values through the data class copy, and it
        // equals the original because id is unchanged.
        return this.copy(id = this.id?.toInt())
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MaterialInfoChildTypeItemInfoBean> {
            override fun createFromParcel(parcel: Parcel): MaterialInfoChildTypeItemInfoBean {
                return MaterialInfoChildTypeItemInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<MaterialInfoChildTypeItemInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
