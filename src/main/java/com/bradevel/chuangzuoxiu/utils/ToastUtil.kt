/*
 * Wraps the Toaster library so callers show toasts whose look comes from a layout chosen by the
 * method they call. init must run with the Application before any show call, since it sets up
 * Toaster and its vertical-center gravity. After that, each styled method builds a fresh
 * ToastParams with the message and a CustomToastStyle layout, then hands it to Toaster.show.
 */
package com.bradevel.chuangzuoxiu.utils

import android.app.Application
import android.view.Gravity
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.style.CustomToastStyle
import com.bradevel.chuangzuoxiu.R

object ToastUtil {

    fun init(myApplication: Application) {
        Toaster.init(myApplication)
        Toaster.setGravity(Gravity.CENTER_VERTICAL)
    }


    // 普通模式
    fun show(msg: String?) {
        val params = ToastParams().apply {
            text = msg
            style = CustomToastStyle(R.layout.toast_info)
        }
        Toaster.show(params)
    }

    // debug 模式
    fun debug(msg: String) {
        // Goes through Toaster's debug path instead of the styled layouts used by the other
        // methods.
        Toaster.debugShow(msg)
    }

    fun showInfo(msg: String) = show(msg)

    fun showSuccess(msg: String) {
        val params = ToastParams().apply {
            text = msg
            style = CustomToastStyle(R.layout.toast_success)
        }
        Toaster.show(params)
    }

    fun showFailed(msg: String) {
        val params = ToastParams().apply {
            text = msg
            style = CustomToastStyle(R.layout.toast_info)
        }
        Toaster.show(params)
    }

    fun showError(msg: String) {
        val params = ToastParams().apply {
            text = msg
            style = CustomToastStyle(R.layout.toast_error)
        }
        Toaster.show(params)
    }
}
