package com.bradevel.chuangzuoxiu

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.UUID

class MyApplication : Application() {

    // Callers use both the property and the get-form, so each value has both.
    companion object {
        @get:JvmName("application")
        lateinit var application: MyApplication
            private set

        /** The store channel sent with every request and order; "3" is the Huawei store. */
        @get:JvmName("channelInt")
        val channelInt: String = "1"

        /** One id per run of the app, so the backend pages a shuffled list the same way throughout. */
        @get:JvmName("randomUUIDString")
        val randomUUIDString: String = UUID.randomUUID().toString()

        @JvmStatic
        fun getApplication(): MyApplication = application

        @JvmStatic
        fun getChannelInt(): String = channelInt

        @JvmStatic
        fun getRandomUUIDString(): String = randomUUIDString

        /**
         * The route tables that ARouter's build plugin registers in an app build: the app's
         * routes, its interceptors and ARouter's own services (the interceptor service among them).
         */
        private val ROUTE_TABLES = listOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
            "com.alibaba.android.arouter.routes.ARouter\$\$Interceptors\$\$app"
        )
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKVUtil.init(this)
        ToastUtil.init(this)
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        initRouter()
    }

    private fun initRouter() {
        val register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
            .getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        ROUTE_TABLES.forEach { register.invoke(null, it) }
        ARouter.init(this)
    }

    /**
     * Third-party services that may start only after the user agreed to the privacy policy.
     */
    fun initThreeAction(activity: Activity) {
        OtherUtils.init(activity.applicationContext)
    }
}
