/*
 * Screen contract used by request code for loading toggles, failure reporting, a destroyed check,
 * and its Context and CoroutineScope.
 */
package com.bradevel.chuangzuoxiu.base

import android.content.Context

import kotlinx.coroutines.CoroutineScope

interface IView {

    fun showLoading()

    fun hideLoading()

    fun onRequestFailed(code: Int, msg: String?)

    fun isDestroy(): Boolean

    fun getContext(): Context?

    fun getLife(): CoroutineScope?
}
