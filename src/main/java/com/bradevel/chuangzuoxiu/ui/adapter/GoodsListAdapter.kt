/*
 * Shows VIP packages as price cards and keeps exactly one card highlighted, tracked by currentPos
 * (-1 until a row claims it). During binding, the first bound row that is byOne, or failing that
 * isHot, becomes selected. If no package has either flag, the first bound row is selected. A tap
 * moves the selection, redraws the old and new rows, and reports the new position through
 * onPosCheck. setCurrentVip and setCurrentIndex set the selection from outside and redraw
 * everything.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.VipPackageBean

class GoodsListAdapter(data: MutableList<VipPackageBean>,private val onPosCheck: (pos:Int) -> Unit) :
    BaseQuickAdapter<VipPackageBean, BaseViewHolder>(R.layout.item_goods_list, data) {

    /**
     * -1 means no row is selected yet. It lets the first suitable bound row claim the selection.
     */
    private var currentPos:Int=-1
    override fun convert(helper: BaseViewHolder, item: VipPackageBean) {

        helper.setText(R.id.tv_goods_name, item.name)
        // Cuts the price at the decimal point, so "12.0" and "12.5" both show as "12". A dot at
        // index 0 fails the > 0 test and takes the else branch.
        if (item.price.toString().indexOf(".") > 0) {
            helper.setText(
                R.id.tv_price, item.price.toString()
                    .substring(0, item.price.toString().indexOf("."))
            )
        } else {
            helper.setText(R.id.tv_price, item.price)
        }

        helper.setText(R.id.tv_old_price, "¥" + item.remark2)

        // A byOne package replaces the old price with a label and clears the strike-through. Every
        // other package has its old price struck through. Both branches set the flag, so a
        // recycled view never carries the wrong one.
        if (item.byOne == 1) {
            val tvOldPrice = helper.getView<TextView>(R.id.tv_old_price)
            helper.setText(R.id.tv_old_price, "限时特惠")
            tvOldPrice.paintFlags = tvOldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            val tvOldPrice = helper.getView<TextView>(R.id.tv_old_price)
            tvOldPrice.paintFlags = tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The remark is written only when it is non-empty.
        if ((item.remark4?.length?:0) > 0) {
            helper.setText(R.id.tv_goods_remark, item.remark4)
        }


        // The tag is hidden when recommendWord is null or empty.
        helper.setVisible(R.id.tv_tag, (item.recommendWord?.length?:0) > 0)
        helper.setText(R.id.tv_tag, item.recommendWord)


        // Binding order decides the winner. Whichever byOne or isHot row is bound first while
        // nothing is selected becomes selected. That row is not always the lowest index.
        if (currentPos == -1 && item.byOne==1) {
            currentPos=helper.layoutPosition
        } else if (currentPos == -1 && item.isHot == 1) {
            currentPos=helper.layoutPosition
        }

        // Scans the whole list on every bind. If no package is hot or byOne, the first row bound
        // while the selection is -1 takes it.
        var hotOrDj=false
        data.forEach {
            if (it.isHot == 1 || it.byOne == 1) {
                hotOrDj=true
            }
        }
        if (!hotOrDj && currentPos==-1){
            currentPos=helper.layoutPosition
        }

        val layout = helper.getView<ConstraintLayout>(R.id.layout)
        val bRel = helper.getView<RelativeLayout>(R.id.root)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvName=helper.getView<TextView>(R.id.tv_goods_name)
        val tvRemark=helper.getView<TextView>(R.id.tv_goods_remark)
        val tvUnit=helper.getView<TextView>(R.id.tv_unit)
        // The selected card gets the highlighted background and text colours. Every other card is
        // reset to the normal colours, because recycled views keep the previous styling.
        if (currentPos==helper.layoutPosition){
           tvPrice.setTextColor(Color.parseColor("#673A02"))
            tvUnit.setTextColor(Color.parseColor("#673A02"))
            tvName.setTextColor(Color.parseColor("#653800"))
            tvRemark.setTextColor(Color.parseColor("#80653800"))
            bRel.setBackgroundResource(R.drawable.goods_list_item_bg_p)
        }else{
            tvName.setTextColor(Color.parseColor("#222222"))
            tvPrice.setTextColor(Color.parseColor("#222222"))
            tvUnit.setTextColor(Color.parseColor("#222222"))
            bRel.setBackgroundResource(R.drawable.goods_list_item_bg)
            tvRemark.setTextColor(Color.parseColor("#B0B0B2"))
        }

        layout.setOnClickListener {
            // A tap on the card that is already selected does nothing. Otherwise both the previous
            // and the new rows are rebound so that their styling swaps.
            if (currentPos!=helper.layoutPosition){
              val old=currentPos
                currentPos=helper.layoutPosition
                notifyItemChanged(old)
                notifyItemChanged(currentPos)
                onPosCheck.invoke(currentPos)
            }
        }
    }

    /**
     * Selects the first package whose id equals currentVip's id and stops scanning at that match.
     * If nothing matches, the selection and the display stay unchanged.
     */
    fun setCurrentVip(currentVip: VipPackageBean?) {
        this.data.forEachIndexed { index, vipPackageBean ->
            if (vipPackageBean.id==currentVip?.id){
                currentPos=index
                notifyDataSetChanged()
                return
            }
        }
    }

    /**
     * Sets the selection without any check and redraws every row.
     */
    fun setCurrentIndex(index: Int) {
        currentPos=index
        notifyDataSetChanged()
    }
}
