/*
 * Shows a message string in a dialog pinned to the top edge of the screen and spanning its full
 * width. The text is applied when the dialog builds its view in onCreate, so msg can still be
 * changed until then.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bradevel.chuangzuoxiu.R

class PermissionTopTipsDialog(context: Context, var msg: String) : AlertDialog(context, R.style.AnimUpToBottom) {

    var onAgree: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_top_tips_layout, null)
        // An empty ColorDrawable replaces the themed window background, so only the inflated
        // layout draws.
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(view)
        window!!.let {
            it.setGravity(Gravity.TOP)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        view.findViewById<TextView>(R.id.dialog_permission_top_tips_tx).text = msg


    }
}
