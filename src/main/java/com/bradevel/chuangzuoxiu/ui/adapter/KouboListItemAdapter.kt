/*
 * Lists voice presenters with avatar, name and description; the row and its use button each report
 * their item and position through onItemClickListener and onItemUseListener, and the pause icon's
 * selected state follows isPlay.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.KouBoBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class KouboListItemAdapter(data: MutableList<KouBoBean>) : BaseQuickAdapter<KouBoBean, BaseViewHolder>(R.layout.adapter_kou_bo_list_item_layout, data) {
    override fun convert(helper: BaseViewHolder, item: KouBoBean) {
        //头像
        var headImg = helper.getView<ImageView>(R.id.adapter_head)
        MultiDownloadUtil.GlideFdlAction(headImg, item.imgUrl)
        //名称
        helper.setText(R.id.adapter_name, item.name)
        //描述
        helper.setText(R.id.adapter_describe, item.describe)

        //点击
        helper.getView<View>(R.id.adapter_base).apply {
            // The bound position is kept in the view's tag so the click reads it back and looks
            // the item up in data; each bind rewrites the tag for the reused view.
            tag = helper.layoutPosition
            setOnClickListener {
                val index = it.tag as Int
                onItemClickListener?.invoke(data[index], index)
            }
        }

        //使用按钮
        helper.getView<View>(R.id.adapter_use_btn).apply {
            // Same tag scheme as the row, so the use button reports the same item and position.
            tag = helper.layoutPosition
            setOnClickListener {
                val index = it.tag as Int
                onItemUseListener?.invoke(data[index], index)
            }
        }

        //播放按钮
        val pause = helper.getView<ImageView>(R.id.adapter_head_pause)
        // Set on every bind so a reused row does not keep another item's playing state.
        pause.isSelected = item.isPlay
    }

    var onItemClickListener: ((KouBoBean, Int) -> Unit)? = null
    var onItemUseListener: ((KouBoBean, Int) -> Unit)? = null
}
