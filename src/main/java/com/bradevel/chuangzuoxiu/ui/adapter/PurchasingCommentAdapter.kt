/*
 * Binds CommentBean items into comment rows, with nickname, comment and title set in one chained
 * call. Item lookup and view type wrap the position by the data size. The item count equals the
 * list size.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.CommentBean

//采购商品评论
class PurchasingCommentAdapter(data: MutableList<CommentBean>) :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_purchasing_comment_list, data) {

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        holder.setText(R.id.tv_nickname, item.nickname)
            .setText(R.id.tv_comment, item.comment)
            .setText(R.id.tv_title, item.title)
    }

    //位置按数据长度取模
    override fun getItemViewType(position: Int): Int {
        // For example, with 3 items a position of 4 maps to 1.
        return super.getItemViewType(position % data.size)
    }

    override fun getItem(position: Int): CommentBean {
        return super.getItem(position % data.size)
    }

    /**
     * Reports exactly the list size, so the adapter shows each comment once.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
