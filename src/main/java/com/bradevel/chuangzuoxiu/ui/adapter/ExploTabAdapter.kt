/*
 * Renders a draggable tab strip of labels. A checked tab gets white text, both side icons and a
 * background tint taken from the item's colour, or a default. An unchecked tab gets black text,
 * hidden icons and a fully transparent tint. A tap marks its own item checked and reports its
 * position. Unchecking the other tabs is left to the callback.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.ExplosiveTypeBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class ExploTabAdapter(data: MutableList<ExplosiveTypeBean>) :
    BaseQuickAdapter<ExplosiveTypeBean, BaseViewHolder>(R.layout.ex_tab_item, data),
    DraggableModule {

    /**
     * Receives the tapped item's position in the adapter's data, as found by `getItemPosition`.
     */
    var onItemClick: ((type: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ExplosiveTypeBean) {
        val view = holder.getView<ConstraintLayout>(R.id.rl_root)
        holder.setText(R.id.tab_text, item.label)
        if (item.check) {
            holder.setTextColorRes(R.id.tab_text, R.color.white)

            holder.setVisible(R.id.tab_icon_right, true)
            holder.setVisible(R.id.tab_icon_left, true)

            // A non-empty `backGroundColor` must be a string `Color.parseColor` accepts, such as
            // "#RRGGBB" or "#AARRGGBB". Otherwise parsing throws `IllegalArgumentException` during
            // bind.
            val checkedColor =
                if (item.backGroundColor.isNullOrEmpty()) {
                    Color.parseColor("#00BBFF")
                } else {
                    Color.parseColor(item.backGroundColor)
                }
            ViewCompat.setBackgroundTintList(
                view,
                ColorStateList.valueOf(checkedColor)
            )
        } else {
            holder.setTextColorRes(R.id.tab_text, R.color.black)
            holder.setVisible(R.id.tab_icon_left, false)
            holder.setVisible(R.id.tab_icon_right, false)

            // The alpha byte is 00, so the tint is fully transparent and the tab shows no coloured
            // background.
            val parseColor = Color.parseColor("#00FFFFFF")
            ViewCompat.setBackgroundTintList(
                view,
                ColorStateList.valueOf(parseColor)
            )
        }

        val img1 = holder.getView<ImageView>(R.id.tab_icon_left)
        val img2 = holder.getView<ImageView>(R.id.tab_icon_right)
        // Each side icon loads only when its URL is non-empty. Visibility is set above, separately
        // from this.
        if (!item.leftImg.isNullOrEmpty()) {
            MultiDownloadUtil.GlideFdlAction(
                img1,
                item.leftImg
            )
        }
        if (!item.rightImg.isNullOrEmpty()) {
            MultiDownloadUtil.GlideFdlAction(
                img2,
                item.rightImg
            )
        }

        // Sets `check` on this item before the callback, so the callback sees it already checked.
        view.setOnClickListener {
            item.check = true
            onItemClick?.invoke(getItemPosition(item))
        }
    }


}
