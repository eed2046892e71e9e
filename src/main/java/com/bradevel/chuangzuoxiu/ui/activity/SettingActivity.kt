/*
 * Shows and edits the signed-in user's settings: avatar, name, id, bound phone, WeChat binding and
 * a high-commission switch. Each onResume calls refreshUserUi, which reads UserManager's cached
 * user and login bean and sets texts, colors, enabled states and click handlers. Tapping the
 * avatar requests image permission; selectPic then opens a single-image picker with a square crop,
 * uploads the cropped file, saves the returned URL as "img" and reloads user info. WeChat binding
 * starts with OtherUtils.wxLogin and finishes in onEvent, which sends the event's code to
 * bindWechat.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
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
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.events.WeChatLoginEvent
import com.bradevel.chuangzuoxiu.databinding.ActivitySettingBinding
import com.bradevel.chuangzuoxiu.ui.dialog.SimpleEditDialog
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.GlideEngine
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Created on first access, using a BaseViewModelFactor built with this activity.
     */
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(
            UserViewModel::class.java
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mtoolbar.setNavigationOnClickListener {
            finish()
        }
        binding.activitySetUserHead.setOnClickListener {
            // Only READ_MEDIA_IMAGES is requested. The picker opens only when `all` is true, so a
            // partial grant does nothing, and a denial shows a failure toast.
            XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) selectPic()
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        ToastUtil.showFailed("授权失败")
                    }
                })
        }
        binding.activitySetBtnLoginOut.setOnClickListener {
            // Signs out and closes the screen without navigating anywhere else.
            UserManager.signOut()
            finish()
        }
        binding.activitySetUserName2.setOnClickListener {
            showEditDialog()
        }
        binding.activitySetUserName.setOnClickListener {
            showEditDialog()
        }
        binding.activitySetMoreRela.setOnClickListener {
            ARouter.getInstance().build("/app/settingMore").navigation()
        }
        // The switch is set before its listener is attached, so this initial value does not send a
        // request. A null user or 0 gives unchecked; any positive value gives checked.
        binding.stHighRate.isChecked = (UserManager.getCurrentUser()?.changeHighCommission ?: 0) > 0
        // Each toggle sends 1 or 0. The cached user's field is written only inside the success
        // callback passed to changeHighCommission.
        binding.stHighRate.setOnCheckedChangeListener { compoundButton, b ->
            val confirm = if (b) 1 else 0
            userViewModel.changeHighCommission(confirm) {
                UserManager.getCurrentUser()?.changeHighCommission = confirm
            }
        }

    }

    /**
     * Runs on the main thread because the handler writes to views.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WeChatLoginEvent) {
        // An empty code is ignored. On success, the cached user's openid is set from the response,
        // or to null if the response is null. On failure, the server message is shown, or a
        // fallback text if that message is null.
        if (event.code.length > 0) {
            userViewModel.bindWechat(event.code, {
                binding.activitySetBindWechatNum.text = "已绑定"
                UserManager.getCurrentUser()?.weixinOpenid = it?.weixinOpenid
                binding.activitySetBindWechatNum.setTextColor(resources.getColor(R.color.main_gray_799))
                ToastUtil.showSuccess("绑定成功")
            }, { code, message ->
                ToastUtil.showFailed(message ?: "请求失败")
            })
        }

    }


    override fun onResume() {
        super.onResume()
        // Rebuilding the UI on every resume makes values changed on other screens, such as a phone
        // bound through the login route, appear on return.
        refreshUserUi()
    }

    private fun showEditDialog() {
        // The dialog is prefilled with the current name, or an empty string when there is no user.
        val editDialog = SimpleEditDialog(this, UserManager.getCurrentUser()?.name ?: "")
        editDialog.show()

        editDialog.setOnConfirmCallback { newName ->
            // Callback when user confirms the new name
            val params = mutableMapOf("name" to newName)
            // Both name views are updated only after the update succeeds. getUserInfo is then
            // called with an empty callback to reload the user's data.
            userViewModel.upUserInfo(params) {
                binding.activitySetUserName.text = newName
                binding.activitySetUserName2.text = newName
                userViewModel.getUserInfo { }
            }
        }
    }

    override fun onDestroy() {

        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUserUi() {
        UserManager.loadAvatar(binding.activitySetUserHead)
        binding.activitySetUserName.text = UserManager.getCurrentUser()?.name
        binding.activitySetUserName2.text = UserManager.getCurrentUser()?.name
        // A null user gives the text "null", because toString on a nullable value returns "null"
        // for null.
        binding.activitySetUserId.text = UserManager.getCurrentUser()?.id.toString() + ""
        // The listener is set again on every refresh. It copies whatever text the id view shows at
        // the time of the click.
        binding.activitySetUserId.setOnClickListener {
            copyToClipboard(this@SettingActivity,binding.activitySetUserId.text.toString(),"Copy Label")
            ToastUtil.showSuccess("复制成功")
        }
        //绑定的手机号
        var phoneNumStr = UserManager.loginBean?.user?.mobile ?: ""
        if (phoneNumStr.isNotEmpty()) {
            // Only 11-character numbers are masked: "12345678901" becomes "123" + "****" + "8901".
            // Other lengths are shown unchanged.
            if (phoneNumStr.length == 11) {
                phoneNumStr =
                    phoneNumStr.substring(0, 3) + "****" + phoneNumStr.substring(
                        7,
                        phoneNumStr.length
                    )
            }
            binding.activitySetBindPhoneNum.text = phoneNumStr
            binding.activitySetBindPhoneNum.setTextColor(resources.getColor(R.color.main_gray_799))
            // A bound number is shown grey and disabled, so it cannot be tapped.
            binding.activitySetBindPhoneNum.isEnabled = false
        } else {
            binding.activitySetBindPhoneNum.setTextColor(resources.getColor(R.color.main_blue_color))
            binding.activitySetBindPhoneNum.text = "去绑定"
            binding.activitySetBindPhoneNum.isEnabled = true
            // In this branch phoneNumStr is captured as empty, so every tap opens the login route
            // with type 1.
            binding.activitySetBindPhoneNum.setOnClickListener {
                if (phoneNumStr.isNullOrEmpty()) {
                    ARouter.getInstance().build("/app/login").withInt("type", 1).navigation()
                }
            }
        }

        // 绑定的微信
        if (UserManager.getCurrentUser()?.weixinOpenid.isNullOrEmpty()) {
            // The unbound state is blue, enabled and tappable.
            binding.activitySetBindWechatNum.text = "未绑定"
            binding.activitySetBindWechatNum.isEnabled = true
            binding.activitySetBindWechatNum.setTextColor(resources.getColor(R.color.main_blue_color))
            binding.activitySetBindWechatNum.setOnClickListener {
                // Returns early when ClickUtil.canClick() is false. The openid is read again at
                // click time, so it reflects any value stored by onEvent after this listener was
                // set.
                if (!ClickUtil.canClick()) return@setOnClickListener
                val weChatOpenID = UserManager.getCurrentUser()?.weixinOpenid ?: ""
                if (weChatOpenID.isEmpty()) { //微信未绑定
                    OtherUtils.wxLogin()
                }
            }
        } else {
            // The bound state keeps the previous color and listener, but being disabled stops any
            // clicks.
            binding.activitySetBindWechatNum.text = "已绑定"
            binding.activitySetBindWechatNum.isEnabled = false
        }
    }

    fun copyToClipboard(context: Context, text: CharSequence, label: String) {
        // The text is stored as a plain-text clip under the given label and replaces the current
        // primary clip.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * 调用相册
     */
    internal fun selectPic() {
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        // The bottom bar is set to show no count tip and no preview text. This style is attached
        // to selectorStyle only after forResult has been called.
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomPreviewSelectText = ""
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                val options: UCrop.Options = UCrop.Options()
                options.setCircleDimmedLayer(true)
                val cropOptions: UCrop =
                    UCrop.of(
                        srcUri,
                        destinationUri
                    )
                        .withAspectRatio(1f, 1f)
                        .withMaxResultSize(500, 500)
                        .withOptions(options)
                cropOptions.start(fragment.requireActivity(), fragment, requestCode)
            }

            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(true)
            .setSelectorUIStyle(selectorStyle)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                @SuppressLint("CheckResult")
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.let {
                        if (result.isNotEmpty()) {
                            // Single selection means only the first item is used. Its cutPath is
                            // the path of the cropped output file.
                            val data: Uri = Uri.fromFile(File(it[0]?.cutPath))
                            // The new URL is shown in the avatar at once, before the profile
                            // update. The profile update and the reload of user info follow only
                            // if the upload callback runs.
                            userViewModel.uploadImg(data, { imgPath,imgUrl->
                                Glide.with(binding.activitySetUserHead)
                                    .load(imgUrl).into(binding.activitySetUserHead)
                                val params = mutableMapOf("img" to imgUrl)
                                userViewModel.upUserInfo(params) {
                                    userViewModel.getUserInfo { }
                                }
                            })
                        }
                    }
                }

                // Cancelling the picker leaves everything unchanged.
                override fun onCancel() {
                }
            })

        selectorStyle.bottomBarStyle = bottomNavBarStyle
    }

    fun removePermissionDescription(permissionDescriptionContainer: ViewGroup) {
        // Finds the banner by the same tag that addPermissionDescription sets, so removal works on
        // any container that banner was added to.
        val titleView: View? = permissionDescriptionContainer.findViewWithTag(
            "TAG_EXPLAIN_VIEW"
        )
        permissionDescriptionContainer.removeView(titleView)
    }

    fun addPermissionDescription(
        isHasSimpleXCamera: Boolean, permissionDescriptionContainer: ViewGroup,
        permissionArray: Array<String>
    ) {
        // Padding values are converted from dp to pixels for the container's context. The
        // horizontal value is also reused as the side margins.
        val horizontalPadding: Int = DensityUtil.dip2px(permissionDescriptionContainer.context, 10f)
        val verticalPadding: Int = DensityUtil.dip2px(permissionDescriptionContainer.context, 15f)
        val mediumBoldTextView = MediumBoldTextView(permissionDescriptionContainer.context)
        mediumBoldTextView.tag = "TAG_EXPLAIN_VIEW"
        mediumBoldTextView.textSize = 14f
        mediumBoldTextView.setTextColor(Color.parseColor("#FFFFFF"))
        mediumBoldTextView.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        val explain: String
        val desc: String
        // The text is chosen by the first requested permission only: camera, then record-audio
        // (split by isHasSimpleXCamera), and any other permission falls back to the storage text.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            explain = "相机权限使用说明"
            desc = "为了拍摄头像图片,我们需要使用您的相机和存储权限"
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isHasSimpleXCamera) {
                explain = "麦克风权限使用说明"
                desc = "麦克风权限使用说明\n用户app用于录视频时采集声音"
            } else {
                explain = "录音权限使用说明"
                desc = "录音权限使用说明\n用户app用于采集声音"
            }
        } else {
            explain = "存储权限使用说明"
            desc =
                "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
        }
        // The span covers the first explain.length characters of desc. For the audio and storage
        // cases, desc begins with the explain text, so exactly the title is sized and colored. For
        // the camera case, it covers the first 8 characters of the sentence.
        val explainLength: Int = explain.length
        val spannableString = SpannableStringBuilder(desc)
        // Sets that leading part to 14 dp, converted to pixels, and AbsoluteSizeSpan treats the
        // value as pixels.
        spannableString.setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(permissionDescriptionContainer.context, 14f)),
            0,
            explainLength,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.white)),
            0,
            explainLength,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mediumBoldTextView.text = spannableString
        mediumBoldTextView.background =
            ContextCompat.getDrawable(
                permissionDescriptionContainer.context,
                R.drawable.bg_main_blue_radius15
            )
        // The true branch uses RelativeLayout params placed below the status bar. The false branch
        // uses ConstraintLayout params anchored below R.id.title_bar, which is the only case
        // MeOnPermissionDescriptionListener uses.
        if (isHasSimpleXCamera) {
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = DensityUtil.getStatusBarHeight(
                permissionDescriptionContainer.context
            )
            params.leftMargin = horizontalPadding
            params.rightMargin = horizontalPadding
            permissionDescriptionContainer.addView(mediumBoldTextView, params)
        } else {
            val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topToBottom = R.id.title_bar
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.leftMargin = horizontalPadding
            params.rightMargin = horizontalPadding
            permissionDescriptionContainer.addView(mediumBoldTextView, params)
        }
    }

    /**
     * 权限描述
     */
    inner class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {
        /**
         * Adds the banner only when the fragment's root view is a ViewGroup; any other root is
         * left unchanged.
         */
        override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
            val view = fragment.requireView()
            if (view is ViewGroup) {
                val permissionDescriptionContainer: ViewGroup = view as ViewGroup
                addPermissionDescription(false, permissionDescriptionContainer, permissionArray)
            }
        }

        /**
         * Casts the root view to ViewGroup without a check, then removes the tagged banner.
         */
        override fun onDismiss(fragment: Fragment) {
            val view = fragment.requireView()
            val permissionDescriptionContainer: ViewGroup = view as ViewGroup
            removePermissionDescription(permissionDescriptionContainer)
        }
    }
}
