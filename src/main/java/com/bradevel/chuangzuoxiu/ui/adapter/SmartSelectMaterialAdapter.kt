/*
 * Lists categories, each with its title and a horizontal strip of only its checked materials. Each
 * bind builds a new child adapter over a filtered list. That adapter's delete tap is mapped back
 * to the matching entry in the category's full materialList by id and reported through
 * onMaterialCheckChanged along with the category. After binding, the strip is scrolled so the
 * first selected material is in view.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.CategoryTextBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean

/**
 * 智能剪辑 选择素材 自适应器 一级适配器
 */
class SmartSelectMaterialAdapter(data: MutableList<CategoryTextBean>)
    : BaseQuickAdapter<CategoryTextBean, BaseViewHolder>
(R.layout.smart_select_material_item_layout, data) {

    var onItemClick : ((CategoryTextBean, Int) -> Unit)? = null
    // 删除或者点击选项
    var onMaterialCheckChanged : ((CategoryTextBean, MaterialInfoChildTypeItemInfoBean?, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: CategoryTextBean) {
        with(holder) {
            // filter makes a new list holding the same bean objects. It is null when
            // childTypeItemInfoBean or materialList is null, and empty when nothing is checked.
            val materials = item.childTypeItemInfoBean ?.materialList ?.filter {
                it.check
            } ?.toMutableList()
            // A null adapter clears whatever adapter a recycled row still held.
            val childAdapter: SmartSelectMaterialChildAdapter? = if (materials == null) {
                null
            } else {
                SmartSelectMaterialChildAdapter(materials).apply {
                    onItemClicked = { innerItem, position ->
                        val needToDelete = item.childTypeItemInfoBean?.materialList?.find {
                            it.id == innerItem.id
                        }
                        onMaterialCheckChanged?.apply {
                            invoke(item, needToDelete, position)
                        }
                    }
                }
            }
            val materialView = getView<RecyclerView>(R.id.adapter_recycler_view)
            materialView.adapter = childAdapter
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            materialView.layoutManager = layoutManager
            // Scroll to the first selected material
            val firstSelectedPosition = materials?.indexOfFirst { it.check }
            if (firstSelectedPosition != null && firstSelectedPosition >= 0) {
                // The layout manager was just attached and has no laid-out children yet, so both
                // calls return RecyclerView.NO_POSITION (-1). The range is then -1..-1, so index 0
                // falls outside it and the scroll runs.
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // lastScrolledPosition is shared by all rows and only records the last scroll.
                if (firstSelectedPosition !in firstVisible..lastVisible) {
                    materialView.scrollToPosition(firstSelectedPosition)
                    lastScrolledPosition = firstSelectedPosition
                }
            }

            holder.setText(R.id.title_view, item.text)
        }
    }

    private var lastScrolledPosition = -1
    var needScroll = true
}
