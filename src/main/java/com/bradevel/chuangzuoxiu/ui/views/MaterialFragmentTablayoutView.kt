/*
 * Builds a horizontal strip of text tabs from a list of MaterilaTabBean entries, next to a sort
 * view and a drop-down arrow, all inflated into this LinearLayout. The constructor inflates the
 * layout and wires the arrow click to onDropDownArrowListener, so that listener can be set at any
 * time after construction. Callers then call initDslTab to build or rebuild the tabs. Sort display
 * and sort clicks pass straight through to the inner SortTabView.
 */
package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.angcyo.tablayout.DslTabLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean
import com.bradevel.chuangzuoxiu.utils.DensityUtils

class MaterialFragmentTablayoutView : LinearLayout {

    lateinit var mDslTabLayout: DslTabLayout
    private var onSortTabClickListener: ((Int, Int) -> Unit)? = null
    var tabDataArr: ArrayList<MaterilaTabBean>? = null
    private lateinit var mSortTabView: SortTabView


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Inflating with this as the parent attaches the layout's views as children, so root is
        // this view and every later lookup searches it.
        val root: View = LayoutInflater.from(context).inflate(R.layout.widgt_material_fragment_tablayout, this)
        mDslTabLayout = root.findViewById(R.id.widgt_material_dsltablayout)
        root.findViewById<View>(R.id.widgt_material_dsl_right_pull_view).setOnClickListener {
            // The listener is read at click time, so a null listener makes the arrow click do
            // nothing.
            onDropDownArrowListener?.let { it() }
        }
        mSortTabView = root.findViewById(R.id.widgt_sort_tab_view)
    }


    /**
     * 设置首页下拉关闭显示
     */
    fun setTabSortShowDisplay(shoDisplay: Boolean) {
        mSortTabView.showDisplayType = shoDisplay
    }

    fun setDefaultText() {
        mSortTabView.setDefaultText()
    }

    /**
     * 设置 排序tab点击
     */
    fun setSortListener(onSortTabClickListener: (ifShowDisplay: Boolean, index: Int, sortType: Int) -> Unit) {
        mSortTabView.onSortTabClickListener = onSortTabClickListener
    }

    /**
     *
     * TabLayout下 下拉回调接口
     */
    var onDropDownArrowListener: (() -> Unit)? = null

    fun initDslTab(tabDataArr: ArrayList<MaterilaTabBean>) {
        // Clearing old tabs first makes repeated calls rebuild the strip rather than append to it.
        mDslTabLayout.removeAllViews()
        val size = tabDataArr.size
        var currentIndex = 0
        (0 until size).forEach {
            // If several beans are checked, the last one wins; if none is checked, index 0 is
            // selected.
            if (tabDataArr[it].check)
                currentIndex = it
            val textView = TextView(context).apply {
                text = tabDataArr[it].cckName
                gravity = Gravity.CENTER_HORIZONTAL
                // Only the first tab starts with the selected background and bold text, whatever
                // its check flag; the selection callback restyles tabs after that.
                if (it == 0) {
                    setBackgroundResource(R.drawable.fragment_material_tab_item_bg)
                    setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    setBackgroundResource(R.drawable.fragment_material_tab_item_un_bg)
                }
            }
            val layoutParams = DslTabLayout.LayoutParams(
                DslTabLayout.LayoutParams.WRAP_CONTENT,
                DslTabLayout.LayoutParams.MATCH_PARENT
            )
            textView.setPadding(
                DensityUtils.dpToPx(context, 14.0f),
                DensityUtils.dpToPx(context, 0f),
                DensityUtils.dpToPx(context, 14.0f),
                DensityUtils.dpToPx(context, 0f)
            )
            // Replaces the horizontal-only gravity set above, so the text is also centred
            // vertically.
            textView.gravity = Gravity.CENTER
            layoutParams.bottomMargin = DensityUtils.dpToPx(context, 0f)
            // With 14dp padding on each side, this 12dp right margin is the gap between
            // neighbouring tabs.
            layoutParams.rightMargin = DensityUtils.dpToPx(context, 12f)
            textView.layoutParams = layoutParams
            mDslTabLayout.addView(textView)
        }

        mDslTabLayout.setCurrentItem(currentIndex)
        mDslTabLayout.configTabLayoutConfig {
            // On each selection, the old view goes back to the normal typeface and unselected
            // background, and the first new view becomes bold with the selected background. The
            // old view may be null, hence the safe call.
            setOnSelectViewChange { oldSelectViewList, newSelectViewList, reselect, fromUser ->
                newSelectViewList.first().apply {
                    if (oldSelectViewList is TextView)
                        oldSelectViewList.setTypeface(Typeface.DEFAULT)
                    if (this is TextView)
                        setTypeface(Typeface.DEFAULT_BOLD)
                    this.setBackgroundResource(R.drawable.fragment_material_tab_item_bg)
                    oldSelectViewList?.setBackgroundResource(R.drawable.fragment_material_tab_item_un_bg)
                }
            }
        }

    }

}
