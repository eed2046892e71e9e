/*
 * Bottom sheet for adjusting a view's transparency with a seek bar, reporting every value live
 * through onAlphaChangeListener. The caller sets viewCurrentAlpha and the listener before showing.
 * OK reports the last seek value, while cancel reports viewCurrentAlpha scaled to 0–100 so the
 * caller can restore the starting look.
 */
package com.bradevel.chuangzuoxiu.ui.dialog.text

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradevel.chuangzuoxiu.databinding.FragmentEditAlphaBinding
import com.bradevel.chuangzuoxiu.utils.videoeditor.SizeUtils

class EditAlphaDialog(val height: Int) : BottomSheetDialogFragment() {

    lateinit var binding: FragmentEditAlphaBinding

    /**
     * This stays at 40 until the seek bar moves, so pressing OK without dragging reports 40.
     */
    var curVolum = 40
    var mContext: Context? = null
    /**
     * Expected as a 0–1 fraction; for example 0.5 makes cancel report 50.
     */
    var viewCurrentAlpha: Float = 1.0f
    var onAlphaChangeListener: ((Int) -> Unit)? = null

    //透明度调节
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = FragmentEditAlphaBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // Without the dim behind it, the content being edited stays visible while sliding.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        val params = binding.root.layoutParams
        // The root and the sheet's peek height both get the same height plus 46 dp, so the sheet
        // opens straight to its full size instead of half-collapsed.
        params.height = height + SizeUtils.dp2Px(context, 46f)
        binding.root.layoutParams = params
        (binding.root.parent as View).let {
            BottomSheetBehavior.from(it).peekHeight =
                height + SizeUtils.dp2Px(context, 46f)
        }

        mContext = context
        // When the fragment has no context, no listeners are attached and the buttons and seek bar
        // do nothing.
        if (context != null) {
            initView()
        }

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initView() {

        binding.dialogOk.setOnClickListener {
            onAlphaChangeListener?.invoke(curVolum)
            dismiss()
        }

        binding.dialogCancel.setOnClickListener {
            dismiss()
            onAlphaChangeListener?.invoke((viewCurrentAlpha * 100).toInt())
        }

        binding.seekBar.setOnSeekBarChangeListener(object :  SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The raw progress is passed on unchanged, so its range follows the seek bar's max
                // in the layout.
                curVolum = progress
                onAlphaChangeListener?.invoke(curVolum)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }


}
