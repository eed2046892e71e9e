package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.CaptionTxGroupBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * 上傳 MP3 地址獲取字幕列表
 */
suspend fun materilaViewModelUpMp3UrlGetCaptionList(url: String): BaseResponse<ArrayList<CaptionTxGroupBean>> =
    RetrofitUtil.apiService.upMp3UrlGetCaptionList(url, 2, 4)
