package com.bradevel.chuangzuoxiu.viewmodelapi

/** 錯誤回調 */
val MaterilaViewModelGetMusicListPageLambda2: (Int, String) -> Unit = { errorCode, errorMsg ->
}
