/*
 * Holds one item that Gson fills from JSON through the SerializedName keys, and lets that item
 * travel in an Android Parcel. A Parcel is read back in sequence with no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order. The CREATOR
 * companion rebuilds each instance through that constructor.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KouBoBean(
    @SerializedName("describe")
    var describe: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("is_default")
    var isDefault: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("sz_url")
    var szUrl: String? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("every_second_text_number")
    var everySecondTextNumber: String? = "4.0",

    @SerializedName("music_generate_channel")
    var musicChannel: Int = 0,

    @SerializedName("img_url")
    var imgUrl: String? = null,

    override var isPlay: Boolean = false,

    override var isSelect: Boolean = false,

    var isPlayStatus: Boolean = false,

    @SerializedName("url")
    var url: String? = null

) : Parcelable, ISelectInterface {
    /**
     * Reads the values back in the exact order writeToParcel wrote them. For id and isDefault, a
     * leading int of 0 means null; otherwise the next int is the value. Booleans come back true
     * for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    /**
     * Any field added, removed or reordered here must change the same way in the Parcel
     * constructor, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(describe)
        // A nullable Int is written as a presence flag and then the value. For example, id = 7
        // becomes 1, 7, while a null id becomes a single 0, and the constructor checks that flag
        // before it reads a second int.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        isDefault?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(szUrl)
        parcel.writeString(text)
        parcel.writeString(everySecondTextNumber)
        parcel.writeInt(musicChannel)
        parcel.writeString(imgUrl)
        // Each boolean is stored as 1 or 0 because it is written as an int.
        parcel.writeInt(if (isPlay) 1 else 0)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(if (isPlayStatus) 1 else 0)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KouBoBean> {
        override fun createFromParcel(parcel: Parcel): KouBoBean {
            return KouBoBean(parcel)
        }

        override fun newArray(size: Int): Array<KouBoBean?> {
            return arrayOfNulls(size)
        }
    }
}
