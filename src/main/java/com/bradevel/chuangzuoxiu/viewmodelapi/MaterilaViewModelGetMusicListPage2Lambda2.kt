package com.bradevel.chuangzuoxiu.viewmodelapi

/** 錯誤回調 */
val MaterilaViewModelGetMusicListPage2Lambda2: (Int, String) -> Unit =
    { errorCode, errorMsg ->

    }
