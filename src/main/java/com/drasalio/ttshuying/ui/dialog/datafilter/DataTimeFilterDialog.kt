/*
 * Bottom dialog that lets the user pick a time filter from a horizontal row of six presets, or by
 * tapping a start day and an end day on a calendar limited to the start of 2000 through today. The
 * incoming filter arrives through the arguments that show sets and seeds the working selection.
 * Preset taps and calendar taps both overwrite that selection, and a preset tap also redraws the
 * calendar range. On confirm, the listener fires only if the final selection differs from the
 * incoming filter.
 */
package com.drasalio.ttshuying.ui.dialog.datafilter

import android.graphics.Color
import android.icu.util.Calendar as IcuCalendar
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.SimpleItemAnimator
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.databinding.DialogTimeFilterBinding
import com.bradevel.chuangzuoxiu.databinding.ItemTimeFilterBinding
import com.bradevel.chuangzuoxiu.utils.DataTimeType
import com.bradevel.chuangzuoxiu.utils.dpToPx
import com.bradevel.chuangzuoxiu.utils.fill2Str
import com.bradevel.chuangzuoxiu.utils.parseTimeMillisecond
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.divider
import com.zl.recyclerviewext.horizontal
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData

class DataTimeFilterDialog : BaseViewBindingDialog<DialogTimeFilterBinding>() {


    /**
     * Throws if the dialog was not built with the argument that show puts in the Bundle.
     */
    private val currentDataTimeType by lazy {
        arguments?.getSerializable(CURRENT_SELECT_KEY) as DataTimeType
    }
    private lateinit var selectDataTimeTyp: DataTimeType
    private var changeDataTimeListener: ((DataTimeType) -> Unit)? = null

    override fun initView() {
        // Must run before the setup calls, because their listeners and the posted range selection
        // read this lateinit field.
        selectDataTimeTyp = currentDataTimeType

        setupRecyclerView()
        setupCalendar()
        setupListener()

    }

    private fun setupListener() {
        mBinding.lastMonthIv.setOnClickListener {
            mBinding.calendarView.scrollToPre()
        }
        mBinding.nextMonthIv.setOnClickListener {
            mBinding.calendarView.scrollToNext()
        }

        mBinding.confirmTv.setOnClickListener {
            // A calendar pick whose text form equals a preset's is replaced by that preset
            // instance, so the equality check below treats it as the preset.
            selectDataTimeTyp = SYSTEM_DATA_TIME_LIST.find { it.toString() == selectDataTimeTyp.toString() }
                ?: selectDataTimeTyp

            // Confirming the filter the dialog opened with closes it without notifying anyone.
            if (currentDataTimeType != selectDataTimeTyp) {
                changeDataTimeListener?.invoke(selectDataTimeTyp)
            }
            this.dismissAllowingStateLoss()
        }
    }


    private fun setupCalendar() {
        mBinding.calendarView.setFixMode()
        mBinding.calendarView.setWeekStarWithMon()
        mBinding.calendarView.setRange(
            2000, 1, 1,
            mBinding.calendarView.getCurYear(),
            mBinding.calendarView.getCurMonth(),
            mBinding.calendarView.getCurDay()
        )
        // Queued on the view instead of run inline, so the initial range is applied after this
        // setup finishes.
        mBinding.calendarView.post {
            setSelectRange(selectDataTimeTyp)
        }
        // The month is not padded, so the header shows year.3 for March, the same format the
        // month-change listener uses.
        mBinding.currentDateTv.text =
            "${mBinding.calendarView.getCurYear()}.${mBinding.calendarView.getCurMonth()}"


        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            mBinding.currentDateTv.text = "$year.$month"
        }
        mBinding.calendarView.setOnCalendarRangeSelectListener(object :
            CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

            }

            override fun onSelectOutOfRange(
                calendar: Calendar?,
                isOutOfMinRange: Boolean
            ) {
            }

            override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {


                val timestamp =
                    "${calendar.year}-${calendar.month.fill2Str()}-${calendar.day.fill2Str()}"
                // The first tap of a pair makes a one-day range on the tapped day. The second tap
                // keeps the start from that range and makes the tapped day the end.
                selectDataTimeTyp = if (isEnd) {
                    DataTimeType.CustomTime(selectDataTimeTyp.startTime(), timestamp)
                } else {
                    DataTimeType.CustomTime(timestamp, timestamp)
                }
            }
        })
    }


    companion object {
        private const val CURRENT_SELECT_KEY = "current_select_key"

        /**
         * 缓存上次选中的
         */
        var currentPosition: Int = 0
        /**
         * The listener is kept only in a field. A dialog without one simply closes on confirm.
         */
        fun show(type: DataTimeType, changeDataTimeListener: (DataTimeType) -> Unit) {
            DataTimeFilterDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(CURRENT_SELECT_KEY, type)
                }
                this.changeDataTimeListener = changeDataTimeListener
            }.showNow()
        }

        private val SYSTEM_DATA_TIME_LIST = listOf(
            DataTimeType.TODAY,
            DataTimeType.YESTERDAY,
            DataTimeType.SEVEN_DAYS,
            DataTimeType.THIRTY_DAYS,
            DataTimeType.SIXTY_DAYS,
            DataTimeType.NINETY_DAYS
        )
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.apply {
            horizontal()
            divider(0, 8.dpToPx)
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Change animations are off, so the full refresh after each click recolors items
                // without a fade.
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            if (adapter == null) {
                adapter = BaseRvMultipleDataBindingAdapter()
            }
            (adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                context,
                R.layout.item_time_filter,
                DataTimeType::class.java
            ) { itemBinding: ItemTimeFilterBinding, t: DataTimeType, index: Int ->
                itemBinding.titleTv.text = t.title
                // currentPosition lives in the companion object. The highlighted index therefore
                // carries over to the next dialog instance instead of being derived from the
                // incoming filter.
                if (index == currentPosition) {
                    itemBinding.titleTv.setTextColor(
                        Color.parseColor("#00BBFF")
                    )
                } else {
                    itemBinding.titleTv.setTextColor(
                        Color.parseColor("#333333")
                    )
                }
            } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
            // A click stores the preset, moves the calendar selection to it, records its index and
            // rebinds the whole list, so only the clicked item gets the highlight color.
            itemClickListener { _, t: DataTimeType, i: Int ->
                selectDataTimeTyp = t
                setSelectRange(selectDataTimeTyp)
                currentPosition = i
                refreshData(SYSTEM_DATA_TIME_LIST)
            }
            refreshData(SYSTEM_DATA_TIME_LIST)
        }
    }

    /**
     * 将日历选中指定范围
     */
    private fun setSelectRange(dataTimeType: DataTimeType) {
        // Both bounds come from the type's date strings. A null parse result falls back to the
        // current time, so that end of the range becomes today.
        val startTimestamp = dataTimeType.startTime().parseTimeMillisecond()
        val endTimestamp = dataTimeType.endTime().parseTimeMillisecond()

        val fromYear = IcuCalendar.getInstance().apply {
            timeInMillis = startTimestamp ?: System.currentTimeMillis()
        }
        val endYear = IcuCalendar.getInstance().apply {
            timeInMillis = endTimestamp ?: System.currentTimeMillis()
        }

        // ICU months count from 0, so each month gets 1 added to match the 1-based months given to
        // setRange; for example, ICU month 0 is passed as 1.
        mBinding.calendarView.setSelectCalendarRange(
            fromYear.get(IcuCalendar.YEAR),
            fromYear.get(IcuCalendar.MONTH) + 1,
            fromYear.get(IcuCalendar.DATE),
            endYear.get(IcuCalendar.YEAR),
            endYear.get(IcuCalendar.MONTH) + 1,
            endYear.get(IcuCalendar.DATE)
        )
    }


    override fun getWidthRatio(): Float {
        return 1f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }


}
