/*
 * Failure callback for a list load: whatever the error, it ends the recycler view's current
 * refresh or load-more by passing false.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.databinding.ActivityShowcaseManageBinding
import com.zl.recyclerviewext.finishRefreshOrLoadMore

internal class RefreshFailureHandler(
    private val activity: ShowcaseManageActivity
) : (Int, String?) -> Unit {

    private val binding: ActivityShowcaseManageBinding
        get() = activity.binding

    override fun invoke(errorType: Int, errorMsg: String?) {
        binding.recyclerView.finishRefreshOrLoadMore(false)
    }
}
