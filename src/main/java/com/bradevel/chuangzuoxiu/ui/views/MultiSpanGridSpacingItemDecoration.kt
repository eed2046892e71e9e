package com.bradevel.chuangzuoxiu.ui.views

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter

class MultiSpanGridSpacingItemDecoration(
    // Item 的间距
    private val spacing: Int,
    // 是否包括边界
    private val includeEdge: Boolean,
    private val adapter: BaseDelegateMultiAdapter<*, *>
) : RecyclerView.ItemDecoration() {

    companion object {
        const val TYPE_ONE_COLUMN = 1
        const val TYPE_TWO_COLUMN = 2
    }

    // 向外扩展四周都散开  横向保留上下 纵向保留两侧
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        //  位置
        val position = parent.getChildAdapterPosition(view)
        // 列
        val spanCount = if (adapter.getItemViewType(position).isTwoColumnLayout()) {
            2 // 设置为2列  需要外层设置layoutManager的spanCount为2
        } else {
            1  // 设置为1列  需要外层设置layoutManager的spanCount是1
        }
        // The column is counted from the first item of the current run of two-column items, so
        // one-column items before it do not shift the columns.
        val column = columnOf(position, spanCount)


        if (includeEdge) {
            // With spacing 12 and 2 columns, column 0 gets left 12 and right 6, and column 1 gets
            // left 6 and right 12. The outer edges and the middle gap are all 12.
            outRect.left = spacing - column * spacing / spanCount // spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount // (column + 1) * spacing / spanCount
            if (position - column == 0) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position - column > 0) {
                outRect.top = spacing // item top
            }
        }
    }

    private fun columnOf(position: Int, spanCount: Int): Int {
        var start = position
        while (start > 0 && adapter.getItemViewType(start - 1).isTwoColumnLayout()) {
            start--
        }
        return (position - start) % spanCount
    }

    /**
     * Any view type other than TYPE_TWO_COLUMN is treated as one column.
     */
    private fun Int.isTwoColumnLayout() = when (this) {
        TYPE_ONE_COLUMN -> {
            false
        }
        TYPE_TWO_COLUMN -> {
            true
        }
        else -> {
            false
        }
    }
}
