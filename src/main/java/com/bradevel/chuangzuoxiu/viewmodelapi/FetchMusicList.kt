package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * Returns the whole list with no page wrapper; fetchMusicListPage returns it one page at a time.
 */
suspend fun fetchMusicList(): BaseResponse<ArrayList<BgMusicBean>> {
    return RetrofitUtil.apiService.getMusicList()
}
