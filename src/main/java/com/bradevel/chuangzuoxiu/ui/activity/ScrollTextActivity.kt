/*
 * Builds a full-size ScrollingTextView in code and fills it from the text_list extra, using an
 * empty list when the extra is missing. Scrolling starts in initView and stops in onDestroy.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.databinding.ActivityScrollTextBinding
import com.bradevel.chuangzuoxiu.ui.views.ScrollingTextView
import com.bradevel.chuangzuoxiu.utils.OtherUtils

/**
 * Route /app/scroll: plays the lines of extra "text_list" in a ScrollingTextView; the Douyin
 * label opens the Douyin app.
 */
class ScrollTextActivity : BaseActivity<ActivityScrollTextBinding>() {

    private var scrollingTextView: ScrollingTextView? = null

    override fun initView(savedInstanceState: Bundle?) {
        val textList = intent.getStringArrayListExtra("text_list") ?: arrayListOf()
        scrollingTextView = ScrollingTextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setTextList(textList)
        }
        binding.scrollText.addView(scrollingTextView)
        // Started only after the view has been added to scrollText.
        scrollingTextView?.startScrolling()
        binding.tvDouyinTest.setOnClickListener {
            OtherUtils.jumpDouyinSplash(this)
        }
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy, while the view is still in place.
        scrollingTextView?.stopScrolling()
        super.onDestroy()
    }
}
