package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.PageBaseBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * 分页获取音樂列表
 */
suspend fun materilaViewModelGetMusicListPage2(
    page: Int,
    size: Int
): BaseResponse<PageBaseBean<ArrayList<BgMusicBean>>> =
    RetrofitUtil.apiService.getMusicListPage(page, size)
