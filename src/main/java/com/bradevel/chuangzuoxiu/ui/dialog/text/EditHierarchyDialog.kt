/*
 * Bottom sheet for changing an item's layer order, sized by the constructor height plus 46 dp with
 * the background left undimmed. OK reports curHierarchy through onHierarchyChangeListener and
 * closes. Cancel only closes, reporting nothing.
 */
package com.bradevel.chuangzuoxiu.ui.dialog.text

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradevel.chuangzuoxiu.databinding.FragmentEditHierarchyBinding
import com.bradevel.chuangzuoxiu.utils.videoeditor.SizeUtils

class EditHierarchyDialog(val height: Int) : BottomSheetDialogFragment() {

    lateinit var binding: FragmentEditHierarchyBinding

    /**
     * A public var that OK reports as it stands; it is 0 unless a caller assigns it.
     */
    var curHierarchy = 0
    var mContext: Context? = null
    var onHierarchyChangeListener: ((Int) -> Unit)? = null

    //层级调节
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = FragmentEditHierarchyBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        val params = binding.root.layoutParams
        // The root height and the sheet's peek height share one value, so the sheet opens fully
        // expanded at that size.
        params.height = height + SizeUtils.dp2Px(context, 46f)
        binding.root.layoutParams = params
        (binding.root.parent as View).let {
            BottomSheetBehavior.from(it).peekHeight =
                height + SizeUtils.dp2Px(context, 46f)
        }

        mContext = context
        // When there is no context, the OK and cancel buttons get no listeners.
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
            onHierarchyChangeListener?.invoke(curHierarchy)
            dismiss()
        }

        binding.dialogCancel.setOnClickListener {
            // Closing without calling the listener leaves the caller's layer unchanged.
            dismiss()
        }

    }


}
