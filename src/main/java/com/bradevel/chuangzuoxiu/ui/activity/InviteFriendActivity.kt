/*
 * Shows the user's invite code, turns the invite link into a QR code, and places it in a banner of
 * share images; the user can copy the link or code, share to WeChat, or save the current page as a
 * PNG. initView requests the invite code, and the success callback fills the code text, builds
 * myUrl, renders the QR bitmap and installs the banner adapter. The copy-link and WeChat actions
 * read myUrl, so they depend on that request having succeeded first. Saving goes through the
 * permission helper, whose grant callback depends on onRequestPermissionsResult forwarding results
 * to it.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.liulishuo.okdownload.OkDownloadProvider
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.databinding.ActivityInviteFriendBinding
import com.bradevel.chuangzuoxiu.ui.adapter.InviteBannerAdapter
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class InviteFriendActivity : BaseActivity<ActivityInviteFriendBinding>()  {

    /**
     * Created lazily on first use, which is the invite-code request in initView, through the base
     * factory that takes this activity.
     */
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModel.BaseViewModelFactor(this)
        ).get(UserViewModel::class.java)
    }
    /**
     * Only the success callback assigns this, so before the response arrives the copy-link and
     * share actions use the initial value.
     */
    var myUrl = ""
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the permission helper so it can run the grant callback passed to
        // picSavePermission.
        XXPermissionsIntercepUtil.onRequestPermissionsResult(requestCode, permissions, grantResults,this)
    }

    override fun initView(savedInstanceState: Bundle?) {


        userViewModel.getMyInviteCode( onSuccess = {
            it?.let {
                binding.inviteCode.text=it.inviteCode
                // The same link string feeds the QR code, the copy-link button and both WeChat
                // shares.
                myUrl = it.url + if(!it.url.toString().endsWith("/")) { "/"} else { ""} + "i?c=" +it.inviteCode
                val bitmap = generateQRCode(myUrl)
                // If QR encoding fails, no adapter is set and the banner stays empty, although the
                // code text is already shown.
                if (bitmap != null) {
                    val images= InviteBannerAdapter(it.imgList,bitmap,it.inviteCode?:"")
                    binding.inviteBanner.apply {
                        setAdapter(images,false)
                        // Side item widths and page margin come from the constants in
                        // InviteFriendActivityKt.
                        setBannerGalleryEffect(nexItemWidth, nexItemWidth, pageMargin, 0.8f)
                    }
                }


            }

        }, onFailed = { code, msg ->
            ToastUtil.showFailed(msg ?: "请求失败")
        })

        binding.pageClose.setOnClickListener {
            finish()
        }
        binding.llCopyLink.setOnClickListener {
            MyUtil().copyToClipboard(this,myUrl,"cck")
            ToastUtil.showSuccess("链接复制成功!")
        }
        binding.tvCopyCode.setOnClickListener {
            MyUtil().copyToClipboard(this,binding.inviteCode.text.toString(),"cck")
            ToastUtil.showSuccess("邀请码复制成功!")
        }
        binding.llMoment.setOnClickListener {
            shareWechat(1)
        }
        binding.llWechatFriend.setOnClickListener {
            shareWechat(0)
        }
        binding.llSavePhoto.setOnClickListener {
            // The page is captured and written only after the save permission is granted.
            XXPermissionsIntercepUtil.picSavePermission(this,onPermissiononGranted = {
                savePagerAsImage(0)
            })
        }
    }

    private fun shareWechat(type:Int) {
        OtherUtils.shareLink(
            myUrl,
            type,
            "${UserManager.currentUser?.name}" + "邀请你使用${getString(R.string.app_name)}一起创作一起赚钱！",
            this
        )
    }

    /**
     * Encodes the text into a 350×350 QR matrix and paints every module as a black or white pixel;
     * RGB_565 has no alpha channel, which a two-colour code does not need. Returns null when
     * encoding throws WriterException.
     */
    private fun generateQRCode(urlText: String): Bitmap? {
        val writer = QRCodeWriter()
        var bitmap: Bitmap? = null
        try {
            val bitMatrix = writer.encode(urlText, BarcodeFormat.QR_CODE, 350, 350)
            val width = bitMatrix.width
            val height = bitMatrix.height
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return bitmap
    }

    // 截图并保存
    fun savePagerAsImage(position: Int) {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, which is
        // needed to find the view holder of the current page.
        val vipRecyclerView = binding.inviteBanner.viewPager2.getChildAt(0) as RecyclerView
        val viewHolder  = vipRecyclerView.findViewHolderForAdapterPosition(binding.inviteBanner.viewPager2.currentItem)

        // If the current page has no view holder, the size falls back to 288×504 dp and nothing is
        // drawn, so a fully transparent PNG is saved.
        val width = viewHolder?.itemView?.width?:ScreenUtil.dp2px(288f)
        val height =viewHolder?.itemView?.height?:ScreenUtil.dp2px(504f)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        viewHolder?.itemView?.draw(canvas)

        // The millisecond timestamp gives each save its own file name, so earlier images are not
        // overwritten.
        val imageFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "createShow_${System.currentTimeMillis()}"+".png")

        try {
            FileOutputStream(imageFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }

            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
            // Scanning registers the new file with the media store so gallery apps can list it;
            // the completion callback does nothing.
            MediaScannerConnection.scanFile(
                OkDownloadProvider.context,
                arrayOf(imageFile.absolutePath),
                null
            ) { path, uri ->

            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is caught here; other exceptions reach the caller.
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }
}
