/*
 * Binds each MaterialBean to a product row showing cover, good-comment rate, price, commission,
 * monthly sales through showResolve, clip count and a count of users. Three avatars are drawn at
 * random from 24 bundled drawables on every bind, so a row's faces change whenever it is rebound.
 * The title is prefixed with up to three badge icons, for new, hot and iconType, drawn as
 * ImageSpans over leading spaces. Clicks report the item and the position stored in the row's tag
 * through onItemClick.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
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

class MaterialListAdapter(data: MutableList<MaterialBean>) :
    BaseQuickAdapter<MaterialBean, BaseViewHolder>(
        R.layout.adapter_material_list_item_layout,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: MaterialBean) {

        val mImageView: RImageView = holder.getView(R.id.widgt_material_list_left_big_img)
        // isNullOrEmpty makes an empty videoImg fall back to dktPic as well as a null one.
        if (item.videoImg.isNullOrEmpty())
            MultiDownloadUtil.GlideFdlAction(mImageView, item.dktPic)
        else
            MultiDownloadUtil.GlideFdlAction(mImageView, item.videoImg)
        //好评率
        holder.getView<TextView>(R.id.adapter_material_good_commend_rate_tx).text =
            "${item.goodCommentRate}%"

        //活动价
        holder.setText(R.id.adapter_material_huodong_price_tx, "¥" + item.dktPrice);

        //佣金比例
        holder.setText(R.id.adapter_material_commission_tx, item.dktCommissionRate.toString())

        //佣金数 getPrice
        holder.setText(R.id.adapter_material_commission_get_price_tx, "%" + "赚¥" + item.getPrice)

        //月销量
        holder.setText(
            R.id.adapter_material_month_sale_num,
            showResolve(item.dktDetailSales?:0)
        )


        //片段数
        if (item.materialNumber != null && item.materialNumber!! > 0) {

            // The clip count shows only for a positive materialNumber. Null or 0 hides the view,
            // and the else branch is needed because a recycled row may still have it visible.
            holder.setText(R.id.tv_material_count, "${item.materialNumber}个片段");
            holder.setVisible(R.id.tv_material_count, true);
        } else {
            holder.setVisible(R.id.tv_material_count, false);
        }


        holder.setText(R.id.adapter_material_daren_num_tx, "${item.daRenNumber}位达人领取")


        /****头像**/
        val headList:MutableList<Int> = arrayListOf()
        // The 24 avatar resources are collected again on every bind, then shuffled below.
        headList.add(R.drawable.random_head_1)
        headList.add(R.drawable.random_head_2)
        headList.add(R.drawable.random_head_3)
        headList.add(R.drawable.random_head_4)
        headList.add(R.drawable.random_head_5)
        headList.add(R.drawable.random_head_6)
        headList.add(R.drawable.random_head_7)
        headList.add(R.drawable.random_head_8)
        headList.add(R.drawable.random_head_9)
        headList.add(R.drawable.random_head_10)
        headList.add(R.drawable.random_head_11)
        headList.add(R.drawable.random_head_12)
        headList.add(R.drawable.random_head_13)
        headList.add(R.drawable.random_head_14)
        headList.add(R.drawable.random_head_15)
        headList.add(R.drawable.random_head_16)
        headList.add(R.drawable.random_head_17)
        headList.add(R.drawable.random_head_18)
        headList.add(R.drawable.random_head_19)
        headList.add(R.drawable.random_head_20)
        headList.add(R.drawable.random_head_21)
       headList.add(R.drawable.random_head_22)
       headList.add(R.drawable.random_head_23)
       headList.add(R.drawable.random_head_24)
        // shuffled returns a new random order on each call, so scrolling back to a row can show
        // different avatars.
        val shuffleList:List<Int> = headList.shuffled().toList()


       // Indices 0, 2 and 4 are distinct positions in the shuffled list, so the three views always
       // get three different list entries.
       holder.setImageResource(R.id.iv_head1, shuffleList[0])
       holder.setImageResource(R.id.iv_head2, shuffleList[2])
       holder.setImageResource(R.id.iv_head3, shuffleList[4]);


        val baseView = holder.getView<View>(R.id.base_view)
        // The adapter position at bind time is stored in the tag and read back by the listener to
        // look up the clicked item.
        baseView.tag = getItemPosition(item)

        baseView.setOnClickListener {
            val adapterPosition = it.tag as Int
            onItemClick?.invoke(getItem(adapterPosition), adapterPosition)
        }

        /**
         * 文字
         */
        val icon = item.iconType

        // titleText reserves five spaces for up to three badges. mTitleShortJoint reserves two for
        // the case where only the iconType badge can apply.
        val titleText ="     " + item.dktTitle
        val mTitleShortJoint ="  " + item.dktTitle
        val titleTx = holder.getView<TextView>(R.id.title_tx)
        var spanBuild = SpannableStringBuilder(titleText)
        val headInfos: MutableList<HeadImageInfo> = ArrayList()

        val iconList = arrayListOf<Int>()

        //  标签列表 设置
        var index = 0
        // Null counts as set for each of the three flags; only an explicit 0 drops that badge.
        if (item.isNew == null || item.isNew != 0) {
            iconList.add(R.drawable.icon_isnew)
        }
        if (item.isHot == null || item.isHot != 0) {
            iconList.add(R.drawable.icon_is_hot)
        }
        if (item.iconType == null || item.iconType != 0) {
            iconList.add(R.drawable.ic_douyinhaowu)
        }

        // With both new and hot at 0, the only possible badge is iconType's, so the two-space
        // prefix replaces the five-space one.
        if ( item.isHot == 0 && item.isNew == 0){
                    spanBuild = SpannableStringBuilder(mTitleShortJoint)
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

                // Each badge covers the character at index. Every later badge also gets a space
                // inserted at index, which shifts the text after it, so index advances by 3
                // instead of 2: 0, 2, 5 across three badges.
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
            // With no badges the raw title is shown, so the reserved spaces never appear.
            titleTx.text =item.dktTitle
        }


    }

    /**
     * Sales under 10000 print unchanged. Larger counts are divided by 10000, truncating, and
     * suffixed 万, so 25999 shows "2万".
     */
    private fun showResolve(daKaTuiDataDetailSales: Int): String {
        if (daKaTuiDataDetailSales < 10000) {
            return daKaTuiDataDetailSales.toString()
        } else {
            return (daKaTuiDataDetailSales / 10000).toString() + "万"
        }
    }

    //item 点击
    var onItemClick: ((bean: MaterialBean, position: Int) -> Unit)? = null

    /**
     * 继承 ReplacementSpan，垂直居中绘制图片
     */
    private class ImageReplacementSpan(val drawable: Drawable) : ReplacementSpan() {
        /**
         * Width comes from the drawable's bounds, so setBounds must run before layout. The font
         * metrics are left as the text's.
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
            // Centers the drawable on the glyphs: the midpoint of y + ascent and y + descent,
            // minus the bounds' center, gives the vertical shift applied before drawing.
            val transY = ((y + paint.descent() + y + paint.ascent()) / 2
                    - b.bounds.centerY()) as Float
            canvas.save()
            canvas.translate(x, transY)
            b.draw(canvas)
            canvas.restore()
        }
    }
}
