/*
 * Shows a bottom-anchored, full-width dialog for choosing an order type, and outside touches do
 * not dismiss it. Its confirm button dismisses the dialog first and then runs the stored confirm
 * lambda, if one is set. setData prepares the order-type list and returns the dialog so calls can
 * be chained.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R

class SelectOrderTypeDialog(context: Context) : Dialog(context, R.style.full_screen_alpha) {

    private var onConfirmCallback: (() -> Unit)? = null


    init {
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_select_order_type)

        window!!.run {
            setGravity(Gravity.BOTTOM)
            setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        }
        setCanceledOnTouchOutside(false)
        findViewById<RTextView>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            onConfirmCallback?.invoke()
        }

    }

    /**
     * Installs a vertical LinearLayoutManager on the order-type RecyclerView, built with the
     * dialog's context.
     */
    fun setData(data: ArrayList<String>):SelectOrderTypeDialog{
        findViewById<RecyclerView>(R.id.rcv_type_order).layoutManager= LinearLayoutManager(context)
        return this
    }

    /**
     * Replaces any earlier confirm lambda and returns this for chaining.
     */
    fun setOnConfirmCallback(callback: () -> Unit):SelectOrderTypeDialog{
        onConfirmCallback=callback
        return this
    }


}
