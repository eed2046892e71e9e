/*
 * Once the animation ends, records the first video scroll through MMKVUtil and then starts the
 * fragment's download guide. Start, repeat and cancel do nothing.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.animation.Animator
import com.bradevel.chuangzuoxiu.utils.MMKVUtil

class OnVisibleAnimatorListener(
    private val fragment: VideoDouYinPreviewFragment
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        MMKVUtil.upFirstVideoScroll()
        // 触发下载引导
        fragment.initDownloadGuideView()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
