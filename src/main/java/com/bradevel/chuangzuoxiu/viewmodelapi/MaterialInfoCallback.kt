package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.MaterialBean

/**
 * A null result is dropped without notice, so onSuccess never receives null.
 */
inline fun materialInfoCallback(
    crossinline onSuccess: (MaterialBean) -> Unit
): (MaterialBean?) -> Unit = { result ->
    result?.let { onSuccess(it) }
}
