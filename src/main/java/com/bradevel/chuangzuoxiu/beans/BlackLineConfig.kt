/*
 * Holds the input and output paths and a list of BlackLine bars, and turns them into one FFmpeg
 * argument string. The list is edited by id through add, remove and update calls. The config is
 * parceled with its lines nested after a count.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class BlackLineConfig(
    var inputPath: String = "",
    var outputPath: String = "",
    val lines: MutableList<BlackLine> = ArrayList()
) : Parcelable {

    /**
     * Throws if either path was written as null. The line count is read before the lines.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
        val size = parcel.readInt()
        repeat(size) {
            lines.add(BlackLine.createFromParcel(parcel))
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inputPath)
        parcel.writeString(outputPath)
        parcel.writeInt(lines.size)
        lines.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BlackLineConfig> {
        override fun createFromParcel(parcel: Parcel): BlackLineConfig = BlackLineConfig(parcel)
        override fun newArray(size: Int): Array<BlackLineConfig?> = arrayOfNulls(size)
    }

    /**
     * 生成FFmpeg命令
     */
    fun generateFFmpegCommand(): String {
        // Chains every bar into one comma-separated filter, so an empty list gives an empty -vf.
        val filters = lines.joinToString(",") { it.generateFilterExpression() }

        // Re-encodes video with libx264 at crf 17 and copies the audio unchanged.
        return String.format(
            Locale.getDefault(),
            "-i \"%s\" -vf \"%s\" -c:v libx264 -crf 17 -preset fast -c:a copy \"%s\"",
            inputPath,
            filters,
            outputPath
        )
    }

    fun addNewLine(height: Int) {
        // The id is the list size before adding, so the third line gets 2.
        val new = BlackLine(lines.size, height)
        lines.add(new)
    }

    fun removeLine(id: Int) {
        lines.removeIf { it.id == id }
    }

    fun removeAllLine() {
        lines.clear()
    }

    fun updateLine(id:Int,update:(BlackLine)->Unit){
         // Changes only the first line with a matching id and does nothing if none matches.
         lines.find { it.id == id }?.let {
             update(it)
         }
    }

}
