/*
 * Binds material groups with the same nested horizontal layout as SelectMaterialAdapter. The
 * differences are its own row layout, SelectMaterialChildAdapter2 for each group's materials, no
 * scrolling to a checked item, and the plain group name as the title.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.ChildGroupDetailBean
import com.bradevel.chuangzuoxiu.ui.views.SpaceItemDecoration

class SelectMaterialAdapter2(data: MutableList<ChildGroupDetailBean>, val type: Int) :
    BaseQuickAdapter<ChildGroupDetailBean, BaseViewHolder>(R.layout.adapter_select_material_item_layout2, data) {

    var onItemClick: ((ChildGroupDetailBean, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ChildGroupDetailBean) {
        val childRv = holder.getView<RecyclerView>(R.id.adapter_recycler_view)
        // A new child adapter is set on every bind, and a null materialList becomes an empty list.
        // The type is passed to the child adapter.
        val adapter = SelectMaterialChildAdapter2(item.materialList ?: mutableListOf(), type)
        childRv.adapter = adapter
        val linearLayoutManager2 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        childRv.layoutManager = linearLayoutManager2
        // The spacing object is built on every bind, but the check below attaches it only to a
        // RecyclerView with no decoration.
        val spaceDecoration = SpaceItemDecoration(10, 10, 10, 10)
        // 复用的 ViewHolder 已有间距时不再重复添加
        if (childRv.itemDecorationCount == 0) {
            childRv.addItemDecoration(spaceDecoration)
        }

        // The title has no "# " prefix, unlike in SelectMaterialAdapter.
        holder.setText(R.id.title_view, item.classifyName)

    }
}
