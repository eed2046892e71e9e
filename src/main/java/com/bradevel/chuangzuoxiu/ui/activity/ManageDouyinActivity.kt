/*
 * Shows the user's bound Douyin accounts and refreshes the list by polling every 3 seconds until
 * the activity is destroyed. To add an account or re-authorize one, it asks UserViewModel for an
 * address and shows it in a QR dialog. From that dialog the user can either save the dialog's
 * image to the public Pictures folder or open the address in a viewer app. The dialog is kept in
 * qrCodeDialog because saveAsImage later draws that dialog's image view. The polling coroutine is
 * tracked by job and the isActive flag, and onDestroy clears both.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.liulishuo.okdownload.OkDownloadProvider
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.databinding.ActivityManageDouyinBinding
import com.bradevel.chuangzuoxiu.ui.adapter.DouyinUserManageAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog
import com.bradevel.chuangzuoxiu.ui.dialog.video.CommonBottomDialog
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManageDouyinActivity : BaseActivity<ActivityManageDouyinBinding>() {
    /**
     * Holds the polling coroutine so onDestroy can cancel it.
     */
    var job: Job? = null
    /**
     * Holds the most recently opened dialog, so saveAsImage always draws whichever dialog was
     * shown last.
     */
    var qrCodeDialog: SaveDouyinQRCodeDialog? = null

    /**
     * Built lazily on first use through the project's factory, after the activity exists.
     */
    val userViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(UserViewModel::class.java)
    }

    /**
     * Checked by the polling loop on each pass, before the next fetch.
     */
    var isActive: Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling interrupts a pending delay, and clearing the flag ends the loop at its next
        // check.
        job?.cancel()
        isActive = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Poll the bound account list every 3 seconds while the screen is alive
        job = CoroutineScope(Dispatchers.Main).launch {
            // The first fetch runs at once, and each later fetch comes 3000 ms (3 * 1000L) after
            // the previous one was started.
            while (true) {
                if (!isActive) {
                    break
                }
                initAccountList()
                delay((3 * 1000L))
            }
        }
        binding.ctAddAccount.setOnClickListener {
            // Adding a new account calls the address request with no open id, while re-authorizing
            // below passes the account's id.
            userViewModel.getDouyinUserAddress {
                openQrDialog(it)
            }
            TrackUtil.trackEvent(this, "num_dyoauth_open", isUpload = true)
        }
        binding.pageClose.setOnClickListener {
            finish()
        }
    }

    internal fun openQrDialog(it: DouyinAddressBean) {
        // A null url counts as length 0, so neither a null nor an empty url opens a dialog.
        if ((it.url?.length ?: 0) > 0) {
            qrCodeDialog = SaveDouyinQRCodeDialog(this, it.url.toString())
            qrCodeDialog?.setOnConfirmCallback { type, isAutoDy ->
                if (type == 1) {
                    XXPermissionsIntercepUtil.picSavePermission(this, { saveAsImage(isAutoDy) })
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, (Uri.parse(it.url.toString()))))
                    setResult(1000)
                }
            }?.show()
        }
    }

    internal fun saveAsImage(isAutoDy: Boolean = false) {
        // Uses the dialog image's measured size, falling back to 288x504 dp converted to pixels
        // when the dialog or its view is null.
        val width = qrCodeDialog?.imageView?.width ?: ScreenUtil.dp2px(288f)
        val height = qrCodeDialog?.imageView?.height ?: ScreenUtil.dp2px(504f)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        qrCodeDialog?.imageView?.draw(canvas)
        // Named ttsj_ plus the current millisecond time, so each save gets a new name.
        val file =
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), "ttsj_" + System.currentTimeMillis() + ".png"
            )
        try {
            // The use block closes the stream even if compress throws, and PNG is lossless, so the
            // quality argument of 100 does not change the output.
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
            ToastUtil.show("保存成功")
            // Registers the new file with the media scanner so gallery apps can list it, and the
            // completion callback is ignored.
            MediaScannerConnection.scanFile(
                OkDownloadProvider.context, arrayOf(file.absolutePath), null
            ) { _, _ -> }
            // Opening Douyin happens only after the write has succeeded.
            if (isAutoDy) {
                OtherUtils.jumpDouyinSplash(this)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtil.show("保存失败")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray

    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the results on to the permission helper that made the request.
        XXPermissionsIntercepUtil.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    private var oldSize = 0
    private fun initAccountList() {
        // Each poll builds a new adapter and layout manager, which replaces the previous list
        // rather than updating it.
        userViewModel.getDouyinUserList(false) {
            if (it.douyinUserList!!.size > 0) {

                binding.rcyAccount.visibility = View.VISIBLE
                val adapter = DouyinUserManageAdapter(it.douyinUserList!!)
                binding.rcyAccount.adapter = adapter
                binding.rcyAccount.layoutManager = LinearLayoutManager(this)
                binding.tvEmpty.visibility = View.GONE

                // After the server confirms the unbind, removes the row at the position captured
                // when the click was bound.
                adapter.onItemBindClick = { data, position ->
                    val commonBottomDialog = CommonBottomDialog(this)
                    commonBottomDialog.setOnDialogClickLister(object :
                        CommonBottomDialog.OnDialogClickLister {
                        override fun onAllowClick() {
                            userViewModel.unbindDouyin(data.dyOpenId.toString()) {
                                adapter.data.removeAt(position)
                                adapter.notifyItemRemoved(position)
                                ToastUtil.show("解绑成功")
                            }
                        }

                        override fun onCancelClick() {
                        }
                    })
                    commonBottomDialog.show("是否解绑抖音", "确定", "取消")
                    commonBottomDialog.setBackground(R.drawable.white_corner_24)
                    commonBottomDialog.setColor(
                        R.color.main_blue_color, R.color.black, R.color.main_blue_color
                    )
                    commonBottomDialog.setButtonBackground(R.drawable.white_corner_24)
                }
                // Re-authorization requests an address for this account's open id, sending an
                // empty string when the id is null.
                adapter.onItemResetClick = { data, _ ->
                    userViewModel.getDouyinUserAddress(data.dyOpenId ?: "") {
                        openQrDialog(it)
                    }
                    TrackUtil.trackEvent(this, "num_dyoauth_open", isUpload = true)

                }
            } else {
                // INVISIBLE keeps the list's layout space while the empty message shows.
                binding.rcyAccount.visibility = View.INVISIBLE
                binding.tvEmpty.visibility = View.VISIBLE
                firstLoad = false
            }
        }
    }

    private var firstLoad = true


}
