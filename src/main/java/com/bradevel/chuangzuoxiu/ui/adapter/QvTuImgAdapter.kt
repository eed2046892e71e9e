/*
 * Shows SelectBean image paths as a selectable grid. Each cell loads its image with Glide and
 * shows a ticked or unticked icon from isSelect. A tap toggles that bean, redraws the whole list
 * and then passes the bean and its index to onItemClick.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.SelectBean

class QvTuImgAdapter constructor(data: MutableList<SelectBean>) :
    BaseQuickAdapter<SelectBean, BaseViewHolder>(R.layout.adapter_qv_tu_img_item_layout, data) {
    var onItemClick: ((bean: SelectBean, position: Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: SelectBean) {
        holder.getView<ImageView>(R.id.item_img).apply {
            Glide.with(this).load(item.path).into(this)
            holder.getView<ImageView>(R.id.select_img)
                .setImageResource(if (item.isSelect) R.drawable.ic_xuanzhong else R.drawable.ic_weixuanzhong)
            // The tag holds the layout position at bind time, and the click handler uses it as the
            // index into data.
            tag = holder.layoutPosition

            setOnClickListener {
                val index = it.tag as Int
                // The tick changes whether or not a listener is set (a safe call skips its arguments).
                data[index].apply {
                    isSelect = !isSelect
                    // Rebinding every row makes the tick icons show the new isSelect values.
                    notifyDataSetChanged()
                }
                // The callback receives the bean after the toggle, so isSelect already holds its
                // new value.
                onItemClick?.invoke(data[index], index)
            }
        }
    }

}
