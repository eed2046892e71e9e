/*
 * Holds an optional angle and list of color strings. Gson maps the keys, and Parcelize generates
 * the parceling code.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CCkTextColor(
    @SerializedName("angle")
    var angle: Float? = null,
    @SerializedName("colors")
    var colors:MutableList<String>? = null
) : Parcelable
