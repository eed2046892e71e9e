/*
 * Shows a product detail screen. It reads a goods id from the intent, asks the material view model
 * for the details, and in that callback fills the banner, a title prefixed with label icons,
 * prices, commission, shop scores and the picture list, then records a view in the user history.
 * Click handlers load the Douyin account list into the account picker, copy the promotion link,
 * title or id to the clipboard, or route through ARouter to the video screens with the loaded
 * bean. The banner pauses while scrolled out of view. jumpDouyin saves the QR dialog image to
 * Pictures before opening Douyin.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.liulishuo.okdownload.OkDownloadProvider
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.HeadImageInfo
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.databinding.ActivityGoodDetailInfoBinding
import com.bradevel.chuangzuoxiu.ui.adapter.CckImgBannerAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.GoodsImgAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.AddShowcaseFailedDialog
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog
import com.bradevel.chuangzuoxiu.ui.dialog.SelectDouyinAccountDialog
import com.bradevel.chuangzuoxiu.ui.views.MyNestedScrollView
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import com.youth.banner.listener.OnPageChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class GoodDetailInfoActivity : BaseActivity<ActivityGoodDetailInfoBinding>() {
    private val mFragments: ArrayList<Fragment>? = arrayListOf()
    val materilaViewModel: MaterilaViewModel by viewModel(this)
    val userViewModel: UserViewModel by viewModel(this)
    /**
     * Read from the "look_type" extra in initView; only 1001 shows the second bottom layout.
     */
    private var fromType: Int = 0

    /**
     * Stays null until the detail request returns, so every handler reads it with null fallbacks.
     */
    internal var materialBean: MaterialBean? = null

    /**
     * Assigned only when the popup is first built in showPopupWindow, and reused by every later
     * call.
     */
    lateinit var popupTextID: TextView
    lateinit var popupTextName: TextView
    var popupWindow: PopupWindow? = null

    /**
     * Its image view is what saveAsImage draws; while it is null, a fixed-size bitmap is saved
     * with nothing drawn on it.
     */
    var qrCodeDialog: SaveDouyinQRCodeDialog? = null
    val addShowcaseFail = AddShowcaseFailedDialog()

    /**
     * Drives the initial visibility of the video buttons before the detail data arrives; defaults
     * to false.
     */
    private val isQualityGood by lazy {
        intent.getBooleanExtra("isQualityGood", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val dktGoodsId = intent.getIntExtra("id", 0)
        fromType = intent.getIntExtra("look_type", 0)
        binding.activityGoodBottomLayout2.visibility =
            if (fromType == 1001) View.VISIBLE else View.GONE

        setMounting()

        materilaViewModel.apply {
            //获取数据
            getMaterialInfoData2(dktGoodsId) {
                materialBean = it
                // Overwrites the bean's id with the id this screen was opened with.
                materialBean?.id = dktGoodsId
                initBanner(it.dktDetailSlideshowList)

                // The three leading spaces are placeholders that the label images are drawn over.
                val goodsName = "   ${it.dktTitle}"
                val labelList = arrayListOf<Int>()
                if (it.isNew != null && it.isNew != 0) {
                    labelList.add(R.drawable.icon_isnew)
                }
                if (it.isHot != null && it.isHot != 0) {
                    labelList.add(R.drawable.icon_is_hot)
                }
                val spannableStr = SpannableStringBuilder(goodsName)
                val imgIdList = arrayListOf<HeadImageInfo>()
                // Example with both labels: the first image covers index 0 and start becomes 2;
                // the second image is placed on index 2, a space is inserted at 2, and because the
                // span excludes text inserted at its start it moves to index 3; start ends at 5.
                // The title then begins at index 4.
                if (labelList.size > 0) {
                    var start: Int = 0
                    labelList.forEach { img ->
                        val drawable: Drawable = resources.getDrawable(img)
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        var imageSpan: ImageSpan = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
                        spannableStr.setSpan(imageSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//替换跟的内容
                        val imageInfo = HeadImageInfo(img, start, start)
                        imgIdList.add(imageInfo)
                        if (start > 0) {
                            spannableStr.insert(start, " ")
                            start++
                        }
                        start += 2
                    }
                    binding.activityGoodDetailInfoGoodNameTx.text = spannableStr
                } else {
                    // With no labels the plain title is used, so the padded string is not shown.
                    binding.activityGoodDetailInfoGoodNameTx.text = it.dktTitle
                }

                // Returning false leaves the long click unconsumed after the copy popup is shown.
                binding.activityGoodDetailInfoGoodNameTx.setOnLongClickListener { v ->
                    showPopupWindow(v)
                    false
                }

                binding.tvHighComm.text = "${it.dktCommissionRate}%"
                binding.activityGoodDetailInfoYugumeidanzhuan.text = it.getPrice.toString()
                binding.activityGoodDetailInfoDaoshoujia.text = it.dktPrice.toString()
                binding.activityGoodDetailInfoJinsanshitian.text =
                    MyUtil().showResolve(it.dktDetailSales ?: 0)
                binding.activityGoodDetailInfoShopName.text = it.dktShopName.toString()
                binding.activityGoodDetailInfoShangjiafuwufen.text =
                    it.dktDetailShopScoreList?.serviceScore?.score ?: ""
                binding.activityGoodDetailInfoShangpingtiyanfen.text =
                    it.dktDetailShopScoreList?.productScore?.score ?: ""
                binding.activityGoodDetailInfoWuliutiyanfen.text =
                    it.dktDetailShopScoreList?.logisticsScore?.score ?: ""

                // The picture list and its layout manager are set only when the list is non-null;
                // otherwise the list stays empty.
                it.dktDetailMorePictureList?.let { list ->
                    /**
                     * 商品图片
                     */
                    binding.activityGoodDetailInfoRecyclerview.adapter =
                        GoodsImgAdapter(list)
                    binding.activityGoodDetailInfoRecyclerview.layoutManager =
                        LinearLayoutManager(this@GoodDetailInfoActivity, RecyclerView.VERTICAL, false)
                }

                // Only switches to the quality layout and never back, so the state set from the
                // intent extra stays in place when the bean is not marked as quality.
                if (it.isQualityGood) {
                    binding.tvSameVideo.visibility = if (it.isQualityGood) View.VISIBLE else View.GONE
                    binding.tvClipVideo.visibility = if (it.isQualityGood) View.VISIBLE else View.GONE
                    binding.tvNoMaterial.visibility = if (it.isQualityGood) View.GONE else View.VISIBLE
                }
                // Records the visit; if the bean has no goods id, an empty string is sent.
                userViewModel.addHistory(materialBean?.dktGoodsId ?: "") { }
            }

        }

        // Posted so the banner has been laid out and its height is real before the scroll
        // listeners use it.
        binding.imvBanner.post {
            val height = binding.imvBanner.height
            binding.activityGoodDetailInfoNestScrollview.setOnScrollChangeListener(GoodDetailInfoActivityScrollListener(height, this@GoodDetailInfoActivity))
            binding.activityGoodDetailInfoNestScrollview.setScrollViewListener(object :
                MyNestedScrollView.OnScrollChangeListener {
                override fun onScrollChanged(
                    scrollView: MyNestedScrollView?, x: Int, y: Int, oldx: Int, oldy: Int
                ) {
                    // 轮播图滑出可见区域时暂停轮播
                    if (y >= height) {
                        binding.imvBanner.stop()
                    } else if (oldy >= height) {
                        binding.imvBanner.start()
                    }
                }
            })
        }
        binding.ivAddCase.setOnClickListener {
            TrackUtil.trackEvent(this@GoodDetailInfoActivity, "num_dystore_add", from = "列表详情")
            // Both buttons fetch the Douyin user list, then open the account picker: showcase
            // (title type 0) or selection cart (title type 1).
            userViewModel.getDouyinUserList(true, GoodDetailInfoActivitySelectAccountCallback3(this@GoodDetailInfoActivity))
        }
        binding.ivAddSelection.setOnClickListener {
            // Fetches the accounts, then opens the picker with title type 1 and wires confirm,
            // copy and add callbacks, each given this activity.
            userViewModel.getDouyinUserList(true) {
                SelectDouyinAccountDialog(this@GoodDetailInfoActivity).setData(it)
                    .setOnConfirmCallback(GoodDetailInfoActivityAddSelectCallback4(this@GoodDetailInfoActivity, it))
                    .setOnCopymCallback(GoodDetailInfoActivityCopyLinkCallback4(this@GoodDetailInfoActivity))
                    .setOnAdd(GoodDetailInfoActivityAddCallback4(this@GoodDetailInfoActivity))
                    .setTitleType(1)
                    .show()
            }
        }

        binding.activityGoodDetailInfoCopyLianjie.setOnClickListener {
            // Before the details load this copies an empty string, and the success toast still
            // shows.
            copyToClipboard(
                this@GoodDetailInfoActivity, materialBean?.dktPromotionUrl ?: "", "Copy Label"
            )
            ToastUtil.showSuccess("复制成功")
        }

        binding.activityGoodInfoCopy.setOnClickListener {
            copyToClipboard(
                this@GoodDetailInfoActivity, materialBean?.dktPromotionUrl ?: "", "Copy Label"
            )
            ToastUtil.showSuccess("复制成功")
        }

        binding.tvSameVideo.setOnClickListener {
            //进入相同视频
            if (materialBean != null) {
                //用户同款
                ARouter.getInstance().build("/app/aiclipesameVideo_beta").withTransition(
                    R.anim.ac_push_bottom_in, R.anim.ac_push_bottom_out_no
                ).withString("support_name", materialBean?.nickName ?: "")
                    .withInt("from_type", 1003)
                    .withString("good_name", materialBean?.dktTitle)
                    .withParcelable("data", materialBean)
                    .navigation(this@GoodDetailInfoActivity)
            }
        }

        // Navigates even while the bean is still null, passing a null parcelable.
        binding.tvClipVideo.setOnClickListener {
            //进入视频剪辑
            ARouter.getInstance().build("/app/VideoCreation")
                .withInt("from_type", 1003)
                .withParcelable("data", materialBean).navigation()
        }

        // Sets the state from the intent extra; the check inside the detail callback can later
        // show the video buttons.
        binding.tvSameVideo.visibility = if (isQualityGood) View.VISIBLE else View.GONE
        binding.tvClipVideo.visibility = if (isQualityGood) View.VISIBLE else View.GONE
        binding.tvNoMaterial.visibility = if (isQualityGood) View.GONE else View.VISIBLE


    }

    /**
     * An empty openId is passed on to the jump as is.
     */
    internal fun jumpDouyin(openId: String = "") {
        userViewModel.getDouyinUserAddress {
            // Saves the QR image and opens Douyin only when the address and its url are present;
            // otherwise a network hint is shown.
            if (it != null && !it.url.isNullOrEmpty()) {
                saveAsImage()
                OtherUtils.jumpDouyinO(this@GoodDetailInfoActivity, it, openId, "GoodDetial")
            } else {
                ToastUtil.showInfo("请检查网络是否正常")
            }
        }
        // Called outside the address callback, so the event is tracked whether or not the address
        // request succeeds.
        TrackUtil.trackEvent(
            this@GoodDetailInfoActivity,
            "num_dyoauth_open",
            hasDuoId = true
        )
    }

    /**
     * Draws the QR dialog's image view into a bitmap of the same size, or 288 x 504 dp when there
     * is no view, then writes it as a PNG in the public Pictures directory. The file name uses the
     * current time in milliseconds so each save creates a new file. Only IOException is caught; it
     * shows a failure toast.
     */
    private fun saveAsImage(isAutoDy: Boolean = false) {
        // 创建一个与控件大小相同的Bitmap
        val bitmap = Bitmap.createBitmap(
            qrCodeDialog?.imageView?.width ?: ScreenUtil.dp2px(288F),
            qrCodeDialog?.imageView?.height ?: ScreenUtil.dp2px(504F),
            Bitmap.Config.ARGB_8888
        )
        // 创建一个与Bitmap关联的画布
        val canvas = Canvas(bitmap)
        // 将控件绘制到画布上
        qrCodeDialog?.imageView?.draw(canvas)

        val imageFile = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "ttsj_${System.currentTimeMillis()}.png"
        )

        try {
            // 将Bitmap保存为图片文件
            FileOutputStream(imageFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
            // 显示保存成功的Toast消息
            ToastUtil.show("保存成功")

            // Scans the new file so it appears in the media store; the completion callback does
            // nothing.
            MediaScannerConnection.scanFile(
                OkDownloadProvider.context, arrayOf(imageFile.absolutePath), null
            ) { _, _ ->
                // 媒体扫描完成后的回调
            }


            // The shown caller uses the default false, so the splash jump is not made from
            // jumpDouyin.
            if (isAutoDy) {
                OtherUtils.jumpDouyinSplash(this)
            }
        } catch (e: IOException) {
            // 显示保存失败的Toast消息
            e.printStackTrace()
            ToastUtil.show("保存失败")
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the permission helper after the base class has handled it.
        XXPermissionsIntercepUtil.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * 复制到剪切板
     */
    fun copyToClipboard(context: Context, text: CharSequence, label: String) {
        // Replaces whatever is on the system clipboard with a plain-text clip.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * A null slide list becomes an empty adapter and the label reads "1/0".
     */
    private fun initBanner(daKaTuiDataDetailSlideshowList: ArrayList<String>?) {
        binding.imvBanner.setAdapter(CckImgBannerAdapter(daKaTuiDataDetailSlideshowList ?: arrayListOf()))
            .setOnBannerListener { _, _ -> }
        binding.activityMaterialBannerLabelTx.text =
            "1/${daKaTuiDataDetailSlideshowList?.size ?: 0}"
        binding.imvBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so position 2 of 5 slides shows "3/5".
                binding.activityMaterialBannerLabelTx.text =
                    "${position + 1}/${daKaTuiDataDetailSlideshowList?.size ?: 0}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Starts auto-play right away; the scroll listener in initView stops and restarts it
        // later.
        binding.imvBanner.start()
    }


    /**
     * Shows a small menu for copying the title or the goods id.
     */
    private fun showPopupWindow(anchor: View) {
        // A view is inflated on every call, but only the one from the first call is used, since
        // the window is built once.
        val popupView = LayoutInflater.from(this).inflate(R.layout.pop_copy, null)
        if (popupWindow == null) {
            // Created focusable, so the popup takes focus while it is open.
            popupWindow = PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
            popupTextID = popupView.findViewById(R.id.tv_copy_id)
            popupTextName = popupView.findViewById(R.id.tv_copy_name)
        }

        // Set click listeners for the views in the PopupWindow
        popupTextName.setOnClickListener {
            // Handle Text View click
            copyToClipboard(this, materialBean?.dktTitle ?: "", "Copy Label")

            popupWindow?.dismiss()
            ToastUtil.showSuccess("标题复制成功")

        }

        // Copies an empty string when the bean has no goods id.
        popupTextID.setOnClickListener {
            // Handle ID Text View click
            copyToClipboard(this, materialBean?.dktGoodsId ?: "", "Copy Label")
            //复制ID

            ToastUtil.showSuccess("ID复制成功")
            popupWindow?.dismiss()
        }

        // Set the offset for the popup window
        popupWindow?.showAsDropDown(anchor, 150, 0, Gravity.CENTER)

    }

    /**
     * The layout change listener has an empty body; the close button ends the activity.
     */
    fun setMounting() {
        binding.imvBanner.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        }

        binding.pageCloseImg.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from stopping the banner during teardown is swallowed so destruction goes
        // on.
        try {
            binding.imvBanner.stop()
        } catch (e: Exception) {

        }


    }
}
