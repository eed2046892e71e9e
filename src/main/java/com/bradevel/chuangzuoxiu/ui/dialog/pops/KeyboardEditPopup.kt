/*
 * Wraps a PopupWindow around an inflated input layout that holds an EditText. The view is inflated
 * once at construction, and showAtParent shows that same popup in the parent's window, moved down
 * by the EditText's current height.
 */
package com.bradevel.chuangzuoxiu.ui.dialog.pops

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import com.bradevel.chuangzuoxiu.R

class KeyboardEditPopup (context: Context) {
    private val popupWindow: PopupWindow

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.widgt_input_font_view_layout, null)
        val editText = view.findViewById<EditText>(R.id.edit)


        // Passing true makes the popup focusable, so its EditText can take keyboard input.
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    }

    fun showAtParent(parent: ViewGroup) {
        val editText = popupWindow.contentView.findViewById<EditText>(R.id.edit)
        // Before the first show the view is not laid out, so editText.height is 0 and the y offset is
        // 0.
        popupWindow.showAtLocation(parent, 0,0, 0+editText.height)
    }
}
