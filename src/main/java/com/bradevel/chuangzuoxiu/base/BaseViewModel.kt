/*
 * Runs server requests for screens and turns each reply into UI feedback. Every launch overload
 * takes a suspend block returning a BaseResponse and runs it in the coroutine scope from
 * view.getLife(). It shows and hides loading through the IView and checks the response code.
 * Success data goes to a callback or a LiveData, and failures are reported through the view. A
 * code 2 reply can send the user to login. The nested factory builds subclasses by reflection,
 * passing the same IView to each.
 */
package com.bradevel.chuangzuoxiu.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.utils.LoginRepeatUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The IView supplies the coroutine scope, the loading indicator, failure reporting, the destroyed
 * check and the Context for strings. Subclasses must keep a constructor that takes only an IView
 * so the factory can build them.
 */
abstract class BaseViewModel constructor(var view: IView): ViewModel() {


    /**
     * 扩展了onFailed回调，可以接收到服务返回的状态码、错误信息，和服务返回的数据
     */
    fun <T> launch(block: suspend CoroutineScope.() -> BaseResponse<T?>, onSuccess: (T) -> Unit, onFailed: ((Int, String, T?) -> Unit)?= null, showLoading : Boolean = true, showFailToast: Boolean = true){
        // If getLife() returns null, nothing is launched and no callback, toast or loading change
        // happens.
        view.getLife()?.launch {
            try {
                if (showLoading) view.showLoading()
                val response = block.invoke(this)
                // Loading is hidden before dispatch and again in finally, so hideLoading() must
                // tolerate two calls in a row.
                view.hideLoading()
                if(response.code == BaseResponse.ResponseCode.SUCCESS.code){
                    // T is erased, so this cast does no check; a null payload reaches onSuccess as
                    // null.
                    @Suppress("UNCHECKED_CAST")
                    onSuccess.invoke(response.data as T)
                }else{
                    // A supplied onFailed replaces all default handling below, including the
                    // re-login redirect. It returns Unit, which is never null.
                    onFailed?.invoke(response.code, response.msg ?: "", response.data)?: let {
                        if (!view.isDestroy()) {
                            if (showFailToast) {
                                view.onRequestFailed(response.code, response.msg)
                            }
                            // Code 2 redirects to login only when LoginRepeatUtil reports
                            // isRepeat(); any failure toast is shown first by onRequestFailed.
                            if (response.code == 2) {//需要重新登录
                                if(LoginRepeatUtil.getLoginRepeatUtil().isRepeat()){
                                    response.msg?.let {
                                        ToastUtil.showFailed(it)
                                    }
                                    UserManager.toLogin(MyApplication.application)
                                }
                            }
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
                // This catch covers exceptions from the block and also from onSuccess and
                // onFailed, and reports them with code -1 and empty text.
                onFailed?.invoke(-1, "", null)?: let {
                    if (!view.isDestroy()) {
                        // A request that showed loading gets the network-failure string; a silent
                        // request gets a null message, left to the view to handle.
                        if (showLoading) {
                            if (showFailToast) view.onRequestFailed(-1, view.getContext()?.getString(R.string.network_request_failed))
                            
                        } else {
                            if (showFailToast)  view.onRequestFailed(-1, null)
                        }
                    }
                    
                }
            }finally {
                // Runs on every path, so loading is hidden even when the block throws.
                view.hideLoading()
            }
        }
    }

    /**
     * 扩展的launch函数，给调用者，开放了更多选项
     * showLoading 当请求开始时，是否显示加载中的动画
     * showFailToast 当请求结束， 服务未返回预期数据是否显示失败信息
     */
    fun <T> launch(block: suspend CoroutineScope.() -> BaseResponse<T?>, onSuccess: (T) -> Unit, showLoading : Boolean = true, showFailToast: Boolean = true){
        // This overload has no failure callback, so server errors and exceptions always go through
        // the default toast and re-login handling.
        view.getLife()?.launch {
            try {
                if (showLoading) view.showLoading()
                val response = block.invoke(this)
                view.hideLoading()
                if(response.code == BaseResponse.ResponseCode.SUCCESS.code){
                    @Suppress("UNCHECKED_CAST")
                    onSuccess.invoke(response.data as T)
                }else{
                    if (!view.isDestroy()) {
                        if (showFailToast) {
                            view.onRequestFailed(response.code, response.msg)
                        }
                        if (response.code == 2) {//需要重新登录
                            if(LoginRepeatUtil.getLoginRepeatUtil().isRepeat()){
                                response.msg?.let {
                                    ToastUtil.showFailed(it)
                                }
                                UserManager.toLogin(MyApplication.application)
                            }
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
                if (!view.isDestroy()) {
                    if (showLoading){
                        if (showFailToast)  {
                            view.onRequestFailed(-1, view.getContext()?.getString(R.string.network_request_failed))
                        }
                    }else{
                        if (showFailToast)  view.onRequestFailed(-1, null)
                    }
                }

            }finally {
                view.hideLoading()
            }
        }
    }

    /**
     * 扩展的launch函数，给调用者开放ViewModel中的LiveData，直接在ViewModel中给UI层赋值
     */
    fun <T> launch(block: suspend CoroutineScope.() -> BaseResponse<T?>, liveData: MutableLiveData<T>, onFailed: ((Int, String) -> Unit)?= null, showLoading : Boolean = true, showFailToast: Boolean = true){
        // Delivers success by assigning the LiveData, so observers see the payload, or null if the
        // response carried none.
        view.getLife()?.launch {
            try {
                if (showLoading) view.showLoading()
                val response = block.invoke(this)
                view.hideLoading()
                if(response.code == BaseResponse.ResponseCode.SUCCESS.code){
                    // LiveData.setValue must run on the main thread, so the scope from getLife()
                    // has to dispatch there.
                    liveData.value = response.data
                }else{
                    // Unlike the first overload, onFailed here runs in addition to the default
                    // toast and re-login handling, not instead of it.
                    onFailed?.invoke(response.code, response.msg ?: "")
                    if (!view.isDestroy()) {
                        if (showFailToast) {
                            view.onRequestFailed(response.code, response.msg)
                        }
                        if (response.code == 2) {//需要重新登录
                            if(LoginRepeatUtil.getLoginRepeatUtil().isRepeat()){
                                response.msg?.let {
                                    ToastUtil.showFailed(it)
                                }
                                UserManager.toLogin(MyApplication.application)
                            }
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
                // As above, the default handling runs only when onFailed is null. Here onFailed
                // receives the network-failure text rather than an empty text.
                onFailed?.invoke(-1, view.getContext()?.getString(R.string.network_request_failed) ?: "")?: let {
                    if (!view.isDestroy()) {
                        if (showLoading) {
                            if (showFailToast) {
                                view.onRequestFailed(-1, view.getContext()?.getString(R.string.network_request_failed))
                            }
                        } else {
                            if (showFailToast) {
                                view.onRequestFailed(-1, null)
                            }
                        }
                    }
                }
            }finally {
                view.hideLoading()
            }
        }
    }

    /**
     * Creates any BaseViewModel subclass through ViewModelProvider, which cannot pass constructor
     * arguments on its own.
     */
    class BaseViewModelFactor constructor(view: IView): ViewModelProvider.Factory{

        var view = view
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // For example, requesting MyViewModel::class.java calls MyViewModel(view). A subclass
            // without a public IView-only constructor makes getConstructor throw
            // NoSuchMethodException.
            return modelClass.getConstructor(IView::class.java).newInstance(view)
        }

    }

}
