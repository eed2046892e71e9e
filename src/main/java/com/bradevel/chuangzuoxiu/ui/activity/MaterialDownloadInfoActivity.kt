/*
 * Shows one material item, loaded by the "id" intent extra, as a page with a title carrying badge
 * icons, prices, sales, an image banner and one tab per material type. Child pages post selection
 * events to the activity. The activity keeps up to 10 chosen items in order, numbers them, and
 * after a file-save permission check records their ids and starts a batch download behind a
 * loading dialog. Two buttons check the user's linked account and showcase, then show either a
 * QR-code dialog or a failure dialog. Scrolling the app bar fades the toolbar to white, based on
 * the banner height measured at layout time.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.appbar.AppBarLayout
import com.liulishuo.okdownload.OkDownloadProvider
import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.ChildTypeDetailBean
import com.bradevel.chuangzuoxiu.beans.HeadImageInfo
import com.bradevel.chuangzuoxiu.beans.IDownloadInterface
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeSelectMaterialStatusEvent
import com.bradevel.chuangzuoxiu.beans.events.SelectPreMaterialEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityMaterialDownLoadInfoBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckImgBannerAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.CckViewPagerAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.AddShowcaseFailedDialog
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog
import com.bradevel.chuangzuoxiu.ui.fragment.childs.MaterialInfoChildFragment
import com.bradevel.chuangzuoxiu.ui.fragment.childs.SelectMaterialFragment
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.S
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import com.youth.banner.listener.OnPageChangeListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Most views are wired in initView. The title, tabs and banner are filled only after
 * getMaterialInfoData calls back, so materialBean stays null until then and every use of it falls
 * back with ?: defaults.
 */
class MaterialDownloadInfoActivity : BaseActivity<ActivityMaterialDownLoadInfoBinding>() {
    /**
     * Last measured banner height in pixels. It is 0 until the layout listener in setMounting sees
     * a positive height.
     */
    private var imvBannerHeight = 0
    /**
     * Scroll distance over which the toolbar fades from clear to opaque. It stays 0 until the
     * banner has been laid out.
     */
    private var slideMaxHeight = 0
    /**
     * Pages for the view pager, appended in initViewPager in the same order as their tab labels.
     */
    private val mFragments = arrayListOf<Fragment>()
    val materilaViewModel: MaterilaViewModel by viewModel<MaterilaViewModel>(this)
    internal var materialBean: MaterialBean? = null
    /**
     * Selected items in the order they were picked, capped at 10 by onSelectChangeStatusEvent.
     * refreshMl derives each item's index from its position here.
     */
    var arrSelectMaterialList = arrayListOf<MaterialInfoChildTypeItemInfoBean>()
    /**
     * Comma-joined ids of the last batch handed to the downloader. It is rebuilt from empty on
     * every checkDownload.
     */
    var arrSelectMaterialRecord = ""
    val userViewModel: UserViewModel by viewModel<UserViewModel>(this)
    override fun initView(savedInstanceState: Bundle?) {
        // 0 is used when the extra is missing and is passed on to the request unchanged.
        val materialId = intent.getIntExtra("id", 0)
        // Installs the banner-height and scroll listeners before any data arrives, so the first
        // layout pass is already measured.
        setMounting()
        binding.activityMaterialInfoHelpCenter.setOnClickListener {
            WebActivity.toThis("https://h5.app.example/user-help?type=104", "帮助中心")
        }
        binding.activityMaterialCopyUrlBtn.setOnClickListener {
            MyUtil().copyToClipboard(this, materialBean?.dktPromotionUrl ?: "", "Copy Label")
            ToastUtil.showSuccess("复制成功")
            TrackUtil.trackEvent(this, "sucai_touch_copy_link")
        }
        // Swiping is turned off, so pages change only through the tab layout that initViewPager
        // links to the pager.
        binding.activityMaterialInfoViewpager.isUserInputEnabled = false
        // Everything that depends on the fetched bean is built inside this callback, including the
        // banner and the tabbed pages.
        materilaViewModel.getMaterialInfoData(materialId, {
            this.materialBean = it
            val arr = arrayListOf<HeadImageInfo>()
            val imageArr = arrayListOf<Int>()
            //isNew 是否新素材 0=否 1=是  isHot 是否热卖 0=否 1=是
            if (it.isNew != null && it.isNew != 0) {
                // Each active flag adds one drawable id. The order new first, then hot decides
                // where each icon lands in the title.
                imageArr.add(R.drawable.icon_isnew)
            }
            if (it.isHot != null && it.isHot != 0) {
                imageArr.add(R.drawable.icon_is_hot)
            }
            // The three leading spaces are placeholders that the image spans cover, so title text
            // is never replaced by an icon.
            val spannableString = "   ${it.dktTitle}"
            var builder: SpannableStringBuilder? = null
            builder = SpannableStringBuilder(spannableString)
            // Index of the placeholder character that the next icon covers. With both flags set,
            // spans go on positions 0 and 2, and one extra space is inserted at 2 before the
            // second advance.
            var startpos = 0
            if (imageArr.size > 0) {
                imageArr.forEach { imageid ->
                    val draw = resources.getDrawable(imageid)
                    draw!!.setBounds(0, 0, draw!!.intrinsicWidth, draw!!.intrinsicHeight)
                    // Each span covers exactly one character, [startpos, startpos + 1), and is
                    // drawn centred against the text.
                    builder.setSpan(ImageSpan(draw, ImageSpan.ALIGN_CENTER), startpos, startpos + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    arr.add(HeadImageInfo(imageid, startpos, startpos))
                    // The first icon only moves past its placeholder and a gap, 0 to 2. Later
                    // icons insert one more space to keep a gap, so they advance by 3.
                    if (startpos > 0) {
                        builder.insert(startpos, " ")
                        startpos += 3
                    } else {
                        startpos += 2
                    }
                }
                binding.activityGoodDetailInfoGoodNameTx.text = builder
            } else {
                // Without badges the plain title is shown and the leading spaces are not used.
                binding.activityGoodDetailInfoGoodNameTx.text = it.dktTitle.toString()
            }
            binding.activityGoodDetailInfoGoodNameTx.setOnLongClickListener { v ->
                showPopupWindow(v!!)
                // Returning false leaves the long press unconsumed, so other long-press handling
                // still runs after the popup opens.
                false
            }
            binding.tvHighComm.text = "${it.dktCommissionRate}%"
            binding.activityGoodDetailInfoYugumeidanzhuan.text = it.getPrice.toString()
            binding.activityGoodDetailInfoDaoshoujia.text = it.dktPrice.toString()
            // A null sales count is shown as 0.
            binding.activityGoodDetailInfoJinsanshitian.text =
                MyUtil().showResolve(it.dktDetailSales ?: 0)
            initBanner(it.dktDetailSlideshowList)
            initViewPager(it)
        })
        // The event is tracked before the gate below, so blocked clicks are counted too.
        binding.activityMaterialInfoDownloadFenjin.setOnClickListener {
            TrackUtil.trackEvent(this, "sucai_touch_download", materialBean?.id ?: 0)
            // When this returns true the click ends here and no download check happens.
            if (UserManager.clickTiyanAction(this, "down_db")) {
                return@setOnClickListener
            }
            checkDownload()
        }
        // Runs the same account check as ivAddSelection below, plus a tracking event first. If the
        // account is authorised and a showcase id exists, neither when branch matches and nothing
        // is shown.
        binding.ivAddChuchuang.setOnClickListener {
            TrackUtil.trackEvent(this, "num_dystore_add", name = "素材详情")
            userViewModel.getDouyinUserList(true, {
                when {
                    //第一步，判断是否授权
                    it.authorId == null || it.authorId.isEmpty() || it.authorId == "[]" -> {
                        // No linked account, which is null, empty or the literal "[]". The QR
                        // dialog's "head" callback opens authorisation, and "save" writes the
                        // dialog's image to the gallery.
                        qrCodeDialog = SaveDouyinQRCodeDialog(this, { flag ->
                            //授权
                            if (flag.equals("head")) {
                                LogUtils.e("授权")
                                jumpDouyin()
                            } else if (flag.equals("save")) {
                                saveAsImage()
                            }
                        })
                        qrCodeDialog!!.showlayout()
                        // The dialog is kept in qrCodeDialog so saveAsImage can later draw its
                        // imageView.
                        qrCodeDialog!!.downLoadQrcodeToImage(S.PRIVATE_DOUYIN_QRCODE)
                    }
                    //判断是否关联了橱窗
                    it.goodShopWindowAuthorId == null -> {
                        // Account is linked but no showcase is bound. Retrying passes a non-empty
                        // openId to jumpDouyin, which also starts the showcase check.
                        addShowcaseFail.setPrams("帮助中心", "https://h5.app.example/user-help?type=3", true)
                            .setDialogCallback { flag ->
                                if (flag == "head") {
                                    LogUtils.e("重试")
                                    jumpDouyin("1")
                                }
                            }
                        addShowcaseFail.setSmallDouyin().setTip("重新抖音授权")
                            .setHintInfo("无法找到绑定的橱窗介入码，或已经被使用无法重复绑定\n" +
                                    "请在“账号设置—抖音号设置”中重新抖音授权，或切换橱窗添加方式为“APP添加”").setCallbackTrack("auth_fail")
                            .apply { isCancelable = true }
                            .show(supportFragmentManager, "AddShowcaseFailedDialog")
                    }
                }
            })
        }

        // Same two-step check as ivAddChuchuang, without the tracking event.
        binding.ivAddSelection.setOnClickListener {
            userViewModel.getDouyinUserList(true, {
                when {
                    //第一步，判断是否授权
                    it.authorId == null || it.authorId.isEmpty() || it.authorId == "[]" -> {
                        qrCodeDialog = SaveDouyinQRCodeDialog(this, { flag ->
                            //授权
                            if (flag.equals("head")) {
                                LogUtils.e("授权")
                                jumpDouyin()
                            } else if (flag.equals("save")) {
                                saveAsImage()
                            }
                        })
                        qrCodeDialog!!.showlayout()
                        qrCodeDialog!!.downLoadQrcodeToImage(S.PRIVATE_DOUYIN_QRCODE)
                    }
                    //判断是否关联了橱窗
                    it.goodShopWindowAuthorId == null -> {
                        addShowcaseFail.setPrams("帮助中心", "https://h5.app.example/user-help?type=3", true)
                            .setDialogCallback { flag ->
                                if (flag == "head") {
                                    LogUtils.e("重试")
                                    jumpDouyin("1")
                                }
                            }
                        addShowcaseFail.setSmallDouyin().setTip("重新抖音授权")
                            .setHintInfo("无法找到绑定的橱窗介入码，或已经被使用无法重复绑定\n" +
                                    "请在“账号设置—抖音号设置”中重新抖音授权，或切换橱窗添加方式为“APP添加”").setCallbackTrack("auth_fail")
                            .apply { isCancelable = true }
                            .show(supportFragmentManager, "AddShowcaseFailedDialog")
                    }
                }
            })
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviewEvent(event: SelectPreMaterialEvent) {
        val bean = event.bean
        if (bean != null) {
            // Only the bean's videoUrl is forwarded to the player route. A null bean opens
            // nothing.
            ARouter.getInstance().build("/app/playVideo")
                .withString("video_url", bean?.videoUrl).navigation()
        }
    }

    /**
     * Builds one tab label per detail entry and, for types 1 to 3, appends a matching page. It
     * returns early when the bean has no detail list.
     */
    private fun initViewPager(bean: MaterialBean) {
        if (bean.detail == null||bean.detail.isEmpty()) {
            return
        }
        // Clears old tab labels before the new ones are added.
        binding.tablayout.removeAllViews()
        val detailList = bean.detail
        //优先显示视频类型，然后是图片，然后是文案
        if (detailList!!.size > 1) {
            // Sorting by type in ascending order gives video (1), then image (2), then copy text
            // (3). A single entry needs no sort.
            detailList!!.sortBy { it.type }
        }
        detailList!!.forEach { item ->
            //按类型设置标签并添加对应页面
            val view = LayoutInflater.from(this)
                .inflate(R.layout.tab_text_material_info, null)
            val txTabLabel = view.findViewById<TextView>(R.id.base_tx)
            // Video and image entries share SelectMaterialFragment, which is told its type. Copy
            // text uses MaterialInfoChildFragment.
            if (item.type == 1) {
                txTabLabel.text = "视频素材"
                addSelectFragments(item, bean)
            } else if (item.type == 2) {
                txTabLabel.text = "图片素材"
                addSelectFragments(item, bean)
            } else if (item.type == 3) {
                txTabLabel.text = "文案素材"
                val fragment = MaterialInfoChildFragment()
                fragment.type = item.type ?: 0
                fragment.mData = item.classifyList
                fragment.supportName = bean.nickName ?: ""
                mFragments.add(fragment)
            }
            // The TextView is taken out of its inflated layout and added on its own as the tab.
            binding.tablayout.addView(txTabLabel)
        }
        // Links the tab layout to the pager so a tap on a tab selects the page with the same
        // index.
        ViewPager2Delegate(binding.activityMaterialInfoViewpager, binding.tablayout, true)
        val mAdapter = CckViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
        binding.activityMaterialInfoViewpager.adapter = mAdapter
        // Keeps up to two pages alive on each side of the current one, so with three tabs no page
        // is recreated when switching.
        binding.activityMaterialInfoViewpager.offscreenPageLimit = 2
    }

    /**
     * Passes the entry's type, its classified lists and the bean's nickName (or "") to a new
     * SelectMaterialFragment and appends it to mFragments.
     */
    private fun addSelectFragments(it: ChildTypeDetailBean, bean: MaterialBean) {
        val fragment = SelectMaterialFragment()
        fragment.pageType = it.type ?: 0
        fragment.mDataList = it.classifyList
        fragment.surrpotName = bean.nickName ?: ""
        mFragments.add(fragment)
    }

    private fun initBanner(slideshowList: ArrayList<String>?) {
        Log.e(TAG, "initBanner: $slideshowList")
        val mBannerAdapter = CckImgBannerAdapter(slideshowList)
        // The click listener is empty, so taps on banner images do nothing.
        binding.imvBanner.setAdapter(mBannerAdapter)
            .setOnBannerListener { _, _ -> }
        // Counter starts at "1/N". A null list shows "1/0".
        binding.activityMaterialBannerLabelTx.text = "1/${slideshowList?.size ?: 0}"
        binding.imvBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Position is zero-based, so the third image shows as "3/N".
                binding.activityMaterialBannerLabelTx.text = "${position + 1}/${slideshowList?.size ?: 0}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.imvBanner.start()
    }

    /**
     * Created once on the first long press and reused afterwards.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Both lateinit views are assigned in the same block that creates popupWindow, so they are set
     * before the listeners below use them.
     */
    lateinit var popupTextID: TextView
    lateinit var popupTextName: TextView

    /**
     * Handles checks and unchecks coming from the selection pages on the main thread. A null bean
     * only refreshes counts and indexes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectChangeStatusEvent(event: ChangeSelectMaterialStatusEvent) {
        val bean = event.bean
        if (bean != null) {
            if (bean!!.check) {
                // A checked item is added only while fewer than 10 are held. The eleventh gets a
                // toast and stays out of the list.
                if (arrSelectMaterialList.size < 10) {
                    arrSelectMaterialList.add(bean!!)
                } else {
                    ToastUtil.showFailed("最多选择10个分镜下载")
                }
            } else {
                // Removing the item makes the later items shift up, so their numbers are
                // recomputed in refreshMl.
                arrSelectMaterialList.remove(bean!!)
            }
            refreshMl(true)
        } else {
            // Passing false updates the counter and clears indexes without renumbering the list.
            refreshMl(false)
        }
    }

    /**
     * Updates the "n/10" counter, optionally renumbers the selection from 1 in pick order, and
     * resets the index to -1 on every unchecked item in each selection page.
     */
    private fun refreshMl(isInitFlag: Boolean) {
        // True only once the selection has reached the 10-item cap.
        isCanActionMakeVideoFlag = arrSelectMaterialList.size >= 10
        // 刷新下载按钮的标题
        binding.activityMaterialDownloadInfoNumFenjin.text =
            "已选取(${arrSelectMaterialList.size}/10)"
        // Example: selecting A, B, C and then removing B leaves A as 1 and C as 2.
        if (isInitFlag) {
            // 按选取顺序为已选素材设置序号
            for (i in 0 until arrSelectMaterialList.size) {
                arrSelectMaterialList[i].index = i + 1
            }
        }
        // Only SelectMaterialFragment pages hold selectable items. The copy-text pages are
        // skipped.
        for (fragment in mFragments) {
            if (fragment is SelectMaterialFragment) {
                fragment.mDataList?.forEach {
                    it.materialList?.forEach {
                        if (!it.check) {
                            it.index = -1
                        }
                    }
                }
            }
        }
    }

    /**
     * Reflects whether the selection is full. It is recomputed by refreshMl.
     */
    var isCanActionMakeVideoFlag = false

    /**
     * Checks that something is selected, then asks for file-save permission. Only inside the
     * permission callback does it prepare the path, record the ids, show the loading dialog and
     * start the batch download.
     */
    private fun checkDownload() {
        // An empty selection only shows a toast. No permission request is made.
        if (arrSelectMaterialList.isEmpty()) {
            ToastUtil.showFailed("请先选择素材下载")
        } else {
            // Nothing below runs unless the permission callback fires.
            XXPermissionsIntercepUtil.fileSavePermission(this, {
                MultiDownloadUtil.initCzxMaterialInfoDownloadPath()
                var list = arrayListOf<IDownloadInterface>()
                // Cleared so each download records only its own batch.
                arrSelectMaterialRecord = ""
                arrSelectMaterialList.forEach {
                    list.add(it)
                    arrSelectMaterialRecord += it.id.toString() + ","
                }
                // 记录本次下载的素材id
                val recordIds = if (arrSelectMaterialRecord.endsWith(",")) {
                    // Drops the trailing comma. Ids 5 and 8 build "5,8," and send "5,8".
                    arrSelectMaterialRecord.substring(0, arrSelectMaterialRecord.length - 1)
                } else {
                    arrSelectMaterialRecord
                }
                // A null materialBean sends the string "null" as the material id.
                materilaViewModel.recordMaterialInfo(
                    materialBean?.id.toString(),
                    recordIds,
                    {})
                // Any earlier loading dialog is dismissed before a new one is shown.
                autoCreateLoading("下载素材...")
                // The dialog cannot be cancelled with back, and it stays up until code elsewhere
                // dismisses it.
                mmloadDialog?.show()
                //开始下载
                MultiDownloadUtil.download(
                    list,
                    CheckDownloadListener(this@MaterialDownloadInfoActivity),
                    endF = null,
                    true
                )
            })

        }
    }

    /**
     * Holds the current loading dialog. autoCreateLoading replaces it.
     */
    var mmloadDialog: MMLoading? = null
    private fun autoCreateLoading(msg: String) {
        // Dismisses the previous dialog first, so repeated downloads never stack two spinners.
        mmloadDialog?.dismiss()
        mmloadDialog = MMLoading.Builder(this@MaterialDownloadInfoActivity)
            .setMessage(msg)
            .setCancelable(false)
            .setCancelOutside(true)
            .create()
    }

    /**
     * Opens a small popup below the title with actions that copy the goods id or the title.
     */
    private fun showPopupWindow(view: View) {
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.pop_copy, null)
        // 创建 PopupWindow 对象并设置大小
        if (popupWindow == null) {
            // The popup is focusable (last argument true), so touches outside it dismiss it.
            popupWindow = PopupWindow(
                contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
            popupTextID = contentView.findViewById(R.id.tv_copy_id)
            popupTextName = contentView.findViewById(R.id.tv_copy_name)
        }
        // Listeners are rebound on every call, but the targets are the first popup's views because
        // the window is reused.
        popupTextName.setOnClickListener {
            MyUtil().copyToClipboard(
                this@MaterialDownloadInfoActivity,
                materialBean?.dktTitle ?: "",
                "Copy Label"
            )
            popupWindow?.dismiss()
            ToastUtil.showSuccess("标题复制成功")
        }
        popupTextID.setOnClickListener {
            MyUtil().copyToClipboard(
                this@MaterialDownloadInfoActivity,
                materialBean?.dktGoodsId ?: "",
                "Copy Label"
            )
            ToastUtil.showSuccess("ID复制成功")
            popupWindow?.dismiss()
        }
        // Shown 150 px to the right of the anchor view.
        popupWindow?.showAsDropDown(view, 150, 0, Gravity.CENTER)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results to the permission helper so a pending request such as
        // fileSavePermission can continue.
        XXPermissionsIntercepUtil.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * Set when the QR dialog is shown. saveAsImage reads its imageView to draw the picture.
     */
    var qrCodeDialog: SaveDouyinQRCodeDialog? = null
    /**
     * A single dialog instance is reused. Each button click reconfigures it before show.
     */
    val addShowcaseFail = AddShowcaseFailedDialog()
    /**
     * 跳转到抖音授权页，[openId] 非空时检测橱窗添加
     */
    fun jumpDouyin(openId:String = "") {
        // Requests the authorisation URL. When the URL is blank nothing is opened and no check
        // starts.
        userViewModel.getDouyinUserAddress("", {
            LogUtils.e(it)
            if (!it.url.isNullOrBlank()) {
                // Opens the URL with ACTION_VIEW, so any app that can handle it may open it.
                val uri = Uri.parse(it.url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                LogUtils.e("【抖音授权】跳转成功")
                // A non-empty openId, "1" from the retry path, also starts the showcase check. Its
                // callback is empty.
                if (openId.isNotEmpty()) {
                    LogUtils.e("【抖音授权】开始检测橱窗添加成功")
                    userViewModel.checkAutoLiveStart(true){

                    }
                }
            }
        })
        // Tracked right after the request is issued, whether or not a URL comes back.
        TrackUtil.trackEvent(this, "num_dyoauth_open", noAttri = true)
    }

    /**
     * 保存到 相册
     */
    fun saveAsImage(isAutoDy:Boolean = false) {
        // 将动态生成的View转换为Bitmap
        var viewWidth = qrCodeDialog?.imageView?.width?:ScreenUtil.dp2px(288f)
        // Without a dialog view, the bitmap falls back to 288×504 dp.
        var viewHeight = qrCodeDialog?.imageView?.height?:ScreenUtil.dp2px(504f)
        // ARGB_8888 keeps the transparency of the drawn view.
        val bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws the QR dialog's image view into the bitmap. Without a dialog the bitmap stays
        // blank.
        qrCodeDialog?.imageView?.draw(canvas)

// 定义要保存的文件路径和名称
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), "ttsj_${System.currentTimeMillis()}.png"
        )

        // The timestamp in the file name gives each save a new file in the public Pictures folder.
        try {
            // 将Bitmap写入到文件中
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
            // PNG is lossless, so the quality value 100 has no effect. use closes the stream even
            // if compress throws.
            ToastUtil.show("保存成功")
            // 通知系统更新媒体库，使图片在相册中显示
            MediaScannerConnection.scanFile(
                OkDownloadProvider.context,
                arrayOf(file.absolutePath), null
            ) { _, _ -> }
            // Only after a successful save does the optional jump to the other app's splash run.
            if (isAutoDy){
                OtherUtils.jumpDouyinSplash(this)
            }
        } catch (e: IOException) {
            // An IOException from opening or writing the file ends in a "save failed" toast.
            e.printStackTrace()
            ToastUtil.show("保存失败")
        }
    }

    // 设置吸顶布局
    fun setMounting() {
//在布局发生改变时获得banner的高度
        binding.imvBanner.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (binding.imvBanner.height > 0) {
                // Zero heights are ignored so a transient layout pass cannot reset the fade
                // distance.
                imvBannerHeight = binding.imvBanner.height
//吸顶区域最大高度即banner的高度-73dp-分割线高度 1dp
                slideMaxHeight = imvBannerHeight - DensityUtils.dpToPx(this@MaterialDownloadInfoActivity, 73f) - DensityUtils.dpToPx(this@MaterialDownloadInfoActivity, 1f)
            }
        }
//监听滚动布局的距离，调整标题栏透明度
        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            // The offset is 0 when fully expanded and negative while collapsing, so only negative
            // values count as scrolled.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (verticalOffset < 0) {
//向上滑动
                    //状态栏透明和间距处理
                    setToolbar2(true, R.color.transparent, false)
//向上滚动的距离，用于计算标题栏背景的渐变透明度
                    val absDistance = Math.abs(verticalOffset.toDouble())
//超过最大距离后标题栏背景保持白色
                    if (absDistance < slideMaxHeight) {
                        // Example: slideMaxHeight 600 and offset -150 give alpha 150/600×255 = 63.
                        // While slideMaxHeight is still 0 this branch is skipped, so there is no
                        // division by zero.
                        val alpha = (absDistance / slideMaxHeight * 255).toInt()
                        binding.toolbar.setBackgroundColor(Color.argb(alpha,255,255,255))
                    } else {
                        binding.toolbar.setBackgroundColor(resources.getColor(R.color.white))
                    }
                    //滑过商品信息区域后显示标题
                    if (absDistance >= (slideMaxHeight + binding.activityGoodContentLinear.height -
                            DensityUtils.dpToPx(36f))
                    ) {
                        // The title appears once the scroll passes the fade distance plus the
                        // goods info block, minus 36 dp.
                        binding.titleTx.text = materialBean?.dktTitle
                    } else {
                        binding.titleTx.text = ""
                    }
                } else {
//                    向下滑动
                    setToolbar2(false, R.color.transparent, false)
                    // Back at the top, the toolbar is cleared and its title is emptied.
                    binding.toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
                    binding.titleTx.text = ""
                }
            }
        })

        // The back icon just finishes the activity.
        binding.imvBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops banner autoplay. Any exception from stop is swallowed, so teardown is not
        // interrupted.
        try {
            binding.imvBanner.stop()
        } catch (e: Exception) {
        }

    }

}
