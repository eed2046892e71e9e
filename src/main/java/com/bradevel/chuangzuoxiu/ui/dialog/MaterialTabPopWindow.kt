/*
 * Drops a three-column grid of tabs below an anchor view, slides it in from above, and reports the
 * chosen tab index through onDismissListener. Everything happens in the constructor: creating the
 * object shows the window, and nothing is kept afterwards. A tab tap checks that tab, reports its
 * position and dismisses. Every dismissal then reports the index of the last checked tab, so a tab
 * tap reaches the listener twice with the same index.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterilaTabBean
import com.bradevel.chuangzuoxiu.ui.adapter.PopMaterialTabAdapter

class MaterialTabPopWindow(
    context: Context,
    tabsArr: ArrayList<MaterilaTabBean>,
    anchorView: View,
    onDismissListener: ((Int) -> Unit)
) {

    init {

        val popContent =
            LayoutInflater.from(context).inflate(R.layout.pop_material_fragment_tab_layout, null)
        val recyclerView = popContent.findViewById<RecyclerView>(R.id.recycler_view)
        val tabAdapter = PopMaterialTabAdapter(tabsArr)
        recyclerView.adapter = tabAdapter
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        // Focusable is true so the window receives key input while shown.
        val popupWindow = PopupWindow(popContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        //popwindow点击tab时的回调
        tabAdapter.setOnItemClickListener { _, _, position ->
            run {
                // Example: choosing position 1 from three tabs sets check to false, true and
                // false.
                tabsArr.forEachIndexed { index, materilaTabBean ->
                    run {
                        materilaTabBean.check = index == position
                    }
                }
                tabAdapter.notifyDataSetChanged()
                onDismissListener(position)
                popupWindow.dismiss()
            }
        }

        popContent.findViewById<ImageView>(R.id.iv_pull_up).setOnClickListener {
            run {
                popupWindow.dismiss()
            }
        }

        popupWindow.setBackgroundDrawable(null)
        // Kept invisible until the slide starts, so the content never flashes in its final place.
        popContent.visibility = View.INVISIBLE
        // Waits 100 ms so the content has been laid out; with an unmeasured height of 0 there
        // would be no slide. At height 400 the content moves from -400 to 0 over 300 ms.
        popContent.postDelayed({
            val translateAnimation = TranslateAnimation(0f, 0f, -popContent.height.toFloat(), 0f)
            translateAnimation.duration = 300
            translateAnimation.interpolator = LinearInterpolator()
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    popContent.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}

            })
            popContent.startAnimation(translateAnimation)
        }, 100)

        popupWindow.setOnDismissListener {
            run {
                // Defaults to 0 when no tab is checked; if several are checked, the last one wins.
                var findDex = 0
                tabsArr.forEachIndexed { index, materilaTabBean ->
                    if (materilaTabBean.check)
                        findDex = index
                }
                onDismissListener(findDex)
            }
        }
        // Shown only after every listener is attached, so no dismissal can go unreported.
        popupWindow.showAsDropDown(anchorView)
    }

}
