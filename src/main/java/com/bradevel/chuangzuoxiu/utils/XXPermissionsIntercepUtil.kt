/*
 * Routes storage, media and camera runtime permission requests, showing a top tip dialog while the
 * system prompt is up and a settings-guidance dialog when access is refused. myIntercep installs a
 * global XXPermissions interceptor that records each grant or denial through MMKVUtil and skips
 * the system prompt when the first permission was recorded as denied. fileSavePermission and
 * picSavePermission either go through XXPermissions or call Activity.requestPermissions with code
 * 2001, parking the success callback in onPermissiononGranted2. The host activity must forward its
 * result to onRequestPermissionsResult, which clears the tip and runs that callback or shows the
 * settings dialog. permissionTopTipsDialog is companion state shared by every path.
 */
package com.bradevel.chuangzuoxiu.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.bradevel.chuangzuoxiu.ui.activity.MainActivity
import com.bradevel.chuangzuoxiu.ui.dialog.PermissionTopTipsDialog
import com.bradevel.chuangzuoxiu.ui.dialog.PicturePermissionDialog

/**
 * 全局自定义的权限申请工具类
 */
class XXPermissionsIntercepUtil {
    companion object {


        var TAG = "XXPermissionsIntercepUtil"

        /**
         * Tip texts for the top dialog, chosen in requestPermissions by the first requested
         * permission and by fileSavePermission on its older-API path.
         */
        internal var cameraTips_head = "为了选取或拍摄头像图片,我们需要使用您的相机和存储权限"
        internal var material_upload = "为了用于视频生成的素材下载功能,我们需要使用您的存储权限"
        internal var apk_upload = "为了用于用户更新app版本下载功能,我们需要使用您的存储权限"

        /**
         * Single shared tip dialog: each path dismisses the previous one before replacing it, or
         * nulls it once a result arrives.
         */
        internal var permissionTopTipsDialog: PermissionTopTipsDialog? = null
        //设置全局的权限拦截器
        fun myIntercep() {

            // setInterceptor replaces the global interceptor, so myIntercep must run before any
            // XXPermissions request that should pass through these overrides.
            XXPermissions.setInterceptor(object : IPermissionInterceptor {
                //拦截的时候自定义的权限弹框
                override fun requestPermissions(
                    activity: Activity,
                    allPermissions: MutableList<String>,
                    callback: OnPermissionCallback?
                ) {
                    //本地记录过被拒绝的权限直接引导去设置页
                    if(MMKVUtil.isPermissionLocalDenied(allPermissions[0])){
                        Log.e(TAG, "requestPermissions: 本地被拒绝过", )
                        // Only the first permission is checked, e.g. [READ_MEDIA_IMAGES,
                        // READ_MEDIA_VIDEO] with READ_MEDIA_IMAGES recorded as denied shows the
                        // settings dialog with no system prompt, and neither super nor callback is
                        // reached.
                        showQxDialog(activity)
                        return
                    }

                    Log.e(TAG, "requestPermissions: ${allPermissions}")

                    //获得不同的权限提示语
                    var toastString = "ceshi"
                    // READ_MEDIA_IMAGES requested from MainActivity gets the app-update text, from
                    // any other activity the material-download text; CAMERA gets the avatar text;
                    // any other first permission keeps the initial string.
                    if(allPermissions[0]==Manifest.permission.READ_MEDIA_IMAGES){
                        if(activity is MainActivity){
                            toastString = apk_upload
                        }else{
                            toastString = material_upload
                        }
                    }else if(allPermissions[0]==Manifest.permission.CAMERA){
                        toastString = cameraTips_head
                    }

                    // Dismissing first keeps an older tip from staying on screen once its
                    // reference is overwritten.
                    if(permissionTopTipsDialog!=null){
                        permissionTopTipsDialog?.dismiss()
                    }
                    permissionTopTipsDialog = PermissionTopTipsDialog(activity, toastString)
                    permissionTopTipsDialog?.show()


                    // Hands off to the library's default request flow; the tip stays visible until
                    // grantedPermissions or deniedPermissions clears it.
                    super.requestPermissions(activity, allPermissions, callback)
                }

                //权限申请成功以后的回调方法
                override fun grantedPermissions(
                    activity: Activity,
                    allPermissions: MutableList<String>,
                    grantedPermissions: MutableList<String>?,
                    all: Boolean,
                    callback: OnPermissionCallback?
                ) {
                    // The library default runs first, so the caller's callback sees the result
                    // before the local record and the tip dismissal happen.
                    super.grantedPermissions(
                        activity,
                        allPermissions,
                        grantedPermissions,
                        all,
                        callback
                    )
                    // Each granted permission is stored through MMKVUtil; any exception from
                    // recording or dismissing is caught and dropped here.
                    try {
                        grantedPermissions?.forEach { permission ->
                            MMKVUtil.setPermiassionGrant(permission)
                        }
                        // Dismiss only while the activity is alive; the reference is cleared
                        // either way.
                        if(!activity.isFinishing){
                            permissionTopTipsDialog?.dismiss()
                        }
                        permissionTopTipsDialog = null
                    }catch (e:Exception){

                    }

                }

                //权限申请失败的回调方法
                override fun deniedPermissions(
                    activity: Activity,
                    allPermissions: MutableList<String>,
                    deniedPermissions: MutableList<String>?,
                    never: Boolean,
                    callback: OnPermissionCallback?
                ) {
                    super.deniedPermissions(
                        activity,
                        allPermissions,
                        deniedPermissions,
                        never,
                        callback
                    )

                    // Denied permissions go to the same MMKVUtil store that requestPermissions
                    // queries with isPermissionLocalDenied at the start of each request.
                    try {
                        deniedPermissions?.forEach { permission ->
                            MMKVUtil.setPermiassionDenied(permission)
                        }
                        if(!activity.isFinishing){
                            permissionTopTipsDialog?.dismiss()
                        }
                        permissionTopTipsDialog = null
                    }catch (e:Exception){

                    }

                }
            })
        }

        //文件存储权限的获取,sdk29以上通过XXPermissions申请媒体读取权限
        @RequiresApi(Build.VERSION_CODES.P)
        fun fileSavePermission(context: Activity, onPermissiononGranted:()->Unit, onDenied:(()->Unit)?=null) {
            // API 30 and above go through XXPermissions and therefore the interceptor; lower
            // levels use the platform request with code 2001, whose result arrives only via
            // onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                XXPermissions.with(context).permission(
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VIDEO,
                    Permission.READ_MEDIA_AUDIO,
                )
                    .request(object : OnPermissionCallback {

                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {

                            // A partial grant (all is false) is treated as failure: the success
                            // callback is skipped and the settings dialog is shown.
                            if (!all) {
                                showQxDialog(context)
                                return
                            }

                            //权限申请成功之后的逻辑
                           onPermissiononGranted()
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            super.onDenied(permissions, never)

                            // The settings dialog appears whether or not never is set.
                            showQxDialog(context)
                        }
                    })
            } else {
                // Only WRITE_EXTERNAL_STORAGE is checked; when it is already granted the callback
                // runs synchronously and no dialog appears.
                if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    context.requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        2001
                    ) // 2001 为请求码

                    // A second request before the result arrives overwrites this, so only the
                    // latest callback can run.
                    onPermissiononGranted2 = onPermissiononGranted

                    permissionTopTipsDialog?.dismiss()
                    // Shown outside the interceptor, so onRequestPermissionsResult is what
                    // dismisses it.
                    permissionTopTipsDialog = PermissionTopTipsDialog(context, material_upload)
                    permissionTopTipsDialog?.show()
                }else{
                    onPermissiononGranted()
                }
            }
        }

        //针对保存图片的权限请求
        @RequiresApi(Build.VERSION_CODES.Q) //sdk33及以上使用android.permission.READ_MEDIA_IMAGES权限,以下使用存储读写权限
        fun picSavePermission(
            context: Activity,
            onPermissiononGranted:()->Unit,
            onDenied:(()->Unit)?=null
        ) {
            // API 33 and above ask for READ_MEDIA_IMAGES alone; below that, both external storage
            // read and write.
            val permissions = if (Build.VERSION.SDK_INT >= 33) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

            // The first missing entry triggers one request for the whole array, e.g. read granted
            // and write missing requests both; this path shows no tip dialog.
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    context.requestPermissions(permissions, 2001) // 2001 为请求码

                    onPermissiononGranted2 = onPermissiononGranted
                    return
                }
            }
            // Reached only when every entry is already granted.
            onPermissiononGranted()
        }

        /**
         * Set by both request paths and cleared when the request's result arrives.
         */
        private var onPermissiononGranted2: (()->Unit)? = null
        /**
         * Builds a fresh dialog on each call; confirming opens the app's system settings page.
         */
        private fun showQxDialog(context: Activity){
            val picturePermissionDialog = PicturePermissionDialog(context)
            picturePermissionDialog.onConfirmCallback = {
                openAppSettings(context)
            }
            picturePermissionDialog.show()
        }
        /**
         * Opens the system details page for this package via a package: URI; changes made there
         * are not observed by this code.
         */
        fun openAppSettings(activity: Activity) {
            val packageName: String = activity.packageName
            val uri = Uri.parse("package:$packageName")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = uri
            activity.startActivity(intent)
        }

        //处理系统权限申请的结果
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray,
            activity: Activity
        ) {
            // Other request codes are ignored and leave the stored callback untouched.
            if (requestCode == 2001) { // 与请求码一致
                if(permissionTopTipsDialog!=null){
                    permissionTopTipsDialog?.dismiss()
                }
                permissionTopTipsDialog = null

                // Reading and clearing before invoking runs the callback at most once and lets it
                // start a new request that stores its own.
                val onGranted = onPermissiononGranted2
                onPermissiononGranted2 = null
                // Only grantResults[0] decides: below API 33 in picSavePermission that is
                // READ_EXTERNAL_STORAGE, so read granted with write denied still runs the
                // callback, while empty results show the settings dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    onGranted?.invoke()

                } else {
                    showQxDialog(activity)
                }
            }
        }
    }


}
