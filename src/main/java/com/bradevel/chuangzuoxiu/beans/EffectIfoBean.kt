/*
 * Mutable state for one effect entry: selection, local presence, preview address and download
 * flag.
 */
package com.bradevel.chuangzuoxiu.beans

data class EffectIfoBean(
    var path:String="",
    var name:String = "",
    var check:Boolean = false,
    var localExist:Boolean=false,
    var previewUrl:String="",
    var isDownloading:Boolean=false,
    var drawable:Int = 0
)
