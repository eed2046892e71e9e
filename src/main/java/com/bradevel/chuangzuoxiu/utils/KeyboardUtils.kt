package com.bradevel.chuangzuoxiu.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Constructed with an activity, it watches the activity's root view and calls
 * onChange(visible, height) each time the soft keyboard opens, closes or changes height (height is
 * in px, 0 when hidden). The watch ends when the activity is destroyed.
 * The companion holds the plain show/hide helpers and the phone number check.
 */
class KeyboardUtils(activity: Activity, private val onChange: (Boolean, Int) -> Unit) {

    private val rootView: View = activity.window.decorView
    private var visible = false
    private var keyboardHeight = 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkKeyboard() }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    private fun checkKeyboard() {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.rootView.height
        if (screenHeight <= 0) return
        // What the window loses at the bottom is the keyboard; a small loss is the navigation bar.
        val covered = screenHeight - rect.bottom
        val isVisible = covered > screenHeight * KEYBOARD_MIN_RATIO
        val height = if (isVisible) covered else 0
        if (isVisible != visible || height != keyboardHeight) {
            visible = isVisible
            keyboardHeight = height
            onChange(isVisible, height)
        }
    }

    companion object {
        private const val KEYBOARD_MIN_RATIO = 0.15f

        // Mainland mobile numbers: 11 digits starting with 1.
        private val PHONE = Regex("^1\\d{10}$")

        fun hideKeyboard(context: Context?, view: View?) {
            if (view == null) return
            val imm = (context ?: view.context)
                .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }

        fun showKeyboard(context: Context?, view: View?) {
            if (view == null) return
            val imm = (context ?: view.context)
                .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        fun isPhone(phone: String?): Boolean = phone != null && PHONE.matches(phone.trim())
    }
}
