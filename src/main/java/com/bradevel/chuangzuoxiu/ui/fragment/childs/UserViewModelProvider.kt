/*
 * Supplies the UserViewModel scoped to the given fragment. It uses the given factory, or a
 * BaseViewModelFactor built from the fragment when the factory is null.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import androidx.lifecycle.ViewModelProvider
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel

class UserViewModelProvider(
    private val fragment: BaseFragment<*>,
    private val factory: ViewModelProvider.Factory?
) : () -> BaseViewModel {

    /**
     * get returns the instance already stored for this fragment when there is one.
     */
    override fun invoke(): BaseViewModel = ViewModelProvider(
        fragment,
        factory ?: BaseViewModel.BaseViewModelFactor(fragment)
    ).get(UserViewModel::class.java)
}
