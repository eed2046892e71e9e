/*
 * Shows ClipInfoBean clips as a single-choice grid. The only selection state is the check flag on
 * the beans in data, and nothing is posted outward. A row tap changes the flags and redraws every
 * row, and binding then sets the round check view and the "touming" overlay from each item's flag.
 * The duration label appears only when type is 1.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.ClipInfoBean
import com.bradevel.chuangzuoxiu.utils.TimeUtils
import imdao.cn.roundchoice.RoundChoiceView

/**
 * 选择素材 子适配器
 */
class SelectMaterialLibAdapter(data: MutableList<ClipInfoBean>,
                               // 1是视频
                               val type: Int)
    : BaseQuickAdapter<ClipInfoBean, BaseViewHolder>
(R.layout.adapter_select_material_child_item_layout ,data) {

    // 点击选择
    var onItemSlect : ((ClipInfoBean, Int)->Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ClipInfoBean) {

        with(holder) {
            // The bitmap already held on the bean is shown directly, with no loading step.
            getView<RImageView>(R.id.material_img).setImageBitmap(item.image)
            val materialRoundChoice = getView<RoundChoiceView>(R.id.round_group_check_view)
            val baseView = getView<View>(R.id.base_view)
            baseView.tag = getItemPosition(item)
            baseView.setOnClickListener {
                val position = it?.tag as Int

                val innerItem = getItem(position)
                // Toggling comes before the others are cleared. For example, with A checked and B
                // at position 1, tapping B checks B and unchecks A. Tapping A again leaves nothing
                // checked.
                innerItem.check = !innerItem.check
                // 单选：取消其它项的选中
                data.forEachIndexed { index, clipInfoBean ->
                    if (index != position) {
                        clipInfoBean.check = false
                    }
                }
                // A full refresh is needed because the previously checked row must redraw as well.
                notifyDataSetChanged()
            }
            val previewView = getView<ImageView>(R.id.iv_preview)
            previewView.setOnClickListener {
            }

            materialRoundChoice.setmChecked(item.check)
            val touming = getView<View>(R.id.touming)
            // The overlay is shown only for the checked item, so it tracks the same flag as the
            // check view.
            touming.visibility = if (item.check) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // 拦截触摸，选中状态只由条目点击控制
            materialRoundChoice.setOnTouchListener { v, event ->
                true
            }

            // 控制视频视图是否显示
            val videoViewTime = getView<TextView>(R.id.view_video_time)
            videoViewTime.visibility = if (type == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // time is converted to its string form before it goes to getTotalResolve.
            videoViewTime.text = TimeUtils.formatMillisecondsToTime(TimeUtils.getTotalResolve(item.time.toString()))
        }
    }

}
