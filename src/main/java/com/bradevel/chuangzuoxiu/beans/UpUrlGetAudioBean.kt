package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * URL 转换音频接口返回的数据
 */
data class UpUrlGetAudioBean(
        //封面的 url 数组
        @SerializedName("cover_url") var coverUrl:ArrayList<String>? = null,
        // 音频的 url,
        @SerializedName("url") var url:String? = null,
        //文章的名称
        @SerializedName("title") var title:String? = null,
        //文章的分类
        var topic:String = "",
        //文章分享的url
        @SerializedName("share_url")var shareUrl:String = "",
        //文章分享标题
        @SerializedName("share_link_desc") var shareLinkDesc:String = ""
)
