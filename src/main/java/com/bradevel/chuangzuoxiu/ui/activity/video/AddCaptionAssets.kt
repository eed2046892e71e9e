/*
 * Positions each timeline caption asset at one shared height, then resets editing state.
 */
package com.bradevel.chuangzuoxiu.ui.activity.video

/**
 * 逐个处理模板中的字幕资源，纵坐标为画布高度减去其 1/3.95；
 * 完成后退出文字编辑状态并清空素材编辑数据。
 */
suspend fun VideoEditActivity.addCaptionAssets() {
    val captionAssetsList = menuViewModel.changeCaptionStickAssets(editPreviewViewModel.timeLine)
    val canvasHeight = editor.canvasHeight.toDouble()
    // For example, a height of 1920 gives 1920 - 486.1 ≈ 1433.9.
    val captionSticker = (canvasHeight - canvasHeight / 3.95).toFloat()
    // A null list or entry throws before the state reset.
    captionAssetsList!!.forEachIndexed { index, hveAsset ->
        processCaptionAsset(index, hveAsset!!, captionSticker)
    }
    editWord = false
    materialEditViewModel.clearMaterialEditData()
}
