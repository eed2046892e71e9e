/*
 * Receives a loaded MaterialBean and stores it in the shared reference for later use.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.visible
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import kotlin.jvm.internal.Ref

internal class UsedNumberHandler(
    private val materialRef: Ref.ObjectRef<MaterialBean>,
    private val activity: CckPreDouYinViewActivity
) : (MaterialBean) -> Unit {
    override fun invoke(it: MaterialBean) {
        materialRef.element = it
        // usedNumber is text, and parseInt throws on null or non-numeric values. For example, 301
        // shows the banner with the formatted count, while 300 or less hides it.
        if (Integer.parseInt(it.usedNumber) > 300) {
            activity.binding.llUser.visible()
            activity.binding.tvUsedUser.text =
                activity.formatNumber(Integer.parseInt(it.usedNumber)) + "+个达人已使用该商品素材创作，请加强去重二创，以免判重"
        } else {
            activity.binding.llUser.gone()
        }
    }
}
