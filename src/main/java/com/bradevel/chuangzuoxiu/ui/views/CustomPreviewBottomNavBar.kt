package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.util.AttributeSet
import com.luck.picture.lib.widget.PreviewBottomNavBar

/**
 * The bottom bar of the app's picture preview pages; the library's preview bar as it is.
 */
class CustomPreviewBottomNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PreviewBottomNavBar(context, attrs, defStyleAttr)
