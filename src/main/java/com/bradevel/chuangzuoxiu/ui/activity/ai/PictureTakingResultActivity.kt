/*
 * Shows the result of a picture job passed in the intent's "data" extra: a two-column grid of
 * selectable images, plus the title, ID and link fields, each with a copy button. The confirm
 * button takes the selected items from the adapter and requests file-save permission. Inside that
 * callback it hands the items to MultiDownloadUtil, whose listener registers each saved file with
 * the gallery and shows one overall result toast. A single loading dialog field is shared by the
 * download callbacks, autoCreateLoading and onDestroy. Permission results are forwarded to
 * XXPermissionsIntercepUtil.
 */
package com.bradevel.chuangzuoxiu.ui.activity.ai

import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager

import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.IDownloadInterface
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.beans.YijianGetPictureBean
import com.bradevel.chuangzuoxiu.databinding.ActivityPictureTakingResultBinding
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity
import com.bradevel.chuangzuoxiu.ui.adapter.QvTuImgAdapter
import com.bradevel.chuangzuoxiu.ui.views.GridSpacingItemDecoration
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.VideoUtils
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

import java.io.File

class PictureTakingResultActivity : BaseActivity<ActivityPictureTakingResultBinding>() {

    /**
     * Kept as a field so the download listener and onDestroy reach the same dialog instance that
     * autoCreateLoading last created.
     */
    internal var mmloadDialog: MMLoading? = null//等待加载弹出

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBzzx.setOnClickListener {
            WebActivity.toThis("https://h5.helpdesk.example/user-help?type=2", "帮助中心")
        }
        binding.pageCloseImg.setOnClickListener {
            finish()
        }
        // Without the extra, imgData is null and the whole let block is skipped, so the grid stays
        // empty and the copy and confirm buttons get no listeners.
        val imgData: YijianGetPictureBean? = intent.getParcelableExtra("data")
        imgData?.let { it ->
            val imgList = imgData.pictures
            //初始化修图列表
            if (imgList != null) {
                val sendImagesList = ArrayList<SelectBean>()
                val context = this
                imgList.forEach {
                    val info = SelectBean()
                    // The check looks for ".png" anywhere in the string, so "a/b" becomes
                    // "a/b.png" while "a.png?x=1" is kept unchanged.
                    if (!it.contains(".png")) {
                        info.path = "$it.png"
                    } else {
                        info.path = it
                    }
                    sendImagesList.add(info)
                }
                // Stored in the field so the confirm button can later read each item's isSelect
                // flag from the adapter's data.
                qvTuImgAdapter = QvTuImgAdapter(sendImagesList)
                binding.activityQvTuPictureRecyclerview.adapter = qvTuImgAdapter
                binding.activityQvTuPictureRecyclerview.layoutManager = GridLayoutManager(context, 2)
                binding.activityQvTuPictureRecyclerview.addItemDecoration(
                    GridSpacingItemDecoration(
                        2, DensityUtils.dpToPx(context, 10f), false
                    )
                )
            }
            binding.activityPictureResultGoodTitle.text = "【标题】：${imgData.title}"
            binding.activityPictureResultGoodId.text = "【商品ID】：${imgData.id}"
            binding.activityPictureResultGoodUrl.text = "【商品链接】：${imgData.url}"
            binding.activityPictureResultBiaotiBtnCopy.setOnClickListener {
                // A null title copies an empty string rather than failing; the ID and link buttons
                // below do the same.
                MyUtil().copyToClipboard(this, imgData.title ?: "", "fz")
                ToastUtil.showSuccess("复制成功!")
            }
            binding.activityPictureResultGoodidBtnCopy.setOnClickListener {
                MyUtil().copyToClipboard(this, imgData.id ?: "", "fz")
                ToastUtil.showSuccess("复制成功!")
            }
            binding.activityPictureResultUrlBtnCopy.setOnClickListener {
                MyUtil().copyToClipboard(this, imgData.url ?: "", "fz")
                ToastUtil.showSuccess("复制成功!")
            }

            binding.activityBtnOk.setOnClickListener {
                // Only items the user marked as selected are downloaded, and filter keeps them in
                // grid order.
                val imgListData = qvTuImgAdapter?.data?.filter { xinfo ->
                    xinfo.isSelect
                }
                Log.e(TAG, "initView: 保存 数量" + imgListData?.size)
                // An empty selection stops here with a message, before any permission request is
                // made.
                if (imgListData?.isEmpty() == true) {
                    ToastUtil.showFailed("请先选择图片下载")
                    return@setOnClickListener
                }
                val context = this
                // All download work runs inside the callback passed to fileSavePermission, so
                // nothing is saved unless that callback is invoked.
                XXPermissionsIntercepUtil.fileSavePermission(context, {
                    MultiDownloadUtil.initCzxMaterialInfoDownloadPath()
                    val downloadList = ArrayList<IDownloadInterface>()
                    //将需要下载的对象添加到自定义接口IDownloadInterface对象列表中
                    imgListData?.forEachIndexed { index, selectBean ->
                        downloadList.add(selectBean)
                    }
                    autoCreateLoading("下载图片...")
                    mmloadDialog?.show()
                    // Captured by the listener so that a failure in any task is still known when
                    // onAllTasksCompleted runs.
                    var hasFailed = false
                    //调用MultiDownloadUtil.download()方法进行源文件保存
                    MultiDownloadUtil.download(
                        downloadList,
                        object : MultiDownloadUtil.MultiDownloadListener {
                            override fun onSuccess(taskIndex: Int, filePath: String) {
                                // Each finished file is passed to VideoUtils so the saved image
                                // can show up in the gallery.
                                VideoUtils.videoSaveToNotifyGalleryToRefreshWhenVersionGreaterQ(
                                    context, File(filePath)
                                )
                            }

                            override fun onProgress(taskIndex: Int, progress: Int) {

                            }

                            // A failed task hides the dialog; the failure is reported once all tasks end.
                            override fun onFailed(taskIndex: Int, errorMsg: String) {
                                hasFailed = true
                                mmloadDialog?.hide()
                            }

                            // Picks one toast for the whole batch: with three images and one
                            // failed task, hasFailed is true and the failure message is shown even
                            // though two files were saved.
                            override fun onAllTasksCompleted() {
                                mmloadDialog?.hide()
                                if (hasFailed) {
                                    ToastUtil.showFailed("下载失败")
                                } else {
                                    ToastUtil.showSuccess("下载成功")
                                }
                            }

                        },
                        null,
                        true
                    )
                })
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The superclass runs first, then the same results go to the permission utility together
        // with this activity.
        XXPermissionsIntercepUtil.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * Dismissing the previous dialog before building a new one keeps an earlier dialog from
     * staying on screen once its reference is overwritten.
     */
    internal fun autoCreateLoading(msg: String) {
        if (mmloadDialog != null) {
            mmloadDialog?.dismiss()
        }
        mmloadDialog =
            MMLoading.Builder(this).setMessage(msg).setCancelable(false).setCancelOutside(true)
                .create()
    }

    /**
     * Dismisses the dialog so it does not stay up after the activity ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        mmloadDialog?.dismiss()
    }

    /**
     * Stays null when the intent carries no picture list; the confirm button reads it through safe
     * calls.
     */
    private var qvTuImgAdapter: QvTuImgAdapter? = null

}
