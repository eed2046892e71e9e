/*
 * Deferred action that calls the fragment's saveAsImage with the auto flag given when it was
 * built.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

internal class SaveAsImageAction(
    private val fragment: VideoDouYinPreviewFragment,
    private val auto: Boolean
) : () -> Unit {

    override fun invoke() = with(fragment) { saveAsImage(auto) }
}
