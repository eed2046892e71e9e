/*
 * Binds DouyinOrderBean items into rows of one shared layout, with type choosing what each row
 * means. Type 1 shows an order with buyer, order number, time, status and amounts. Type 2 shows a
 * product ranking, and type 3 shows a creator ranking with fan count and score. Each branch sets
 * the visibility and labels of the views it uses, so a recycled row can switch type. Money and
 * rate values are integers in hundredths and are divided by 100 for display: 1234 shows as 12.34.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.videos.DouyinOrderBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class OrderDataAdapter(data: MutableList<DouyinOrderBean>, var type: Int) :
    BaseQuickAdapter<DouyinOrderBean, BaseViewHolder>(R.layout.item_data_order, data) {
    var onItemClick: ((DouyinOrderBean, Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: DouyinOrderBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_goods)
        MultiDownloadUtil.GlideFdlAction(ivImg, item.productImg)
        holder.setText(R.id.tv_good_name, item.productName)
        // Only types 1, 2 and 3 are handled. For any other value, only the image and the goods
        // name are bound.
        when (type) {
            1 -> {
                holder.setVisible(R.id.tv_rank_number, false)
                holder.setVisible(R.id.order_status_remark, true)
                // Views and labels that the ranking types hide or relabel come back on an order row.
                holder.setGone(R.id.v_devide, false)
                holder.setGone(R.id.tv_shop_name, false)
                holder.setGone(R.id.iv_head, false)
                holder.setVisible(R.id.tv_order_number, true)
                holder.setVisible(R.id.tv_detail2, true)
                holder.setText(R.id.tv_sub_title1, "佣金率")
                holder.setText(R.id.tv_sub_title2, "付款金额")
                holder.setText(R.id.tv_sub_title3, "预估佣金")
                holder.setText(R.id.tv_shop_name, item.dyNickName)
                holder.setText(R.id.tv_order_number, "订单编号：${item.orderId}")
                holder.setText(R.id.tv_detail2, "下单时间：${item.paySuccessTime}")
                holder.setText(R.id.order_status_remark, item.orderStatusRemark)
                holder.setText(R.id.tv_commission, "￥${item.estimatedTotalCommission.toFloat() / 100f}")
                // A commission rate of 2000 shows as "20.0%".
                holder.setText(R.id.tv_commission_rate, "${item.commissionRate.toFloat() / 100f}%")
                holder.setText(R.id.tv_goods_amount, "￥${item.totalPayAmount.toFloat() / 100f}")

                val ivHead = holder.getView<ImageView>(R.id.iv_head)
                MultiDownloadUtil.glideLoadCircle(ivHead, item.dyImg)
            }
            2 -> {
                holder.setGone(R.id.v_devide, true)
                holder.setVisible(R.id.tv_rank_number, true)
                // The first three layout positions get the medal backgrounds data_rank_1 to
                // data_rank_3. Every later row hides the rank view.
                when (holder.layoutPosition) {
                    0 -> holder.setBackgroundResource(R.id.tv_rank_number, R.drawable.data_rank_1)
                    1 -> holder.setBackgroundResource(R.id.tv_rank_number, R.drawable.data_rank_2)
                    2 -> holder.setBackgroundResource(R.id.tv_rank_number, R.drawable.data_rank_3)
                    else -> holder.setVisible(R.id.tv_rank_number, false)
                }

                holder.setGone(R.id.tv_shop_name, true)
                holder.setGone(R.id.iv_head, true)
                holder.setGone(R.id.order_status_remark, true)

                holder.setText(R.id.tv_sub_title1, "总销售额")
                // Ranking totals are shown without the ¥ sign that order rows use.
                holder.setText(R.id.tv_commission_rate, "${item.allPayment.toFloat() / 100f}")
                holder.setText(R.id.tv_sub_title2, "总订单数")
                holder.setText(R.id.tv_goods_amount, item.allTotalOrderNumber)
                holder.setText(R.id.tv_sub_title3, "总收益")
                holder.setText(R.id.tv_commission, "${item.allEarning.toFloat() / 100f}")
                // The order-number and time views are reused here for the product's price and
                // commission rate.
                holder.setText(R.id.tv_order_number, "售价：￥${(item.payGoodsAmount.toFloat() / 100f)}")
                holder.setText(R.id.tv_detail2, "佣金：${item.commissionRate.toFloat() / 100f}%")
                holder.setVisible(R.id.tv_order_number, true)
                holder.setVisible(R.id.tv_detail2, true)
            }
            3 -> {
                holder.setVisible(R.id.tv_rank_number, true)
                when (holder.layoutPosition) {
                    0 -> holder.setBackgroundResource(R.id.tv_rank_number, R.drawable.data_rank_1)
                    1 -> holder.setBackgroundResource(R.id.tv_rank_number, R.drawable.data_rank_2)
                    2 -> holder.setBackgroundResource(R.id.tv_rank_number, R.drawable.data_rank_3)
                    else -> holder.setVisible(R.id.tv_rank_number, false)
                }

                holder.setGone(R.id.tv_shop_name, true)
                holder.setGone(R.id.iv_head, true)
                holder.setGone(R.id.order_status_remark, true)

                holder.setText(R.id.tv_sub_title1, "总销售额")
                holder.setText(R.id.tv_commission_rate, "${item.allPayment.toFloat() / 100f}")
                holder.setText(R.id.tv_sub_title2, "总订单数")
                holder.setText(R.id.tv_goods_amount, item.allTotalOrderNumber)
                holder.setText(R.id.tv_sub_title3, "总收益")
                holder.setText(R.id.tv_commission, "${item.allEarning.toFloat() / 100f}")
                // Fan count and score lines appear only when their values are positive. Their text
                // is still set either way.
                holder.setVisible(R.id.tv_order_number, item.fanCount > 0)
                holder.setText(R.id.tv_order_number, "粉丝数：${item.fanCount}")
                holder.setVisible(R.id.tv_detail2, item.sellingScore > 0f)
                holder.setText(R.id.tv_detail2, "带货口碑分：${item.sellingScore}")
                // A creator row replaces the product name and product image, which were bound at
                // the top of convert, with the creator's nickname and avatar.
                holder.setText(R.id.tv_good_name, item.dyNickName)
                MultiDownloadUtil.GlideFdlAction(ivImg, item.dyImg)
            }
        }
    }

    /**
     * Only the field changes. Rows already on screen keep their old binding until they are bound
     * again.
     */
    fun changeType(newType: Int) {
        type = newType
    }

}
