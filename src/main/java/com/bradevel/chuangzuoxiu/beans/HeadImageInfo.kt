package com.bradevel.chuangzuoxiu.beans

//头像图片信息
data class HeadImageInfo(val drawableId : Int, val start : Int, val end : Int)
