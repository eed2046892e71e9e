/*
 * Zero-argument function that returns the activity's MaterilaViewModel from a ViewModelProvider
 * scoped to that activity. It uses the given factory, or BaseViewModel.BaseViewModelFactor built
 * from the activity as IView when the factory is null; repeated calls on one owner return the
 * stored instance.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.base.IView
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

@Suppress("unused")
internal class MaterialViewModelLoader(
    val view: BaseActivity<*>,
    private val factory: ViewModelProvider.Factory?,
) : () -> BaseViewModel {
    override fun invoke(): BaseViewModel = ViewModelProvider(
        view as ViewModelStoreOwner,
        factory ?: BaseViewModel.BaseViewModelFactor(view as IView)
    ).get(MaterilaViewModel::class.java)
}
