/*
 * Binds background music entries to rows with a cover image, a name, a download progress bar and a
 * duration text that doubles as an edit prompt. currentPos holds the layout position of the
 * current row. Tapping another row, or tapping a downloaded cover, moves currentPos and rebinds
 * both the old and the new row. A cover tap acts on download state: a fully downloaded entry goes
 * to the edit listener if its row is current and to the play listener otherwise, while an entry at
 * progress 0 goes to the download listener.
 */
package com.bradevel.chuangzuoxiu.ui.adapter.video

import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RRelativeLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class EditMusicListAdapter(data: MutableList<BgMusicBean>) : BaseQuickAdapter<BgMusicBean, BaseViewHolder>(R.layout.adapter_edit_music_list_item_layout, data) {

    var onItemEditListener: ((BgMusicBean, Int) -> Unit)? = null

    var onItemPlayListener: ((BgMusicBean, Int) -> Unit)? = null

    var onDownLoadListener: ((BgMusicBean, Int) -> Unit)? = null

    /**
     * -1 means no row is current.
     */
    var currentPos = -1

    override fun convert(holder: BaseViewHolder, item: BgMusicBean) {
        getItemPosition(item)
        holder.getView<View>(R.id.yuan_yin_yue).visibility =
                if (item.isYuan) View.VISIBLE else View.GONE

        val iv = holder.getView<RImageView>(R.id.iv_image)
        MultiDownloadUtil.GlideFdlAction(iv, item.imgUrl)
        holder.getView<RRelativeLayout>(R.id.root).apply {
            // The current row's root is disabled, so only the other rows react to a tap.
            isEnabled = currentPos != holder.layoutPosition
            setOnClickListener {
                if (currentPos != holder.layoutPosition) {
                    val pos = currentPos
                    currentPos = holder.layoutPosition
                    notifyItemChanged(pos)
                    notifyItemChanged(currentPos)
                }
            }
        }

        Log.e("TAG-music", "convert: " + item.name)
        holder.setText(R.id.tv_pos, item.name)
        val tvPos = holder.getView<TextView>(R.id.tv_pos)
        tvPos.isSelected = true

        iv.apply {
            // Listeners receive the layout position minus one, so a cover at layout position 3
            // reports 2.
            tag = holder.layoutPosition - 1
            setOnClickListener {
                val downloadProgress = item.downloadProgress
                // A null progress counts as 0 here, so only 100 or more counts as downloaded.
                if (downloadProgress ?: 0 >= 100) { //已经下载
                    if (currentPos == holder.layoutPosition) { //当前播放，可编辑
                        onItemEditListener?.invoke(item, it.tag as Int)
                    } else { //非当前播放，待播放
                        onItemPlayListener?.invoke(item, it.tag as Int)
                    }
                    val pos = currentPos
                    currentPos = holder.layoutPosition
                    notifyItemChanged(pos)
                    notifyItemChanged(currentPos)
                } else {
                    // Only an exact 0 starts a download; null, or any value from 1 to 99, makes
                    // the tap do nothing.
                    if (item.downloadProgress == 0) //未下载
                        onDownLoadListener?.invoke(item, it.tag as Int)
                }
            }
        }

        holder.getView<ProgressBar>(R.id.ic_progress).apply {
            visibility = View.GONE
            // The bar shows only for progress from 1 to 99. At 45 it is visible and filled to 45,
            // while null, 0 or 100 leave it hidden.
            if (item.downloadProgress ?: 0 > 0 && (item.downloadProgress
                            ?: 0) < 100) {
                visibility = View.VISIBLE
                progress = item.downloadProgress ?: 0
            }
        }

        holder.getView<TextView>(R.id.tv_duration).apply {
            //当前播放的设置样式
            if (currentPos == holder.layoutPosition) {
                holder.getView<ProgressBar>(R.id.ic_progress).apply {
                    if (item.downloadProgress ?: 0 > 0) {
                        if (item.downloadProgress ?: 0 < 100) {
                            visibility = View.VISIBLE
                            progress = item.downloadProgress ?: 0
                        } else {
                            visibility = View.GONE
                            progress = 0
                        }
                    } else {
                        visibility = View.GONE
                        progress = 0
                    }
                }

                visibility = View.VISIBLE
                val drawable = this@EditMusicListAdapter.context.getResources().getDrawable(R.drawable.ic_video_editor_material_edit)
                // Bounds are set first because setCompoundDrawables draws the drawable within its
                // existing bounds.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                setCompoundDrawables(null, drawable, null, null)
                setText("点击调节")
            } else { //非当前播放的设置样式
                // Non-current rows clear the icon and hide this text, though the name is still
                // written into it.
                setCompoundDrawables(null, null, null, null)
                visibility = View.GONE

                setText(item.name)
            }
        }
    }
}
