/*
 * Shows the chosen assets in a list that can be reordered by long-press drag, each row with a
 * square first-frame thumbnail, a one-based position number and a duration. The drag module
 * reorders rows, and each drag step swaps the same two positions in arrSelectMaterialList so that
 * list follows the order on screen. When a drag ends, every row is rebound so the numbers match
 * the new order.
 */
package com.bradevel.chuangzuoxiu.ui.adapter.video

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset
import com.ruffian.library.widget.RImageView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.utils.videoeditor.BitmapUtils
import com.bradevel.chuangzuoxiu.utils.videoeditor.SizeUtils
import android.graphics.Bitmap
import java.util.Collections

/**
 * 视频裁剪-素材顺序列表-适配器
 */
class VideoEditorMaterialSortListAdapter(
    data: MutableList<HVEAsset>,
    var arrSelectMaterialList: ArrayList<MaterialInfoChildTypeItemInfoBean>?,
) : BaseQuickAdapter<HVEAsset, BaseViewHolder>(R.layout.item_video_editor_material_list, data),
    DraggableModule {

    override fun convert(holder: BaseViewHolder, item: HVEAsset) {

        //展示第一帧
        val imageSize = SizeUtils.dp2Px(context, 60f)
        // Tagging the row with its asset lets the callback tell whether the holder was rebound to
        // another asset before the frame arrived.
        holder.itemView.setTag(R.id.iv_image, item)
        val imageCallback = object : HuaweiVideoEditor.ImageCallback {
            override fun onSuccess(bitmap: Bitmap, timeStamp: Long) {
                val thumb = BitmapUtils.centerSquareScaleBitmap(bitmap, imageSize)
                // The scaled bitmap is applied through the row view's message queue, and the tag
                // is checked there so a reused row does not get another asset's thumbnail.
                holder.itemView.post {
                    if (holder.itemView.getTag(R.id.iv_image) === item) {
                        holder.setImageBitmap(R.id.iv_image, thumb)
                    }
                }
            }

            override fun onFail(errorCode: Int) {
            }
        }

        if (item is HVEVideoAsset) {
            item.getFirstFrame(imageSize, imageSize, imageCallback)
        } else if (item is HVEImageAsset) {
            item.getFirstFrame(imageSize, imageSize, imageCallback)
        }

        //位置
        holder.setText(R.id.tv_pos, (holder.layoutPosition + 1).toString())

        //大图 素材不用点击
        val ivImage = holder.getView<RImageView>(R.id.iv_image)

        //时长、编辑
        val tvDuration = holder.getView<TextView>(R.id.tv_duration)
        // Any icon left on the reused view is cleared and the duration is forced visible; the text
        // is the duration over 1000 to one decimal, so 8000 gives 8.0s.
        tvDuration.setCompoundDrawables(null, null, null, null)
        tvDuration.text = String.format("%.1f", item.duration / 1000.0) + "s"
        tvDuration.visibility = View.VISIBLE
    }

    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        val dragModule = BaseDraggableModule(baseQuickAdapter)
        dragModule.isDragEnabled = true
        dragModule.isDragOnLongPressEnabled = true
        dragModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
                //互换顺序
                arrSelectMaterialList?.let {
                    // from and to are the positions of one drag step; a drag from 0 to 2 passes
                    // row 1 and swaps 0 with 1, then 1 with 2, so the list ends in the same order
                    // as the rows.
                    Collections.swap(it, from, to)
                }
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                // A full rebind after the drop refreshes the position numbers, which are only set
                // in convert.
                notifyDataSetChanged()
            }
        })
        return dragModule
    }
}
