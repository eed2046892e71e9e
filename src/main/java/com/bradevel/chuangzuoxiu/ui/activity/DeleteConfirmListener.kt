/*
 * Handles confirmation of the bulk delete dialog. It turns the row selection into product IDs,
 * calls the view model's remove request with the current search key, tab flag and account, then
 * reloads the list or shows the returned error message.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import androidx.lifecycle.lifecycleScope
import com.bradevel.chuangzuoxiu.base.onFailed
import com.bradevel.chuangzuoxiu.base.onSuccess
import com.bradevel.chuangzuoxiu.ui.dialog.video.CommonBottomDialog
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import kotlinx.coroutines.launch

class DeleteConfirmListener(val activity: ShowcaseManageActivity) : CommonBottomDialog.OnDialogClickLister {

    override fun onAllowClick() {

        activity.lifecycleScope.launch {
            // In select-all mode the unticked rows are sent as exclusions. For example, five rows
            // with two ticked send the other three IDs with the flag true. Otherwise only the
            // ticked rows are sent.
            val productIDs = if (activity.selectAll)
                activity.datas.filter { !it.selected }
                    .map { it.productID }
            else
                activity.datas.filter { it.selected }
                    .map { it.productID }

            // Loading is shown before the request and hidden on both the success and the failure
            // path.
            activity.showLoading("正在删除...")
            activity.showcaseViewModel.removeShowcaseGood(
                activity.selectAll,
                productIDs,
                activity.searchKey,
                activity.binding.dsltablayout.selectedTabPosition <= 0,
                activity.selectDouyinAccount?.dyOpenId ?: ""
            )
                .onSuccess {
                    ToastUtil.show("删除成功")
                    activity.autoRefresh()
                    activity.hideLoading()
                }
                .onFailed { code, msg ->
                    activity.hideLoading()
                    ToastUtil.show(msg)
                }
        }
    }

    /**
     * Cancel performs no action.
     */
    override fun onCancelClick() {

    }


}
