/*
 * Shows a full-width dialog anchored to the bottom of the screen with a single OK button. The
 * layout is inflated only in onCreate, so the views exist once the dialog is shown. The public
 * listener properties can still be assigned before that happens.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.bradevel.chuangzuoxiu.R

@Deprecated("廢棄")
class AppVersionUpdateDialog(private val context: Context) : AlertDialog(context, R.style.full_screen_b_t_t) {

    var onAgreeListener : (() -> Unit)? = null
    var onCancelListener : (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent because the window's setLayout call below sets the size, not
        // layout params from a parent.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_app_version_update_layout, null)
        val window = this.window
        if (null != window) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        this.setContentView(view)
        this.window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // 确定
        view.findViewById<View>(R.id.dialog_app_version_update_btn_ok).setOnClickListener {
            // The agree listener runs before dismiss, so it executes while the dialog is still
            // showing.
            onAgreeListener?.invoke()
            dismiss()
        }

    }
}
