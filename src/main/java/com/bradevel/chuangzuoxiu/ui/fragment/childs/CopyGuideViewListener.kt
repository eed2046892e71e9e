/*
 * Guide overlay listener whose callbacks are all empty, so visibility changes and clicks are
 * ignored.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import com.binioter.guideview.GuideBuilder

// 实现变灰浮层自定义的接口的方法
class CopyGuideViewListener : GuideBuilder.OnVisibilityChangedListener {
    override fun onShown() {}
    override fun onDismiss() {}
    override fun ClickLightView() {}
}
