/*
 * A four-tab sort bar. Each tab tap updates four per-tab sort flags, restyles all tabs from those
 * flags, and reports the choice to onSortTabClickListener as (currentDisplayType == 2, tab index 0
 * to 3, new flag). Every handler resets the other tabs through initSortFlag, so at most one tab
 * holds a non-normal flag after any tap. When showDisplayType is true, the first tab opens a
 * dropdown instead, which switches currentDisplayType between 2 and 1 and makes the first tab
 * active again. Calls share the four flags, currentDisplayType and the lazily built popup.
 */
package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.utils.toColor

class SortTabView : LinearLayout {

    /**
     * When true, tapping the first tab opens the display-type popup instead of sorting directly.
     */
    var showDisplayType = false

    // 2: featured, 1: all
    var currentDisplayType = 2

    /**
     * Receives whether currentDisplayType is 2, the index of the tapped tab (0 to 3) and that
     * tab's new sort flag.
     */
    var onSortTabClickListener: ((isGoodThings: Boolean, flagSort: Int, flag: Int) -> Unit)? = null

    /**
     * Each flag holds SORT_NORMAL, SORT_ASC or SORT_DESC; initSortFlag writes all four together
     * and then restyles the tabs.
     */
    private var flagExcellent = SORT_NORMAL//item1

    private var flagSales = SORT_NORMAL//item2

    private var flagCommission = SORT_NORMAL//item3

    private var flagTime = SORT_NORMAL//item4

    /**
     * Created on the first showPopupWindow call and reused; popupTextFeat and popupTextAll are
     * assigned only then, so reading them earlier throws.
     */
    var popupWindow: PopupWindow? = null

    lateinit var popupTextFeat: TextView
    lateinit var popupTextAll: TextView

    private lateinit var mItemView1: TextView

    private lateinit var mItemView2: TextView

    private lateinit var mItemView3: TextView

    private lateinit var mItemView4: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Inflating with this as the root attaches the layout's children, so the findViewById
        // calls below find the tabs.
        LayoutInflater.from(context).inflate(R.layout.widgt_sort_tab_view_layout, this)

        mItemView1 = findViewById(R.id.widgt_sort_tab_tx_item1)

        mItemView2 = findViewById(R.id.widgt_sort_tab_tx_item2)

        mItemView3 = findViewById(R.id.widgt_sort_tab_tx_item3)

        mItemView4 = findViewById(R.id.widgt_sort_tab_tx_item4)


        // Without the popup, each tap on the first tab sends index 0 with SORT_ASC again; it does
        // not toggle.
        mItemView1.setOnClickListener {
            if (showDisplayType){
                showPopupWindow(mItemView1)
            }else{
                initSortFlag(SORT_ASC, SORT_NORMAL, SORT_NORMAL, SORT_NORMAL)
                onSortTabClickListener?.invoke(currentDisplayType == 2, 0, SORT_ASC)
            }
        }

        mItemView2.setOnClickListener {
            // Cycles NORMAL to DESC, DESC to ASC, ASC to DESC: three taps from a fresh view give
            // DESC, ASC, DESC.
            val flag = if (flagSales == SORT_NORMAL) {
                SORT_DESC
            } else {
                if (flagSales == SORT_DESC) {
                    SORT_ASC
                } else {
                    SORT_DESC
                }
            }
            // Resetting the other three flags keeps a single active tab.
            initSortFlag(SORT_NORMAL, flag, SORT_NORMAL, SORT_NORMAL)

            onSortTabClickListener?.invoke(currentDisplayType == 2, 1, flag)
        }

        mItemView3.setOnClickListener {
            val flag = if (flagCommission == SORT_NORMAL) {
                SORT_DESC
            } else {
                if (flagCommission == SORT_DESC) {
                    SORT_ASC
                } else {
                    SORT_DESC
                }
            }
            initSortFlag(SORT_NORMAL, SORT_NORMAL, flag, SORT_NORMAL)

            onSortTabClickListener?.invoke(currentDisplayType == 2, 2, flag)
        }

        mItemView4.setOnClickListener {
            val flag = if (flagTime == SORT_NORMAL) {
                SORT_DESC
            } else {
                if (flagTime == SORT_DESC) {
                    SORT_ASC
                } else {
                    SORT_DESC
                }
            }
            initSortFlag(SORT_NORMAL, SORT_NORMAL, SORT_NORMAL, flag)
            onSortTabClickListener?.invoke(currentDisplayType == 2, 3, flag)
        }

        // Starts with the first tab active, so it shows as selected before any tap.
        initSortFlag(SORT_ASC, SORT_NORMAL, SORT_NORMAL, SORT_NORMAL)
    }

    private fun showPopupWindow(view: View){

        // Only the view inflated on the first call becomes the popup content, because the popup is
        // built once.
        val popupWindowView: View = LayoutInflater.from(context).inflate(R.layout.pop_select, null)

        //创建并显示popWindow
        if (popupWindow == null){
            popupWindow = PopupWindow(popupWindowView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
            popupTextFeat = popupWindowView.findViewById(R.id.tv_featured)
            popupTextAll = popupWindowView.findViewById(R.id.tv_all)
        }

        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
        // here first.
        val drawable = context.resources.getDrawable(R.drawable.ic_item_select)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The check mark and the darker text go to whichever option matches currentDisplayType.
        if (currentDisplayType == 2) {
            popupTextFeat.setCompoundDrawables(null, null, drawable, null)
            popupTextAll.setCompoundDrawables(null, null, null, null)
        } else {
            popupTextAll.setCompoundDrawables(null, null, drawable, null)
            popupTextFeat.setCompoundDrawables(null, null, null, null)
        }

        popupTextFeat.setTextColor(if(currentDisplayType == 2) "#2A2B2E".toColor() else "#999999".toColor())
        popupTextAll.setTextColor(if(currentDisplayType == 2) "#999999".toColor() else "#2A2B2E".toColor())

        // Listeners are set again on each show. "All" stores type 1 and reports index 0 with
        // SORT_ASC. "Featured" stores type 2 and reports SORT_DESC. Both reset the other tabs
        // before calling back.
        popupTextAll.setOnClickListener {
            currentDisplayType = 1
            initSortFlag(SORT_ASC,  SORT_NORMAL, SORT_NORMAL, SORT_NORMAL)
            onSortTabClickListener?.invoke(currentDisplayType == 2, 0, SORT_ASC)
            popupWindow?.dismiss()
            // The label changes after the listener has run, so the callback sees the old text.
            mItemView1.text = "全部"
        }
        popupTextFeat.setOnClickListener {
            currentDisplayType = 2
            initSortFlag(SORT_DESC,  SORT_NORMAL, SORT_NORMAL, SORT_NORMAL)
            onSortTabClickListener?.invoke(currentDisplayType == 2, 0, SORT_DESC)
            popupWindow?.dismiss()
            mItemView1.text = "精选"
        }

        popupWindow?.showAsDropDown(view, 0, 0)

    }


    /**
     * Changes only the first tab's label; currentDisplayType keeps its value.
     */
    fun setDefaultText(){
        mItemView1.text = "全部"
    }


    /**
     * Sets all four flags in tab order. For example, initSortFlag(SORT_NORMAL, SORT_NORMAL,
     * SORT_NORMAL, SORT_DESC) highlights only the fourth tab. The styling treats any value other
     * than SORT_NORMAL as active.
     */
    fun initSortFlag(value1: Int, value2: Int, value3: Int, value4: Int) {
        flagExcellent = value1
        flagSales = value2
        flagCommission = value3
        flagTime = value4
        refreshItemUi()
    }

    /**
     * 刷新所有tab ui
     */
    private fun refreshItemUi() {
        // A tab is gray and regular when its flag is SORT_NORMAL, and black and bold otherwise.
        mItemView1.setTextColor(resources.getColor(if (flagExcellent == SORT_NORMAL) R.color.gray_c99 else R.color.black))
        mItemView1.typeface = if (flagExcellent == SORT_NORMAL) Typeface.DEFAULT else Typeface.DEFAULT_BOLD

        // The first tab has only two arrow states, so SORT_ASC and SORT_DESC look the same on it.
        var drawable = resources.getDrawable(
            if (flagExcellent == SORT_NORMAL) R.drawable.ic_sort_arrow_bottom_false
            else R.drawable.ic_sort_arrow_bottom_true
        )
        // The bounds come from the minimum size, since setCompoundDrawables does not size the
        // drawable itself.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mItemView1.setCompoundDrawables(null, null, drawable, null)


        mItemView2.setTextColor(resources.getColor(if (flagSales == SORT_NORMAL) R.color.gray_c99 else R.color.black))
        mItemView2.typeface = if (flagSales == SORT_NORMAL) Typeface.DEFAULT else Typeface.DEFAULT_BOLD

        // The other tabs use three icons: normal, up for SORT_ASC, and bottom for any other value,
        // including SORT_DESC.
        drawable = resources.getDrawable(
            if (flagSales == SORT_NORMAL) R.drawable.arrow_drop_down_normal
            else if (flagSales == SORT_ASC) R.drawable.arrow_drop_down_up
            else R.drawable.arrow_drop_down_bottom
        )
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mItemView2.setCompoundDrawables(null, null, drawable, null)

        mItemView3.setTextColor(resources.getColor(if (flagCommission == SORT_NORMAL) R.color.gray_c99 else R.color.black))
        mItemView3.typeface = if (flagCommission == SORT_NORMAL) Typeface.DEFAULT else Typeface.DEFAULT_BOLD

        drawable = resources.getDrawable(
            if (flagCommission == SORT_NORMAL) R.drawable.arrow_drop_down_normal
            else if (flagCommission == SORT_ASC) R.drawable.arrow_drop_down_up
            else R.drawable.arrow_drop_down_bottom
        )
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mItemView3.setCompoundDrawables(null, null, drawable, null)

        mItemView4.setTextColor(resources.getColor(if (flagTime == SORT_NORMAL) R.color.gray_c99 else R.color.black))
        mItemView4.typeface = if (flagTime == SORT_NORMAL) Typeface.DEFAULT else Typeface.DEFAULT_BOLD

        drawable = resources.getDrawable(
            if (flagTime == SORT_NORMAL) R.drawable.arrow_drop_down_normal
            else if (flagTime == SORT_ASC) R.drawable.arrow_drop_down_up
            else R.drawable.arrow_drop_down_bottom
        )
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        mItemView4.setCompoundDrawables(null, null, drawable, null)
    }

}
