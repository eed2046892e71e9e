/*
 * Shows a bottom sheet that lists ordering options in a vertical RecyclerView and highlights the
 * entry whose value matches the current choice. The companion show() builds the dialog and assigns
 * the list, the current choice and the listener to private fields before it calls showNow().
 * setupRecyclerView reads those fields both to color the rows and to decide whether a tap is
 * reported. A tap on any row closes the dialog, but the listener runs only when the tapped entry
 * differs from the current one.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.graphics.Color
import android.view.Gravity
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.beans.videos.DouyinSearchDataBean
import com.bradevel.chuangzuoxiu.databinding.DialogSelectOrderTypeBinding
import com.bradevel.chuangzuoxiu.databinding.ItemDataFilterBinding
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.divider
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class DataOrderFilterDialog : BaseViewBindingDialog<DialogSelectOrderTypeBinding>() {

    companion object {

        private const val CURRENT_SELECT_KEY = "current_select_key"
        /**
         * Callers go through here instead of the constructor. The three fields have to be set
         * before showNow(), because the row binder and the click handler read them once the list
         * is built.
         */
        fun show(
            list: ArrayList<DouyinSearchDataBean>,
            currentDataOrderType: DouyinSearchDataBean,
            changeDataOrderListener: (DouyinSearchDataBean) -> Unit
        ) {
            val dialog = DataOrderFilterDialog()


            dialog.list=list
            dialog.currentDataOrderType=currentDataOrderType
            dialog.changeDataOrderListener=changeDataOrderListener
            dialog.showNow()


        }

    }
    /**
     * These fields are assigned only by show(), so a dialog created some other way has nothing to
     * list.
     */
    private var list:ArrayList<DouyinSearchDataBean>?=null
    private var currentDataOrderType: DouyinSearchDataBean?=null
    private var changeDataOrderListener: ((DouyinSearchDataBean) -> Unit)?=null

    override fun initView()
    {
        setupRecyclerView()
    }


    private fun setupRecyclerView()
    {
       mBinding.rcvTypeOrder.run {
            vertical()
            // Adds a 5dp gap between rows through the divider helper.
            divider(0, ScreenUtil.dp2px(5f))
            val layoutId = R.layout.item_data_filter
            //禁止闪烁
            (itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // An adapter that is already attached is reused, so the item layout is registered on
            // that same instance.
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)
                ?.registerItemLayout<ItemDataFilterBinding, DouyinSearchDataBean>(
                    context,
                    layoutId,
                    DouyinSearchDataBean::class.java
                ) { viewBinding, data, _ ->
                    viewBinding.run {
                        titleTv.text = data.name
                        titleTv.setTextColor(
                            Color.parseColor(
                                if (data.value== (currentDataOrderType?.value?:"")) "#00BBFF" else "#999999"
                            )
                        )
                    }
                }
                ?: throw RuntimeException("使用的适配器不支持多样式布局")

            // This check compares whole entries with equals(), while the row coloring compares
            // only their value fields.
            itemClickListener { _, data: DouyinSearchDataBean, _ ->
                if (data!=currentDataOrderType)
                {
                    changeDataOrderListener?.invoke(data)
                }
                dismissAllowingStateLoss()
            }
            // Hands the stored list to the adapter; this is the call that makes rows appear.
            refreshData(list as List<DouyinSearchDataBean>)

        }
    }


    /**
     * Anchors the dialog to the bottom of the screen at full width.
     */
    override fun getGravity() = Gravity.BOTTOM

    override fun getWidthRatio() = 1f
}
