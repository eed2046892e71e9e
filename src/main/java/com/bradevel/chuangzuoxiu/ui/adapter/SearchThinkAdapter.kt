/*
 * Lists search suggestions. Only each item's first keyword is used: it is shown as HTML with the
 * <em> segments turned into blue font. A tap passes the same keyword, with the em tags removed, to
 * onItemBindClick.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.SearchHighLightBean

class SearchThinkAdapter(data: MutableList<SearchHighLightBean>) :
    BaseQuickAdapter<SearchHighLightBean, BaseViewHolder>(R.layout.item_search_think, data) {

    /**
     * Receives the keyword with its highlight tags removed. While this is null, taps do nothing.
     */
    var onItemBindClick: ((String) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: SearchHighLightBean) {
        val mTvTxt = holder.getView<TextView>(R.id.tv_search_content)
        // Only the first keyword is used. With a null or empty list, the text and click are
        // cleared.
        if ((item.keyword?.size ?: 0) > 0) {
            // For example, "a<em>b</em>" is shown as "a" followed by a blue "b".
            mTvTxt.text =
                Html.fromHtml(item.keyword?.get(0)?.replace("<em>", "<font color='#00BBFF'>")?.replace("</em>", "</font>"))
            mTvTxt.setOnClickListener {
                // The keyword is read again at click time rather than at bind time. The value
                // passed on is therefore the list's current first entry.
                val keywordBean = item.keyword?.get(0)
                    ?.replace("<em>", "")
                    ?.replace("</em>", "")
                //关键词点击
                keywordBean?.let {
                    onItemBindClick?.invoke(keywordBean)
                }
            }
        } else {
            mTvTxt.text = ""
            mTvTxt.setOnClickListener(null)
        }
    }
}
