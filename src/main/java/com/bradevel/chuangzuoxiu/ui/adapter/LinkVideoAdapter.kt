/*
 * Binds background-music entries into rows that show a cover image, a name and a play/pause
 * control, and reports taps through two callbacks. A row's root is clickable only while its item
 * is unselected, and a tap on it reports the item through onItemClick. The play/pause icon
 * reflects isPlay and routes a tap to onItemClick for an unselected item or to
 * onItemPauseAudioListener for a selected one.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RRelativeLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class LinkVideoAdapter(data : MutableList<BgMusicBean>) : BaseQuickAdapter<BgMusicBean, BaseViewHolder>(
    R.layout.adapter_video_model_layout,
    data
) {

    var onItemClick: ((BgMusicBean, Int)  -> Unit)? = null
    var onItemPauseAudioListener: ((BgMusicBean, Int)  -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: BgMusicBean) {

        MultiDownloadUtil.GlideFdlAction(holder.getView(R.id.item_img),item.imgUrl,R.drawable.ic_default_music)
        holder.getView<RRelativeLayout>(R.id.root).apply {
            isEnabled = !item.isSelect
            // The tag is the layout position minus one and is used as the index into data when
            // tapped, so a row at layout position 4 reports data[3] and the index 3.
            tag = holder.layoutPosition-1
            setOnClickListener {
                val index = it.tag as Int
                onItemClick?.invoke(data[index], index)
            }
        }
        holder.setText(R.id.adapter_name, item.name)
        holder.getView<TextView>(R.id.adapter_name).apply {
            isSelected = true
        }
        holder.getView<ImageView>(R.id.play_pause_img).apply {
            tag = holder.layoutPosition-1
            isSelected = item.isPlay
            setOnClickListener {
                val index = it.tag as Int
                if (!data[index].isSelect){
                    onItemClick?.invoke(data[index], index)
                }else{
                    onItemPauseAudioListener?.invoke(data[index], index)
                }
            }
        }
    }

}
