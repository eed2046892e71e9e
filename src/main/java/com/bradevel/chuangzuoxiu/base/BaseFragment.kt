/*
 * Fragment counterpart of the activity base class: it inflates its view binding by reflection from
 * the subclass's type argument, returns the binding root as its view, and calls initView once the
 * view exists. IView calls for the loading dialog are delegated to the host activity when it is a
 * BaseActivity. isDestroy tracks the view's lifetime rather than the fragment's, EventBus
 * registration follows onStart and onDestroy, and permission results are sent to EasyPermissions,
 * with this fragment as the callback receiver.
 */
package com.bradevel.chuangzuoxiu.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bradevel.chuangzuoxiu.utils.LogUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T : ViewBinding> : Fragment(), IView, EasyPermissions.PermissionCallbacks {
    val TAG = this.javaClass.name
    private var isDestroy = false

    /**
     * Same reflective lookup as in the activity. Here a reflection failure is only printed, and
     * the null check below then throws.
     */
    val binding : T by lazy {
        var binding: T? = null
            try {
                val type = javaClass.genericSuperclass
                val types = (type as ParameterizedType).actualTypeArguments
                for (c in types.indices) {
                    val clazzT: Class<*>?
                    try {
                        clazzT = types[c] as Class<*>
                    } catch (t: Exception) {
                        //不是Class类型时跳过
                        continue
                    }
                    if (ViewBinding::class.java.isAssignableFrom(clazzT)) {
                        val method = clazzT.getMethod("inflate", LayoutInflater::class.java)
                        binding = method.invoke(null, layoutInflater) as T
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        binding?:throw RuntimeException("binding get failed")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first call inflates the binding; later calls return the same lazily held root.
        return binding.root
    }

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared on each new view, because onDestroyView sets it to true.
        isDestroy = false
        initView(savedInstanceState)
    }

    override fun onRequestFailed(code: Int, msg: String?) {
        LogUtil.e("onRequestFailed: code:\t$code \nmsg:\t$msg")
        msg?.let {
            ToastUtil.show(it)
        }
    }

    override fun getLife(): CoroutineScope = lifecycleScope


    override fun isDestroy(): Boolean = isDestroy

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice when onStart runs again after onStop.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Since this class implements PermissionCallbacks, EasyPermissions reports results to the
        // two empty overrides below, which subclasses can override.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }



    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {

    }
    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusDefault(string: String) {
    }

    override fun onDestroy() {
        // Cancels coroutines started in lifecycleScope before the rest of teardown.
        lifecycleScope.cancel()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }

    }

    override fun showLoading() {
        showLoading("正在加载")
    }

    fun showLoading(msg: String) {
        // Does nothing when the fragment is detached or hosted by an activity that is not a
        // BaseActivity.
        if(activity != null && activity is BaseActivity<*>){
            (activity as BaseActivity<*>).showLoading(msg)
        }
    }

    override fun hideLoading() {
        if(activity != null && activity is BaseActivity<*>){
            (activity as BaseActivity<*>).hideLoading()
        }
    }

    override fun onDestroyView() {
        // Marks the view as gone; onViewCreated resets the flag if a new view is created.
        isDestroy = true
        super.onDestroyView()
    }

    /**
     * 创建ViewModel
     *
     * @param view      ViewModelStoreOwner
     * @param factory   ViewModel的factory
     */
    inline fun <reified VM : BaseViewModel> BaseFragment<T>.viewModel(view: BaseFragment<T>, factory: ViewModelProvider.Factory? = null): Lazy<VM> {
        // Built on first access; if no factory is given, a BaseViewModelFactor for this fragment
        // is used.
        return lazy {
            val provider: ViewModelProvider = factory?.run {
                ViewModelProvider(view, this)
            } ?: ViewModelProvider(view, BaseViewModel.BaseViewModelFactor(view))
            provider.get(VM::class.java)
        }
    }


}
