/*
 * Collects user feedback: a text of at least ten characters, a contact, optional reason toggles
 * and one optional image. The image goes through a gallery permission request, then a single-image
 * picker, then an upload with temporary storage credentials. The address that upload returns is
 * kept in imgPath and sent with the form. While the picker asks for its own permission, a styled
 * explanation view is added to the picker's root view and removed again by its tag when the
 * request is dismissed.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.angcyo.dsladapter.gone
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.widget.MediumBoldTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.databinding.ActivityFeedbackBinding
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.utils.AliyunUploadFile
import com.bradevel.chuangzuoxiu.utils.GlideEngine
import com.bradevel.chuangzuoxiu.utils.MyDateUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import java.io.File

/**
 * Feedback screen. Submitting checks the text and the contact, then sends them with the picked
 * image's uploaded address (add-complain) and closes the screen. The chosen reasons are kept in
 * the views alone.
 */
class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>() {
    /**
     * Both view models come from the same factory: userViewModel sends the form, and
     * materialViewModel supplies the upload credentials.
     */
    private val userViewModel by lazy { ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[UserViewModel::class.java] }
    private val materialViewModel by lazy { ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[MaterilaViewModel::class.java] }
    /** The picked image's uploaded address; empty until an upload succeeds. */
    private var imgPath = ""

    override fun initView(savedInstanceState: Bundle?) {
        binding.mtoolbar.setNavigationOnClickListener { this.finish() }

        binding.tvSubmit.setOnClickListener {
            // Checks run in order and stop at the first failure: empty content, then fewer than 10
            // characters, then empty contact. For example, a 9-character text with a filled
            // contact still shows the length message.
            if (binding.etContent.text.isEmpty()) {
                ToastUtil.show("请输入反馈内容")
            } else if (binding.etContent.text.length < 10) {
                ToastUtil.show("请输入十个字以上的内容")
            } else if (binding.etNumber.text.isEmpty()) {
                ToastUtil.show("请填写联系方式")
            } else {
                // Arguments go as contact, content, then imgPath. The screen closes only inside
                // the callback handed to addComplain.
                userViewModel.addComplain(binding.etNumber.text.toString(), binding.etContent.text.toString(), imgPath) {
                    ToastUtil.show("反馈成功")
                    finish()
                }
            }
        }

        //选择原因
        val arrTv = mutableListOf<TextView>().apply {
            add(binding.tvReason1)
            add(binding.tvReason2)
            add(binding.tvReason3)
            add(binding.tvReason4)
            add(binding.tvReason5)
            add(binding.tvReason6)
            add(binding.tvReason7)
        }
        // The tag string is each reason's only selection state. Every view starts as "initial", a
        // tap flips it to "clicked" with the checked icon, and a second tap flips it back to the
        // unchecked icon.
        for (tv in arrTv) {
            tv.tag = "initial"
            tv.setOnClickListener {
                //选中状态的drawable
                val stateOn: Drawable = resources.getDrawable(R.drawable.ic_btn_check_true).apply {
                    setBounds(0, 0, ScreenUtil.dp2px(18f), ScreenUtil.dp2px(18f))
                }
                //未选中状态的drawable
                val stateOff: Drawable = resources.getDrawable(R.drawable.check_feedback_background).apply {
                    setBounds(0, 0, ScreenUtil.dp2px(18f), ScreenUtil.dp2px(18f))
                }
                if (tv.tag == "initial") {
                    tv.tag = "clicked"
                    tv.setCompoundDrawables(stateOn, null, null, null)
                } else {
                    tv.tag = "initial"
                    tv.setCompoundDrawables(stateOff, null, null, null)
                }
            }
        }

        binding.llImage.setOnClickListener {
            // Only READ_MEDIA_IMAGES is requested, so all is true whenever it is granted; a
            // partial grant returns without opening the picker.
            XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
                        if (!all) {
                            return
                        }
                        selectPic()
                    }

                    override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
                        ToastUtil.showFailed("授权失败")
                    }
                })
        }
    }

    private fun selectPic() {
        //选择照片
        val mSelectorStyle = PictureSelectorStyle()
        val mBottomNavBarStyle = BottomNavBarStyle()
        mBottomNavBarStyle.isCompleteCountTips = false
        mBottomNavBarStyle.bottomPreviewSelectText = ""
        // Opens a single-selection image gallery with no camera entry, using Glide for thumbnails
        // and the listener below to explain permission requests.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.TYPE_IMAGE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setSelectorUIStyle(mSelectorStyle)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // A null or empty result does nothing. Otherwise only the first item is used:
                    // it is shown in ivPhoto from its real file path, the add icon is hidden, and
                    // the same path is uploaded.
                    if (!result.isNullOrEmpty()) {
                        val uri = Uri.fromFile(File(result[0]!!.realPath))
                        binding.ivPhoto.setImageURI(uri)
                        binding.ivAdd.gone()
                        upload(result[0]!!.realPath)
                    }
                }

                // Cancelling leaves the previous photo and imgPath unchanged.
                override fun onCancel() {
                }
            })
        mSelectorStyle.bottomBarStyle = mBottomNavBarStyle
    }

    /** Uploads the picked image to the object storage with fresh upload credentials, as product feedback does. */
    private fun upload(filePath: String) {
        // Credentials are fetched again for every upload. If the response or its credentials are
        // null, a failure toast is shown and nothing is uploaded.
        materialViewModel.OssStsDataBeanHttp { sts ->
            val c = sts?.credentials ?: return@OssStsDataBeanHttp ToastUtil.showFailed("信息获取失败")
            // The key is user/feedback/, then the current day with each '-' replaced by '/', so
            // its parts become nested folders, then the user id, a dash, the current milliseconds
            // and .jpg.
            val obj = "user/feedback/${MyDateUtil().getCurrentDayHeng().replace("-", "/")}/${UserManager.getCurrentUser()?.id}-${System.currentTimeMillis()}.jpg"
            AliyunUploadFile(object : AliyunUploadFile.AliyunUploadView {
                override fun UploadSuccess(url: String?) {
                    // Upload callbacks are posted to the main thread before they touch imgPath or
                    // show toasts. A later successful upload overwrites the earlier address.
                    runOnUiThread { imgPath = url.toString(); ToastUtil.show("上传成功") }
                }

                override fun Uploaddefeated(error: String?) {
                    runOnUiThread { ToastUtil.show("上传失败：$error") }
                }
            }).UploadFile(this, c.accessKeyId, c.accessKeySecret, c.securityToken, "https://oss-cn-shanghai.aliyuncs.com", "new-no-fang-dao-lian", obj, filePath)
        }
    }

    /**
     * 实现自定义权限说明，监听回调处理ui
     */
    inner class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {
        /**
         * requireView throws if the fragment has no view. The explanation is added only when the
         * root is a ViewGroup, and always with isHasSimpleXCamera false, so the ConstraintLayout
         * branch applies.
         */
        override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
            val view: View? = fragment.requireView()
            if (view is ViewGroup) {
                addPermissionDescription(false, view, permissionArray)
            }
        }

        /**
         * Removes the view carrying the tag that addPermissionDescription set, so the explanation
         * disappears when the picker's permission prompt closes.
         */
        override fun onDismiss(fragment: Fragment) {
            removePermissionDescription(fragment.requireView() as ViewGroup)
        }
    }

    /**
     * 移除自定义权限说明
     */
    fun removePermissionDescription(viewGroup: ViewGroup) {
        // This tag must match the one set on explainView in addPermissionDescription, or the
        // explanation would stay on screen.
        val customTag = "TAG_EXPLAIN_VIEW"
        val descriptionView: View? = viewGroup.findViewWithTag(customTag)
        if (descriptionView != null) {
            viewGroup.removeView(descriptionView)
        }
    }

    /**
     * 添加自定义 ui
     *
     * @param isHasSimpleXCamera 是否拉起单独相机页面
     */
    fun addPermissionDescription(
        isHasSimpleXCamera: Boolean,
        viewGroup: ViewGroup,
        permissionArray: Array<String>
    ) {
        val horizontalMargin: Int = DensityUtil.dip2px(viewGroup.context, 10f)
        val verticalMargin: Int = DensityUtil.dip2px(viewGroup.context, 15f)
        val explainView = MediumBoldTextView(viewGroup.context)
        explainView.tag = "TAG_EXPLAIN_VIEW"
        explainView.textSize = 14f
        explainView.setTextColor(Color.parseColor("#FFFFFF"))
        explainView.setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        // The first requested permission picks the texts: camera first, then record audio (split
        // by isHasSimpleXCamera), and every other permission falls back to the storage texts.
        val title: String = if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            "相机权限使用说明"
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isHasSimpleXCamera) {
                "麦克风权限使用说明"
            } else {
                "录音权限使用说明"
            }
        } else {
            "存储权限使用说明"
        }
        val content: String = if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            "为了拍摄头像图片,我们需要使用您的相机和存储权限"
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isHasSimpleXCamera) {
                "麦克风权限使用说明\n用户app用于录视频时采集声音"
            } else {
                "录音权限使用说明\n用户app用于采集声音"
            }
        } else {
            "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
        }
        // The size and white colour spans cover the first title.length characters of content. For
        // the audio and storage texts, that is exactly the heading before the newline.
        val strLen = title.length
        val builder = SpannableStringBuilder(content)
        builder.setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.context, 14f)), 0,
            strLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.white)), 0,
            strLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        explainView.text = builder
        explainView.background =
            ContextCompat.getDrawable(viewGroup.context, R.drawable.bg_main_blue_radius15)
        // A separate camera page gets RelativeLayout params placed below the status bar.
        // Otherwise, ConstraintLayout params pin the view under R.id.title_bar, so the parent must
        // be of the matching layout type for these margins and constraints to take effect.
        if (isHasSimpleXCamera) {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = DensityUtil.getStatusBarHeight(viewGroup.context)
            params.leftMargin = horizontalMargin
            params.rightMargin = horizontalMargin
            viewGroup.addView(explainView, params)
        } else {
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topToBottom = R.id.title_bar
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.leftMargin = horizontalMargin
            params.rightMargin = horizontalMargin
            viewGroup.addView(explainView, params)
        }

    }


}
