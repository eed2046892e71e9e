/*
 * A screen with a link field that passes the entered text to materilaViewModel.yiJianQvTu and, in
 * its callback, routes to /app/PICKTUREONEGETRESULT with the returned value. Each onResume posts a
 * clipboard check on etLink that runs one second later, and onPause removes it if it has not run
 * yet. The clipboard can also be pasted straight into the field with the copy button. A text
 * watcher keeps the submit button enabled only while the field holds non-blank text.
 */
package com.bradevel.chuangzuoxiu.ui.activity.ai

import android.content.ClipData
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.databinding.ActivityTakePictureOneGetBinding
import com.bradevel.chuangzuoxiu.ui.dialog.CopyLinkSuccessDialog
import com.bradevel.chuangzuoxiu.ui.dialog.ImageIntroDialog
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel

class TakePictureOneGetActivity : BaseActivity<ActivityTakePictureOneGetBinding>() {


    private var copyLinkSuccessDialog: CopyLinkSuccessDialog? = null

    /**
     * Holds the check posted by the latest onResume so onPause can remove it; it is null after a
     * pause.
     */
    private var clipboardCheck: Runnable? = null

    /**
     * Created on the first submit, scoped to this activity through BaseViewModelFactor.
     */
    val materilaViewModel by lazy {
        ViewModelProvider(
            this@TakePictureOneGetActivity,
            BaseViewModel.BaseViewModelFactor(this)
        ).get(MaterilaViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // The check runs on the main thread 1000 ms after resume, unless onPause removes it first.
        binding.etLink.postDelayed(Runnable {
            // Gets a handle to the clipboard service.
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            if (clipboard.hasPrimaryClip()) {
                val clip = clipboard.primaryClip
                // Only the first clip item is read.
                val item = clip?.getItemAt(0)
                val text = item?.text
                // Null or blank clipboard text shows no dialog.
                if (text.isNullOrBlank()) return@Runnable
                // One dialog is reused across resumes, so a second resume while it is open only
                // swaps the URL and its confirm action instead of stacking another dialog.
                val copyDialog =
                    copyLinkSuccessDialog ?: CopyLinkSuccessDialog(this@TakePictureOneGetActivity)
                copyLinkSuccessDialog = copyDialog
                // Both branches install the same URL and confirm action; only a dialog that is not
                // already showing gets show().
                if (copyDialog.isShowing) {
                    copyDialog.setUrlText(text.toString())
                        ?.setOnConfirmCallback() {
                            binding.etLink.setText(text)
                            binding.etLink.setSelection(text.length)
                            // Replacing the clip with empty text means the next resume hits the
                            // blank check above, so the same link is not offered twice.
                            clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
                        }
                } else {
                    copyDialog.setUrlText(text.toString())
                        ?.setOnConfirmCallback() {
                            binding.etLink.setText(text)
                            binding.etLink.setSelection(text.length)
                            clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
                        }
                        ?.show()
                }
            }
        }.also { clipboardCheck = it }, 1000)

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBzzx.setOnClickListener {
            //教程弹框
            val dialog = ImageIntroDialog()
            dialog.showNow()
        }


        //点击黏贴一下
        binding.activityBtnCopy.setOnClickListener {
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            // 检查剪贴板是否有内容
            if (clipboard.hasPrimaryClip()) {
                // 获取剪切板的内容
                val clip = clipboard.primaryClip
                val item = clip?.getItemAt(0)
                val text = item?.text
                // Blank clipboard text leaves the field unchanged without a toast. Unlike the
                // dialog path, this path does not clear the clipboard.
                if (text.isNullOrBlank()) return@setOnClickListener
                binding.etLink.setText(text)
                binding.etLink.setSelection(text.length)
            } else // 剪切板为空
                ToastUtil.showFailed("剪贴板为空")
        }

        binding.pageCloseImg.setOnClickListener {
            finish()
        }

        binding.etLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as blank here, so it disables submission.
                if (s.toString().isBlank()) {
                    binding.activityBtnTiqv.isEnabled = false
                } else {
                    binding.activityBtnTiqv.isEnabled = true
                }
            }

        })
        binding.activityBtnTiqv.setOnClickListener {
            btnTiqv()
            // The event is tracked after btnTiqv returns, even when btnTiqv stopped early.
            TrackUtil.trackEvent(this, "qutu_touch_get_pic")
        }
    }

    private fun btnTiqv() {
        //开始提取，统计
        if (UserManager.clickTiyanAction(this, "tptq_start")) {
            return
        }
        val linkStr = binding.etLink.text.toString()

        // This check rejects only zero-length text; whitespace-only text passes it.
        if (TextUtils.isEmpty(linkStr)) {
            ToastUtil.showFailed("链接不能为空")
            return
        }

        // The lambda receives the view model's result, which is forwarded as the parcelable "data"
        // extra.
        materilaViewModel.yiJianQvTu(linkStr) {
            ARouter.getInstance().build("/app/PICKTUREONEGETRESULT")
                .withParcelable("data", it)
                .navigation()
            //进入成功页面
            TrackUtil.trackEvent(this@TakePictureOneGetActivity, "qutu_get_success")
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing within one second of resume cancels the pending clipboard check, so no dialog
        // appears.
        clipboardCheck?.let { binding.etLink.removeCallbacks(it) }
        clipboardCheck = null
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideKeyboard(this, binding.etLink)
    }


}
