/*
 * Success handler for addCommodity that ignores the result. It lets AddShowcaseSuccessDialog
 * choose between a dialog and a toast, then records the num_dystore_add_success event.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.ui.AddShowcaseSuccessDialog
import com.bradevel.chuangzuoxiu.utils.TrackUtil

internal class GoodDetailInfoActivityAddShowcaseSuccess3(private val activity: GoodDetailInfoActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        AddShowcaseSuccessDialog.checkShowOrToast()
        TrackUtil.trackEvent(activity, "num_dystore_add_success", isSuccess = true);
    }
}
