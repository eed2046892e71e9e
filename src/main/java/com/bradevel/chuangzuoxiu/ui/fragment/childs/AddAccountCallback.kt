/*
 * When invoked, calls the owning fragment's jumpDouyin with no arguments.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

internal class AddAccountCallback(
    private val owner: VideoDouYinPreviewFragment
) : () -> Unit {
    override fun invoke() {
        owner.jumpDouyin()
    }
}
