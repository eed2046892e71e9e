/*
 * Shows one image per layer: for each LayerBean the base adapter inflates item_layer_layout and
 * calls convert, which passes the layer's url to MultiDownloadUtil.GlideFdlAction to load into the
 * row's ImageView.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.LayerBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class ImgLayersAdapter(data: MutableList<LayerBean>) :
    BaseQuickAdapter<LayerBean, BaseViewHolder>(R.layout.item_layer_layout, data) {
    override fun convert(helper: BaseViewHolder, item: LayerBean) {
        // The view is looked up on every bind because holders are reused across rows.
        var img = helper.getView<ImageView>(R.id.item_layer)
        MultiDownloadUtil.GlideFdlAction(img, item.url)
    }

    var onItemClick: ((BgMusicBean, Int) -> Unit)? = null
}
