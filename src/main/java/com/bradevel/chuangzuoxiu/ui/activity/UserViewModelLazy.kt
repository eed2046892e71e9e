/*
 * Gets the UserViewModel from the activity's ViewModelStore, so it is created once per store and
 * reused, falling back to BaseViewModelFactor when no factory is given.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.IView
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

class UserViewModelLazy(
    private val view: BaseActivity<*>, private val factory: ViewModelProvider.Factory?
) : Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel {
        return ViewModelProvider(
            view as ViewModelStoreOwner,
            factory ?: BaseViewModel.BaseViewModelFactor(view as IView))
            .get(UserViewModel::class.java)
    }
}
