/*
 * Binds each MaterialBean to one row whose layout depends on intExtraType. A value of 0 shows
 * layout_1, with a price whose whole and fraction parts get different text sizes; any other value
 * shows layout_2, with a button whose label follows the type. Both paths load the cover through
 * MultiDownloadUtil, format sales with showResolve and prefix the title with new and hot badge
 * ImageSpans placed over leading spaces. The bound position is kept in the row's tag, and the
 * click listener reads it back to report the item and position through onItemClick.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.HeadImageInfo
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

/**
 * intExtraType is read on every bind, so changing it shows only on rows bound afterwards unless
 * the data is refreshed.
 */
class MaterialIndexListAdapter(var intExtraType: Int ,data: MutableList<MaterialBean>) :
    BaseQuickAdapter<MaterialBean, BaseViewHolder>(
        R.layout.adapter_material_index_list_item_layout, data
    ) {

    override fun convert(holder: BaseViewHolder, item: MaterialBean) {

        // Both layouts are set on every bind because a recycled holder keeps the visibility left
        // from its previous item.
        holder.getView<View>(R.id.layout_1).visibility = if (intExtraType == 0) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.layout_2).visibility = if (intExtraType != 0) View.VISIBLE else View.GONE

        val mImageView: RImageView = holder.getView(R.id.widgt_material_list_left_big_img)
        MultiDownloadUtil.GlideFdlAction(mImageView, item.dktPic)


        if (intExtraType == 0) {
            //高佣
            holder.setText(R.id.tx_gaoyong, "高佣" + "${item.dktCommissionRate}%")
            //价格
            if (item.getPrice.toString().indexOf(".") > 0) {
                val indexOf = item.getPrice.toString().indexOf(".")
                val spannable = SpannableString(item.getPrice.toString())
                spannable.setSpan(
                    AbsoluteSizeSpan(22, true),
                    0,
                    indexOf,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    AbsoluteSizeSpan(14, true),
                    indexOf,
                    item.getPrice.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.tx_price, spannable)
            } else {
                holder.setText(R.id.tx_price, item.getPrice.toString())
            }

            holder.setText(R.id.tx_get_price, "到手价¥" + item.dktPrice)
            //销量
            holder.setText(
                R.id.tx_sale_num,
                "销量" + showResolve(item.dktDetailSales ?: 0)
            )

        } else {
            //高佣
            holder.setText(R.id.layout_2_tx_gaoyong, "高佣" + "${item.dktCommissionRate}%")


            holder.setText(R.id.layout_2_tx_zhuan, "赚¥" + item.getPrice)
            holder.setText(R.id.layout_2_tx_get_price, "售¥" + item.dktPrice)

            //销量
            holder.setText(
                R.id.layout_2_tx_sale_num,
                "月销" + showResolve(item.dktDetailSales ?: 0)
            )

            // Types other than 1, 2 and 3 leave the button text as the layout or the recycled row
            // left it.
            when (intExtraType) {
                3 -> holder.setText(R.id.adapter_btn, "下载素材")
                2 -> holder.setText(R.id.adapter_btn, "剪同款")
                1 -> holder.setText(R.id.adapter_btn, "剪视频")
            }

        }


        val baseView = holder.getView<View>(R.id.base_view)
        // The position is captured at bind time, so a click reports the row's position as of its
        // last bind.
        baseView.tag = getItemPosition(item)

        baseView.setOnClickListener {
            val adapterPosition = it.tag as Int
            onItemClick?.invoke(getItem(adapterPosition), adapterPosition)
        }

        // The three leading spaces are the characters the badge ImageSpans cover; with no badges
        // the plain title is used instead, so these spaces never show.
        val titleText = "   ${item.dktTitle}"
        val spanBuild = SpannableStringBuilder(titleText)
        val titleTx = holder.getView<TextView>(R.id.title_tx)

        val headInfos: MutableList<HeadImageInfo> = ArrayList()

        val iconList = arrayListOf<Int>()

        //  标签列表 设置
        var index = 0
        // A null flag counts as set, so only an explicit 0 hides the badge.
        if (item.isNew == null || item.isNew != 0) {
            iconList.add(R.drawable.icon_isnew)
        }
        if (item.isHot == null || item.isHot != 0) {
            iconList.add(R.drawable.icon_is_hot)
        }


        if (iconList.size>0)
        {

            for (headRes in iconList) {
                val drawable = context.resources.getDrawable(
                    headRes) as Drawable
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                //创建ImageSpan对象
                val span =
                    ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)

                // Each badge covers the one character at index. After the first badge, a space is
                // also inserted at index, which shifts the later text, so index steps 0, 2, 5.
                spanBuild.setSpan(span, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                //保存到Info中
                headInfos.add(HeadImageInfo(headRes,index ,index))

                if (index > 0) {
                    spanBuild.insert(index, " ")
                    index += 3
                } else {
                    index += 2
                }
            }

            titleTx.text = spanBuild
        }
        else{
            titleTx.text =item.dktTitle
        }




    }

    /**
     * Counts below 10000 are printed as they are. Larger ones are divided by 10000 with integer
     * division and suffixed with 万, so 12345 becomes "1万".
     */
    private fun showResolve(daKaTuiDataDetailSales: Int): String {
        if (daKaTuiDataDetailSales < 10000) {
            return daKaTuiDataDetailSales.toString()
        } else {
            return (daKaTuiDataDetailSales / 10000).toString() + "万"
        }
    }

    /**
     * 继承 ReplacementSpan，垂直居中绘制图片
     */
    private class ImageReplacementSpan(val drawable: Drawable) : ReplacementSpan() {
        /**
         * The span's width is the drawable's bounds width; fontMetricsInt is not touched, so line
         * height still follows the text.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fontMetricsInt: Paint.FontMetricsInt?
        ): Int {
            val rect = drawable.bounds
            return rect.width()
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
            val b = drawable
            // Shift = midpoint of ascent and descent around baseline y, minus the drawable's
            // center. With y 50, ascent -20, descent 5 and bounds 0..20, that is 42.5 - 10 = 32.5.
            val transY = ((y + paint.descent() + y + paint.ascent()) / 2
                    - b.bounds.centerY()) as Float
            // Save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save()
            canvas.translate(x, transY)
            b.draw(canvas)
            canvas.restore()
        }
    }

    //item 点击
    var onItemClick: ((bean: MaterialBean, position: Int) -> Unit)? = null
}
