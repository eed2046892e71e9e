package com.bradevel.chuangzuoxiu.viewmodelapi

import com.bradevel.chuangzuoxiu.beans.ExplosiveTypeResultBean

/**
 * A null result skips onSuccess silently; crossinline because onSuccess runs inside the returned
 * lambda.
 */
inline fun goodsExplosiveTypeCallback(
    crossinline onSuccess: (ExplosiveTypeResultBean) -> Unit
): (ExplosiveTypeResultBean?) -> Unit = { result ->
    result?.let { onSuccess(it) }
}
