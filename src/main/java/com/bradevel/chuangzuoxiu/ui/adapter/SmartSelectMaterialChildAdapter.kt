/*
 * Renders the selected materials in a horizontal strip. Each cell shows a thumbnail, which falls
 * back from imgUrl to videoImgUrl, the storyboard value and a duration label. Tapping the change
 * icon reports the item and its current position through onItemClicked. Tapping the duration label
 * posts SelectPreMaterialEvent on EventBus and changes no local state.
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
import com.bradevel.chuangzuoxiu.beans.events.SelectPreMaterialEvent
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import org.greenrobot.eventbus.EventBus

/**
 * 选择素材 子适配器
 */
class SmartSelectMaterialChildAdapter(data: MutableList<MaterialInfoChildTypeItemInfoBean>)
    : BaseQuickAdapter<MaterialInfoChildTypeItemInfoBean, BaseViewHolder>
(R.layout.story_material_item_layout ,data) {

    // 点击选择
    var onItemSlect : ((MaterialInfoChildTypeItemInfoBean, Int) -> Unit)? = null
    // 删除选中
    var onItemClicked : ((MaterialInfoChildTypeItemInfoBean, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MaterialInfoChildTypeItemInfoBean) {

        with(holder) {
            MultiDownloadUtil.GlideFdlAction(getView<RImageView>(R.id.adapter_add_material_img),
                    if (item.imgUrl.isNullOrEmpty()) {
                        item.videoImgUrl
                    } else {
                        item.imgUrl
                    })
            setVisible(R.id.adapter_add_material_index_tx, false)
            setText(R.id.tv_parent_name, item.storyboard.toString())
            val contentView = getView<ImageView>(R.id.iv_change)
            contentView.setOnClickListener {
                // The position is looked up at tap time, so it reflects the list as it stands then
                // rather than at bind time.
                onItemClicked?.invoke(item, getItemPosition(item))
            }
            val touming = getView<View>(R.id.touming)
            val vChekcView = getView<View>(R.id.v_check)
            // The two views are mutually exclusive. Here the overlay shows for unchecked items,
            // the reverse of SelectMaterialLibAdapter.
            if (item.check) {
                touming.visibility = View.GONE
                vChekcView.visibility = View.VISIBLE
            } else {
                vChekcView.visibility = View.GONE
                touming.visibility = View.VISIBLE
            }

            val previewView = getView<TextView>(R.id.iv_preview)
            // The duration text is videoTime with "s" appended.
            previewView.text = item.videoTime +  "s"
            previewView.setOnClickListener {
                EventBus.getDefault().post(SelectPreMaterialEvent(item))
            }
        }
    }

}
