/*
 * Shows subtitle-style images from decorative font beans. A bean's select flag turns its cell off,
 * so a selected cell stops reacting to taps. A tap on an enabled cell reports a bean from data and
 * its position through onItemClick.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RRelativeLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.HuaFontBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class GoodsZimuTypeAdapter(data: MutableList<HuaFontBean>) : BaseQuickAdapter<HuaFontBean, BaseViewHolder>(
    R.layout.adapter_good_zimu_type_item_layout,
    data
) {

    var onItemClick: ((data: HuaFontBean,pos:Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: HuaFontBean) {
            val imageView = helper.getView<ImageView>(R.id.item_img)
            MultiDownloadUtil.GlideFdlAction(imageView, item.img)
            val root = helper.getView<RRelativeLayout>(R.id.root)
            // A disabled view does not deliver clicks, so an already-selected item never reaches
            // onItemClick.
            root.isEnabled=!item.select

            // The stored index is one less than the layout position. A row at layout position 3
            // reports data[2] with pos 2.
            root.tag=helper.layoutPosition-1
            root.setOnClickListener {
                val pos = it.tag as Int
                onItemClick?.invoke(data[pos],pos)
            }
    }
}
