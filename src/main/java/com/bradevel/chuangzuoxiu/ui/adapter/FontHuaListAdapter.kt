/*
 * Binds decorative font beans into image cells through the quick-adapter base class. Each cell
 * loads its image with Glide and falls back to a default drawable if the load fails. A tap on the
 * image looks up the bean by the position stored on the view and passes it to onItemClickListener.
 * getItemCount and getItemViewType are overridden alongside the base behaviour.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.HuaFontBean

class FontHuaListAdapter(data: MutableList<HuaFontBean>) : BaseQuickAdapter<HuaFontBean, BaseViewHolder>(
    R.layout.adapter_font_hua_item_layout,
    data
) {

    /**
     * Receives the bean behind a tapped image. The bean is read from data at tap time.
     */
    var onItemClickListener: ((data: HuaFontBean) -> Unit)? = null

    var onItemDownloadListener: ((data: HuaFontBean) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: HuaFontBean) {
        val imageView = helper.getView<ImageView>(R.id.adapter_img_hua)

        Glide.with(context)
            .load(item.img)
            .error(R.drawable.ic_hua)
            .into(imageView)

        // The item's position in data is stored on the view when it is bound. The click reads that
        // index back into data, so the index must still be valid when the tap happens.
        imageView.tag = getItemPosition(item)
        imageView.setOnClickListener {
            val itemPos = it.tag as Int
            onItemClickListener?.invoke(data[itemPos])
        }
    }

    override fun getItemCount(): Int {
        // One row per item in data.
        return data.size
    }


    // 第0条为头布局（0），其余为普通条目（1）
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }
}
