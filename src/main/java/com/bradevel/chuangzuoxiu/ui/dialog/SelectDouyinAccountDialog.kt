/*
 * A full-width dialog, anchored to the bottom, that lets the user pick one account from a list and
 * returns its id through a confirm callback. When the list is missing or empty, it shows a
 * no-account panel with add and copy actions instead. Callers chain the setters, call setData and
 * then show the dialog. The callbacks are read only when a view is clicked, so they can be set
 * before or after setData. selectId is shared by setData, the adapter's item click and the confirm
 * button.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import com.bradevel.chuangzuoxiu.ui.adapter.DouyinUserSelectAdapter
import com.bradevel.chuangzuoxiu.utils.ToastUtil

class SelectDouyinAccountDialog(context: Context) : Dialog(context, R.style.full_screen_alpha) {
    /**
     * Holds the chosen account's dyOpenId. While it is empty, confirm only shows a toast and keeps
     * the dialog open.
     */
    private var selectId = ""

    private var onCloseCallback: (() -> Unit)? = null

    // 确认的回调
    private var onConfirmCallback: ((String) -> Unit)? = null

    // 添加
    private var onAdd: (() -> Unit)? = null

    // 复制
    private var onCopy: (() -> Unit)? = null

    init {
        // The no-argument ColorDrawable has color 0, so the window background becomes fully
        // transparent.
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_select_douyin_account)
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Touching outside does not dismiss. Only close, add or a successful confirm dismiss from
        // code here.
        setCanceledOnTouchOutside(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The dialog is dismissed before the close callback runs.
            dismiss()
            onCloseCallback?.invoke()
        }

        findViewById<RTextView>(R.id.btn_confirm).setOnClickListener {
            if (selectId.isEmpty()) {
                ToastUtil.showSuccess("请选择抖音账户")
            } else {
                ToastUtil.show("正在添加")
                dismiss()
                onConfirmCallback?.invoke(selectId)
            }
        }
    }

    fun setData(data: DouyinUserListBean): SelectDouyinAccountDialog {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val rcyUserList = findViewById<RecyclerView>(R.id.rcy_user_list)
        val tvAddText = findViewById<TextView>(R.id.tv_add_account)
        val btnAdd = findViewById<TextView>(R.id.btn_add_account)
        val btnConfirm = findViewById<TextView>(R.id.btn_confirm)
        val tvTips = findViewById<TextView>(R.id.tv_tips)
        val tvCopyLink = findViewById<TextView>(R.id.tv_copy_link)

        // The list views are made INVISIBLE, not GONE, so they still take up layout space around
        // the no-account panel.
        if (data.douyinUserList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.ll_no_account).visibility = View.VISIBLE

            rcyUserList.visibility = View.INVISIBLE
            tvTitle.visibility = View.INVISIBLE
            tvAddText.visibility = View.INVISIBLE
            btnConfirm.visibility = View.INVISIBLE
            tvTips.visibility = View.INVISIBLE
            tvCopyLink.setOnClickListener {
                onCopy?.invoke()
            }
            btnAdd.setOnClickListener {
                dismiss()
                onAdd?.invoke()
            }
        } else {
            // Marks the first account as selected and seeds selectId from it, so confirm works
            // without a tap. With three accounts, entry 0 is marked and selectId becomes its
            // dyOpenId.
            data.douyinUserList!![0].selected=true
            selectId = data.douyinUserList!![0].dyOpenId.toString()
            val adapter = DouyinUserSelectAdapter(data.douyinUserList!!)
            rcyUserList.adapter = adapter
            rcyUserList.layoutManager = LinearLayoutManager(context)

            // A tapped item passes its id here and replaces the preselected value.
            adapter.onItemClick = {
                selectId = it
            }
            // With accounts present, the add action is tv_add_account. The empty branch wires
            // btn_add_account instead.
            tvAddText.setOnClickListener {
                dismiss()
                onAdd?.invoke()
            }
        }
        return this
    }

    /**
     * Each setter stores its callback and returns this for chaining.
     */
    fun setOnCloseCallback(callback: () -> Unit): SelectDouyinAccountDialog {
        onCloseCallback = callback
        return this
    }

    fun setOnConfirmCallback(callback: (String) -> Unit): SelectDouyinAccountDialog {
        onConfirmCallback = callback
        return this
    }

    fun setOnCopymCallback(callback: () -> Unit): SelectDouyinAccountDialog {
        onCopy = callback
        return this
    }

    fun setOnAdd(callback: () -> Unit): SelectDouyinAccountDialog {
        onAdd = callback
        return this
    }

    /**
     * Type 0, the default, sets the title and no-account texts to the showcase wording. Any other
     * value uses the selection-cart wording.
     */
    fun setTitleType(type: Int = 0): SelectDouyinAccountDialog {
        if (type == 0) {
            findViewById<TextView>(R.id.tv_title).text = "选择添加橱窗的抖音号"
            findViewById<TextView>(R.id.tv_no_account_tips).text = "无法直接添加橱窗\n请先点击按钮添加抖音号授权"
            findViewById<TextView>(R.id.tv_copy_tip).text = "你也可以复制商品链接至抖音App添加橱窗"
        } else {
            findViewById<TextView>(R.id.tv_title).text = "选择选品车的抖音号"
            findViewById<TextView>(R.id.tv_no_account_tips).text = "无法直接添加选品车\n请先点击按钮添加抖音号授权"
            findViewById<TextView>(R.id.tv_copy_tip).text = "你也可以复制商品链接至抖音App添加选品车"
        }
        return this

    }
}
