/*
 * Stores the chosen effect range on the activity, replacing any earlier value.
 */
package com.bradevel.chuangzuoxiu.ui.activity

internal class SelectEffectRangeHandler(private val activity: CckPreDouYinViewActivity) : (Int) -> Unit {
    override fun invoke(range: Int) {
        activity.effectRange = range
    }
}
