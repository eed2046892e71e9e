/*
 * Stateless singleton that can be passed wherever a callback taking a nullable result is expected.
 */
package com.bradevel.chuangzuoxiu.viewmodelapi

/**
 * 封装成功回调
 */
object HwGetMemberSuccessHandler : (Any?) -> Unit {
    override fun invoke(obj: Any?) {

    }

}
