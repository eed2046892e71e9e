/*
 * Result callback that ignores its argument and does nothing.
 */
package com.bradevel.chuangzuoxiu.ui.activity

internal object GoodDetailInfoActivityInitView1Callback3 : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
