/*
 * Shows a highlight guide over an activity with the guideview library's GuideBuilder. The screen
 * is masked at alpha 150, targetView is cut out with dp-converted corners, and the given Component
 * is drawn. The three functions build the guide the same way and differ in how they report back.
 * showGuideForHighLight calls dismissListener only when the highlighted view is clicked.
 * showGuideForDismiss calls it on dismissal and on highlight click. showGuide turns off
 * auto-dismiss, never calls the listener, and shows the guide inside overlayView.
 */
package com.bradevel.chuangzuoxiu.ui.views

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.binioter.guideview.Component
import com.binioter.guideview.GuideBuilder
import com.bradevel.chuangzuoxiu.utils.dpToPx

object GuideHelper {

    /**
     *  高亮区域显示
     */
    fun showGuideForHighLight(
        activity: Activity,
        targetView: View,
        guideComponent: Component,
        highTargetCorner : Int = 0 ,
        dismissListener: (() -> Unit)? = null
    ) {

        val guideBuilder = GuideBuilder()
        guideBuilder.setTargetView(targetView)
        guideBuilder.setAlpha(150)
        // The corner radius comes in dp; dpToPx turns it into pixels for the builder.
        guideBuilder.setHighTargetCorner(highTargetCorner.dpToPx)

        guideBuilder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {

            }

            // Dismissal is ignored here, so closing the guide any other way than through the
            // highlighted view leaves dismissListener uncalled.
            override fun onDismiss() {

            }

            override fun ClickLightView() {
                dismissListener?.invoke()
            }
        })

        guideBuilder.addComponent(guideComponent)

        val guide = guideBuilder.createGuide()
        guide.show(activity)
    }


    /**
     * 高亮区域显示
     * 先点哪个全屏则结束引导页
     */
    fun showGuideForDismiss(activity: Activity, targetView: View,
                            guideComponent: Component,
                            highTargetCorner : Int = 0 ,
                            dismissListener: (() -> Unit)? = null) {

        val guideBuilder = GuideBuilder()
        guideBuilder.setTargetView(targetView)
        guideBuilder.setAlpha(150)
        guideBuilder.setHighTargetCorner(highTargetCorner.dpToPx)

        guideBuilder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {

            }

            // ClickLightView invokes the listener too, so it can run more than once for one guide
            // if both events occur.
            override fun onDismiss() {
                dismissListener?.invoke()
            }

            override fun ClickLightView() {
                dismissListener?.invoke()
            }
        })

        guideBuilder.addComponent(guideComponent)

        val guide = guideBuilder.createGuide()
        guide.show(activity)
    }
    /**
     * 显示引导页
     *
     * @param activity 显示引导页的Activity
     * @param targetView 目标View，引导页会高亮显示该View
     * @param guideComponent 引导页组件，引导页的内容和布局会使用该组件进行渲染
     * @param highTargetCorner 高亮区域圆角（dp）
     * @param overlayView 引导页所覆盖的父布局
     * @param dismissListener 未使用
     */
    fun showGuide(activity: Activity, targetView: View,
                  guideComponent: Component,
                  highTargetCorner : Int = 0 ,
                  overlayView: ViewGroup? = null ,
                  dismissListener: (() -> Unit)? = null) {

                val builder = GuideBuilder()
                builder.setTargetView(targetView)
                    .setAutoDismiss(false)
                    .setAlpha(150)
                    .setHighTargetCorner(highTargetCorner.dpToPx)
                    .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                        override fun onShown() {

                        }

                        override fun onDismiss() {

                        }

                        override fun ClickLightView() {

                        }
                    })
                    .addComponent(guideComponent)
                val guide = builder.createGuide()

                // Unlike the other two functions, this attaches the guide within overlayView,
                // which may be null.
                guide.show(activity,overlayView)
    }

}
