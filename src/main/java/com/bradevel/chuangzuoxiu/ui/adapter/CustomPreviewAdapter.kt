package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.ViewGroup
import com.bradevel.chuangzuoxiu.R
import com.luck.picture.lib.adapter.PicturePreviewAdapter
import com.luck.picture.lib.adapter.holder.BasePreviewHolder

/**
 * The picture selector's preview pager with images shown from this app's page layout
 * (ps_custom_preview_image); videos and audio keep the library's pages.
 */
class CustomPreviewAdapter : PicturePreviewAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePreviewHolder {
        return if (viewType == BasePreviewHolder.ADAPTER_TYPE_IMAGE) {
            BasePreviewHolder.generate(parent, viewType, R.layout.ps_custom_preview_image)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }
}
