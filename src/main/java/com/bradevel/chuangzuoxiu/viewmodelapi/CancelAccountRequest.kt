/*
 * Calls the shared API service's cancelAccount with a fixed text argument.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.net.RetrofitUtil

suspend fun cancelAccountRequest() = RetrofitUtil.apiService.cancelAccount("描述")
