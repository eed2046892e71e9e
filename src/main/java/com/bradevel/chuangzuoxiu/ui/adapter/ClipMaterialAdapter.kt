/*
 * Shows clip materials as a list labelled 素材1, 素材2 and so on, with a cover bitmap, a duration and
 * delete, replace and remove-duplicate actions on each row, and lets the user reorder rows by
 * long-press drag. Delete reports the position saved in the button's tag at bind time. Replace and
 * remove-duplicate look up the item's position when tapped. Ending a drag requests a rebind of
 * every row, which refreshes the saved tags and labels, and then calls onDragEnd.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.ClipInfoBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.utils.TimeUtils

class ClipMaterialAdapter(list: MutableList<ClipInfoBean>) : BaseQuickAdapter<ClipInfoBean, BaseViewHolder>(
    R.layout.adapter_add_link_item_layout,list),
    DraggableModule {


    var onItemClick:((MaterialInfoChildTypeItemInfoBean,Int)->Unit)?=null
    var onItemDelete: ((Int) -> Unit)?=null
    var onItemReplace: ((Int) -> Unit)?=null
    var onItemRemoveDup: ((Int) -> Unit)?=null

    override fun convert(holder: BaseViewHolder, item: ClipInfoBean) {
        val deleteImg=holder.getView<ImageView>(R.id.iv_material_delete)
        deleteImg.tag = getItemPosition(item)//设置为其位置，因为后面删除时，item有变化

        deleteImg.setOnClickListener {
            val position = it.tag as Int
            onItemDelete?.invoke(position)
        }
        // The label number is 1-based from the layout position, so the first row reads 素材1.
        holder.setText(R.id.tv_index,"素材${holder.layoutPosition + 1}")
        //封面
        holder.getView<RImageView>(R.id.iv_adapter_add_material).setImageBitmap(item.image)
        holder.getView<TextView>(R.id.tv_replace).setOnClickListener {

            // getItemPosition runs when the button is tapped, so it reports the item's place in
            // data at that moment rather than at bind time.
            onItemReplace?.invoke(getItemPosition(item))
        }
        holder.getView<TextView>(R.id.tv_remove_dup).setOnClickListener {

            onItemRemoveDup?.invoke(getItemPosition(item))
        }
        //预览
        holder.getView<ImageView>(R.id.iv_preview).setOnClickListener {
        }
        //视频时间
        holder.getView<TextView>(R.id.view_video_time).text =TimeUtils.formatMillisecondsToTime(TimeUtils.getTotalResolve(item.time.toString()))




    }

    /**
     * Turns on dragging that starts with a long press; only the drop is handled.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        val moduleDraggablePdi = BaseDraggableModule(baseQuickAdapter)
        moduleDraggablePdi.isDragEnabled = true //可拖动
        moduleDraggablePdi.isDragOnLongPressEnabled = true //长按触发拖拽
        moduleDraggablePdi.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {

            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, toPos: Int) {
                //需要刷新下界面，因为后面删除时，是根据position删除的，拖动后，下标没有变化，照成删除的item有误
                notifyDataSetChanged()
                // Called right after the rebind is requested; the rebind itself happens on a later
                // layout pass.
                onDragEnd?.invoke()
           }
        })

        return moduleDraggablePdi
    }
    /**
     * 拖动结束时
     */
    var onDragEnd: (() -> Unit)? = null

}
