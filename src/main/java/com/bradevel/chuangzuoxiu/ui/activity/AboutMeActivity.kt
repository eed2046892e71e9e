/*
 * About screen with support links, agreements, and hidden environment and sandbox switches. Its
 * main job is uploading the newest local xlog file to OSS. Cached STS credentials are used while
 * they are still valid. Once they expire, logged-in users fetch and cache new ones before the
 * upload.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.OssStsDataBean
import com.bradevel.chuangzuoxiu.databinding.ActivityAboutMeBinding
import com.bradevel.chuangzuoxiu.utils.AliyunUploadFile
import com.bradevel.chuangzuoxiu.utils.Global
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyDateUtil
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UriToFileUtils
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

import java.io.File
import java.time.Instant

import kotlin.system.exitProcess

import unnamed.AddFontDialog

class AboutMeActivity :BaseActivity<ActivityAboutMeBinding>() {
    val userViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(this,BaseViewModel.BaseViewModelFactor(this))
            .get(MaterilaViewModel::class.java)
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Version label is a fixed string and is not read from the package.
        binding.versionName.text = "v1.3.9"

        // Both toggles are hidden, although their click handlers below are still registered.
        binding.tvEnv.visibility = View.GONE
        binding.tvSandbox.visibility = View.GONE
        binding.tvEnv.setOnClickListener {

          // Flips the stored build type, then finishes all activities and kills the process after
          // 1 s. The new value only applies after a restart.
          val  aBoolean =MMKVUtil.getBuildType()
            MMKVUtil.updateBuildType(!aBoolean)
            ToastUtil.show("切换环境中，请重启")
            binding.tvEnv.postDelayed({
                finishAffinity()
                exitProcess(0)
            }, 1000)


        }
        binding.tvVip.setOnClickListener {
        }
        binding.tvNotVip.setOnClickListener {
            var dialog: AddFontDialog = AddFontDialog()
            dialog.isAddOperate = false
            dialog.show(supportFragmentManager,"")
        }
        binding.tvSandbox.setOnClickListener {
            var aBoolean = MMKVUtil.getSandbox()
            MMKVUtil.updateSandbox(!aBoolean)
            ToastUtil.show("切换沙盒状态中")
            // Posts through tvEnv as well; either view schedules the exit on the main thread.
            binding.tvEnv.postDelayed({
                finishAffinity()
                exitProcess(0)
            }, 1000)

        }

        binding.linearUpload.setOnClickListener {
            var ossInfoData = MMKVUtil.getOssInfoData()
            if (ossInfoData != null) {
                // The !! throws if expiration is null. An empty expiration silently does nothing.
                if (ossInfoData.credentials?.expiration!!.isNotEmpty()){
                    // Instant.parse expects ISO-8601 instant text and throws on any other format.
                    if ( Instant.parse(ossInfoData.credentials?.expiration).isAfter(Instant.now())){
                        //没到期
                        //开始上传
                        uploadLog(ossInfoData)
                    }else{
                        //到期
                        if (UserManager.isLogin()){
                            // Only reached when logged in. The fresh credentials are cached even
                            // if null, but the upload runs only for a non-null result.
                            userViewModel.OssStsDataBeanHttp{
                                MMKVUtil.saveOssInfoData(it)
                                it?.let { it1 -> uploadLog(it1) }
                            }
                        }

                    }
                }
            }else{
                // Shown only when no credentials were ever cached, not when they expired for a
                // logged-out user.
                ToastUtil.showFailed("信息获取失败")
            }
        }

        binding.pageClose.setOnClickListener {
            finish()
        }
        binding.linear1.setOnClickListener {
            OtherUtils.goToWxKefu(this@AboutMeActivity)
        }
        binding.linear2.setOnClickListener {
            MyUtil().copyToClipboard(this@AboutMeActivity, binding.youxiang.text.toString(), "cck")
            ToastUtil.showSuccess("邮箱复制成功!")
        }
        binding.linear3.setOnClickListener {
            WebActivity.toThis(Global.USER_AGREEMENT_URL)
        }
        binding.linear4.setOnClickListener {
            WebActivity.toThis(Global.PRIVACY_POLICY_URL)
        }

        binding.tvLink.setOnClickListener {
            WebActivity.toThis(Global.BEIAN_URL)
        }
    }

    /**
     * Picks the most recently modified file in externalCacheDir/xlog and uploads it with the STS
     * credentials. The result is reported by toasts from the callbacks.
     */
    private fun uploadLog(ossInfoData: OssStsDataBean) {


        // Dashes become slashes, so each day's logs land in nested folders of the object key.
        val getCurrentDayHeng = MyDateUtil().getCurrentDayHeng().replace("-", "/")
        val aliyunUploadFile = AliyunUploadFile(object : AliyunUploadFile.AliyunUploadView {
            override fun UploadSuccess(str: String?) {
                //上传成功
                this@AboutMeActivity.hideLoading()
                // The callback may arrive off the main thread, so the toast is posted to the UI
                // thread.
                runOnUiThread {
                    ToastUtil.show("上传成功")
                }
                Log.e(TAG, "UploadSuccess:${Thread.currentThread().name} 上传地址$str")
            }

            override fun Uploaddefeated(error: String?) {
                //上传失败
                hideLoading()
                runOnUiThread {
                    ToastUtil.show("上传失败：$error")
                }
            }

        })

        // Each !! throws if that credential field is missing.
        val accessKeyId =  ossInfoData.credentials?.accessKeyId!!
        val accessKeySecret =  ossInfoData.credentials?.accessKeySecret!!
        val securityToken =ossInfoData.credentials?.securityToken!!
        val endpoint = "https://oss-cn-shanghai.aliyuncs.com"
        val bucketName = "new-no-fang-dao-lian"
        // The key becomes user/log/<day path>/<user id>-<millis>.xlog. A null user puts "null" in
        // the name.
        val objectKeyChange =
            "user/log/$getCurrentDayHeng/${UserManager.currentUser?.id}-${System.currentTimeMillis()}" + ".xlog"

        val fileNames =
            externalCacheDir?.absolutePath

        val testPng= "$fileNames/xlog/"
        // listFiles returns null when the folder does not exist, which isNullOrEmpty below
        // handles.
        val files = File(testPng).listFiles()




        val newestFile: File?  = if (!files.isNullOrEmpty())  {
            // 初始化最新文件为第一个文件
            var newestFile = files[0]
            // 遍历所有文件，寻找修改时间最晚的文件
            for (i in 1..files.lastIndex) {
                // Strict < keeps the earlier file on equal timestamps.
                if (newestFile.lastModified() < files[i].lastModified())
                    newestFile = files[i]
            }
            newestFile
        } else {
            null
        }

        val absolutePath = newestFile?.absolutePath
        // With no log file, the method returns without a loading indicator or any message.
        if (absolutePath == null) {
            return
        }
        showLoading()
        aliyunUploadFile.UploadFileUri(this,
            accessKeyId, accessKeySecret, securityToken,
            endpoint,
            bucketName,
            objectKeyChange,
            UriToFileUtils.getFileUri(this, absolutePath))
    }
}
