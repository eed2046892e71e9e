/*
 * Lets the user pick at most one Douyin account. Tapping a row flips its selection and clears
 * every other row whose open id differs. It then redraws all rows and reports the chosen open id,
 * or an empty string when the tap deselected the row.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class DouyinUserSelectAdapter(data: MutableList<DouyinUserBean>) :
    BaseQuickAdapter<DouyinUserBean, BaseViewHolder>(R.layout.item_select_douyin_account, data) {

    var onItemClick: ((id: String) -> Unit?)? = null

    override fun convert(holder: BaseViewHolder, item: DouyinUserBean) {

        MultiDownloadUtil.glideLoadCircle(holder.getView<ImageView>(R.id.iv_head), item.dyImg)
        holder.setText(R.id.tv_name, item.dyNickName)
        holder.setText(R.id.tv_follower_number, "粉丝数：${item.fanCount}")
        holder.setVisible(R.id.tv_follower_number, item.fanCount > 0)
        holder.setBackgroundResource(
            R.id.cb_account,
            if (item.selected) R.drawable.ic_account_select else R.drawable.ic_account_unselect
        )

        holder.getView<View>(R.id.ct_root).setOnClickListener {
            // Rows are compared by dyOpenId, so rows that share the tapped row's open id keep
            // their state.
            data.forEach {
                if (it.dyOpenId != item.dyOpenId) it.selected = false
            }
            item.selected = !item.selected
            notifyDataSetChanged()
            // Example: with B selected, tapping A clears B, selects A and sends A's id. Tapping A
            // again sends an empty string. A selected row with a null id sends nothing.
            if (item.selected) {
                if (item.dyOpenId != null) onItemClick?.invoke(item.dyOpenId!!)
            } else {
                onItemClick?.invoke("")
            }
        }
    }
}
