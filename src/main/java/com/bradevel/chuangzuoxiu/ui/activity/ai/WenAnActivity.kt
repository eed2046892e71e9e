/*
 * Turns a pasted link into audio and then into text, through a chain of asynchronous steps. The
 * extract button shows a loading dialog and asks the view model to resolve the link. The
 * getAudioByUrlResult observer then downloads the file, AudioExtractor writes an mp3 from it, and
 * upAudioToOss uploads that with STS credentials that initView caches in MMKV. The upload result
 * goes to urlGetWord, and its msg is routed with the stored title and topic to the result screen.
 * One mmloadDialog stays up across the whole chain, and each failure branch hides it. On resume,
 * non-blank clipboard text is offered through a confirm dialog that fills the link field.
 */
package com.bradevel.chuangzuoxiu.ui.activity.ai

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.UpUrlGetAudioBean
import com.bradevel.chuangzuoxiu.databinding.ActivityWenAnBinding
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity
import com.bradevel.chuangzuoxiu.ui.dialog.CopyLinkSuccessDialog
import com.bradevel.chuangzuoxiu.utils.AliyunUploadFile
import com.bradevel.chuangzuoxiu.utils.AudioExtractor
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyDateUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

class WenAnActivity : BaseActivity<ActivityWenAnBinding>() {
    /**
     * Created on first access through the base factory and scoped to this activity, so the
     * observer registered in initView and the later calls share one instance.
     */
    val materilaViewModel: MaterilaViewModel by lazy { ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(MaterilaViewModel::class.java) }
    private fun autoCreateLoading(message: String?) {
        // The previous dialog is dismissed before the field is replaced, so it cannot stay on screen
        // with nothing left to dismiss it.
        if (mmloadDialog != null) {
            mmloadDialog!!.dismiss()
        }
        mmloadDialog = MMLoading.Builder(this)
            .setMessage(message) //显示的文字
            .setCancelable(false) //设置Dialog是否可以被取消
            .setCancelOutside(false) //设置Dialog外部点击是否可取消
            .create()
    }

    /**
     * Shared by wenAnTiqv, the download and upload callbacks and onDestroy; it is null until the
     * first extraction starts.
     */
    var mmloadDialog: MMLoading? = null
    private var copyLinkSuccessDialog: CopyLinkSuccessDialog? = null

    override fun onResume() {
        super.onResume()

        // The clipboard is read 600 ms after resume, on the link field's message queue, not
        // directly inside onResume.
        binding.etLink.postDelayed({
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                val clip = clipboard.primaryClip
                val item = clip?.getItemAt(0)
                val text = item?.text
                //判断剪贴板内容是否为空
                if (text != null && !text.isBlank()) {
                    // One dialog instance is kept and reused across resumes instead of building a
                    // new one each time.
                    if (copyLinkSuccessDialog == null) {
                        copyLinkSuccessDialog = CopyLinkSuccessDialog(this)
                    }

                    val isShowing = copyLinkSuccessDialog?.isShowing ?: false

                    // An open dialog gets its text and callback updated, so a second resume does
                    // not call show again.
                    if (isShowing) {
                        copyLinkSuccessDialog?.setUrlText(text.toString())
                            ?.setOnConfirmCallback {
                                // Confirming fills the field, puts the cursor at the end and
                                // replaces the clipboard with empty text, so the next resume finds
                                // blank text and does not offer the same link again.
                                binding.etLink.setText(text)
                                binding.etLink.setSelection(text.length)
                                clipboard?.setPrimaryClip(ClipData.newPlainText("", ""))
                            }
                    } else {
                        // Skips show while the activity is finishing, since a dialog cannot be
                        // attached to a window that is going away.
                        if (!this.isFinishing) {
                            copyLinkSuccessDialog?.setUrlText(text.toString())
                                ?.setOnConfirmCallback {
                                    binding.etLink.setText(text)
                                    binding.etLink.setSelection(text.length)
                                    val clipData = ClipData.newPlainText("", "")
                                    clipboard?.setPrimaryClip(clipData)
                                }?.show()
                        }
                    }
                }
            }
        }, 600)

    }

    /**
     * topic and title stay empty until the first getAudioByUrlResult arrives; they are read only
     * when navigating after a successful urlGetWord.
     */
    var topic="";
    var title="";
    override fun initView(savedInstanceState: Bundle?) {
        setToolbar2(true, R.color.transparent,false)

        binding.titleBzzx.setOnClickListener {
            WebActivity.toThis("https://h5.example/user-help?type=3","帮助中心")
        }

        binding.activityBtnCopy.setOnClickListener {
            //粘贴剪贴板内容
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Text that is present but blank is ignored without a message; the toast appears only
            // when there is no primary clip.
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                val clip = clipboard.primaryClip
                val item = clip?.getItemAt(0)
                val text = item?.text
                //判断剪贴板内容是否为空
                if (text != null && !text.isBlank()) {

                    binding.etLink.setText(text)

                    binding.etLink.setSelection(text.length)
                }
            } else {
                ToastUtil.showFailed("剪贴板为空")
            }
        }
        //是否能点击
        binding.etLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The extract button is enabled only for non-blank text, so whitespace-only input
            // never reaches wenAnTiqv through the button.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    binding.activityWenanBtnTiqv.setEnabled(false)
                } else {
                    binding.activityWenanBtnTiqv.setEnabled(true)
                }

            }
        })

        //第一步 获取OSS信息
        materilaViewModel.OssStsDataBeanHttp {
            MMKVUtil.saveOssInfoData(it)
        }
        //文案关闭键
        binding.pageCloseImg.setOnClickListener {
            finish()
        }

        //开始提取
        binding.activityWenanBtnTiqv.setOnClickListener {
            wenAnTiqv()
            TrackUtil.trackEvent(this, "wenan_touch_get_wenan")
        }

        //自动上传url获取音频
        materilaViewModel.getAudioByUrlResult.observe(this, Observer<UpUrlGetAudioBean> {
            // A null url becomes an empty string and is still passed to the download.
            dowloadFile(it.url ?: "")
            title = it.title.toString()
            topic = it.topic
        })
    }

    private fun dowloadFile(url: String) {
        // The audio path is this folder plus the current millis plus "audio.mp3", so millis 1000
        // gives "<folder>1000audio.mp3".
        var saveFilePaht = MultiDownloadUtil.initCzxMaterialPath()
        MultiDownloadUtil.downloadSingleFile(url, object : MultiDownloadUtil.SingleDownloadListener {
            override fun onTaskStart() {

            }

            override fun onSuccess(filePath: String) {
                val audioPath =
                    saveFilePaht + System.currentTimeMillis() + "audio." + "mp3"
                val result = AudioExtractor.extractAudio(filePath, audioPath)
                // Only a positive return counts as success; zero or a negative value hides the
                // loading dialog instead of uploading.
                if (result > 0) {
                    upAudioToOss(audioPath, result)
                } else {
                    // hide keeps the dialog object; the next autoCreateLoading dismisses it before
                    // making a new one.
                    mmloadDialog?.hide()
                    ToastUtil.show("解析失败")
                }
            }

            override fun onFailed(errorMsg: String) {
                mmloadDialog?.hide()
                ToastUtil.show("下载失败")
            }

            override fun onProgress(progress: Int) {
                Log.e("TAG", "onProgress: $progress")
            }
        })
    }

    fun upAudioToOss(filePath: String, audioTime: Long) {
        var ossInfoData = MMKVUtil.getOssInfoData()
        // Nothing has been uploaded at this point, so returning here ends the chain with the
        // dialog hidden.
        if (ossInfoData == null) {
            mmloadDialog?.hide()
            ToastUtil.show("获取Oss信息失败")
            return
        }
        // All three credential fields must be present; any null among them throws
        // NullPointerException before the upload starts.
        var accessKeyId = ossInfoData.credentials!!.accessKeyId!!
        var accessKeySecret = ossInfoData.credentials!!.accessKeySecret!!
        var securityToken = ossInfoData.credentials!!.securityToken!!
        var baseUrl = "https://oss-cn-shanghai.aliyuncs.com"
        var bucketName = "new-no-fang-dao-lian"
        // Every dash in the day string becomes a slash, so its parts become nested folders, and
        // the key has the form "user/<day parts>/android<millis>.mp3".
        var heng = MyDateUtil().getCurrentDayHeng().replace("-", "/")
        var fileName = "android" + System.currentTimeMillis() + ".mp3";
        var objectPath = "user/" + heng + "/" + fileName

        AliyunUploadFile(object : AliyunUploadFile.AliyunUploadView {
            override fun UploadSuccess(result: String) {
                Log.e(TAG, "UploadSuccess:" + Thread.currentThread() + " 上传" + result);
                // The upload callback may arrive off the main thread, so the dialog, view model
                // call and navigation are moved onto it.
                runOnUiThread(Runnable {
                    //获取文案

                    materilaViewModel.urlGetWord(result, {
                        mmloadDialog?.hide()
                        var msg = it.msg
                        // Passes the returned msg with the title and topic saved by the observer;
                        // the result screen gets empty strings if no audio result set them.
                        ARouter.getInstance().build("/app/WENANTIQVRESULT")
                            .withString("msg", msg)
                            .withString("title", title)
                            .withString("topic", topic)
                            .navigation()
                        TrackUtil.trackEvent(this@WenAnActivity, "wenan_get_success")
                    }, { code, msg ->
                        mmloadDialog?.hide()
                        ToastUtil.show(msg)

                    })


                })
            }

            override fun Uploaddefeated(result: String) {
                Log.e(TAG, "Uploaddefeated: " + result)
                runOnUiThread {
                    mmloadDialog?.hide()
                    ToastUtil.show("上传失败")
                }
            }

        }).UploadFile(
            this,
            accessKeyId,
            accessKeySecret,
            securityToken,
            baseUrl,
            bucketName,
            objectPath,
            filePath

        )
    }

    /**
     * 提取文案
     */
    private fun wenAnTiqv() {
        if (UserManager.clickTiyanAction(this, "watq_start")) return
        var text = binding.etLink.text.toString()
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showFailed("链接不能为空")
            return;
        }
        autoCreateLoading("文案提取...")
        mmloadDialog!!.show()
        // Only the error callback hides the dialog here; on success, progress continues through
        // the getAudioByUrlResult observer, and the dialog stays up through download, extraction
        // and upload.
        materilaViewModel.upUrlGetAudio2(text, { code, msg -> mmloadDialog?.hide() })


    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy avoids leaving a loading dialog attached to a
        // destroyed window.
        mmloadDialog?.dismiss()
        super.onDestroy()
        KeyboardUtils.hideKeyboard(this, binding.etLink)
    }

}
