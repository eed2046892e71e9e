/*
 * A single shared function that ignores its argument, null included.
 */
package com.bradevel.chuangzuoxiu.ui.activity.video

/**
 * 对收到的字符串不做任何处理。
 */
internal object NoOpStringHandler : (String?) -> Unit {
    override fun invoke(value: String?) { }
}
