/*
 * One selectable explosive type as a Parcelable, with optional styling strings.
 */
package com.bradevel.chuangzuoxiu.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExplosiveTypeBean(
    var value:Int=0,
    var label:String="",
    var check:Boolean,
    var leftImg:String?="",
    var rightImg:String?="",
    var backGroundColor:String?="") : Parcelable
