/*
 * Renders material choices as draggable chips, each showing a name, a count badge and a checked or
 * unchecked style, and reports the tapped chip's position through onItemClick.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterialSelectBean

class MaterialFlowAdapter(data: MutableList<MaterialSelectBean>):BaseQuickAdapter<MaterialSelectBean, BaseViewHolder>(R.layout.item_flow_select_material,data),DraggableModule{

    var onItemClick: ((Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: MaterialSelectBean) {

        holder.setText(R.id.choice_material,"x${item.number}")
        // A number of 3 shows the badge as x3, while zero or less hides it.
        holder.setVisible(R.id.choice_material,item.number>0)
        holder.setText(R.id.tv_name,item.name)
        if (item.check) {
            holder.setTextColorRes(R.id.tv_name, R.color.main_blue_color)
            holder.setBackgroundResource(R.id.tv_name,R.drawable.flow_material_gradient)
        } else {
            holder.setTextColorRes(R.id.tv_name, R.color.gray_c99)
            holder.setBackgroundResource(R.id.tv_name,R.drawable.f9_corner_6)
        }

        holder.getView<ConstraintLayout>(R.id.ct_root).setOnClickListener {
            // The position is looked up from the item at tap time rather than captured at bind
            // time, so it follows any reordering by drag.
            onItemClick?.invoke(getItemPosition(item))
        }
    }
}
