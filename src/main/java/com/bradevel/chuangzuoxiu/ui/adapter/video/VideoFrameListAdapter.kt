/*
 * Binds one bitmap per row into the frame strip's image view; a null entry goes straight to
 * setImageBitmap, leaving that row with no image.
 */
package com.bradevel.chuangzuoxiu.ui.adapter.video

import android.graphics.Bitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R

/**
 * 视频剪辑-视频范围列表-适配器
 */
class VideoFrameListAdapter(data: MutableList<Bitmap?>) :
    BaseQuickAdapter<Bitmap?, BaseViewHolder>(R.layout.item_video_frame_list, data) {

    override fun convert(holder: BaseViewHolder, item: Bitmap?) {
        holder.setImageBitmap(R.id.iv_image, item)
    }
}
