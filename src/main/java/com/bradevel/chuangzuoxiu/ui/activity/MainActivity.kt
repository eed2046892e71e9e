/*
 * Hosts the main screen's four bottom tabs. initView builds the tab strip, shows any upgrade
 * announcement, copies a bundled font to local storage and schedules one material download. Tab
 * switches go through onTabSelect, which adds each fragment once under a "main_tab_N" tag and then
 * hides or shows it. Because of those tags, the lazily built fragments list reuses fragments the
 * manager restored after recreation. currentPos holds the shown tab, and a user view model
 * supplies the version check result and, on resume, a membership request.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.events.LoginAccountTiYanBean
import com.bradevel.chuangzuoxiu.databinding.ActivityMainBinding
import com.bradevel.chuangzuoxiu.ui.dialog.SystemNotificationDialog
import com.bradevel.chuangzuoxiu.ui.fragment.DataFragment
import com.bradevel.chuangzuoxiu.ui.fragment.GoodRankFragment
import com.bradevel.chuangzuoxiu.ui.fragment.IndexFragment
import com.bradevel.chuangzuoxiu.ui.fragment.MineFragment
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UpdateVersionUtils
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialRequest
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>() {

    private var curTab = 0
    private var updateVersionUtils: UpdateVersionUtils? = null
    /**
     * -1 means no tab has been shown yet; onTabSelect compares against it to skip repeat
     * selections and uses it as the index of the fragment to hide.
     */
    private var currentPos = -1

    /**
     * The slot order must match the tab order, since onTabSelect indexes this list by tab
     * position; each slot first looks up the tag onTabSelect adds under, so a restored fragment is
     * reused instead of a second copy being stacked in the container.
     */
    private val fragments by lazy {
        arrayListOf<Fragment>(
            supportFragmentManager.findFragmentByTag("main_tab_0") ?: IndexFragment.newInstance(),
            supportFragmentManager.findFragmentByTag("main_tab_1") ?: GoodRankFragment(),
            supportFragmentManager.findFragmentByTag("main_tab_2") ?: DataFragment(),
            supportFragmentManager.findFragmentByTag("main_tab_3") ?: MineFragment()
        )
    }

    /**
     * Lazy, so the view model is built on first use in initTab or onResume, scoped to this
     * activity through the BaseViewModelFactor factory.
     */
    val userViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[UserViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        UserManager.init()
        initTab()
        initSystem()
        // Runs on every launch but writes only once; later calls find defaultFont.ttf already
        // present and return early.
        this.copyRawFontToLocalFile(this, R.raw.douyinmeihao2, MultiDownloadUtil.initCzxFontPath(), "defaultFont.ttf");
        initHwMaterialDown()
    }

    /**
     * The one-second delay runs on the IO dispatcher, then the request is issued from the main
     * dispatcher; both launches use lifecycleScope, so destroying the activity before they run
     * cancels them.
     */
    private fun initHwMaterialDown(){
        MMKVUtil.getFirstDownloadHwMaterial()
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            lifecycleScope.launch(Dispatchers.Main) {
                val hveDownloadMaterialRequest =
                    HVEDownloadMaterialRequest("387511071394504218_effectDG1001")

                HVEMaterialsManager.downloadMaterialById(
                    hveDownloadMaterialRequest, // 下载资源请求
                    object : HVEDownloadMaterialListener {
                        override fun onFailed(e: Exception) {
                        }

                        override fun onProgress(progress: Int) {
                        }

                        override fun onSuccess(localPath: String) {
                        }

                        override fun onAlreadyDownload(localPath: String) {
                        }

                    }
                )
            }
        }

    }

    /**
     * Recursively copies an assets folder into filesDir. An entry counts as a folder when listing
     * it returns children, and any other entry is copied as a file.
     */
    private fun copyAssetsFolder(assetFolder: String, destinationFolder: String) {
        val assetManager = applicationContext.assets
        try {
            // A null listing ends the copy quietly.
            val files = assetManager.list(assetFolder) ?: return
            val destFolder = File(filesDir, destinationFolder)
            // 如果目标文件夹已存在，则不需要复制
            if (destFolder.exists()) return
            destFolder.mkdirs() // 创建目标文件夹

            for (file in files) {
                val assetPath = "$assetFolder/$file"
                val destinationPath = "$destinationFolder/$file"
                // 检查是否为文件夹
                val subFiles = assetManager.list(assetPath)
                if (subFiles != null && subFiles.isNotEmpty()) {
                    // 递归复制子文件夹
                    copyAssetsFolder(assetPath, destinationPath)
                } else {
                    // 复制文件
                    copyAssetFile(assetManager, assetPath, destinationPath)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace() // 或使用其他方式处理异常
        }
    }

    /**
     * Streams one asset into filesDir in 1024-byte chunks, overwriting any existing file; use
     * closes both streams even when a read or write throws.
     */
    private fun copyAssetFile(assetManager: android.content.res.AssetManager, assetPath: String, destinationPath: String) {
        try {
            assetManager.open(assetPath).use { `in` -> // 打开assets中的文件
                FileOutputStream(File(filesDir, destinationPath)).use { out -> // 创建目标文件流
                    val buffer = ByteArray(1024) // 创建字节数组，用于暂存读取的数据
                    var read: Int
                    // 循环读取并写入数据，直到文件末尾
                    while (`in`.read(buffer).also { read = it } > 0) {
                        out.write(buffer, 0, read)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace() // 或使用其他方式处理异常
        }
    }

    /**
     * Copies a raw resource into destFilePath/fileName, creating the directory first and skipping
     * the copy when the target file already exists.
     */
    private fun copyRawFontToLocalFile(context: Context, rawResourceId: Int, destFilePath: String, fileName: String) {
        // Opened before the try so the finally block closes it on every path, including the early
        // return for an existing file.
        val inputStream: InputStream = context.resources.openRawResource(rawResourceId)
        var outputStream: OutputStream? = null
        try {
            val destFile = File(destFilePath)
            if (!destFile.exists()) {
                destFile.mkdirs()
            }
            val destinationPath = destFile.absolutePath + File.separator + fileName
            val existFile = File(destinationPath)
            if (existFile.exists()){
                Log.e(TAG, "copyRawFontToLocalFile: 文件已存在")
                return
            }
            outputStream = FileOutputStream(destinationPath)
            val buf = ByteArray(1024)
            var len: Int
            while ((inputStream.read(buf).also { len = it }) > 0) {
                outputStream.write(buf, 0, len)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requests membership only when every check passes: logged in, not VIP, a current user exists,
     * oneMemberStatus equals 1, channelInt is "3" and the config's huaWeiPassExamine equals 1. The
     * first check that fails returns.
     */
    override fun onResume() {
        super.onResume()
        if (!UserManager.isLogin()) return
        if (UserManager.isVip()) return
        val currentUser = UserManager.getCurrentUser()?:return
        val oneMemberStatus = currentUser.oneMemberStatus
        if (oneMemberStatus != 1) return
        val channel = MMKVUtil.getAppConfigData()?.version?.huaWeiPassExamine
        if (MyApplication.channelInt != "3" || channel == null || channel != 1) return
        userViewModel.hwGetMember()

    }


    /**
     * Called by EventBus on the main thread for LoginAccountTiYanBean events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newUserTiEvent(event: LoginAccountTiYanBean) {
    }


    /**
     * Shows the announcement dialog only when appUpgradeSwitch is true; a missing config or a null
     * switch shows nothing.
     */
    private fun initSystem() {
        MMKVUtil.getAppConfigData()?.let {
            if (it.announce?.appUpgradeSwitch ?: false) {
                // Turns literal backslash-n pairs from the config text into real line breaks, so
                // "a\nb" becomes two lines.
                val content = it.announce?.content?.replace("\\n", "\n")
                // Confirming the dialog finishes the activity.
                SystemNotificationDialog(this).setBtnText(content ?: "").setOnConfirmCallback {
                    finish()
                }
                    .show()
            }
        }
    }

    /**
     * Builds one custom tab view per title, taking icons by the same index, then wires selection
     * to onTabSelect and starts the version check.
     */
    private fun initTab() {
        val mainTabTiles = resources.getStringArray(R.array.main_bottom_tab_titles)
        val imgArray = resources.obtainTypedArray(R.array.main_bottom_tab_icons)

        mainTabTiles.forEachIndexed { index, str ->
            val tabItemView = binding.tabLayout.newTab()
            val view = View.inflate(this, R.layout.item_main_tab, null)
            view.findViewById<TextView>(R.id.title).text = str
            val ivIcon = view.findViewById<ImageView>(R.id.icon)
            // A missing icon entry yields resource id 0.
            ivIcon.setImageResource(imgArray.getResourceId(index, 0))
            tabItemView.setCustomView(view)
            binding.tabLayout.addTab(tabItemView)
        }
        // The typed array must be recycled after the loop, since it is read inside it.
        imgArray.recycle()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelect(tab.position)
            }

        })

        // The observer shows the update dialog only when isOnline equals 1; a null isForceUpdate
        // counts as 0, which means not forced.
        userViewModel.upAppVersion("2", MyApplication.channelInt.toString())
        userViewModel.upVersionResult.observe(this) {
            it?.let { versionResult ->
                versionResult.isOnline?.let {
                    if (it != 1) return@let
                    MMKVUtil.getCancelVersion()
                    updateVersionUtils = UpdateVersionUtils(
                        this,
                        versionResult.version,
                        versionResult.describe,
                        versionResult.downloadPath,
                        (versionResult.isForceUpdate ?: 0) == 1,
                        true
                    )
                    updateVersionUtils?.showDialog()
                }
            }
        }
        // The listener is already attached, but the selectTab call inside onTabSelect(0) cannot
        // loop back in, because currentPos is 0 by then and the guard returns.
        onTabSelect(0)
        XXPermissionsIntercepUtil.myIntercep()
    }

    fun onTabSelect(position: Int) {
        // This guard also stops re-entry: selectTab below can fire onTabSelected, which calls back
        // in with the same position.
        if (position == currentPos) return
        curTab = position
        val fragment = fragments[position]
        val ft = supportFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            // With no current tab (the first call after recreation), every other fragment already
            // added is hidden, so only the target shows.
            if (currentPos != -1) {
                val currentFragment = fragments[currentPos]
                ft.hide(currentFragment)
            } else {
                fragments.filter { it !== fragment && it.isAdded }.forEach { ft.hide(it) }
            }
            ft.show(fragment)
        } else {
            if (currentPos > -1) {
                val currentFragment = fragments[currentPos]
                ft.hide(currentFragment)
            }
            // The tag must match the lookups in fragments so that restored fragments are found
            // again.
            ft.add(binding.container.id, fragment, "main_tab_$position")
        }
        currentPos = position
        // Commits even after the state has been saved, at the cost that this switch may not
        // survive a restore.
        ft.commitAllowingStateLoss()

        // Keeps the tab strip in step when onTabSelect is called directly rather than through a
        // tap.
        binding.tabLayout.getTabAt(position)?.let {
            binding.tabLayout.selectTab(it)
        }

        // Each of the four positions logs one num_bottom_tab event, differing only in its label.
        when (currentPos) {

            0 -> {
                TrackUtil.trackEvent(this as Context, "num_bottom_tab", 0, 0, "", "首页", false)
            }

            1 -> {
                TrackUtil.trackEvent(this as Context, "num_bottom_tab", 0, 0, "", "爆品榜", false)
            }

            2 -> {
                TrackUtil.trackEvent(this as Context, "num_bottom_tab", 0, 0, "", "数据", false)
            }

            3 -> {
                TrackUtil.trackEvent(this as Context, "num_bottom_tab", 0, 0, "", "我的", false)
            }

        }
    }
}
