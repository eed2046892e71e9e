/*
 * Shows one group's materials as thumbnails with a numbered check mark, an overlay on unselected
 * items, a preview button and a video duration. A tap on the tile or on the check control updates
 * the item's check flag and stamps it with the adapter's type. It then rebinds the whole list and
 * posts ChangeSelectMaterialStatusEvent on EventBus. The preview button posts
 * SelectPreMaterialEvent instead. The check number comes from item.index, which this class only
 * ever resets to 0.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeSelectMaterialStatusEvent
import com.bradevel.chuangzuoxiu.beans.events.SelectPreMaterialEvent
import com.bradevel.chuangzuoxiu.utils.TimeUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import imdao.cn.roundchoice.RoundChoiceView
import org.greenrobot.eventbus.EventBus

class SelectMaterialChildAdapter(data: MutableList<MaterialInfoChildTypeItemInfoBean>, val type: Int) :
    BaseQuickAdapter<MaterialInfoChildTypeItemInfoBean,
            BaseViewHolder>(R.layout.adapter_select_material_child_item_layout, data) {

    var onItemSlect: ((MaterialInfoChildTypeItemInfoBean, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MaterialInfoChildTypeItemInfoBean) {
        val iv = holder.getView<RImageView>(R.id.material_img)

        // The image falls back to videoImgUrl when imgUrl is null or empty.
        val imgUrl= if(item.imgUrl.isNullOrEmpty()){
            item.videoImgUrl
        }else{
            item.imgUrl
        }

        MultiDownloadUtil.GlideFdlAction(iv, imgUrl)

        val roundChoiceView = holder.getView<RoundChoiceView>(R.id.round_group_check_view)
        val baseView = holder.getView<View>(R.id.base_view)
        // The item's position is stored on the view at bind time and read back on click to fetch
        // the item.
        baseView.tag = getItemPosition(item)
        baseView.setOnClickListener {
            val position = it.tag as Int
            val data = getItem(position)
            // The flag is flipped and the whole list is rebound, so the index rule below decides
            // how every item looks afterwards.
            data.check = !data.check
            data.sType = type
            notifyDataSetChanged()
            EventBus.getDefault().post(ChangeSelectMaterialStatusEvent(data))
        }


        holder.getView<ImageView>(R.id.iv_preview).setOnClickListener {
            EventBus.getDefault().post(SelectPreMaterialEvent(item))
        }

        roundChoiceView.setmChecked(item.check)
        val view_touming = holder.getView<View>(R.id.touming)
        val v_check = holder.getView<View>(R.id.v_check)
        if (item.check) {
            if (item.index > 0) {
                roundChoiceView.setmNumber(item.index)
                view_touming.visibility = View.GONE
                v_check.visibility = View.VISIBLE
            } else {
                // A checked item without a positive index is stored and shown as unchecked. For
                // example, check true with index 0 ends up unchecked, with the overlay visible.
                item.check = false
                roundChoiceView.setmChecked(false)
                view_touming.visibility = View.VISIBLE
                v_check.visibility = View.GONE
            }
        } else {
            // Unchecked items lose their number, so a later check starts from index 0.
            item.index = 0
            view_touming.visibility = View.VISIBLE
            v_check.visibility = View.GONE
        }
        // The listener captures the item from this bind. It sets the flag to the control's state
        // rather than flipping it, then rebinds and posts the same event as a tile tap.
        roundChoiceView.setOnCheckedChangeListener { _, isChecked ->
            item.check = isChecked
            item.sType = type
            notifyDataSetChanged()
            EventBus.getDefault().post(ChangeSelectMaterialStatusEvent(item))
        }

        //秒数
        val view_video_time = holder.getView<TextView>(R.id.view_video_time)
        // The duration text is set for every item, but it is visible only when the adapter's type
        // is 1.
        view_video_time.visibility = if (type == 1) View.VISIBLE else View.GONE

        view_video_time.text = TimeUtils.formatMillisecondsToTime(TimeUtils.getTotalResolve(item.videoTime))
    }
}
