/*
 * Builds parameter maps for listing showcase goods, applying high commission and removing goods,
 * then passes them to the shared Retrofit api service and returns its response. Every method is a
 * suspend function, so it must be called from a coroutine. The two changing calls send the same
 * keys: an all/part type, a JSON id list, search text, the account id and a tab flag.
 */
package com.bradevel.chuangzuoxiu.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.blankj.utilcode.util.GsonUtils
import com.bradevel.chuangzuoxiu.base.BaseResponse
import com.bradevel.chuangzuoxiu.beans.WindowResultBean
import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.net.RetrofitUtil

class ShowcaseManageViewModel(val app: Application) : AndroidViewModel(app) {




    /**
     * The type key carries the tab choice, "1" for filterAll and "2" otherwise, and page 3 is sent
     * as "3".
     */
    suspend fun requestShowcaseShopList(page :Int, douyinAccountId:String ?= null,  filterAll : Boolean = true,  search : String ?= null): BaseResponse<WindowResultBean> {

        // Null or empty parameters are left out of the request
        val map = mapOf(
            "account" to douyinAccountId?.toString(),
            "type" to if(filterAll) "1" else "2",
            "search" to search,
            "current_page" to page.toString()
        ).filterValues {
            (it?.length ?: 0) > 0
        }


        return RetrofitUtil.apiService.getWindowList(map)
    }


    /**
     * When ids is null, allIds is null, so the filter drops both id keys and only the type,
     * search, account and tab keys are sent.
     */
    suspend fun upCommission(
        all: Boolean = false,
        ids: List<Long>?,
        search : String?,
        allTab : Boolean,
        douyinId : String ?= null
    ): BaseResponse<Any> {
        // The ids are sent as a JSON list: excluded ids when "all", selected ids otherwise
        val allIds = if (ids == null) null else GsonUtils.toJson(ids)
        // With all false and ids [5, 7], part_windows_ids is "[5,7]" and all_without_windows_ids
        // is dropped.
        val map = mapOf(
            "type" to if(all) "all" else "part",
            "all_without_windows_ids" to (if(all) allIds else null),
            "part_windows_ids" to (if(all)null else allIds),
            "search" to  search ,
            "dy_open_id" to douyinId,
            "list_type" to  if(allTab) "1" else "2",
        ).filterValues {
            (it?.length ?: 0) > 0
        }


        return RetrofitUtil.apiService.oneKeyHighCommission(map)
    }

    /**
     * Takes no parameters and returns the api response as it is.
     */
    suspend fun getUserWindowCount(): BaseResponse<DouyinUserListBean> {
        return RetrofitUtil.apiService.getDouyinUserList()
    }

    suspend fun removeShowcaseGood(
        all: Boolean = false,
        ids: List<Long>,
        search : String?,
        allTab : Boolean,
        douyinId : String ?=null,
    ): BaseResponse<Any> {
        // Because ids is not nullable, an empty list still becomes "[]", so one id key is always
        // kept.
        val toJson = GsonUtils.toJson(ids)
        // The ids are sent as a JSON list: excluded ids when "all", selected ids otherwise

        val map = mapOf(
            "type" to  (if(all) "all" else "part"),
            "all_without_windows_ids" to (if(all) toJson else null),
            "part_windows_ids" to (if(all) null else toJson),
            "search" to  search ,
            "dy_open_id" to douyinId,
            "list_type" to  if(allTab) "1" else "2",
        ).filterValues {
            (it?.length ?: 0) > 0
        }

        return RetrofitUtil.apiService.deleteCommodityWindow(map)
    }



}
