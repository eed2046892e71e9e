/*
 * Lists caption words and reports a tap on a row to onItemClick with that row's bean and index.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.CaptionTxBean

class EditCaptionAdapter(data: MutableList<CaptionTxBean>) :
    BaseQuickAdapter<CaptionTxBean, BaseViewHolder>(R.layout.item_edit_cap,data) {
    var onItemClick: ((bean: CaptionTxBean, position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: CaptionTxBean) {

        holder.getView<View>(R.id.ct_root).apply {
            // The index is stored in the tag at bind time and read back on click, so the bean
            // passed is the one at the last bound index, which is not necessarily item.
            tag = holder.layoutPosition
            setOnClickListener {
                val position = it.tag as Int
                onItemClick?.invoke(data[position], position)
            }
        }

        holder.setText(R.id.tv_caption, item.word)
    }
}
