/*
 * Shows material groups as vertical rows. Each row has a "# name" title and a horizontal list of
 * that group's materials, bound by SelectMaterialChildAdapter with this adapter's type. Every bind
 * builds a new child adapter and layout manager and adds spacing only to a view that has none. It
 * then scrolls the child list to the first checked material when that index is outside the visible
 * range.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.ChildGroupDetailBean
import com.bradevel.chuangzuoxiu.ui.views.SpaceItemDecoration

/**
 *
 * @desc   :二级菜单
 */
class SelectMaterialAdapter(data: MutableList<ChildGroupDetailBean>, val type: Int) :
    BaseQuickAdapter<ChildGroupDetailBean, BaseViewHolder>(R.layout.adapter_select_material_item_layout, data) {

    var onItemClick: ((ChildGroupDetailBean, Int) -> Unit)? = null
    /**
     * One value for the whole adapter, not one per row. It records the last index scrolled by any
     * row and does not decide whether a row scrolls.
     */
    private var lastScrolledPosition = -1  // 记录上次滚动的位置
    //设置一个默认的rv要不要滚动
    var needScroll = true

    override fun convert(holder: BaseViewHolder, item: ChildGroupDetailBean) {
        val childRv = holder.getView<RecyclerView>(R.id.adapter_recycler_view)
        // A fresh child adapter is built on every bind, and a null materialList becomes an empty
        // list. The type is passed down so that selection changes made in the child carry it.
        val adapter = SelectMaterialChildAdapter(item.materialList ?: mutableListOf(), type)
        childRv.adapter = adapter
        // This layout manager is new and not yet laid out, so both find calls below return
        // RecyclerView.NO_POSITION (-1). The range check then compares against -1..-1.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        childRv.layoutManager = linearLayoutManager
        // The decoration is created on every bind, but it is only attached when the RecyclerView
        // has none yet.
        val spaceDecoration = SpaceItemDecoration(10, 10, 10, 10)
        // 复用的 ViewHolder 已有间距时不再重复添加
        if (childRv.itemDecorationCount == 0) {
            childRv.addItemDecoration(spaceDecoration)
        }
        // A null list gives -1. For example, check flags of [false, true, true] give 1.
        val firstSelectedIndex = item.materialList?.indexOfFirst { it.check == true } ?: -1
        if (firstSelectedIndex >= 0) {
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                // 仅当选中项不在可见范围内时滚动
                if (firstSelectedIndex !in firstVisibleItemPosition..lastVisibleItemPosition) {
                    // The child list moves so that the selected index is on screen. The index is
                    // also recorded in the adapter-wide field.
                    childRv.scrollToPosition(firstSelectedIndex)
                    lastScrolledPosition = firstSelectedIndex
                }
        }

        // The group name is shown with a "# " prefix.
        holder.setText(R.id.title_view, "# ${item.classifyName}")
    }
}
