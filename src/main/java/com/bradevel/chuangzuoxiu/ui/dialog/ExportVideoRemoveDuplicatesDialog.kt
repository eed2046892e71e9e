/*
 * Shows a full-screen progress dialog for saving a video. setProgress updates the circular bar and
 * the percentage label together, and init calls it with 0 so both start from zero. Outside taps
 * are disabled, so the close button is the only on-screen control that closes it.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.ui.views.SweepGradientCircleProgressBar

class ExportVideoRemoveDuplicatesDialog (context: Context) : Dialog(context, R.style.full_screen_goup) {


    private lateinit var mProgressBar: SweepGradientCircleProgressBar
    private lateinit var mTxJingdu: TextView
    private lateinit var mBtnClose: TextView

    var onConfirmCallback:(() -> Unit)? = null
    var onCloseCallback:(() -> Unit)? = null
    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_export_video_remove_duplicates)
        window!!.setGravity(Gravity.CENTER) //设置弹出框位置
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        setCanceledOnTouchOutside(false)

        mProgressBar = findViewById(R.id.progressBar)
        mTxJingdu = findViewById(R.id.tx_jingdu)

        mBtnClose = findViewById(R.id.btn_close)
        // The dialog closes before onCloseCallback runs, so the callback sees it already
        // dismissed.
        mBtnClose.setOnClickListener {
            dismiss()

            onCloseCallback?.invoke()

        }

        setProgress(0)
    }

    /**
     * Sets the bar and the label from the same value, so they always agree. For example, 42 gives
     * a label ending in 42％. It changes views, so it must be called on the main thread.
     */
    fun setProgress(progress: Int) {
        mProgressBar.setProgress(progress)
        mTxJingdu.text="视频保存中 $progress％"
    }


}
