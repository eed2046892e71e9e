/*
 * Bottom-anchored, full-width dialog fragment shown after a video is saved. It offers a tutorial
 * link, a copy-title button and a jump handled by OtherUtils. show() passes the title through the
 * fragment arguments, and initView wires every button against the binding.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.base.BaseViewBindingDialog
import com.bradevel.chuangzuoxiu.databinding.DialogVideoSaveSuccessBinding
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil

/**
 * 视频下载成功弹窗
 */
class VideoSaveSuccessDialog : BaseViewBindingDialog<DialogVideoSaveSuccessBinding>() {

	companion object {
		private const val TITLE_KEY = "title_key"

		/**
		 * The title goes into the arguments rather than a field, so it is restored when the
		 * fragment is recreated.
		 */
		fun show(fragmentManager: FragmentManager, title: String) {
			VideoSaveSuccessDialog().apply {
				arguments = Bundle().apply {
					putString(TITLE_KEY, title)
				}
			}.show(fragmentManager, "VideoSaveSuccessDialog")
		}
	}

	/**
	 * The title is read lazily on first use. Missing arguments or a missing key give an empty
	 * string, which hides the copy button.
	 */
	private val title: String by lazy {
		arguments?.getString(TITLE_KEY) ?: ""
	}

	override fun initView() {
		mBinding.viewTutorialView.setOnClickListener {
			if (!ClickUtil.canClick()) {
				return@setOnClickListener
			}

			MMKVUtil.getAppConfigData()?.run {
				if (!appDyFbUrl.isNullOrBlank()) {
					// A configured URL containing .mp4 opens the in-app player route, and any
					// other URL opens in WebActivity. A blank or null URL, or a missing config,
					// does nothing.
					if (appDyFbUrl.contains(".mp4")) {
						ARouter.getInstance().build("/app/playVideo").withString("video_url", appDyFbUrl).navigation()
					} else {
						WebActivity.toThis(appDyFbUrl, "教程", false)
					}
				}
			}
		}

		mBinding.closeIv.setOnClickListener {
			// The dialog is dismissed allowing state loss, so closing does not throw if the host's
			// state has already been saved.
			this.dismissAllowingStateLoss()
		}

		if (title.isEmpty()) {
			mBinding.copyTitleTv.visibility = View.GONE
		}

		mBinding.copyTitleTv.setOnClickListener {
			MyUtil().copyToClipboard(requireContext(), title, "cck")
			ToastUtil.show("复制成功")
		}

		mBinding.openDouyin.setOnClickListener {
			if (!ClickUtil.canClick()) {
				return@setOnClickListener
			}
			activity?.let {
				OtherUtils.jumpDouyinSplash(it)
			}
		}

		mBinding.viewTutorialView.setText(Html.fromHtml("<u><font color='#00BBFF'>查看视频教程</font></u>"))
	}

	override fun getWidthRatio(): Float {
		return 1f
	}

	override fun getGravity(): Int {
		return Gravity.BOTTOM
	}
}
