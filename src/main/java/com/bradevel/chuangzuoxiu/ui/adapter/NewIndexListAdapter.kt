/*
 * Binds MaterialBean items into material list rows. Each convert call loads the cover image, fills
 * the price, commission and sales labels, shows up to three avatars and routes row taps to
 * onItemClick. The constructor value intExtraType picks the row variant: above zero gives a
 * compact row with a square thumbnail, one title line and an action button, while zero or below
 * keeps the two-line standard row. Last, the title goes through getImageSpanWidth, which puts an
 * icon in front of it when the item counts as new.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.angcyo.dsladapter.invisible
import com.angcyo.dsladapter.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.HeadImageInfo
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class NewIndexListAdapter(var intExtraType: Int, data: MutableList<MaterialBean>) :
    BaseQuickAdapter<MaterialBean, BaseViewHolder>(R.layout.item_index_material_layout, data) {

    private class ImageReplacementSpan constructor(val drawable: Drawable) : ReplacementSpan() {
        /**
         * The width reported to the text layout is the drawable's bounds width, so the bounds must
         * be set before the span is measured.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int = drawable.bounds.width()

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // Centres the drawable on the text's vertical middle: the baseline y plus
            // (ascent+descent)/2, minus the drawable's centre. For example, y=40, ascent=-30,
            // descent=8 and centerY=10 give (80+8-30)/2-10 = 19.
            val f: Float = (y + y + paint.descent() + paint.ascent()) / 2f - drawable.bounds.centerY()
            canvas.save()
            canvas.translate(x, f)
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Called with the row's bean when base_view is tapped and ClickUtil.canClick() allows it.
     */
    var onItemClick: ((bean: MaterialBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MaterialBean) {
        val xImg: RImageView = holder.getView(R.id.widgt_material_list_left_big_img)!!
        //加载图片
        MultiDownloadUtil.GlideFdlAction(xImg as ImageView, item.dktPic, R.drawable.place_corner_8)
        holder.setVisible(R.id.iv_clip, item.isExcellent > 0)
        holder.setText(R.id.tx_yongjin, item.dktCommissionRate.toString())
        holder.setText(R.id.tx_zhuan, "赚¥${item.getPrice}")
        val zhuanTx = holder.getView(R.id.tx_zhuan) as TextView
        // The first bind of a view stores its original text size in pixels in the tag. This lets
        // later binds restore that size after a long price shrank it to 11sp on a recycled view.
        // For example, a price of "12345.6" (7 characters) gives 11sp, and "12.5" restores the
        // stored size.
        if (zhuanTx.tag == null) zhuanTx.tag = zhuanTx.textSize
        if (item.getPrice.toString().length > 5) zhuanTx.textSize = 11f
        else zhuanTx.setTextSize(TypedValue.COMPLEX_UNIT_PX, zhuanTx.tag as Float)
        "¥${item.dktPrice}".let {
            holder.setText(R.id.tx_get_price, it)
        }
        "销量${showResolve(item.dktDetailSales?:0)}".let {
            holder.setText(R.id.tx_sale_num, it)
        }
        holder.setText(R.id.material_use_num_tx, item.usedNumber)

        listOf(
            holder.getView(R.id.iv_head1) as RImageView,
            holder.getView(R.id.iv_head2) as RImageView,
            holder.getView(R.id.iv_head3) as RImageView
        ).apply {
            // All three avatar slots are hidden first because the views are recycled. Slots are
            // shown again only when usedNumber is not blank, and avatars past the third are
            // skipped.
            forEach { it.invisible() }
            if (item.usedNumber.isNotBlank()) item.avatarList?.forEachIndexed { index, s ->
                if (index >= size) return@forEachIndexed
                MultiDownloadUtil.GlideFdlAction(this[index] as ImageView, s)
                this[index].visible()
            }
        }

        holder.getView<View>(R.id.base_view).apply {
            tag = getItemPosition(item)
            setOnClickListener {
                // Returns early whenever ClickUtil.canClick() is false, so the callback runs only
                // for allowed taps.
                if (!ClickUtil.canClick()) return@setOnClickListener
                val position: Int = it.tag as Int
                onItemClick?.invoke(item)
            }
        }

        val txXView = holder.getView<TextView>(R.id.title_tx)
        if (intExtraType > 0) {
            // Converts 88dp to pixels for a square thumbnail. At a density of 3.0 this gives
            // 264px.
            val width =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 88.0f,
                    context.resources.displayMetrics
                )
                    .toInt()
            xImg.layoutParams.apply {
                height = width
                this.width = width
                // Assigning layoutParams back makes the view apply the new size.
                xImg.layoutParams = this
            }
            txXView.maxLines = 1

            // The compact row swaps the standard price blocks for their "2" counterparts and shows
            // the action button. Its label is "剪视频" for type 1 and "剪同款" for any larger type.
            holder.setGone(R.id.ll_zhuan, true)
            holder.setGone(R.id.ll_left_red, true)

            holder.setVisible(R.id.ll_zhuan2, true)
            holder.setVisible(R.id.ll_left_red2, true)
            holder.setVisible(R.id.adapter_btn, true)
            holder.setText(
                R.id.tx_zhuan2, "赚¥${item.getPrice}"
            )
            holder.setText(R.id.tx_yongjin2, item.dktCommissionRate.toString())

            if (intExtraType == 1) {
                holder.setText(R.id.adapter_btn, "剪视频")
            } else {
                holder.setText(R.id.adapter_btn, "剪同款")
            }
        } else {
            txXView.maxLines = 2

            holder.setGone(R.id.adapter_btn, true)

            holder.setGone(R.id.ll_zhuan2, true)
            holder.setGone(R.id.ll_left_red2, true)
        }

        // Passes an empty HeadImageInfo list together with the icon list. The "new" icon is added
        // when isNew is null or non-zero, so only an explicit 0 leaves the title without an icon.
        getImageSpanWidth(item.let {
            arrayListOf<HeadImageInfo>() to arrayListOf<Int>().apply {
                if (it.isNew == null || it.isNew != 0) add(R.drawable.icon_isnew)
            }
        }, txXView, item.dktTitle ?: "")
    }

    /**
     * Lays each icon resource over a space in the title as an ImageSpan and records a
     * HeadImageInfo for it in the first list. With the single icon this adapter passes, i is 0:
     * the span covers the leading space at [0,1), and the title text starts at index 1.
     */
    private fun getImageSpanWidth(
        info: Pair<MutableList<HeadImageInfo>, MutableList<Int>>,
        view: TextView,
        title: String
    ) {
        info.apply {
            // 标题前留一个空格位给图标
            val stringBuilder = SpannableStringBuilder(" $title")
            var i = 0
            if (second.size > 0) {
                second.forEach {
                    val drawable = context.resources.getDrawable(it)
                    // ImageSpan draws within the drawable's bounds, so the intrinsic size is set
                    // here.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    stringBuilder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_CENTER), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    first.add(HeadImageInfo(it, i, i))
                    if (i > 0) {
                        stringBuilder.insert(i, " ")
                        ++i
                    }
                    i += 2
                }
                view.text = stringBuilder
            } else {
                // Without icons, the title is shown without the leading space.
                view.text = title
            }
        }
    }

    /**
     * Counts below 10000 are shown as they are. Larger counts are truncated to whole units of 万,
     * for example 25999 → "2万".
     */
    private fun showResolve(daKaTuiDataDetailSales: Int) =
        if (daKaTuiDataDetailSales < 10000) "$daKaTuiDataDetailSales" else "${daKaTuiDataDetailSales / 10000}万"
}
