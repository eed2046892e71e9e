/*
 * Describes a subtitle's text colours, shadows and strokes and writes them to a Parcel by hand.
 * Each list goes out as a presence flag, a size and then its elements. Shadow and stroke elements
 * may themselves be null, so each one carries its own 0/1 flag, while colour elements are written
 * without one. createFromParcel must read in exactly this sequence, or later fields would pick up
 * the wrong ints.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * 字幕样式
 */

data class CckStyle(@SerializedName("textColor")
                    var textColor: ArrayList<CCkTextColor>? = null,
                    @SerializedName("textShadow")
                    var textShadow: List<CCkTextShadow?>? = null,
                    @SerializedName("textStroke")
                    var textStroke: List<CCkTextStroke?>? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (textColor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(textColor!!.size)
            textColor!!.forEach { it.writeToParcel(this, flags) }
        }
        if (textShadow == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(textShadow!!.size)
            // For example, textShadow = [null, s] writes 1, 2, 0, 1 and then the fields of s.
            textShadow!!.forEach {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }

            }
        }

        if (textStroke == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(textStroke!!.size)
            textStroke!!.forEach {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }

            }
        }
    }

    class Creator : Parcelable.Creator<CckStyle> {
        /**
         * Reads the fields in write order. The shadow and stroke lists come back as ArrayList with
         * their null entries kept in place, whatever List type was written.
         */
        override fun createFromParcel(parcel: Parcel): CckStyle = CckStyle(
                if (parcel.readInt() == 0) null else ArrayList<CCkTextColor>().apply { (0 until parcel.readInt()).mapTo(this, { parcelableCreator<CCkTextColor>().createFromParcel(parcel) }) },
                if (parcel.readInt() == 0) null else ArrayList<CCkTextShadow?>().apply { (0 until parcel.readInt()).map { if (parcel.readInt() == 0) null else parcelableCreator<CCkTextShadow>().createFromParcel(parcel) }.forEach { add(it) } },
                if (parcel.readInt() == 0) null else ArrayList<CCkTextStroke?>().apply { (0 until parcel.readInt()).map { if (parcel.readInt() == 0) null else CCkTextStroke.CREATOR.createFromParcel(parcel) }.forEach { add(it) } })

        override fun newArray(size: Int): Array<CckStyle?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is what Android's Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CckStyle> = Creator()
    }
}
