package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RLinearLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean

/**
 * Binds material tab items as pills: the background colour and text colour both come from
 * item.check, with the name shown as the label.
 */
class PopMaterialTabAdapter(data: MutableList<MaterilaTabBean>) : BaseQuickAdapter<MaterilaTabBean, BaseViewHolder>(R.layout.adapter_material_pop_tab_item_layout, data) {
    /**
     * Both the selected and unselected colours are set on every bind, so a recycled row never
     * keeps another tab's state.
     */
    override fun convert(holder: BaseViewHolder, item: MaterilaTabBean) {
        (holder.getView(R.id.item_base) as RLinearLayout).helper.setBackgroundColorNormal(Color.parseColor(if (item.check) "#F0F4FF" else "#F5F6FA"))
        (holder.getView(R.id.item_tx) as TextView).apply {
            text = item.cckName
            setTextColor(Color.parseColor(if (item.check) "#00BBFF" else "#646566"))
        }
    }
}
