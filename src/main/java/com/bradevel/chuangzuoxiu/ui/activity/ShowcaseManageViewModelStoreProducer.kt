/*
 * Exposes the activity's ViewModelStore as a no-argument function, reading it again on each call.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 [ComponentActivity] 的 [ViewModelStore]。
 */
internal class ShowcaseManageViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
