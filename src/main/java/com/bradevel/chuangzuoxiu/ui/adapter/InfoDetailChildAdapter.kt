/*
 * Binds material items in a horizontal row, each showing a thumbnail, plus a duration label and
 * triangle marker when type is 1. Tapping a thumbnail copies the whole list, stamps the adapter's
 * type onto every item as sType, and opens the /app/ResourcePreview route through ARouter with
 * that list.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.utils.TimeUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class InfoDetailChildAdapter(data: MutableList<MaterialInfoChildTypeItemInfoBean>,
                             var type: Int) : BaseQuickAdapter<MaterialInfoChildTypeItemInfoBean, BaseViewHolder>(R.layout.adapter_info_detail_child_item_layout, data) {
    override fun convert(helper: BaseViewHolder, item: MaterialInfoChildTypeItemInfoBean) {
        val imgView = helper.getView<ImageView>(R.id.img)
        // Falls back to videoImgUrl when imgUrl is null or empty, so an item with no still image
        // shows its video cover.
        MultiDownloadUtil.GlideFdlAction(imgView, item.imgUrl?.takeIf { it.isNotEmpty() } ?: item.videoImgUrl)
        var tvTime = helper.getView<TextView>(R.id.view_video_time)
        // Only type 1 shows the time and triangle; any other type uses GONE so the views take no
        // space.
        tvTime.visibility = when (type) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
        helper.getView<ImageView>(R.id.img_sanjiao).visibility = when (type) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
        tvTime.text = TimeUtils.formatMillisecondsToTime(TimeUtils.getTotalResolve(item.videoTime))

        imgView.setOnClickListener {
            val list = arrayListOf<MaterialInfoChildTypeItemInfoBean>()
            // The copy holds the same item objects, so setting sType also changes the adapter's
            // own items, and the preview receives every item, not just the tapped one.
            list.addAll(data)
            list.forEach {
                it.sType = type
            }
            ARouter.getInstance().build("/app/ResourcePreview")
                .withParcelableArrayList("list", list)
                .navigation()
        }

    }

    var onItemSlect: ((MaterialInfoChildTypeItemInfoBean, Int) -> Unit)? = null
}
