/*
 * Binds a material card. It loads a cover image, shows a publish date taken from `shelfTime`,
 * commission, earnings and price, up to three user avatars, and an abbreviated sales count. It
 * also fixes which optional views are hidden. The earnings text shrinks for long values and
 * restores its first-seen size otherwise. A tap, throttled by `ClickUtil`, reports the item and
 * its position. The position is stored in the view's tag at bind time.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ExplosiveListAdapter(var intExtraType: Int, data: MutableList<MaterialBean>) :
    BaseQuickAdapter<MaterialBean, BaseViewHolder>(R.layout.item_index_material_layout, data) {
    /**
     * Receives the item and the index read from the clicked view's tag.
     */
    var onItemClick: ((info: MaterialBean, position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MaterialBean) {
        val img = holder.getView<RImageView>(R.id.widgt_material_list_left_big_img)
        MultiDownloadUtil.GlideFdlAction(
            img,
            item.dktPic,
            R.drawable.place_corner_8
        )

        holder.setVisible(R.id.iv_clip, false)

        holder.setVisible(R.id.tv_explosive_time, true)

        // Expects `shelfTime` as "yyyy-MM-dd HH:mm:ss". Month and day are printed unpadded, so
        // month 3, day 5 gives "3.5日发布". A blank or non-matching value leaves the text unchanged,
        // because the parse exception is swallowed.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        if (item.shelfTime.isNotBlank()) {
            try {
                val datetime = LocalDateTime.parse(item.shelfTime, formatter)
                val month = datetime.monthValue
                val day = datetime.dayOfMonth
                holder.setText(R.id.tv_explosive_time, "$month.$day" + "日发布")
            } catch (e: Exception) {
            }
        }
        holder.setText(R.id.tx_yongjin, item.dktCommissionRate.toString())

        holder.setText(R.id.tx_zhuan, "赚¥" + item.getPrice.toString())
        val zhuanTx = holder.getView<TextView>(R.id.tx_zhuan)
        // On the first bind of this view, the tag stores the original text size in pixels. That
        // lets later binds undo the shrink.
        if (zhuanTx.tag == null) zhuanTx.tag = zhuanTx.textSize
        // Shrinks the text when the price string is longer than 5 characters. For example, 123.45
        // becomes "123.45", 6 characters, and gets 11sp. A value of 12.5 becomes "12.5" and gets
        // back the stored pixel size.
        if (item.getPrice.toString().length > 5) {
            zhuanTx.textSize = 11f
        } else {
            zhuanTx.setTextSize(TypedValue.COMPLEX_UNIT_PX, zhuanTx.tag as Float)
        }


        holder.setText(R.id.tx_get_price, "¥" + item.dktPrice.toString())

        holder.setText(R.id.material_use_num_tx, item.usedNumber)
        val imgs = listOf(
            holder.getView<RImageView>(R.id.iv_head1),
            holder.getView<RImageView>(R.id.iv_head2),
            holder.getView<RImageView>(R.id.iv_head3)
        )
        // Avatars load only when `usedNumber` is non-blank, and at most the first three URLs are
        // used. With fewer URLs, the remaining head views are not touched.
        if (item.usedNumber.isNotBlank()) {
            item.avatarList?.let {
                for ((index, url) in it.take(imgs.size).withIndex()) {
                    MultiDownloadUtil.GlideFdlAction(imgs[index], url)
                }
            }
        }
        // A null sales count is shown as 0.
        holder.setText(R.id.tx_sale_num, "销量" + showResolve(item.dktDetailSales ?: 0))


        val base_view = holder.getView<View>(R.id.base_view)
        // Stores the bind-time position so the click handler can look up the item with `getItem`.
        base_view.tag = getItemPosition(item)
        base_view.setOnClickListener {
            // Drops the tap when `ClickUtil.canClick()` returns false.
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }

            val index = it.tag as Int
            val info = getItem(index)
            onItemClick?.invoke(info, index)
        }


        val titleTx = holder.getView<TextView>(R.id.title_tx)
        titleTx.setMaxLines(2)
        holder.setGone(R.id.adapter_btn, true)
        holder.setGone(R.id.ll_zhuan2, true)
        holder.setGone(R.id.ll_left_red2, true)
        titleTx.text = item.dktTitle

    }


    /**
     * Counts below 10000 are shown as is. Larger counts are divided by 10000 with integer division
     * and get "万", so 25999 becomes "2万". Negative counts are printed unchanged.
     */
    private fun showResolve(daKaTuiDataDetailSales: Int): String {
        if (daKaTuiDataDetailSales < 10000) {
            return daKaTuiDataDetailSales.toString()
        } else {
            return (daKaTuiDataDetailSales / 10000).toString() + "万"
        }
    }

    private class ImageReplacementSpan(val drawable: Drawable) : ReplacementSpan() {
        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            return drawable.bounds.width()
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val transY = (y + y + paint.descent() + paint.ascent()) / 2 - drawable.bounds.centerY()
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
