/*
 * Describes one caption entry: start and end times, the text and its length, two optional styles
 * and a deletion flag. Gson maps these fields from JSON, and they are written into a Parcel by
 * hand. Each nullable field is written either as an int flag of 1 followed by its value, or as a
 * lone 0. The Parcel constructor reads that same sequence back, so a field added to one side must
 * be added to the other at the same position.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CaptionTxBean(
   @SerializedName("begin_time")
    var beginTime:Int?=null,
   @SerializedName("end_time")
    var endTime:Int?=null,
   @SerializedName("word")
    var word:String?=null,
   @SerializedName("word_length")
    var wordLength: Int?=null,
   @SerializedName("zi_mu_style")
    var ziMuStyle: CckStyle?=null,
   @SerializedName("isDelete")
    var delete: Boolean = false,
    @SerializedName("style")
    var style:CckStyle?=null
) : Parcelable {
    // Nullable values are preceded by a presence flag
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else CckStyle.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) CckStyle.CREATOR.createFromParcel(parcel) else null) {
    }

    /**
     * The write order must match the Parcel constructor exactly: beginTime, endTime, word,
     * wordLength, ziMuStyle, delete, style.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null beginTime takes one int in the stream (0), while a value of 42 takes two ints (1,
        // then 42).
        val begin = beginTime
        if (begin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(begin)
        }
        val end = endTime
        if (end == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(end)
        }
        parcel.writeString(word)
        val length = wordLength
        if (length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(length)
        }
        // Both styles are written inline through their own writeToParcel rather than
        // writeParcelable, so no class name goes into the stream. The constructor therefore calls
        // CckStyle.CREATOR directly.
        val ziMu = ziMuStyle
        if (ziMu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ziMu.writeToParcel(parcel, flags)
        }
        // delete cannot be null, so it is a single int with no presence flag. The constructor
        // treats any nonzero value as true.
        parcel.writeInt(if (delete) 1 else 0)
        val currentStyle = style
        if (currentStyle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentStyle.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaptionTxBean> {
        override fun createFromParcel(parcel: Parcel): CaptionTxBean {
            return CaptionTxBean(parcel)
        }

        override fun newArray(size: Int): Array<CaptionTxBean?> {
            return arrayOfNulls(size)
        }
    }
}
