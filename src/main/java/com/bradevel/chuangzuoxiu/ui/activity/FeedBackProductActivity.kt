/*
 * Runs a product feedback screen where the user writes text, picks one of five reasons and
 * attaches up to five images before submitting against the "goods_id" intent extra. A picked image
 * flows from selectPic into the ImageAdapter grid and into urlList as its local path, then through
 * getOssDataAndUpload and uploadLog to OSS, whose success callback swaps that path for the remote
 * URL. urlList and the adapter's non-null items share positions, so a delete removes the same
 * index from both. On submit, entries that still hold a local path are dropped and the rest go to
 * UserViewModel.goodFeedBack.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.visible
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
import com.bradevel.chuangzuoxiu.beans.OssStsDataBean
import com.bradevel.chuangzuoxiu.databinding.ActivityFeedbackProductBinding
import com.bradevel.chuangzuoxiu.utils.AliyunUploadFile
import com.bradevel.chuangzuoxiu.utils.GlideEngine
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyDateUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import java.io.File
import java.time.Instant

class FeedBackProductActivity : BaseActivity<ActivityFeedbackProductBinding>() {
    /**
     * The reason TextView currently checked, or null when none is; the click handler compares
     * against it to choose between toggling off and switching.
     */
    private var selectedTextView: TextView? = null

    /**
     * Reason code sent on submit: 0 means no reason is picked and blocks submission, otherwise 1
     * to 5 from the reason's list position plus one.
     */
    private var type = 0

    /**
     * Used here only to build the counter text below the input.
     */
    val maxContent = 200

    val userViewModel by lazy {
        ViewModelProvider(
            this, BaseViewModel.BaseViewModelFactor(this)
        )[UserViewModel::class.java]
    }


    /**
     * One entry per picked image, in the same order as the adapter's image slots; each starts as
     * the image's local path and becomes the uploaded URL once its upload succeeds.
     */
    val urlList = ArrayList<String>()

    val materialViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this))[MaterilaViewModel::class.java]
    }

    /**
     * Shows the picked images followed by one null item that renders as the add tile, which is
     * left off once five images are held. The private items list is the working copy, and every
     * change is resubmitted as a fresh copy so DiffUtil sees a new list.
     */
    class ImageAdapter : androidx.recyclerview.widget.ListAdapter<Uri, ImageViewHolder>(DIFF_CALLBACK) {
        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Uri>() {
                override fun areItemsTheSame(oldItem: Uri, newItem: Uri): Boolean =
                    oldItem == newItem

                // Returning true means an item judged the same as before is never rebound for
                // content changes; identity alone decides updates.
                override fun areContentsTheSame(oldItem: Uri, newItem: Uri): Boolean =
                    true // 简化为true，不考虑内容变化
            }
        }

        // 使用可变集合管理数据
        private val items = mutableListOf<Uri?>().apply { add(null) }
        var onAddClick: ((Int) -> Unit)? = null
        var onDeleteClick: ((Int) -> Unit)? = null

        /**
         * Submits the single null item so the grid opens showing only the add tile.
         */
        init {
            submitList(items.toList())
        }

        // 添加图片核心方法
        fun addImages(newUris: List<Uri>) {
            // 移除末尾的null标记
            if (items.last() == null) {
                items.removeLast()
            }
            // 添加新图片（不超过5张）
            items.addAll(newUris.take(5 - items.size))
            // 重新添加添加按钮（除非已达上限）
            if (items.size < 5) {
                // With five images the add tile stays off, which is how the grid enforces the
                // five-image cap.
                items.add(null)
            }
            // 创建新列表并提交
            submitList(items.toList()  )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feedback_image, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            // 使用ListAdapter的getItem方法
            val currentItem = getItem(position)

            // A null item is the add tile: no delete icon, a half-scaled placeholder icon, and a
            // click that asks the activity to pick a picture.
            if (currentItem == null) {
                holder.ivDelete.gone()
                holder.ivImage.setImageResource(R.drawable.ic_pic)
                holder.ivImage.scaleX = 0.5f
                holder.ivImage.scaleY = 0.5f
                holder.itemView.setOnClickListener {
                    // 使用当前位置，删除后未重新绑定的条目位置会变化
                    val index = holder.adapterPosition
                    // The position is read at click time rather than captured at bind time, since
                    // deletions shift the remaining items.
                    if (index != RecyclerView.NO_POSITION) {
                        onAddClick?.invoke(index)
                    }
                }
            } else {
                holder.ivDelete.visible()
                holder.ivImage.setImageURI(currentItem)
                holder.ivImage.scaleX = 1.0f
                holder.ivImage.scaleY = 1.0f
                holder.ivDelete.setOnClickListener {
                    val index = holder.adapterPosition
                    if (index == RecyclerView.NO_POSITION) {
                        return@setOnClickListener
                    }
                    // Removes the image at the clicked position; the same index is passed to
                    // onDeleteClick so urlList stays aligned.
                    items.removeAt(index)
                    // The add tile is restored only if the list does not already end with it:
                    // deleting from a full [a, b, c, d, e] leaves four images and appends null,
                    // while [a, b, null] keeps its existing tile.
                    if (items.lastOrNull() != null && items.size < 5) {
                        items.add(null)
                    }
                    // 创建新列表并提交
                   submitList(items.toList())
                    onDeleteClick?.invoke(index)
                }
            }
        }

        fun setOnAddClickListener(listener: (Int) -> Unit) {
            onAddClick = listener
        }

        fun setOnDeleteClickListener(listener: (Int) -> Unit) {
            onDeleteClick = listener
        }
    }


    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.iv_image)
        val ivDelete: ImageView = view.findViewById(R.id.iv_delete)
    }


    /**
     * Connects the grid to the activity: the add tile opens the picker and a delete removes the
     * matching urlList entry.
     */
    private val imageAdapter by lazy {
        ImageAdapter().apply {
            setOnAddClickListener { selectPic(it) }
            setOnDeleteClickListener { index ->
                //  删除对应index数据
                urlList.removeAt(index)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mtoolbar.setNavigationOnClickListener {
            finish()
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在文本即将改变时调用
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在文本改变时调用
            }

            override fun afterTextChanged(s: Editable?) {
                // 在文本改变后调用
                val t = "已输入${s.toString().length}/$maxContent"
                // Counter text showing the current length against maxContent, refreshed after
                // every edit.
                binding.tvSize.text = t
            }
        })

        // Checks run in order: empty text first, then a missing reason, each showing its own toast
        // and stopping the submit.
        binding.tvSubmit.setOnClickListener {
            val text = binding.etContent.text
            if (text.isEmpty()) {
                ToastUtil.show("请输入反馈内容")
                return@setOnClickListener
            }

            if (type == 0) {
                ToastUtil.show("请选择举报内容问题")
                return@setOnClickListener
            }

            // Without a "goods_id" extra the click passes both checks but sends nothing.
            intent.getStringExtra("goods_id")?.let {
                // All whitespace and line breaks are stripped before sending, so "a b\nc" is sent
                // as "abc".
                val description = binding.etContent.text.toString().replace("[\\n\\s]".toRegex(), "")
                // Entries still holding a local path were not uploaded and are left out.
                        userViewModel.goodFeedBack(it, ArrayList(urlList.filter { u -> !u.startsWith("/") }), description, type.toString()) {
                    ToastUtil.show("反馈成功")
                    finish()
                }
            }
        }

        // The order here fixes the reason codes: tvReason1, 2, 3, 5 and 7 become types 1 to 5, so
        // tvReason5 sends 4 and tvReason7 sends 5.
        val textViews =  ArrayList<TextView>()
        textViews.add(binding.tvReason1 )
        textViews.add(binding.tvReason2)
        textViews.add(binding.tvReason3)
        textViews.add(binding.tvReason5)
        textViews.add(binding.tvReason7)


        textViews.forEachIndexed{ index, textView ->
            textView.apply {
                tag = "initial" // 初始状态

                // Acts as a single-choice toggle: tapping the checked reason unchecks it, and
                // tapping another unchecks the previous one and checks this one.
                setOnClickListener {
                    //  关闭上一个状态，打开这个按钮状态
                    resources.getDrawable(R.drawable.check_auto).setBounds(0, 0,
                            ScreenUtil.dp2px(18.0f),
                            ScreenUtil.dp2px(18.0f)
                        )

                    resources.getDrawable(R.drawable.check_feedback_background).setBounds(0, 0,
                                ScreenUtil.dp2px(18.0f),
                                ScreenUtil.dp2px(18.0f)
                            )


                    // Second tap on the checked reason returns to the no-reason state, which
                    // blocks submission again.
                    if(textView == selectedTextView){
                        tag =  "initial"
                        // setCompoundDrawables draws the drawable at its own bounds, so each
                        // drawable gets explicit 18dp bounds before it is set.
                        textView.setCompoundDrawables( resources.getDrawable(R.drawable.check_feedback_background).apply {
                            setBounds(0, 0,
                                ScreenUtil.dp2px(18.0f),
                                ScreenUtil.dp2px(18.0f)
                            )
                        },null,null,null)

                        selectedTextView = null
                        type = 0
                    }else{
                        // 恢复之前选中的 TextView 的状态
                        selectedTextView?.apply {
                            tag =  "initial"
                            setCompoundDrawables( resources.getDrawable(R.drawable.check_feedback_background).apply {
                                setBounds(0, 0,
                                    ScreenUtil.dp2px(18.0f),
                                    ScreenUtil.dp2px(18.0f)
                                )
                            },null,null,null)
                        }

                        // 应用新的状态
                        tag =  "clicked"
                        setCompoundDrawables( resources.getDrawable(R.drawable.check_auto).apply {
                            setBounds(0, 0,
                                ScreenUtil.dp2px(18.0f),
                                ScreenUtil.dp2px(18.0f)
                            )
                        },null,null,null)

                        // Remembered so the next tap can reset this view's icon and tag.
                        selectedTextView = textView

                        type = index + 1
                    }
                }
            }
        }


        binding.rvImages.apply {
            adapter = imageAdapter
            // Without an item animator, resubmitted lists and the full rebind after picking redraw
            // without item animations.
            itemAnimator = null
        }

    }

    //上传图片
    private fun getOssDataAndUpload(
        filePath:String,
        position: Int,
    ) {
        // Uses the cached STS credentials while their ISO-8601 expiration is still in the future;
        // otherwise a logged-in user gets fresh ones via materialViewModel. A missing cache, a
        // not-logged-in user or a failed refresh ends in a failure toast without uploading.
        val ossInfoData = MMKVUtil.getOssInfoData()
         ossInfoData?.let { ossInfoData ->
             val expiration = ossInfoData.credentials?.expiration
             // A null expiration throws here. An empty one skips the upload with a failure message.
             expiration!!
             if(expiration.isNotEmpty()){
                 // Instant.parse expects an ISO-8601 instant; the upload starts only when that
                 // instant lies after the current time.
                 if( Instant.parse(ossInfoData.credentials?.expiration ).isAfter( Instant.now())) {
                     // haven't expired
                     uploadLog(ossInfoData, filePath, position)
                 } else {
                     // expired, need to refresh secret
                     if (UserManager.isLogin()) {
                         materialViewModel.OssStsDataBeanHttp {
                             // The fetched result is cached before the null check, so a failed
                             // fetch is written to the cache as well.
                             MMKVUtil.saveOssInfoData(it)
                             if (it != null) {
                                 uploadLog(it, filePath, position)
                             } else {
                                 runOnUiThread { ToastUtil.showFailed("信息获取失败") }
                             }
                         }
                     } else {
                         ToastUtil.showFailed("信息获取失败")
                     }
                 }
             } else {
                 ToastUtil.showFailed("信息获取失败")
             }

        } ?: kotlin.run {
            ToastUtil.showFailed("信息获取失败")
        }
    }


    //上传图片到OSS
    private fun uploadLog(
        ossInfoData: OssStsDataBean,
        filePath: String,
        position: Int
    ) {
        // Each credential is asserted non-null, so a missing key, secret or token throws before
        // the loading indicator appears.
        val accessKeyId = ossInfoData.credentials?.accessKeyId
        accessKeyId!!
        val secretAccessKey = ossInfoData.credentials?.accessKeySecret
        secretAccessKey!!
        val sessionToken = ossInfoData.credentials?.securityToken
        sessionToken!!
        // Turns the dash-separated day string into slash-separated path segments, so uploads are
        // grouped by day under user/feedback.
        val mDay = MyDateUtil().getCurrentDayHeng().replace("-", "/")
        //OSS上传的路径
        val obj = "user/feedback/$mDay/${UserManager.getCurrentUser()?.id}-${System.currentTimeMillis()}.jpg"
        showLoading()
        AliyunUploadFile(object : AliyunUploadFile.AliyunUploadView{
            override fun UploadSuccess(url: String?) {
                // hideLoading runs directly in both callbacks; only the toasts and the urlList
                // update are posted to the UI thread.
                hideLoading()
                runOnUiThread{
                    ToastUtil.show("上传成功")
                }
                // Replaces the local path placeholder added when the image was picked, if the image
                // is still shown.
                runOnUiThread {
                    // Looks up the local path rather than using a stored position, so deletions
                    // made during the upload do not shift the target; if the image was deleted
                    // meanwhile, indexOf returns -1 and nothing changes.
                    val index = urlList.indexOf(filePath)
                    if (index >= 0) urlList[index] = url.toString()
                }
                Log.e(TAG,"UploadSuccess:" + Thread.currentThread().name + " 上传地址" + url)
            }

            override fun Uploaddefeated(error: String?) {
                hideLoading()
                runOnUiThread{
                    ToastUtil.show("上传失败：$error")
                }
            }
        })
            .UploadFile(
               this,
                accessKeyId, secretAccessKey, sessionToken,
                "https://oss-cn-shanghai.aliyuncs.com",
                "new-no-fang-dao-lian",
                obj, filePath
            )
    }

    //调用相册
    fun selectPic(position: Int) {
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomPreviewSelectText = ""
        // Opens the gallery for a single image with no camera entry and uses
        // MeOnPermissionDescriptionListener to explain permission prompts.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setSelectorUIStyle(selectorStyle)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setPermissionDescriptionListener( MeOnPermissionDescriptionListener())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // 选择完成
                    if(!result.isNullOrEmpty()){
                        // Every result is added to the grid, but only the first result's path
                        // enters urlList and is uploaded; single selection mode keeps the result
                        // at one item.
                        Uri.fromFile( File(result[0].realPath))?.let{
                            imageAdapter.addImages(
                                result?.map { Uri.fromFile( File(it.realPath)) }!!
                            )

                            // A local path holds this image's slot in urlList until its upload succeeds.
                            urlList.add(result[0].realPath)
                            // Called after the urlList entry is added, so the success callback can
                            // find the local path and replace it.
                            getOssDataAndUpload(result[0].realPath,position)
                        }

                        // Forces a full rebind on top of the submitted list, so every holder's
                        // click handlers are bound again for the new positions.
                        imageAdapter.notifyDataSetChanged()

                    }
                }

                override fun onCancel() {

                }

            })

        //设置底部栏样式
        selectorStyle.bottomBarStyle = bottomNavBarStyle
    }



    /**
     * Shows a tagged explanation banner in the picker fragment's root while a permission request
     * is shown and removes it on dismissal.
     */
    inner class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {
        override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
            val rootView = fragment.requireView()
            if (rootView is ViewGroup) {
                addPermissionDescription(false, rootView, permissionArray)
            }
        }

        override fun onDismiss(fragment: Fragment) {
            // Unlike onPermissionDescription, this casts without checking, so a root that is not a
            // ViewGroup throws here.
            val rootView = fragment.requireView() as ViewGroup
            removePermissionDescription(rootView)
        }
    }


    /**
     * 移除自定义PermissionDescriptionView
     *
     * @param viewGroup 根View
     */
    fun removePermissionDescription(viewGroup: ViewGroup) {
        // Finds the banner by the same tag addPermissionDescription sets, so only that view is
        // removed.
        val permissionDescriptionView = viewGroup.findViewWithTag<View>("TAG_EXPLAIN_VIEW")
        viewGroup.removeView(permissionDescriptionView)
    }

    /**
     * 添加自定义弹框视图
     */
    fun addPermissionDescription(
        isHasSimpleXCamera: Boolean,
        viewGroup: ViewGroup,
        permissionArray: Array<String>
    ) {
        // Builds a padded white-text banner tagged "TAG_EXPLAIN_VIEW" and adds it to viewGroup;
        // the text depends on the first requested permission, and the layout params on
        // isHasSimpleXCamera.
        val leftRightPadding = DensityUtil.dip2px(viewGroup.context, 10f)
        val topBottomPadding = DensityUtil.dip2px(viewGroup.context, 15f)
        val textView = MediumBoldTextView(viewGroup.context)
        textView.tag = "TAG_EXPLAIN_VIEW"
        textView.textSize = 14f
        textView.setTextColor(Color.parseColor("#FFFFFF"))
        textView.setPadding(
            leftRightPadding,
            topBottomPadding,
            leftRightPadding,
            topBottomPadding
        )
        var explain = ""
        var tipsText = ""
        // Only the first requested permission is checked: camera, then audio recording, and
        // anything else gets the storage text.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            explain = "相机权限使用说明"
            tipsText = "为了拍摄头像图片,我们需要使用您的相机和存储权限"
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isHasSimpleXCamera) {
                explain = "麦克风权限使用说明"
                tipsText = "麦克风权限使用说明\n用户app用于录视频时采集声音"
            } else {
                explain = "录音权限使用说明"
                tipsText = "录音权限使用说明\n用户app用于采集声音"
            }
        } else {
            explain = "存储权限使用说明"
            tipsText = "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息"
        }

        // Size and colour spans cover the first explain.length characters of tipsText; for the
        // audio and storage texts those characters are the heading line, since each tip begins
        // with its explain title.
        val builder = SpannableStringBuilder(tipsText)
        //设置字体大小
        val explainLength = explain.length
        builder.setSpan(
            AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.context, 14f)),
            0,
            explainLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //设置前景色
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.white)),
            0,
            explainLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = builder
        textView.background =
            ContextCompat.getDrawable(viewGroup.context, R.drawable.bg_main_blue_radius15)
        // The true branch uses RelativeLayout params offset by the status bar height; this screen
        // always passes false, so the banner gets ConstraintLayout params placing it under
        // R.id.title_bar.
        if (isHasSimpleXCamera) {
            val params = RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            params.topMargin = DensityUtil.getStatusBarHeight(viewGroup.context)
            params.leftMargin = leftRightPadding
            params.rightMargin = leftRightPadding
            viewGroup.addView(textView, params)
        } else {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            //相对标题栏布局在底部
            params.topToBottom = R.id.title_bar
            //相对父布局，布局在左边
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            params.leftMargin = leftRightPadding
            params.rightMargin = leftRightPadding
            viewGroup.addView(textView, params)
        }
    }
}
