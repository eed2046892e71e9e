/*
 * Zero-argument callback that forwards each call to the activity's jumpDouyin().
 */
package com.bradevel.chuangzuoxiu.ui.activity

internal class GoodDetailInfoActivityAddCallback3(private val activity: GoodDetailInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.jumpDouyin()
    }
}
