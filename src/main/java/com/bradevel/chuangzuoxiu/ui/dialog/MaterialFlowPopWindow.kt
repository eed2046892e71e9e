/*
 * Shows a full-width popup at the top of the anchor's window with a wrapping flow of selectable
 * tabs, and slides it down into view shortly after it appears. Tapping a tab marks only that tab
 * checked in tabsArr, reports its index to onDismissListener and closes the popup. Tapping the
 * title closes it without changing any check flag. On every dismissal the popup reports the
 * checked tab's index through the same listener, so tabsArr serves as both display data and
 * selection state.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterialSelectBean
import com.bradevel.chuangzuoxiu.ui.adapter.MaterialFlowAdapter
import com.bradevel.chuangzuoxiu.ui.views.SpaceItemDecoration
import com.bradevel.chuangzuoxiu.ui.views.flex.FlexboxLayoutManager

class MaterialFlowPopWindow(
    context: Context,
    tabsArr: ArrayList<MaterialSelectBean>,
    anchorView: View,
    onDismissListener: (selectPosition: Int) -> Unit
) {

    init {
        //设置contentView
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_material_flow_layout, null)

        val recycler_view = contentView.findViewById<RecyclerView>(R.id.recycler_view)

        // The adapter shares tabsArr, so check changes made in the tap handler appear after
        // notifyDataSetChanged.
        val flowAdapter = MaterialFlowAdapter(tabsArr)

        val layoutManager: FlexboxLayoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(0)
        layoutManager.setJustifyContent(0)

        recycler_view.adapter = flowAdapter
        recycler_view.layoutManager = layoutManager
        recycler_view.addItemDecoration(SpaceItemDecoration(10,10,10,10))


        // The final true makes the popup focusable.
        val popupWindow = PopupWindow(contentView,  WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true)

        //设置Item点击事件
        flowAdapter.onItemClick = {
            //清空数据状态
            tabsArr.indices.forEach { i ->
                tabsArr[i].check = it == i
            }
            flowAdapter.notifyDataSetChanged()
            //回调选中位置
            onDismissListener(it)
            //关闭当前弹窗
            popupWindow.dismiss()
        }

        contentView.findViewById<TextView>(R.id.tv_title).setOnClickListener {
            popupWindow.dismiss()
        }

        popupWindow.setBackgroundDrawable(null)

        //自定义动画
        contentView.visibility = View.INVISIBLE
        // The view stays INVISIBLE and the slide starts 100 ms after showing, so
        // contentView.height has been laid out by then. The animation moves the view from one full
        // height above its place down to 0 over 300 ms; for example, a 400-pixel view starts at
        // -400.
        contentView.postDelayed({
            val animation = TranslateAnimation(0f, 0f, -contentView.height.toFloat(), 0f)
            animation.duration = 300
            animation.interpolator = LinearInterpolator()
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    contentView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {}

                override fun onAnimationRepeat(animation: Animation) {}
            })
            contentView.startAnimation(animation)
        },100)


        //设置消失监听
        popupWindow.setOnDismissListener {
            //找出选中的Tab
            var duration = 0
            // Keeps the last checked index, or 0 when none is checked; after a tab tap this equals
            // that tab's index.
            tabsArr.indices.forEach { i ->
                if (tabsArr[i].check)
                    duration = i
            }
            onDismissListener(duration)
        }


        popupWindow.showAtLocation(anchorView, Gravity.TOP,0, 0)

    }
}
