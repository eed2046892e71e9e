/*
 * Creates or fetches the UserViewModel scoped to the given activity, using the supplied factory
 * or, when that is null, a BaseViewModelFactor built for the activity.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

/**
 * @description 默认创建 UserViewModel 实例
 */
class UserViewModelInit(
    private val view: BaseActivity<*>,
    private val factory: ViewModelProvider.Factory?) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel {
        return ViewModelProvider(
            view,
            factory ?: BaseViewModel.BaseViewModelFactor(view)
        ).get(UserViewModel::class.java)
    }
}
