/*
 * Hosts the link video preview layout through ActivityLinkPreviewVideoBinding; initView is empty,
 * so no listeners or data are attached.
 */
package com.bradevel.chuangzuoxiu.ui.activity.ai

import android.os.Bundle

import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.databinding.ActivityLinkPreviewVideoBinding

class PreviewLinkVideoActivity : BaseActivity<ActivityLinkPreviewVideoBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
