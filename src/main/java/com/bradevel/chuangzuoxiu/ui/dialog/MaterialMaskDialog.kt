/*
 * Shows a bottom-anchored, full-width sheet of mask choices in a four-column grid and hands the
 * tapped choice to the caller. The constructor fills filterList with fixed entries, binds the list
 * to an EffectFlowAdapter and wires the item click. A click marks exactly one entry checked,
 * passes that entry and its index to the confirm callback, then dismisses. Callers attach handlers
 * through the setters, which return the dialog for chaining. The click lambdas read the callback
 * fields only when a tap happens, so setting them after construction but before the dialog is used
 * is enough.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.EffectIfoBean
import com.bradevel.chuangzuoxiu.ui.adapter.EffectFlowAdapter
import com.bradevel.chuangzuoxiu.ui.views.SpaceItemDecoration

/**
 * 蒙版效果对话框
 */
class MaterialMaskDialog(@get:JvmName("getContext_2") var context: Activity) : Dialog(
    context, R.style.full_screen_b_t_t
) {

    /**
     * Holds the choices in display order; the click handler indexes it with the adapter position,
     * so its order must match what the grid shows.
     */
    var filterList = mutableListOf<EffectIfoBean>()

    private var onCloseCallback: (() -> Unit)? = null
    private var onConfirmCallback: ((EffectIfoBean, Int) -> Unit)? = null

    /**
     * Looked up again on every access rather than cached, and only usable after setContentView in
     * init has run.
     */
    val recyclerView: RecyclerView get() {
        return this.findViewById(R.id.recycler_material)
    }

    init {
        // A no-argument ColorDrawable is transparent, so only the layout's own background is
        // drawn.
        this.window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_effect_lib)
        this.window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        // Must run before the adapter is built so the grid has its entries from its first layout.
        initData()
        // The shared effect layout carries a range selector that this dialog does not use.
        findViewById<TextView>(R.id.tv_select_range).visibility = View.GONE
        val adapter = EffectFlowAdapter(filterList, 3)
        val layoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(R.id.recycler_material).run {
            this.adapter = adapter
            this.layoutManager = layoutManager
            addItemDecoration(SpaceItemDecoration(10, 10, 10, 10))
        }
        // it is the clicked position; e.g. tapping 2 sets check true only on index 2 and false on
        // 0, 1, 3 and 4, then sends filterList[2] and 2 to the confirm callback.
        adapter.onItemClick = {
            run {
                for ((index, item) in filterList.withIndex()) {
                    item.check = index == it
                }
                adapter.notifyDataSetChanged()
                onConfirmCallback?.invoke(filterList[it], it)
                this@MaterialMaskDialog.dismiss()
            }
        }

        findViewById<TextView>(R.id.tv_title).text = "选择蒙版"
        setCanceledOnTouchOutside(true)
        // The close button dismisses and then runs the close callback; a touch outside also
        // dismisses but does not run it.
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismiss()
            this.onCloseCallback?.invoke()
        }
    }

    /**
     * Returns this so the two setters can be chained on construction.
     */
    fun setOnCloseCallback(callback: () -> Unit): MaterialMaskDialog {
        this.onCloseCallback = callback
        return this
    }

    fun setOnConfirmCallback(callback: (EffectIfoBean, Int) -> Unit): MaterialMaskDialog {
        this.onConfirmCallback = callback
        return this
    }

    /**
     * Appends rather than replaces, so a second call would duplicate every entry; only the first
     * entry has no drawable and is passed true.
     */
    fun initData() {
        filterList.add(EffectIfoBean("0", "无蒙版", true))
        filterList.add(
            EffectIfoBean(
                "387511071394504218_maskMB004",
                "矩形",
                drawable = R.drawable.mask_rectangle
            )
        )
        filterList.add(
            EffectIfoBean(
                "387511071394504218_maskMB001",
                "圆形",
                drawable = R.drawable.mask_oval
            )
        )
        filterList.add(
            EffectIfoBean(
                "387511071394504218_maskMB005",
                "线性",
                drawable = R.drawable.mask_line
            )
        )
        filterList.add(
            EffectIfoBean(
                "387511071394504218_maskMB007",
                "镜面",
                drawable = R.drawable.mask_mirror
            )
        )
    }
}
