/*
 * Confirms the one-key commission increase. The selected products go to the view model's
 * commission request with the search key, tab flag and account, and on success a result dialog
 * appears and the list reloads.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import androidx.lifecycle.lifecycleScope
import com.bradevel.chuangzuoxiu.base.onSuccess
import com.bradevel.chuangzuoxiu.ui.dialog.UpCommissionSuccessResultDialog
import com.bradevel.chuangzuoxiu.ui.dialog.video.CommonBottomDialog
import kotlinx.coroutines.launch

class OneKeyIncreaseConfirmListener(val activity: ShowcaseManageActivity) :
    CommonBottomDialog.OnDialogClickLister {


    override fun onAllowClick() {
        activity.lifecycleScope.launch {

            // This uses the same selection rule as the delete flow: with selectAll set the
            // unticked rows are exclusions, otherwise the ticked rows are the targets.
            val productIDs = if (activity.selectAll)
                activity.datas.filter { !it.selected }
                    .map { it.productID }
            else
                activity.datas.filter { it.selected }
                    .map { it.productID }

            // Only the success case is handled here, and no loading indicator is shown.
            activity.showcaseViewModel.upCommission(
                activity.selectAll,
                productIDs,
                activity.searchKey,
                activity.binding.dsltablayout.selectedTabPosition <= 0,
                activity.selectDouyinAccount?.dyOpenId ?: ""
            )
                .onSuccess {
                    UpCommissionSuccessResultDialog.show()
                    activity.autoRefresh()
                }

        }
    }

    /**
     * Cancel performs no action.
     */
    override fun onCancelClick() {

    }

}
