package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.BgMusicBean

/**
 * A null list skips onSuccess, but an empty list still reaches it.
 */
inline fun musicListCallback(
    crossinline onSuccess: (ArrayList<BgMusicBean>) -> Unit
): (ArrayList<BgMusicBean>?) -> Unit = { result ->
    result?.let { onSuccess(it) }
}
