/*
 * Applies a loaded Douyin account list to the showcase screen, then rebuilds the tabs and writes
 * the replaceable total into the shared counter passed in.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.view.View
import com.bradevel.chuangzuoxiu.databinding.ActivityShowcaseManageBinding
import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserListBean
import kotlin.jvm.internal.Ref

internal class DouyinUserListHandler(
    private val activity: ShowcaseManageActivity,
    private val canReplace: Ref.IntRef
) : (DouyinUserListBean?) -> Unit {

    private val binding: ActivityShowcaseManageBinding
        get() = activity.binding

    override fun invoke(it: DouyinUserListBean?) {
        if (it != null && !it.douyinUserList.isNullOrEmpty()) {
            activity.douyinUserList = it.douyinUserList!!
        } else {
            binding.moreEarnTv.visibility = View.GONE
            binding.llAddAccount.visibility = View.VISIBLE
        }
        activity.setupTabLayout()
        // A null bean leaves the counter at 0.
        canReplace.element = it?.allReplaceNumber ?: 0
    }
}
