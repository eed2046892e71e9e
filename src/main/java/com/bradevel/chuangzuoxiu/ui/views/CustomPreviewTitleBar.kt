package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.util.AttributeSet
import com.luck.picture.lib.widget.PreviewTitleBar

/**
 * The title bar of the app's picture preview pages; the library's preview title bar as it is.
 */
class CustomPreviewTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PreviewTitleBar(context, attrs, defStyleAttr)
