// Stand-in for the DslAdapter library's View extensions (not served here): visibility helpers.
@file:JvmName("ViewExKt")

package com.angcyo.dsladapter

import android.view.View

/** Hides the view and frees its space. */
fun View?.gone() {
    this?.visibility = View.GONE
}

/** Shows the view. */
fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/** Hides the view and keeps its space. */
fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/** True when the view's own visibility is VISIBLE. */
fun View?.isVisible(): Boolean = this?.visibility == View.VISIBLE
