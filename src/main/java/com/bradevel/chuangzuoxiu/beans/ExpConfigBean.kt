/*
 * Colour plus left and right image values that Gson reads from JSON, with every field left null
 * when its key is absent.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpConfigBean(
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("leftImage")
    var left: String? = null,
    @SerializedName("rightImage")
    var right: String? = null
) : Parcelable
