/*
 * Lists bound Douyin accounts with avatar and nickname and forwards taps to two callbacks set by
 * the host. The unbind icon goes to onItemBindClick and the reset link to onItemResetClick, and
 * each receives the bean and the row's position.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class DouyinUserManageAdapter(data: MutableList<DouyinUserBean>) :
    BaseQuickAdapter<DouyinUserBean, BaseViewHolder>(R.layout.item_douyin_manage, data) {

    var onItemBindClick: ((bean: DouyinUserBean, position: Int) -> Unit)? = null
    var onItemResetClick: ((bean: DouyinUserBean, position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: DouyinUserBean) {

        MultiDownloadUtil.glideLoadCircle(holder.getView<ImageView>(R.id.iv_head), item.dyImg)
        holder.setText(R.id.tv_name, item.dyNickName)

        // The position is read when the tap happens, so it reflects the row's current layout place
        // rather than its place at bind time.
        holder.getView<ImageView>(R.id.iv_unbind_douyin).setOnClickListener {
            onItemBindClick?.invoke(
                item,
                holder.layoutPosition
            )
        }

        holder.getView<TextView>(R.id.tv_reset_douyin).apply {
            // The link is shown only when dyAuthStatus is 1; otherwise setVisible leaves it
            // invisible but still taking up its space.
            holder.setVisible(R.id.tv_reset_douyin, item.dyAuthStatus == 1)
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                onItemResetClick?.invoke(
                    item,
                    holder.layoutPosition
                )
            }
        }

    }
}
