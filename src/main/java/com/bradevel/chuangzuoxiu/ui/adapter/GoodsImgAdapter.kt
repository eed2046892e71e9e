/*
 * Shows each string in the list as an image loaded through MultiDownloadUtil.GlideFdlAction.
 * Binding is the only work this adapter does.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class GoodsImgAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.adapter_good_img_item_layout,
    data
) {

    var onItemClick: ((data: BgMusicBean,pos:Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.item_img)
        // Passes the string straight through as the image source, without any checking or changing
        // it.
        MultiDownloadUtil.GlideFdlAction(imageView, item)
    }
}
