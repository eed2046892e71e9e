/*
 * Holds text shadow settings: blur radius, a color string and x/y offsets. Gson fills them by
 * their SerializedName keys, and Parcelize makes them parcelable.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the blur radius is non-null and defaults to 0. The color and offsets stay null when absent.
 */
@Parcelize()
data class CCkTextShadow(

    @SerializedName("shadowBlurRadius")
    var shadowBlurRadius: Float = 0f,
    @SerializedName("shadowColor")
    var shadowColor: String? = null,
    @SerializedName("shadowX")
    var shadowX: Float? = null,
    @SerializedName("shadowY")
    var shadowY: Float? = null
) : Parcelable
