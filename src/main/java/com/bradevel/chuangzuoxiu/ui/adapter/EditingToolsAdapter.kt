/*
 * A plain RecyclerView adapter over a fixed menu of seven editing tools, built once in init. Each
 * row shows a tool's name and icon, and a tap passes that tool's ToolType to the OnItemSelected
 * given in the constructor. The list is never changed after construction, so positions map one to
 * one to the insertion order.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevel.chuangzuoxiu.R

class EditingToolsAdapter(private val mOnItemSelected: OnItemSelected) :
    RecyclerView.Adapter<EditingToolsAdapter.ViewHolder>() {
    private val mToolList = mutableListOf<ToolModel>()
    private var showType = 0

    /**
     * The order of these adds is the on-screen order; every tool currently uses the same icon.
     */
    init {
        mToolList.add(ToolModel("换背景", R.drawable.ic_edit_black, ToolType.CHANGE_IMG))
        mToolList.add(ToolModel("加图", R.drawable.ic_edit_black, ToolType.ADD_IMG))
        mToolList.add(ToolModel("加字", R.drawable.ic_edit_black, ToolType.ADD_TEXT))
        mToolList.add(ToolModel("贴纸", R.drawable.ic_edit_black, ToolType.STICKER))
        mToolList.add(ToolModel("透明度", R.drawable.ic_edit_black, ToolType.ALPHA))
        mToolList.add(ToolModel("删除", R.drawable.ic_edit_black, ToolType.DELETE))
        mToolList.add(ToolModel("层级", R.drawable.ic_edit_black, ToolType.HIERARCHY))
    }

    interface OnItemSelected {
        fun onToolSelected(toolType: ToolType?)
    }

    inner class ToolModel(val mToolName: String, val mToolIcon: Int, val mToolType: ToolType) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_editing_tools, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mToolList[position]
        holder.txtTool.text = model.mToolName
        holder.imgToolIcon.setImageResource(model.mToolIcon)
    }

    override fun getItemCount(): Int {
        return mToolList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgToolIcon: ImageView
        val txtTool: TextView

        init {
            txtTool = itemView.findViewById(R.id.txtTool)
            imgToolIcon = itemView.findViewById(R.id.imgToolIcon)
            // The listener is set once per holder rather than per bind, so it reads layoutPosition
            // at tap time and stays correct after the holder is reused for another row.
            itemView.setOnClickListener {
                mOnItemSelected.onToolSelected(mToolList[layoutPosition].mToolType)
            }
        }
    }
}
