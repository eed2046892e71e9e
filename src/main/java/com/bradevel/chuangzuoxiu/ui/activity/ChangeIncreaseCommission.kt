/*
 * Sends a commission change for one showcase product, then brings the list up to date and shows a
 * success toast.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.base.onSuccess
import com.bradevel.chuangzuoxiu.beans.ItemShowcaseBean
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.zl.recyclerviewext.refreshItem

/**
 * 更换加佣
 */
suspend fun changeIncreaseCommission(activity: ShowcaseManageActivity, itemShowcaseBean: ItemShowcaseBean) {
    // Passing false means the single ID is the target rather than an exclusion list. A missing
    // account sends an empty open id.
    activity.showcaseViewModel.upCommission(
        false,listOf(itemShowcaseBean.productID),
        activity.searchKey,
        activity.binding.dsltablayout.selectedTabPosition <= 0,
        activity.selectDouyinAccount?.dyOpenId ?: ""
    )
        .onSuccess {
            // A tab position of 0 or below counts as the first tab. There the row loses its extra
            // commission and only that row is redrawn, while any other tab reloads the whole list.
            if (activity.binding.dsltablayout.selectedTabPosition <= 0) {
                itemShowcaseBean.extraCommission = 0
                itemShowcaseBean.cosRatio = itemShowcaseBean.cosRatio
                activity.binding.recyclerView.refreshItem(itemShowcaseBean)
            } else {
                activity.autoRefresh()
            }
            ToastUtil.show("替换成功")
        }

}
