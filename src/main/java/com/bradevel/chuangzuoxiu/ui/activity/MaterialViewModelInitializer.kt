/*
 * Returns the MaterilaViewModel held in the activity's own ViewModel store, so repeated calls on
 * one activity get the same stored instance.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.IView
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

@Suppress("UNCHECKED_CAST")
class MaterialViewModelInitializer(
    val activity: BaseActivity<*>,
    val factory: ViewModelProvider.Factory?
) : () -> BaseViewModel {
    /**
     * With no factory given, the activity is cast to IView and wrapped in BaseViewModelFactor;
     * both casts throw if the activity lacks those interfaces.
     */
    override fun invoke(): BaseViewModel = ViewModelProvider(
        activity as ViewModelStoreOwner, factory
            ?: BaseViewModel.BaseViewModelFactor(activity as IView)
    ).get(MaterilaViewModel::class.java)
}
