package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.PageBaseBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * Paged form of fetchMusicList; page is forwarded as given with no bounds check.
 */
suspend fun fetchMusicListPage(page: Int): BaseResponse<PageBaseBean<ArrayList<BgMusicBean>>> {
    return RetrofitUtil.apiService.getMusicListPage(page)
}
