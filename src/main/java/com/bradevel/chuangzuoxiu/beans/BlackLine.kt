/*
 * Models one black bar drawn over a video that switches on and off in a repeating cycle. It also
 * builds that bar's FFmpeg drawbox filter and is sent through a Parcel. The fields are written and
 * read back in one fixed order.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcel
import android.os.Parcelable

/**
 * 单条隐藏黑边配置
 *
 * @param height 视频高度
 * @param yPositionPercent Y坐标百分比 (0-1)
 * @param lineHeight 单条线的高度
 * @param opacity 不透明度 (0-1)
 * @param showDuration 显示时长(秒)
 * @param hideDuration 隐藏时长(秒)
 */
data class BlackLine(
    var id: Int = 0,
    var height: Int = 1920,
    var yPositionPercent: Float = 0.5f,
    var lineHeight: Int = 30,
    var opacity: Float = 0.9f,
    var showDuration: Float = 5f,
    var hideDuration: Float = 10f
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them, so the two must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    )

    /**
     * 获取总周期
     */
    fun getTotalCycle(): Float = showDuration + hideDuration

    /**
     * 生成FFmpeg滤镜表达式
     */
    fun generateFilterExpression(): String {
        // Centers the bar on the percentage point, and lineHeight/2 is integer division. With the
        // defaults this is 0.5*1920 - 15 = 945.0.
        val height = yPositionPercent * height - lineHeight / 2
        // The bar shows while mod(t, cycle) is between 0 and showDuration. With the defaults the
        // cycle is 15.0, so the bar is visible for the first 5 seconds of every 15.
        return "drawbox=enable='between(mod(t,${getTotalCycle()}),0,$showDuration)':" +
                "x=0:y=$height:w=iw:h=$lineHeight:" +
                "color=black@$opacity:t=fill"
    }

    /**
     * 按1920像素高度，根据Y坐标百分比计算像素位置
     */
    fun getPixelPosition(videoHeight: Int): Int {
        // Scales against a fixed 1920 rather than videoHeight, so 0.5 gives 960.
        return (1920 * yPositionPercent).toInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(height)
        parcel.writeFloat(yPositionPercent)
        parcel.writeInt(lineHeight)
        parcel.writeFloat(opacity)
        parcel.writeFloat(showDuration)
        parcel.writeFloat(hideDuration)
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this to rebuild BlackLine objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BlackLine> {
        override fun createFromParcel(parcel: Parcel): BlackLine = BlackLine(parcel)
        override fun newArray(size: Int): Array<BlackLine?> = arrayOfNulls(size)
    }
}
