/*
 * Base class for screens that inflate their view binding by reflection from the subclass's type
 * argument, lock portrait orientation, make the status and navigation bars transparent and cap the
 * font scale before handing control to initView. It implements IView, so request code can show or
 * hide a loading dialog, report failures as toasts, ask whether the screen is destroyed and launch
 * work in lifecycleScope. EventBus registration starts in onStart and ends in onDestroy, and
 * viewModel returns lazily built view models from ViewModelProvider with a BaseViewModel factory
 * by default.
 */
package com.bradevel.chuangzuoxiu.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.utils.LogUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), IView {
    val TAG: String = this.javaClass.name
    private var isDestroy = false
    /**
     * Lazily inflated from the type arguments of the direct superclass; for a subclass declared as
     * BaseActivity<ActivityMainBinding>, the loop finds ActivityMainBinding and calls its static
     * inflate(LayoutInflater).
     */
    val binding : T by lazy {
        var binding: T? = null
            try {
                val type = javaClass.genericSuperclass
                val types = (type as ParameterizedType).actualTypeArguments
                for (c in types.indices) {
                    val clazzT: Class<*>?
                    try {
                        // Type arguments that are not plain classes, such as nested generics, fail
                        // this cast and are skipped.
                        clazzT = types[c] as Class<*>
                    } catch (t: Exception) {
                        //不是Class类型时跳过
                        continue
                    }
                    if (ViewBinding::class.java.isAssignableFrom(clazzT)) {
                        val method = clazzT.getMethod("inflate", LayoutInflater::class.java)
                        // The null receiver works because the generated inflate method is static.
                        binding = method.invoke(null, layoutInflater) as T
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any reflection failure, including a superclass that is not parameterized,
                // becomes a RuntimeException naming the subclass.
                throw RuntimeException("${javaClass.name} binding get failed")
            }
        // Also throws when no type argument is a ViewBinding subclass.
        binding?:throw RuntimeException("${javaClass.name} binding get failed")
    }

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Portrait is not requested on API 26, and any exception from the request is swallowed
            // so that creation continues.
            if (Build.VERSION.SDK_INT != 26)
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The bar styling is applied before super.onCreate and before the content view is set.
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            transparentNavigationBar()
            statusBarDarkFont(true).fullScreen(false).init()
            init()
        }
        super.onCreate(savedInstanceState)
        // First access to binding happens here, after super.onCreate, so the inflation runs once
        // the activity is set up.
        val view = binding.root
        setContentView(view)

        // This first dialog matters: showLoading does nothing while loadingDialog is null.
        loadingDialog = MMLoading.Builder(this)
            .setMessage("加载...")
            .setCancelable(true)
            .setCancelOutside(true)
            .create()
        // UserManager.init is only called when no current user is present, so an existing user is
        // kept.
        if(UserManager.getCurrentUser()==null){
            UserManager.init()
        }

        // Runs last, so subclasses can already use binding, the loading dialog and UserManager.
        initView(savedInstanceState)
    }

    protected open fun setToolbar2(isDarkFont: Boolean, statusBarColor: Int, isResizeChildOfContent: Boolean) {
        if (isDarkFont) {
            ImmersionBar.with(this).statusBarDarkFont(isDarkFont).transparentStatusBar().transparentNavigationBar().statusBarColor(statusBarColor).fullScreen(false).keyboardEnable(true).init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(isDarkFont).transparentStatusBar().transparentNavigationBar().statusBarColor(statusBarColor).fullScreen(false).keyboardEnable(true).init()
        }
    }

    /**
     * 获取页面标题
     */
    open fun getPageTitle(): String? = null

    /**
     * 这里接收上层Context传递下的Context，在新的Context中重置Configuration配置。
     * 保证了在各个子Activity中不再被手机系统的动态切换字体的功能影响。之后在各个子
     * Activity代码中不用再做其它任何处理。
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        //字体缩放大于等于1.3时，需要重新设置字体
        newBase?.let {
            // A scale of 1.3 or more is overridden to 1, while a scale such as 1.15 is left
            // unchanged.
            if (it.resources.configuration.fontScale >= 1.3) {
                val configuration = it.resources.configuration
                configuration.fontScale = 1f  //设置默认的显示大小
                applyOverrideConfiguration(configuration)
            }
        }
    }

    /**
     * 配置变化时尝试恢复默认配置，失败时忽略
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val configuration = Configuration()
        configuration.setToDefaults()
        try {
            applyOverrideConfiguration(configuration)
        } catch (e: Exception) {
        }
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        res.configuration
        return res
    }

    override fun getContext(): Context = this

    open fun onUserInfoUpdate(){
        Log.e(TAG, "onUserInfoUpdate: " + javaClass.name)
    }
    private var loadingDialog : MMLoading? = null

    override fun showLoading() {
        showLoading("正在加载")
    }


    fun showLoading(msg: String) {
        // Each call dismisses the current dialog and builds a new one with the given message.
        loadingDialog?.dismiss()
        // Before onCreate has created the first dialog, the call returns without showing anything.
        if (loadingDialog == null) return
        loadingDialog = MMLoading.Builder(this)
            .setMessage(msg)
            .setCancelable(true)
            .setCancelOutside(true)
            .create()
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }


    override fun isDestroy(): Boolean = isDestroy

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    override fun onStop() {
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusDefault(string: String) {

    }

    override fun onDestroy() {
        // Set before super.onDestroy so that isDestroy() already reports true during teardown.
        isDestroy = true
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    override fun onRequestFailed(code: Int, msg: String?) {
        LogUtil.http("onRequestFailed: code:\t$code \nmsg:\t$msg")
        msg?.apply {
            ToastUtil.show(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are also passed to EasyPermissions, with this activity as the receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun getLife(): CoroutineScope = lifecycleScope

    /**
     * 创建ViewModel
     *
     * @param view      ViewModelStoreOwner
     * @param factory   ViewModel的factory
     */
    inline fun <reified VM : BaseViewModel> BaseActivity<T>.viewModel(view: BaseActivity<T>, factory: ViewModelProvider.Factory? = null): Lazy<VM> {
        // The provider is built on first access and scoped to view, so repeated reads of the
        // delegate return the same ViewModel instance.
        return lazy {
            val provider: ViewModelProvider = factory?.run {
                ViewModelProvider(view, this)
            } ?: ViewModelProvider(view, BaseViewModel.BaseViewModelFactor(view))
            provider.get(VM::class.java)
        }
    }

}
