/*
 * Binds each material to a grid cell and lets the user toggle its checked flag. The thumbnail is
 * loaded through MultiDownloadUtil.GlideFdlAction. Tapping the cell and changing the round check
 * view both update the same item fields, redraw the whole list and post
 * ChangeSelectMaterialStatusEvent on the default EventBus. The duration label appears only when
 * the adapter's type is 1.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeSelectMaterialStatusEvent
import com.bradevel.chuangzuoxiu.utils.TimeUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import imdao.cn.roundchoice.RoundChoiceView
import org.greenrobot.eventbus.EventBus

/**
 * 选择素材 子适配器
 */
class SelectMaterialChildAdapter2(data: MutableList<MaterialInfoChildTypeItemInfoBean>,
                                  // 1是视频
                                  val type: Int)
    : BaseQuickAdapter<MaterialInfoChildTypeItemInfoBean, BaseViewHolder>
(R.layout.adapter_select_material_child_item_layout ,data) {

    // 点击选择
    var onItemSlect : ((MaterialInfoChildTypeItemInfoBean, Int)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MaterialInfoChildTypeItemInfoBean) {

        with(holder) {
            // Uses imgUrl when it is non-null and non-empty, otherwise videoImgUrl, which is
            // passed on even if it is empty too.
            MultiDownloadUtil.GlideFdlAction(getView<RImageView>(R.id.material_img),
                    if (item.imgUrl.isNullOrEmpty()) {
                        item.videoImgUrl
                    } else {
                        item.imgUrl
                    })
            val materialRoundChoice = getView<RoundChoiceView>(R.id.round_group_check_view)
            val baseView = getView<View>(R.id.base_view)
            // The tag records the item's position as of this bind, and the click handler reads the
            // item back by that position instead of capturing it.
            baseView.tag = getItemPosition(item)
            baseView.setOnClickListener {
                // The cast depends on the Int tag set just above on the same view.
                val position = it?.tag as Int

                val innerItem = getItem(position)
                // Flips the flag and stamps the adapter type before posting, so the receiver gets
                // the new state and its source. The list is refreshed so the row shows the new state.
                innerItem.check = !innerItem.check
                innerItem.sType = type
                notifyDataSetChanged()
                EventBus.getDefault().post(ChangeSelectMaterialStatusEvent(innerItem))
            }
            // Detaching first means setting the checked state while binding cannot reach a
            // listener left over from an earlier bind of this recycled view.
            materialRoundChoice?.setOnCheckedChangeListener(null)
            materialRoundChoice?.setmChecked(item.check)
            // notifyDataSetChanged rebinds every row, so each row runs the detach, set and attach
            // sequence above again.
            materialRoundChoice?.setOnCheckedChangeListener { _, isChecked ->
                item.check = isChecked
                item.sType = type
                notifyDataSetChanged()
                // 更新脚本素材选择状态
                EventBus.getDefault().post(ChangeSelectMaterialStatusEvent(item))
            }

            // 控制视频视图是否显示
            val videoViewTime = getView<TextView>(R.id.view_video_time)
            videoViewTime.visibility = if (type == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The text is set for every type, even when the label is hidden.
            videoViewTime.text = TimeUtils.formatMillisecondsToTime(TimeUtils.getTotalResolve(item.videoTime))
        }
    }

}
