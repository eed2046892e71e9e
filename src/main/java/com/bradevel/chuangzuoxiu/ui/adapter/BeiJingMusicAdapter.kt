/*
 * Binds background music rows with a cover image, a name and a play/pause button, and passes taps
 * to the caller's callbacks. Tapping an unselected row or its button goes to onItemClick, while
 * tapping the button of the selected row goes to onItemPauseAudioListener.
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

class BeiJingMusicAdapter(list: MutableList<BgMusicBean>) : BaseQuickAdapter<BgMusicBean, BaseViewHolder>(R.layout.adapter_bei_jing_music_layout,list) {

    var onItemClick:((BgMusicBean,Int)->Unit)?=null
    var onItemPauseAudioListener:((BgMusicBean,Int)->Unit)?=null


    override fun convert(holder: BaseViewHolder, item: BgMusicBean) {
        MultiDownloadUtil.GlideFdlAction(holder.getView(R.id.item_img),item.imgUrl, R.drawable.ic_default_music)
        // A selected row is disabled, so tapping it does not fire its click listener.
        holder.getView<RRelativeLayout>(R.id.root).isEnabled=!item.isSelect
        // Stores the layout position minus one and uses it directly as the index into data, so
        // layout position 3 reads data[2].
        holder.getView<RRelativeLayout>(R.id.root).tag=holder.layoutPosition-1
        holder.getView<RRelativeLayout>(R.id.root).setOnClickListener {
            val position = it.tag as Int
            onItemClick?.invoke(data[position],position)
        }
        holder.setText(R.id.adapter_name,item.name)
        // The name is marked selected so that a marquee ellipsize, if the layout sets one, can
        // scroll long names.
        holder.getView<TextView>(R.id.adapter_name).isSelected = true
        holder.getView<ImageView>(R.id.play_pause_img).tag=holder.layoutPosition-1
        holder.getView<ImageView>(R.id.play_pause_img).isSelected=item.isPlay
        holder.getView<ImageView>(R.id.play_pause_img).setOnClickListener {
            val position = it.tag as Int
            if(!data[position].isSelect){
                onItemClick?.invoke(data[position],position)
            }else{
                onItemPauseAudioListener?.invoke(data[position],position)

            }

        }
    }

}
