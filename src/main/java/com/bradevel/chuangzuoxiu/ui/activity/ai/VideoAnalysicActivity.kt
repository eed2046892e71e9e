/*
 * Lets the user paste or type a link and turns it into a saved video in two stages. First,
 * videoAnalysic asks MaterilaViewModel.upUrlGetAudio to resolve the link. Then the
 * getAudioByUrlResult observer registered in initView hands the returned url to dowloadFile. One
 * MMLoading dialog spans both stages: it is shown before the request and hidden by whichever
 * callback ends the flow, whether that is a request failure, a download failure or a download
 * success.
 */
package com.bradevel.chuangzuoxiu.ui.activity.ai

import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.databinding.ActivityVideoAnalysicBinding
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.VideoUtils
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import java.io.File

class VideoAnalysicActivity : BaseActivity<ActivityVideoAnalysicBinding>() {
    /**
     * Null until the first extraction request. It is hidden rather than dismissed at the end of
     * each flow, so dismissal falls to autoCreateLoading or onDestroy.
     */
    private var mmloadDialog: MMLoading? = null
    /**
     * Built lazily through the base factory. Its first access is the observer registration in
     * initView.
     */
    val materilaViewModel: MaterilaViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        )[MaterilaViewModel::class.java]
    }

    /**
     * Dismiss any earlier dialog before the reference is replaced, or it would stay attached with
     * nothing left to dismiss it.
     */
    private fun autoCreateLoading(msg: String) {
        if (mmloadDialog != null) {
            mmloadDialog!!.dismiss()
        }
        mmloadDialog = MMLoading.Builder(this)
            .setMessage(msg)
            .setCancelable(false)
            .setCancelOutside(true)
            .create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBzzx.setOnClickListener {
            WebActivity.toThis("https://h5.app.example/user-help?type=101", "\u5e2e\u52a9\u4e2d\u5fc3")
        }

        binding.activityBtnCopy.setOnClickListener(View.OnClickListener {
            val cm = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // With no clip present, the field is left unchanged and a failure toast is shown.
            if (!cm.hasPrimaryClip()) {
                ToastUtil.showFailed("\u526a\u8d34\u677f\u4e3a\u7a7a")
                return@OnClickListener
            }
            // Only the first item's text is used. It can be null for a non-text clip, which clears
            // the field and puts the cursor at 0.
            val copy = cm.getPrimaryClip()?.getItemAt(0)?.text
            binding.activityWenantiqvEdit.setText(copy)
            binding.activityWenantiqvEdit.setSelection(copy?.length ?: 0)
        })
        binding.pageCloseImg.setOnClickListener(View.OnClickListener {
            this.finish()
        })


        binding.activityWenanBtnTiqv.setOnClickListener(View.OnClickListener {
            // videoAnalysic is passed as the callback of the file-save permission check rather
            // than being called directly.
            XXPermissionsIntercepUtil.fileSavePermission(this, {
                videoAnalysic()
            })
        })

        binding.activityEditClear.setOnClickListener(View.OnClickListener {
            binding.activityWenantiqvEdit.setText("")
        })
        binding.howGetUrlBtn.setOnClickListener {
            ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
        }
        // This is the second stage: each resolved result starts a download, and a null url is
        // passed on as an empty string.
        materilaViewModel.getAudioByUrlResult.observe(this) {
            val url = it.url
            dowloadFile(url.orEmpty())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded here so the permission utility receives the outcome of the request
        // it made.
        XXPermissionsIntercepUtil.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    fun videoAnalysic() {
        // When UserManager.clickTiyanAction returns true, the request is abandoned before the link
        // is read.
        if (UserManager.clickTiyanAction(this)) {
            return
        }
        val waanUrl = binding.activityWenantiqvEdit.text.toString()
        if (TextUtils.isEmpty(waanUrl)) {
            ToastUtil.showFailed("\u94fe\u63a5\u4e0d\u80fd\u4e3a\u7a7a")
            return
        }
        autoCreateLoading("\u4e0b\u8f7d\u7d20\u6750...")
        mmloadDialog?.show()
        // The lambda handles only failure. Success arrives through getAudioByUrlResult, so the
        // dialog stays up until the download ends.
        materilaViewModel.upUrlGetAudio(waanUrl) { _, msg ->
            ToastUtil.showFailed(msg.toString())
            mmloadDialog?.hide()
        }
    }

    private fun dowloadFile(url: String) {
        MultiDownloadUtil.initCzxMaterialPath()
        MultiDownloadUtil.downloadSingleFile(
            url,
            object : MultiDownloadUtil.SingleDownloadListener {
                override fun onTaskStart() {
                }

                override fun onSuccess(filePath: String) {
                    if (mmloadDialog != null) {
                        mmloadDialog!!.hide()
                    }
                    // The downloaded file is passed with the activity as context, and the success
                    // toast follows.
                    VideoUtils.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(
                        this@VideoAnalysicActivity, File(filePath)
                    )
                    ToastUtil.showSuccess("\u4fdd\u5b58\u5230\u76f8\u518c\u6210\u529f!")
                }

                override fun onProgress(progress: Int) {
                    Log.e("TAG", "onProgress: ${progress}")
                }

                override fun onFailed(errorMsg: String) {
                    Log.e(TAG, "onFailed: ${errorMsg}")
                    ToastUtil.showFailed("\u89e3\u6790\u5931\u8d25")
                    // A download failure hides the same dialog that the request step showed.
                    mmloadDialog?.hide()
                }
            },
            "mp4"
        )
    }


    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity. The keyboard is hidden afterwards through the edit field.
        mmloadDialog?.dismiss()
        super.onDestroy()
        KeyboardUtils.hideKeyboard(this, (binding.activityWenantiqvEdit as View?)!!)
    }

}
