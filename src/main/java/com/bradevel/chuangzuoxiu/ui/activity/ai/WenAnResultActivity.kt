/*
 * Shows three pieces of text handed over by the launching intent (message, topic and title), each
 * in its own scrollable text view, and lets the user copy any one of them to the clipboard or
 * close the screen. The three strings are read once in initView and captured by the copy
 * listeners, so each button copies that captured string rather than whatever the view shows later.
 */
package com.bradevel.chuangzuoxiu.ui.activity.ai

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.databinding.ActivityWenAnResultBinding
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil

class WenAnResultActivity : BaseActivity<ActivityWenAnResultBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so the views and the copy actions never receive
        // null.
        val msg = intent.getStringExtra("msg")?:""
        val title = intent.getStringExtra("title")?:""
        val topic = intent.getStringExtra("topic")?:""
        binding.activityWenantiqvEdit.text = msg
        // ScrollingMovementMethod lets text longer than the view scroll inside it.
        binding.activityWenantiqvEdit.movementMethod = ScrollingMovementMethod()
        binding.textTopic.text = topic
        binding.textTopic.movementMethod = ScrollingMovementMethod()
        binding.tvTitleResult.text = title
        binding.tvTitleResult.movementMethod = ScrollingMovementMethod()

        binding.tvCopyText.setOnClickListener {
            MyUtil().copyToClipboard(this@WenAnResultActivity,msg,"copy text")
            ToastUtil.showSuccess("复制成功!")
        }
        binding.tvCopyTopic.setOnClickListener {
            MyUtil().copyToClipboard(this@WenAnResultActivity,topic,"copy text")
            ToastUtil.showSuccess("复制成功!")
        }
        binding.tvCopyTitle.setOnClickListener {
            MyUtil().copyToClipboard(this@WenAnResultActivity,title,"copy text")
            ToastUtil.showSuccess("复制成功!")
        }
        binding.pageCloseImg.setOnClickListener {
            finish()
        }
    }

}
