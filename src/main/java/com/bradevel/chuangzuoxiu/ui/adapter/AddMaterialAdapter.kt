/*
 * Shows the chosen material items as a numbered list that the user can reorder by long-press drag.
 * convert loads each row's thumbnail and rewrites the item's index to its 1-based row position. It
 * sends taps outward: delete passes the item id, name and row taps pass the storyboard text, and
 * time taps post a SelectPreMaterialEvent on EventBus. When a drag ends, a rebind of the whole
 * list is requested, which renumbers each item's index to its new place, and then onDragEnd is
 * called.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeSelectMaterialStatusEvent
import com.bradevel.chuangzuoxiu.beans.events.SelectPreMaterialEvent
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

import org.greenrobot.eventbus.EventBus

class AddMaterialAdapter(list: MutableList<MaterialInfoChildTypeItemInfoBean>) : BaseQuickAdapter<MaterialInfoChildTypeItemInfoBean, BaseViewHolder>(R.layout.adapter_add_material_item_layout,list),
    DraggableModule {


    var onItemClick:((MaterialInfoChildTypeItemInfoBean,Int)->Unit)?=null
     var onItemDelete: ((Int) -> Unit)?=null
     var onItemNameClick: ((String) -> Unit)?=null

     /**
      * Position where the current drag began; it is set when a drag starts and put back to -1,
      * meaning no drag, when the drag ends.
      */
     private var fromPos=-1
    override fun convert(holder: BaseViewHolder, item: MaterialInfoChildTypeItemInfoBean) {
        val deleteImg=holder.getView<ImageView>(R.id.adapter_add_material_delete_img)
        // Uses imgUrl unless it is null or empty, in which case videoImgUrl is loaded instead.
        MultiDownloadUtil.GlideFdlAction(holder.getView(R.id.adapter_add_material_img),if(item.imgUrl.isNullOrEmpty()) item.videoImgUrl else item.imgUrl)
        deleteImg.tag = getItemPosition(item)//设置为其位置

        deleteImg.setOnClickListener {
            // Reports the item's id rather than its position, and does nothing when the id is
            // null.
            item.id?.let { it1 -> onItemDelete?.invoke(it1) }
        }
        // An index that differs from the 1-based row position is replaced by it, so row 2 becomes 3.
        if (item.index != holder.layoutPosition + 1) {
            item.index = holder.layoutPosition + 1
        }
        holder.setText(R.id.adapter_add_material_index_tx,item.index.toString())
        //内容
        holder.setText(R.id.tv_parent_name,"${item.storyboard.toString()}")
        // Posted when the last row is bound, e.g. the row at layout position 4 in a 5-item list.
        if (data.size == holder.layoutPosition + 1) {
            EventBus.getDefault().post(ChangeSelectMaterialStatusEvent())
        }

        holder.getView<TextView>(R.id.tv_parent_name).setOnClickListener {

            onItemNameClick?.invoke("${item.storyboard.toString()}")
        }
        holder.getView<ConstraintLayout>(R.id.ct_root).setOnClickListener {

            onItemNameClick?.invoke("${item.storyboard.toString()}")
        }


        //时间
        val tvTime= holder.getView<TextView>(R.id.iv_preview)


        // Converting through Double and then Int drops the fraction, so 12.8 shows as 12s.
        tvTime.text="${item.videoTime.toDouble().toInt()}s"

        //预览
        tvTime.setOnClickListener {
            EventBus.getDefault().post(SelectPreMaterialEvent(item))

        }

    }

    /**
     * Turns on dragging that starts with a long press; the listener only records and clears
     * fromPos and refreshes the list on drop.
     */
    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        val moduleDraggablePdi = BaseDraggableModule(baseQuickAdapter)
        moduleDraggablePdi.isDragEnabled = true //可拖动
        moduleDraggablePdi.isDragOnLongPressEnabled = true //长按触发拖拽
        moduleDraggablePdi.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                fromPos = pos
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, toPos: Int) {
                //需要刷新下界面
                notifyDataSetChanged()
                // notifyDataSetChanged only schedules the rebind for a later layout pass, so when
                // this callback runs the items' index values may still hold the old order.
                onDragEnd?.invoke()

                fromPos = -1
           }
        })

        return moduleDraggablePdi
    }
    /**
     * 拖动结束时
     */
    var onDragEnd: (() -> Unit)? = null

}
