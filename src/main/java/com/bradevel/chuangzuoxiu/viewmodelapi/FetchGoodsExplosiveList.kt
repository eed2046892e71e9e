package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.PageBaseBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

/**
 * Forwards cid and page to the service as given, with no range check on either.
 */
suspend fun fetchGoodsExplosiveList(
    cid: Int,
    page: Int
): BaseResponse<PageBaseBean<ArrayList<MaterialBean>>> {
    return RetrofitUtil.apiService.getGoodsExplosiveList(cid, page)
}
