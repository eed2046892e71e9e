/*
 * Lists font typefaces as preview images, each with a download badge. The bean's downloadProgress
 * decides both what is shown and which callback a tap reaches. A value of 0 shows the badge and
 * routes the tap to onItemDownloadListener. Any other value hides the badge and routes the tap to
 * onItemClickListener.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.FontTypefaceBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class FontTypefaceListAdapter(data: MutableList<FontTypefaceBean>) : BaseQuickAdapter<FontTypefaceBean, BaseViewHolder>(
    R.layout.adapter_typeface_item_layout,
    data
) {

    /**
     * Called for a typeface whose downloadProgress is not 0, with the bean and its position in
     * data.
     */
    var onItemClickListener: ((data: FontTypefaceBean,pos:Int) -> Unit)? = null

    /**
     * Called for a typeface whose downloadProgress is 0, with the same bean and position arguments
     * as onItemClickListener.
     */
    var onItemDownloadListener: ((data: FontTypefaceBean,pos:Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: FontTypefaceBean) {
        val imageView = helper.getView<ImageView>(R.id.font_img)
        val downloadImg = helper.getView<ImageView>(R.id.font_down_img)
        MultiDownloadUtil.GlideFdlAction(imageView,item.imgUrl)

        // Only an exact 0 shows the badge. Any other progress value, including a negative one,
        // hides it.
        downloadImg.visibility = if (item.downloadProgress == 0) View.VISIBLE else View.GONE

        val rootLayout = helper.getView<View>(R.id.root_layout)
        // Stores the position at bind time, so a tap reads the bean from data as it stands when
        // the tap happens.
        rootLayout.tag = getItemPosition(item)
        rootLayout.setOnClickListener {
            val pos = it.tag as Int
            val typeFaceBean = data[pos]
            // Reads the bean again at tap time, so a progress change made after binding still
            // decides the route.
            if (typeFaceBean.downloadProgress != 0)
                onItemClickListener?.invoke(typeFaceBean,pos)
            else
             onItemDownloadListener?.invoke(typeFaceBean,pos)
        }
    }
}
