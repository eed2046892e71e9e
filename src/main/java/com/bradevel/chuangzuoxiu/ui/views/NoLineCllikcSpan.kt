package com.bradevel.chuangzuoxiu.ui.views

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Takes the underline off the text it covers (set after a ClickableSpan on the same range, it
 * removes the link underline). It handles no taps itself, so the ClickableSpan under it still
 * gets them.
 */
class NoLineCllikcSpan : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
