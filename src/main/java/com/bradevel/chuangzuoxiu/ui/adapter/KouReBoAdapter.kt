/*
 * Lists voice presenters with avatar, name and a play/pause button. The selected row's root is
 * disabled, and the play button either reports another row through onItemClick or asks the
 * selected row to pause through onItemPauseAudioListener.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RRelativeLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.KouBoBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class KouReBoAdapter(data: MutableList<KouBoBean>) : BaseQuickAdapter<KouBoBean, BaseViewHolder>(
    R.layout.adapter_kou_ren_bo_layout,
    data
) {

    override fun convert(helper: BaseViewHolder, item: KouBoBean) {
        val adapterHead = helper.getView<ImageView>(R.id.adapter_head)
        MultiDownloadUtil.GlideFdlAction(adapterHead, item.imgUrl, R.drawable.head)
        val root = helper.getView<RRelativeLayout>(R.id.root)
        // Disabling the selected row's root keeps a further tap on it from firing onItemClick
        // again.
        root.isEnabled = !item.isSelect
        //焦点
        helper.getView<TextView>(R.id.adapter_name).requestFocus()
        // The bound position is kept in the tag and read back on click, so the callback gets the
        // item at that position in data.
        root.tag = helper.layoutPosition
        root.setOnClickListener {
            val label = it.tag as Int
            onItemClick?.invoke(data[label], label)
        }
        helper.setText(R.id.adapter_name, item.name)
        //播放与暂停
        val playImg = helper.getView<ImageView>(R.id.play_pause_img)
        playImg.tag = helper.layoutPosition
        playImg.isSelected = item.isPlay
        playImg.setOnClickListener {
            val label = it.tag as Int

            // For an unselected row a play tap acts like a row tap; for the selected row it goes
            // to the pause callback instead.
            if (!data[label].isSelect) {
                //点击播放其余条目的
                onItemClick?.invoke(data[label], label)
            } else {
                //播放暂停的
                onItemPauseAudioListener?.invoke(data[label], label)

            }
        }
    }

    var onItemClick: ((KouBoBean, Int) -> Unit)? = null
    var onItemPauseAudioListener: ((KouBoBean, Int) -> Unit)? = null
}
