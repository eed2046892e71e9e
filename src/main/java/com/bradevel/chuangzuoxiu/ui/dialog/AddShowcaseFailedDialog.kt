/*
 * Bottom sheet that reports a failure and offers a next step: a confirm button, an optional help
 * or FAQ link, a tutorial link and the bound user's name and avatar. Callers configure it through
 * the setters before showing it, because initView reads every field once from onCreateDialog.
 * initView first picks a layout from errorCode and errormsg, then lets tip, hintInfo and helpUrl
 * replace those defaults, and finally fills in the user. The confirm button dismisses the sheet
 * and then runs the confirm callback, the tracking event and the string callback, in that order.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradevel.chuangzuoxiu.beans.videos.DouyinUserBean
import com.bradevel.chuangzuoxiu.databinding.DialogAddShowcaseFailedBinding
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.SizeUtils

class AddShowcaseFailedDialog : BottomSheetDialogFragment() {
    lateinit var binding: DialogAddShowcaseFailedBinding
    private var onConfirmCallback: (() -> Unit)? = null
    private var user: DouyinUserBean? = null
    /**
     * 3 selects the re-authorisation layout and 400002 shows the tutorial link. Any other value,
     * including the default -1, gets the generic layout.
     */
    var errorCode = -1;
    var errormsg = "";
    private var failTips: String = ""
    private var helpTitle: String? = null
    private var helpUrl: String? = null
    private var helpShowTitle = true
    private var dialogCallback: ((String) -> Unit)? = null
    private var tip: String? = null
    private var hintInfo: String? = null
    private var callbackTrack: String? = null

    companion object {
        /**
         * Shows an unconfigured instance, so it gets the generic text and has no confirm callback.
         * showNow adds the fragment synchronously.
         */
        fun show(fragmentManager: FragmentManager) {
            val dialog = AddShowcaseFailedDialog()
            dialog.showNow(fragmentManager, "AddShowcaseFailedDialog")
        }
    }

    fun setCode(code: Int) {
        errorCode = code;
    }

    fun setBindUser(bindUser: DouyinUserBean?) {
        user = bindUser;
    }

    fun setErrorMsg(msg: String) {
        errormsg = msg
    }

    fun setFailTips(tips: String) {
        failTips = tips;
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogAddShowcaseFailedBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setDimAmount(0.5f)
        isCancelable = true
        dialog.setCanceledOnTouchOutside(true)

        val layoutParams = binding.root.layoutParams
        // Giving the content height and the peek height the same 390dp makes the sheet open fully
        // at that height.
        layoutParams.height = SizeUtils.dp2Px(context, 390f)
        binding.root.layoutParams = layoutParams
        val parent = binding.root.parent as View
        // The parent is the container that the bottom sheet dialog wraps around the content, which
        // is why this has to follow setContentView.
        val behavior = BottomSheetBehavior.from(parent)
        behavior.peekHeight = SizeUtils.dp2Px(context, 390f)
        context?.let {
            initView()
        }

        return dialog
    }

    private fun initView() {
        binding.viewTutorial.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            onConfirmCallback?.let {
                it()
            }
            callbackTrack?.let { TrackUtil.trackEvent(context, it) }
            dialogCallback?.invoke("head")
        }
        binding.failedTips.setText(failTips)
        if (errorCode == 3) {
            binding.tvBindName.visibility = View.VISIBLE;
            binding.ivUserHead.visibility = View.VISIBLE
            binding.viewTutorial.visibility = View.GONE
            binding.textTips.setText("您的抖音号授权过期啦，请重新授权")
            binding.tvConfirm.setText("立即授权")
            binding.tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvConfirm.helper.setBackgroundColorNormal(Color.parseColor("#00BBFF"))
            binding.tvResolve.gone()
        } else {
            // An empty message keeps the default text. A non-empty one is shown and makes the
            // resolve link visible; that link opens the FAQ page with the message URL-encoded as
            // its title, so a space becomes %20.
            if (errormsg.isEmpty()) {
                binding.textTips.setText("您还未开通抖音电商视频带货权限");
            } else {
                binding.textTips.setText(errormsg);
                binding.tvResolve.visible()
            }
            if (errorCode == 400002) {
                binding.viewTutorial.visibility = View.VISIBLE
            } else {
                binding.viewTutorial.visibility = View.GONE
            }
            binding.tvBindName.visibility = View.GONE;
            binding.ivUserHead.visibility = View.GONE
            binding.viewTutorial.setOnClickListener {
                WebActivity.toThis(
                    "https://wiki.example/tutorial",
                    "抖音橱窗"
                )
            }
            binding.tvConfirm.setText("联系客服求助")
            binding.tvResolve.setOnClickListener {
                WebActivity.toThis(
                    "https://h5.example/qa?title=${Uri.encode(errormsg)}",
                    "常见问题",
                    false
                )
            }
        }
        // Texts and help page given through the setters below replace the defaults above.
        tip?.let { binding.tvConfirm.text = it }
        hintInfo?.let { binding.textTips.text = it }
        // A help URL shows the resolve link even in the code 3 layout, where it was hidden, and
        // replaces the FAQ click handler.
        helpUrl?.let { url ->
            binding.tvResolve.visible()
            binding.tvResolve.setOnClickListener { WebActivity.toThis(url, helpTitle, helpShowTitle) }
        }
        // The name and avatar are filled in for any code, but their views are visible only in the
        // code 3 layout.
        if (user != null) {
            binding.tvBindName.setText(user?.dyNickName);
            val user = user
            MultiDownloadUtil.glideLoadCircle(
                binding!!.ivUserHead,
                user?.dyImg
            )
        }
    }


    /**
     * The help page the resolve link opens: title, url, and whether the page shows its title.
     */
    fun setPrams(title: String, url: String, showTitle: Boolean): AddShowcaseFailedDialog {
        helpTitle = title
        helpUrl = url
        helpShowTitle = showTitle
        return this
    }

    /**
     * Called with "head" when the confirm button is pressed.
     */
    fun setDialogCallback(callback: (String) -> Unit): AddShowcaseFailedDialog {
        dialogCallback = callback
        return this
    }

    /**
     * The Douyin re-authorisation look (as for code 3).
     */
    fun setSmallDouyin(): AddShowcaseFailedDialog {
        // Overwrites any earlier setCode value, so whichever of the two is called last decides the
        // layout.
        errorCode = 3
        return this
    }

    fun setTip(text: String): AddShowcaseFailedDialog {
        tip = text
        return this
    }

    fun setHintInfo(text: String): AddShowcaseFailedDialog {
        // Replaces the message text, including one given through setErrorMsg.
        hintInfo = text
        return this
    }

    /**
     * Event id tracked when the confirm button is pressed.
     */
    fun setCallbackTrack(eventId: String): AddShowcaseFailedDialog {
        callbackTrack = eventId
        return this
    }

    //联系客服
    fun setOnConfirmCallback(callback: () -> Unit) {
        // Runs after the dialog is dismissed and before the tracking event and the string
        // callback.
        onConfirmCallback = callback
    }

    inner class ClickProxy {
        fun close() {
            // Unlike dismiss, this does not throw when the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }

        fun contactService() {}

        fun viewTutorial() {}
    }

}
