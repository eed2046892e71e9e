/*
 * Lists material groups, each with a title and a nested horizontal list whose adapter depends on
 * type: 1 and 2 use InfoDetailChildAdapter, any other value uses InfoDetailChildWenanAdapter, and
 * the type is passed on to it.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.ChildGroupDetailBean
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean

class InfoDetailGroupAdapter(data: MutableList<ChildGroupDetailBean>, var type: Int) : BaseQuickAdapter<ChildGroupDetailBean, BaseViewHolder>(R.layout.adapter_info_detail_group_item_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ChildGroupDetailBean) {
        // A new child adapter and layout manager are made on every bind, so a reused row never
        // keeps the previous group's items; a null materialList becomes an empty list.
        val childAdapter = when (type) {
            1, 2 -> {
                InfoDetailChildAdapter(item.materialList ?: arrayListOf(), type)
            }
            else -> {
                InfoDetailChildWenanAdapter(item.materialList ?: arrayListOf(), type)
            }

        }

        // A null classifyName turns into the text "null" through toString.
        helper.setText(R.id.group_title, item.classifyName.toString())
        helper.getView<RecyclerView>(R.id.recycler_view).apply {
            adapter = childAdapter
            layoutManager = LinearLayoutManager(this@InfoDetailGroupAdapter.context, LinearLayoutManager.HORIZONTAL, false)
        }

    }

    var onItemClick: ((MaterilaTabBean, Int) -> Unit)? = null
}
