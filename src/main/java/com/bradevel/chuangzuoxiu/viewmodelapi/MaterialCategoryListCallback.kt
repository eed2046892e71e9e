package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean

/**
 * onSuccess runs only for a non-null list, and an empty list still reaches it.
 */
inline fun materialCategoryListCallback(
    crossinline onSuccess: (ArrayList<MaterilaTabBean>) -> Unit
): (ArrayList<MaterilaTabBean>?) -> Unit = { result ->
    result?.let { onSuccess(it) }
}
