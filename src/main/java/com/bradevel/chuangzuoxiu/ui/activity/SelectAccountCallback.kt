/*
 * Applies a Douyin account choice to the showcase header: it stores the choice on the activity,
 * updates the label and avatar, and then either shows the add-account row or refreshes the list.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.view.View
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserBean
import com.bradevel.chuangzuoxiu.databinding.ActivityShowcaseManageBinding
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

internal class SelectAccountCallback(
    private val activity: ShowcaseManageActivity,
) : (DouyinUserBean?) -> Unit {

    private val binding: ActivityShowcaseManageBinding
        get() = activity.binding

    override fun invoke(bean: DouyinUserBean?) {
        activity.selectDouyinAccount = bean
        // A null bean stands for all accounts, and the label shows the allCanReplace count, or 0
        // when it has no value yet.
        if (bean == null) {
            binding.tvAddAccount.text = "全部(${activity.allCanReplace.value ?: 0})"
            binding.avatarIv.setImageResource(R.drawable.icon_douyin)
        } else {
            binding.tvAddAccount.text = bean.subDyName() + "(${bean.replaceNum})"
            MultiDownloadUtil.glideLoadCircle(binding.avatarIv, bean.dyImg)
        }
        // A null bean counts as not needing re-auth, so it also refreshes.
        if (bean?.needReAuth() == true) {
            binding.llAddAccount.visibility = View.VISIBLE
        } else {
            binding.llAddAccount.visibility = View.GONE
            activity.autoRefresh()
        }
    }
}
