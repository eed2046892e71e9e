/*
 * A callback that accepts any non-null value and does nothing with it.
 */
package com.bradevel.chuangzuoxiu.ui.activity

private object NoOpHandler : (Any) -> Unit {
    override fun invoke(it: Any) {
    }
}
