/*
 * Base for video fragments that ties playback to fragment visibility. When it resumes while not
 * hidden, the first such resume runs lazyInit once and every such resume calls onVisible. Every
 * pause calls onInVisible. Subclasses override these hooks and can read isVisPlay.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs.bases

import androidx.viewbinding.ViewBinding

import com.bradevel.chuangzuoxiu.base.BaseFragment

abstract class BaseVideoFragment<T : ViewBinding>  : BaseFragment<T>()  {
    protected var isVisPlay = false // 是否可见
    private var isLoaded = false // 数据是否已加载



    override fun onResume() {
        super.onResume()
        if (!isLoaded && !isHidden) {
            lazyInit() // 可见，但是并没有加载过，开始初始化数据
            // Set only after lazyInit returns, so if lazyInit throws it runs again on the next
            // visible resume.
            isLoaded = true
        }
        if (!isHidden) {
            // 不处于隐藏，播放
            onVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        onInVisible() // 页面暂停，需要暂停播放
    }

    /**
     * 初始化视频数据
     */
    protected open fun lazyInit() {}
    protected open fun initView() {}

    /**
     * 可见的视频初始化事件，这里默认使其视频自动播放
     */
    protected open fun onVisible() {
        isVisPlay = true
    }

    /**
     * 隐藏起视频播放器的事件，这里暂停播放视频
     */
    protected open fun onInVisible() {
        isVisPlay = false

    }

}
