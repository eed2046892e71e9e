/*
 * Shows each colour string as a swatch and reports the tapped string with its position.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RView
import com.bradevel.chuangzuoxiu.R

class FontColorListAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_font_color_item_layout, data) {
    var onItemClickListener: ((info: String, position: Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        val colorView = holder.getView<RView>(R.id.color_view)
        // Every item must be a string `Color.parseColor` accepts. Otherwise bind throws
        // `IllegalArgumentException`.
        colorView.helper.setBackgroundColorNormal(Color.parseColor(item))

        val root_layout = holder.getView<View>(R.id.root_layout)
        // Stores the item's position at bind time. The click handler reads it back and takes the
        // string from `data` at that index.
        root_layout.tag = getItemPosition(item)
        root_layout.setOnClickListener {
            val index = it.tag as Int
            val info = data[index]
            onItemClickListener?.invoke(info, index)
        }
    }
}
