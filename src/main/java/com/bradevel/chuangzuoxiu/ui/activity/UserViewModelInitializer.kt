/*
 * Returns the UserViewModel held in the activity's ViewModel store, so later calls on the same
 * activity reuse that instance.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.IView
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

@Suppress("UNCHECKED_CAST")
class UserViewModelInitializer(
    val activity: BaseActivity<*>,
    val factory: ViewModelProvider.Factory?
) : () -> BaseViewModel {
    /**
     * Without a supplied factory, the activity is cast to IView for BaseViewModelFactor; either
     * cast throws if the activity does not implement it.
     */
    override fun invoke(): BaseViewModel = ViewModelProvider(
        activity as ViewModelStoreOwner, factory
            ?: BaseViewModel.BaseViewModelFactor(activity as IView)
    ).get(UserViewModel::class.java)
}
