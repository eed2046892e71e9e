/*
 * Moves each caption sticker from the menu view model to a fixed height and reapplies the stored
 * style that has the same index.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

internal class AddCaptionUpdater(private val owner: VideoDouYinPreviewFragment) {
    fun update() {
        // 字幕位置与样式处理
        val calList = owner.menuViewModel.changeCaptionStickAssets(owner.editor.timeLine)!!
        for ((index, item) in calList.withIndex()) {
            if (item.position != null) {
                val curX = item.position.xPos
                // Keeps x and sets y to canvasHeight - canvasHeight/3.95, so a 1920 canvas gives
                // 1433.92.
                item.setPosition(
                    curX,
                    (owner.editor.canvasHeight - (owner.editor.canvasHeight / 3.95)).toFloat(),
                    false
                )
                owner.resolveCaptionWidth(item)
            }
            // Stickers past the list's end, or on a detached fragment, keep their current style.
            if (owner.captionArrayList != null && index < owner.captionArrayList!!.size) {
                val data = owner.captionArrayList!![index]
                if (data != null && data.ziMuStyle != null && !owner.isDetached) {
                    owner.textEditViewModel.setHuaWordStyle(data.ziMuStyle, item, 72)
                }
            }
        }
    }
}
