package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.MaterialBean

/**
 * onSuccess runs only when the bean is non-null, and null is dropped silently.
 */
inline fun materialInfo2Callback(
    crossinline onSuccess: (MaterialBean) -> Unit
): (MaterialBean?) -> Unit = { result ->
    result?.let { onSuccess(it) }
}
