/*
 * Binds caption font entries to rows that show each entry's name, with one tap target to edit the
 * entry and another covering the whole row. Each target stores the row's layout position in its
 * tag at bind time. On tap it looks up the entry in data at that index and passes both to the
 * matching listener. Taps are dropped whenever ClickUtil.canClick() returns false.
 */
package com.bradevel.chuangzuoxiu.ui.adapter.video

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.EditFontBean
import com.bradevel.chuangzuoxiu.utils.ClickUtil

class EditCaptionFontListAdapter(data: MutableList<EditFontBean>) : BaseQuickAdapter<EditFontBean, BaseViewHolder>(R.layout.adapter_edit_captions_font_list_item_layout, data) {
    /**
     * Called with the entry and its index when the edit target is tapped; nothing happens while it
     * is null.
     */
    var onItemEditListener: ((EditFontBean, Int) -> Unit)? = null

    var onItemClickListener: ((EditFontBean, Int) -> Unit)? = null

    private var currentPos = -1

    override fun convert(holder: BaseViewHolder, item: EditFontBean) {
        holder.setText(R.id.adapter_captions_tx_name, item.name)
        holder.getView<View>(R.id.adapter_captions_tx_edit).apply {
            tag = holder.layoutPosition
            setOnClickListener {
                if (!ClickUtil.canClick()) return@setOnClickListener
                val position = it.tag as Int
                val bean = data[position]
                onItemEditListener?.invoke(bean, position)
            }
        }

        holder.getView<View>(R.id.item_base_view).apply {
            tag = holder.layoutPosition
            setOnClickListener {
                if (!ClickUtil.canClick()) return@setOnClickListener
                val position = it.tag as Int
                val bean = data[position]
                onItemClickListener?.invoke(bean, position)
            }
        }
    }
}
