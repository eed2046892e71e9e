/*
 * A base dialog fragment that builds its layout from the subclass's ViewBinding type argument,
 * sets up the dialog window and then calls initView once the view exists. Subclasses shape the
 * window by overriding the open getters, which onCreateDialog reads once each time it builds the
 * dialog. It also serves IView callers: it shows and hides a loading dialog, toasts request
 * failure messages, reports a destroyed flag and exposes the lifecycle scope. show and showNow
 * remove and then re-add the fragment, allowing state loss.
 */
package com.bradevel.chuangzuoxiu.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewBindingDialog<VB : ViewBinding> : DialogFragment(), IView {

    /**
     * 宽度 getWidthRatio 为0时自适应
     */
    protected var width = 0
    /**
     * Same rule as width, but based on the full screen height; both fields are only filled in
     * onCreateDialog.
     */
    protected var height = 0
    /**
     * Set only in onDestroy and read by isDestroy.
     */
    private var destroyed = false

    //对话框重要属性
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        //对话框的位置
        dialog.window?.setGravity(getGravity())
        //内容部分的padding 失效则通过代码清除
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        //获取到所有的属性
        val lp = dialog.window?.attributes
        //背景灰暗度 0 -1，0代表完全透明，1代表完全黑暗
        lp?.dimAmount = getDimAmount()
        dialog.window?.attributes = lp

        //dialog动画设置
        val animationStyle = getAnimationStyle()
        // A value of 0 or below leaves the window's default animation in place.
        if (animationStyle > 0) {
            dialog.window?.setWindowAnimations(animationStyle)
        }

        // Only a back-key ACTION_DOWN asks backKeyIntercept; returning true consumes the press so
        // the dialog stays open, and any other key or action falls through as false.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                backKeyIntercept()
            } else {
                false
            }
        }
        // dialog的宽度
        width = when (getWidthRatio()) {
            // The ratio is compared exactly, so 1F gives the full app screen width and 0F gives
            // WRAP_CONTENT. Any other ratio is scaled, e.g. 1080 × 0.8 = 864.0, which toInt turns
            // into 864.
            1F -> {
                ScreenUtils.getAppScreenWidth()
            }
            0F -> {
                LinearLayout.LayoutParams.WRAP_CONTENT
            }
            else -> {
                (ScreenUtils.getAppScreenWidth()) * getWidthRatio()
            }
        }.toInt()
        // dialog的高度
        height = when (getHeightRatio()) {
            // With a screen height of 2400 and a ratio of 0.5, the height is 1200; the default
            // ratio of 0 falls into the WRAP_CONTENT branch.
            1F -> {
                ScreenUtils.getScreenHeight()
            }
            0F -> {
                LinearLayout.LayoutParams.WRAP_CONTENT
            }
            else -> {
                ScreenUtils.getScreenHeight() * getHeightRatio()
            }
        }.toInt()

        //强制设置窗口背景和宽高
        dialog.window?.apply {
            // The default color int of 0 is fully transparent.
            setBackgroundDrawable(ColorDrawable(setWindowBgColor()))
            setLayout(width, height)
        }

        return dialog
    }

    //设置点击系统返回（设备的硬件返回键）是否拦截默认返回
    open fun backKeyIntercept(): Boolean {
        // Returning false lets the dialog handle back normally and close.
        return false
    }


    /**
     * 背后变暗的程度
     * 0 -1，0代表完全透明，1代表完全黑暗
     */
    open fun getDimAmount(): Float {
        return 0.2f
    }

    //窗体的位置
    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    //窗体的宽占屏幕宽度的比例，0 为自适应
    open fun getWidthRatio(): Float {
        return 0.8f
    }

    //窗体的高占屏幕高度的比例，0 为自适应
    open fun getHeightRatio(): Float {
        return 0f
    }

    //窗口背景色
    open fun setWindowBgColor(): Int {
        return 0
    }


    /**
     * 通过反射机制，动态获取VB 的inflate方法
     */
    private fun bindView(): VB {
        // The cast only works when the direct superclass is BaseViewBindingDialog with a concrete
        // binding class as its argument; inflate is static, so it is invoked with a null receiver.
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VB>
        // 得到inflate方法
        val method: Method = type.getMethod("inflate", LayoutInflater::class.java)
        //invoke方法执行后返回一个Object object，VB
        return method.invoke(null, layoutInflater) as VB
    }


    //创建加载框并通过ViewBinding加载布局
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh loading dialog is built each time the view is created, which requires the
        // fragment to be attached.
        loadingDialog = MMLoading.Builder(requireContext() )
            .setMessage("加载...")
            .setCancelable(true)
            .setCancelOutside(true)
            .create()

        //这里调用对应的布局
        mBinding = bindView()
        // mBinding is lateinit, so reading it before this point throws.
        return mBinding.root
    }


    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the binding is assigned, so initView can use mBinding.
        initView()
    }

    //显示动画，返回0时不设置
    open fun getAnimationStyle():Int{
        return R.style.popup_window_anim_vertical_bottom
    }

    protected abstract fun initView()

    protected fun hideSystemUi() {
        // Call this only after the dialog and its window exist; otherwise the !! operators throw.
        val window: Window = dialog!!.window!!
        //设置系统ui可见性 去掉返回栏目
        window.decorView.systemUiVisibility = (
                //全屏显示
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        // 布局可以拓宽到状态栏和导航栏，防止布局重新layout
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        //隐藏系统导航栏
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // 保持沉浸状态
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        // 状态栏浅色模式
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        )
    }


    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) return
        try {
            // Removing first lets an instance that was already added be added again instead of
            // failing. Both commits run at once, and any exception is printed and swallowed.
            manager.beginTransaction().remove(this).commitNowAllowingStateLoss()
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    protected lateinit var mBinding: VB

    /**
     * Holds one listener only; each call to addDismissListener replaces the previous one.
     */
    private var dismissHandle:( () -> Unit)? = null

    fun addDismissListener(dismissHandle: () -> Unit) {
        this.dismissHandle = dismissHandle
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissHandle?.invoke()
    }

    open fun showNow() {
        //通过ActivityUtils.getTopActivity() 获取当前最上层的activity
        val mActivity = ActivityUtils.getTopActivity() as? FragmentActivity
        mActivity?.supportFragmentManager?.let {
            // If the top activity is not a FragmentActivity, nothing is shown. Off the main
            // thread, the call is posted to Main through lifecycleScope, and the class's simple
            // name serves as the tag.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showNow(it, this::class.java.simpleName)
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    showNow(it, this@BaseViewBindingDialog::class.java.simpleName)
                }

            }
        }
    }


    /**
     * The ViewModel is created on first access, scoped to the given dialog, and uses
     * BaseViewModelFactor when no factory is passed.
     */
    inline fun <reified VM : BaseViewModel> viewModel(
        //传入当前的owner
        view: BaseViewBindingDialog<VB>,
        factory: ViewModelProvider.Factory? = null
    ): Lazy<VM> = lazy {
        ViewModelProvider(
            view,
            factory
                ?: BaseViewModel.BaseViewModelFactor(view)
        ).get(VM::class.java)
    }

    override fun onRequestFailed(code: Int, msg: String?) {
        // A null message shows no toast.
        if (msg != null) {
            ToastUtil.show(msg)
        }
    }


    var loadingDialog : MMLoading? = null

    fun showLoading(msg: String) {
        // Any existing loading dialog is dismissed first.
        loadingDialog?.dismiss()
        val ctx = context
        // A new dialog with msg is built only when one already exists and a context is attached;
        // when loadingDialog is null, the show call below does nothing.
        if (loadingDialog != null && ctx != null) {
            loadingDialog = MMLoading.Builder(ctx)
                .setMessage(msg)
                .setCancelable(true)
                .setCancelOutside(true)
                .create()
        }
        loadingDialog?.show()
    }

    override fun showLoading() {
        showLoading("正在加载")
    }


    override fun hideLoading() {
        loadingDialog?.dismiss()
    }


    /**
     * 是否已销毁
     */
    override fun isDestroy(): Boolean {
        return destroyed
    }

    override fun getLife(): CoroutineScope {
        return lifecycleScope
    }


    override fun onDestroy() {

        // The flag is set before the superclass teardown runs.
        destroyed = true
        super.onDestroy()
    }

}
