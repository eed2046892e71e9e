/*
 * Turns a pasted share link, or a picked gallery video, into extracted copy text. For a link, the
 * view model first resolves it to a media URL. When getAudioByUrlResult emits, the file is
 * downloaded, its audio is extracted to an mp3 and uploaded to Aliyun OSS with STS credentials
 * cached at startup, and the uploaded URL is sent to urlGetWord, whose text opens the result page.
 * A picked video skips all of this and is handed to the detail page by path. One loading dialog,
 * mmloadDialog, spans the whole asynchronous chain and is hidden on each failure branch and on
 * final success.
 */
package com.bradevel.chuangzuoxiu.ui.activity.ai

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.databinding.ActivityLinkToWorkBinding
import com.bradevel.chuangzuoxiu.utils.AliyunUploadFile
import com.bradevel.chuangzuoxiu.utils.AudioExtractor
import com.bradevel.chuangzuoxiu.utils.GlideEngine
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyDateUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * @desc：链接分析
 */
class LinkAnalyzeActivity: BaseActivity<ActivityLinkToWorkBinding>() {
    /**
     * Created lazily on first access, which happens in initView, so it is scoped to this activity
     * through the custom factory.
     */
    val materilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[MaterilaViewModel::class.java]
    }
    /**
     * Null until autoCreateLoading runs, so every call site uses safe calls; each callback that
     * ends the chain hides it.
     */
    var mmloadDialog: MMLoading? = null

    private fun autoCreateLoading(msg: String) {
        // The previous dialog is dismissed before its reference is replaced, so it cannot stay on
        // screen unreachable.
        mmloadDialog?.dismiss()
        // With both cancel flags false, the user cannot dismiss it; only code can hide it.
        mmloadDialog = MMLoading.Builder(this)
            .setMessage(msg)
            .setCancelable(false)
            .setCancelOutside(false)
            .create()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar2(true,R.color.transparent,false)
        binding.activityBtnCopy.setOnClickListener {
            selectPic()
        }

        // Caches the STS credentials through MMKVUtil; upAudioToOss reads them back and stops with
        // a toast if nothing has been stored yet.
        materilaViewModel.OssStsDataBeanHttp {
            MMKVUtil.saveOssInfoData(it)
        }

        binding.pageCloseImg.setOnClickListener {
            finish()
        }

        binding.activityWenanBtnTiqv.setOnClickListener {
            wenAnTiqv()
        }
        // A null url becomes an empty string, which is still passed on to the download.
        materilaViewModel.getAudioByUrlResult.observe(this){
            dowloadFile(it.url ?: "")
        }

        binding.activityEditClear.setOnClickListener {
            binding.activityWenantiqvEdit.setText("")
        }

        binding.howGetUrlBtn.setOnClickListener {
            ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
        }
    }

    private fun selectPic(){
        val selectorStyle = PictureSelectorStyle()

        val bottomStyle = BottomNavBarStyle()
        bottomStyle.isCompleteCountTips = false
        bottomStyle.bottomPreviewSelectText = ""
        PictureSelector.create(this)
            .openGallery(2)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(true)
            .setSelectorUIStyle(selectorStyle)
            .setSelectionMode(1)//单选
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Only the first entry is read, and its realPath is forwarded as file_path.
                    if (result != null && result.isNotEmpty()) {
                        Log.e(TAG, "onResult: " + result[0]!!.realPath)
                        ARouter.getInstance().build("/app/link_work_detail")
                            .withString("file_path",result[0]!!.realPath).navigation()
                    }
                }
                override fun onCancel() {
                }
            })
        selectorStyle.bottomBarStyle = bottomStyle
    }

    private fun dowloadFile(url:String){
        // Computed before the download starts; the extracted audio is always written to this
        // prefix plus fangliang.mp3, so each run overwrites the previous file.
        val p = MultiDownloadUtil.initCzxMaterialPath()
        MultiDownloadUtil.downloadSingleFile(url, object : MultiDownloadUtil.SingleDownloadListener {
            override fun onProgress(progress: Int) {
                Log.e("TAG", "onProgress: $progress")
            }

            override fun onSuccess(filePath: String) {
                // The return value is treated as a length: only a positive result continues to the
                // upload; zero or less ends the chain with a toast.
                val miniRecord = AudioExtractor.extractAudio(filePath, p+"fangliang.mp3")
                if(miniRecord>0){
                    upAudioToOss(filePath = p+"fangliang.mp3", audioTime = miniRecord)
                }else{
                    mmloadDialog?.hide()
                    ToastUtil.show("解析失败")
                }

            }
            override fun onFailed(errorMsg: String) {
                mmloadDialog?.hide()
                ToastUtil.show("下载失败")
            }

            override fun onTaskStart() {
            }


        })


    }

    //上传到oss
    fun upAudioToOss(filePath:String,audioTime:Long){
        val ossInfo = MMKVUtil.getOssInfoData()
        if(ossInfo==null){
            mmloadDialog?.hide()
            ToastUtil.show("获取Oss信息失败")
            return
        }
        // Each !! throws if credentials or that field is null, so a stored object without all
        // three values crashes here rather than reaching the toast above.
        val akisk: String = ossInfo.credentials?.accessKeyId!!
        val sksk: String = ossInfo.credentials?.accessKeySecret!!
        val token: String = ossInfo.credentials?.securityToken!!
        // Each dash becomes a slash, so a value such as a-b-c turns into nested folders a/b/c
        // under user/.
        val time = MyDateUtil().getCurrentDayHeng().replace("-", "/")
        // The millisecond timestamp keeps object names distinct between successive uploads.
        val ossFileName = "android"+System.currentTimeMillis()+".mp3"
        val ossFilePath = "user/${time}/${ossFileName}"
        AliyunUploadFile(object : AliyunUploadFile.AliyunUploadView {
            override fun UploadSuccess(url: String) {
                Log.e(TAG, "UploadSuccess:"+ Thread.currentThread()+" 上传"+url)
                // The callback thread is logged rather than assumed, so the view model call,
                // dialog and navigation are moved onto the main thread.
                runOnUiThread {
                    //上传完成后，发起文案提取
                    materilaViewModel.urlGetWord(url,{
                        mmloadDialog?.hide()
                        val result = it.msg
                        ARouter.getInstance().
                            build("/app/WENANTIQVRESULT")
                            .withString("msg",result).navigation()
                        TrackUtil.trackEvent(this@LinkAnalyzeActivity,"wenan_get_success")
                    },{code, msg ->
                        mmloadDialog?.hide()
                        mmloadDialog?.hide()
                        ToastUtil.show(msg)
                    })
                }
            }
            override fun Uploaddefeated(error: String) {
                Log.e(TAG, "Uploaddefeated: " +error )
                runOnUiThread {
                    mmloadDialog?.hide()
                    ToastUtil.show("上传失败")
                }
            }
        }).UploadFile(this, akisk, sksk, token, "https://oss-cn-shanghai.aliyuncs.com", "YOUR_OSS_BUCKET", ossFilePath, filePath)

    }




    private fun wenAnTiqv(){
        // When this check returns true, extraction is abandoned before the input is even read.
        if(UserManager.clickTiyanAction(this))return
        val content =binding.activityWenantiqvEdit.text.toString()
        // TextUtils.isEmpty checks only null or zero length, so a link made of spaces passes
        // through.
        if(TextUtils.isEmpty(content)){
            ToastUtil.showFailed("链接不能为空")
            return
        }
        // A fresh dialog is built for every extraction, and the old one is dismissed first.
        autoCreateLoading("文案提取...")
        mmloadDialog?.show()
        // Only the failure callback hides the dialog here; success continues through the
        // getAudioByUrlResult observer.
        materilaViewModel.upUrlGetAudio2(content,{code, msg ->
            mmloadDialog?.hide()
        })
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is closed while the
        // activity is still intact.
        mmloadDialog?.dismiss()
        super.onDestroy()
        KeyboardUtils.hideKeyboard(this,binding.activityWenantiqvEdit)
    }


}
