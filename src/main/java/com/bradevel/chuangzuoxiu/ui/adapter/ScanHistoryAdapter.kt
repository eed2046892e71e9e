/*
 * Shows a scan history list that mixes product rows with date header rows. The row type comes from
 * each item's id. Product rows show the title, cover, commission rate, a price whose whole part is
 * drawn larger than its fraction, the final price and a sales count. Header rows turn the item's
 * yyyy-MM-dd time into 今天 or 昨天 when it matches today or yesterday, and otherwise show the raw
 * string. Both types are registered with their layouts in init, so they are in place before any
 * row is bound.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RImageView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.HistoryBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ScanHistoryAdapter : BaseDelegateMultiAdapter<HistoryBean?, BaseViewHolder>() {


    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<HistoryBean?>() {
            override fun getItemType(data: List<HistoryBean?>, position: Int): Int {
                // An id above zero makes a product row, and zero or a negative id makes a date
                // header. For example, id 5 gives TYPE_NORMAL and id 0 gives TYPE_TIME.
                return if (data[position]?.id!! > 0) {
                    TYPE_NORMAL
                } else {
                    TYPE_TIME
                }
            }
        })
        // Each type value returned by getItemType must have a layout registered here, or the row
        // has nothing to inflate.
        getMultiTypeDelegate()?.addItemType(TYPE_NORMAL, R.layout.item_history_normal_layout)
            ?.addItemType(TYPE_TIME, R.layout.item_history_time_layout)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryBean?) {
        // Binding switches on the view type chosen by the delegate in init, so each branch only
        // touches views that exist in its own layout.
        when (holder.itemViewType) {
            TYPE_NORMAL -> {
                item?.let {
                    holder.setText(R.id.title_tx, it.dktTitle)
                    val ivCover = holder.getView<RImageView>(R.id.iv_cover)
                    MultiDownloadUtil.GlideFdlAction(ivCover, it.dktPic,R.drawable.place_corner_8)
                    holder.setText(R.id.tx_gaoyong, "高佣" + it.dktCommissionRate + "%")
                    // Split styling only applies when a dot appears after the first character. A
                    // price with no dot (index -1) or a leading dot (index 0) is shown as plain
                    // text.
                    if (it.getPrice.toString()
                            .indexOf(".") > 0
                    ) {

                        val dotPos = it.getPrice.toString().indexOf(".")
                        val ss = SpannableString(it.getPrice.toString())
                        // Both sizes are in dp, because the spans below pass true for the dip
                        // flag. For example, "12.5" has its dot at index 2, so "12" is drawn at
                        // 22dp and ".5" at 14dp.
                        val textSizeBig = 22
                        val textSizeSmall = 14
                        ss.setSpan(
                            AbsoluteSizeSpan(textSizeBig, true),
                            0,
                            dotPos,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The small span starts at the dot, so the dot itself is drawn at the
                        // smaller size together with the fraction.
                        ss.setSpan(
                            AbsoluteSizeSpan(textSizeSmall, true),
                            dotPos,
                            it.getPrice.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder.setText(R.id.tx_price, ss)
                    } else {
                        holder.setText(R.id.tx_price, it.getPrice.toString())
                    }
                    holder.setText(R.id.tx_get_price, "到手价¥" + it.dktPrice)
                    // A missing sales count is shown as 0.
                    holder.setText(R.id.tx_sale_num, "销量" + showResolve(it.dktDetailSales ?: 0))
                }
            }

            TYPE_TIME -> {
                item?.let {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                    try {
                        // A string that is not in yyyy-MM-dd form makes parse throw. The catch
                        // below then shows the raw text instead.
                        val tempDate: Date? = sdf.parse(it.time)
                        // 获取当前日期
                        val currentDate = Calendar.getInstance()
                        // 昨天的日期（跨年时也正确）
                        val yesterday = Calendar.getInstance()
                        yesterday.add(Calendar.DAY_OF_YEAR, -1)
                        // 获取tempDate的日期
                        val dateToCheck = Calendar.getInstance()
                        // The parsed date is at midnight, but only YEAR and DAY_OF_YEAR are
                        // compared below, so the time of day never affects the result.
                        dateToCheck.time = tempDate
                        // 判断是否为今天
                        if (dateToCheck.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                            dateToCheck.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR)
                        ) {
                            holder.setText(R.id.tv_time, "今天")
                        } else if (dateToCheck.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                            dateToCheck.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)
                        ) {
                            holder.setText(R.id.tv_time, "昨天")
                        } else {
                            // Dates older than yesterday show the stored string as it is, without
                            // reformatting.
                            holder.setText(R.id.tv_time, it.time)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        holder.setText(R.id.tv_time, it.time)
                    }
                }
                // This runs on every header bind, even when the item is null. It replaces the
                // root's params with plain ViewGroup.LayoutParams, giving full width and wrapped
                // height.
                val mBaseView = holder.getView<LinearLayout>(R.id.base_view)
                mBaseView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }


    /**
     * Counts below 10000 are shown exactly. Larger counts use integer division, so the value is
     * floored: 25600 becomes "2万" and 9999 stays "9999".
     */
    private fun showResolve(daKaTuiDataDetailSales: Int): String {
        if (daKaTuiDataDetailSales < 10000) {
            return daKaTuiDataDetailSales.toString()
        } else {
            return (daKaTuiDataDetailSales / 10000).toString() + "万"
        }
    }

}
