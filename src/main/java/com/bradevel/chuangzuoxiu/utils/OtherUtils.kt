/*
 * Connects the app to the WeChat, Douyin and Alipay SDKs for sharing, login, customer-service
 * chat, mini-program launches, banner jumps and payments. The shared `wxApi` is set by `init`, or
 * lazily by `hasWx`. `sharePic`, `shareLink`, `wxPay` and `wxCustomerService` read `wxApi` without
 * that fallback, so one of those two must run first. Several other methods build a fresh `IWXAPI`
 * from the context they are given. A link-share thumbnail goes from `shareUrl2Wx` through the
 * private `bmpToByteArray` size loop into the public `bmpToByteArray`, which crops and
 * JPEG-encodes it. `wxPay` records its dialog flag in a public field before sending the request.
 */
package com.bradevel.chuangzuoxiu.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.base.ShareParam
import com.bytedance.sdk.open.aweme.base.TitleObject
import com.bytedance.sdk.open.aweme.base.VideoObject
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.AdvertBannerBean
import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.beans.Pay
import com.bradevel.chuangzuoxiu.ui.activity.WebActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import org.json.JSONObject

/**
 * The lint suppression covers the static `wxApi`, which holds an `IWXAPI` built from whatever
 * `Context` `init` receives.
 */
@SuppressLint("StaticFieldLeak")
object OtherUtils {
    /**
     * `sharePic` and `shareLink` map this value and `typeMoment` to `WXSceneSession` and
     * `WXSceneTimeline`, while `shareUrl2Wx` passes its `wxScene` argument straight into
     * `req.scene`.
     */
    const val typeChat = 0
    const val typeMoment = 1
    private const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"
    /**
     * This is set by `init` or `hasWx`. Reading it before either has run throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var wxApi: IWXAPI
    /**
     * Starts as true and is overwritten by every `wxPay` call, even when WeChat is missing,
     * because the assignment comes before the install check.
     */
    var currentWxPayResultIsDialog = true

    /**
     * 初始化，注册微信通讯
     */
    fun init(context: Context) {
        // The third argument turns on the SDK's signature check for this shared instance. The
        // `hasWx` fallback below creates its instance without it.
        wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        wxApi.registerApp(WX_APP_ID)
        // Registers the app id again each time WeChat sends the refresh broadcast. The receiver
        // lives as long as the given context.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(p0: Context?, p1: Intent?) {
                wxApi.registerApp(WX_APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    fun hasWx(): Boolean {
        // Lets `hasWx`, and therefore `goMiniProgram` and `wxLogin`, work even if `init` never
        // ran, by using the application context.
        if (!this::wxApi.isInitialized) {
            wxApi = WXAPIFactory.createWXAPI(MyApplication.application, WX_APP_ID)
            wxApi.registerApp(WX_APP_ID)
        }
        return wxApi.isWXAppInstalled
    }

    /**
     * 分享抖音
     */
    fun shareDouYin(activity: Activity, videoPath: String, title: String) {
        val openApi = DouYinOpenApiFactory.create(activity)
        // If Douyin is not installed, the method shows a toast and returns without building any
        // request.
        if (!openApi.isAppInstalled) {
            ToastUtil.show("当前手机未安装抖音")
            return
        }
        // The video sits in `VideoObject` inside `MediaContent`, and the title sits in
        // `TitleObject` inside `ShareParam`. Both are attached to a single request that carries
        // exactly one video path.
        val request = Share.Request()
        val videoList = ArrayList<String>()
        videoList.add(videoPath)
        val videoObject = VideoObject()
        videoObject.mVideoPaths = videoList
        val mediaContent = MediaContent()
        mediaContent.mMediaObject = videoObject
        // MediaContent 放入 Share.Request 对象中
        request.mMediaContent = mediaContent
        val shareParam = ShareParam()
        val titleObject = TitleObject()
        titleObject.title = title
        shareParam.titleObject = titleObject
        request.shareParam = shareParam
        openApi.share(request)
    }

    /**
     * 跳转Banner
     * @param advertBanner Banner
     */
    fun jumpBanner(context: Context, advertBanner: AdvertBannerBean) {
        // `jumpType` 1 opens `jumpUrl` in the in-app `WebActivity`, 2 hands it to an external
        // `ACTION_VIEW` intent, and 3 reads it as mini-program JSON. Any other value does nothing.
        if (advertBanner.jumpType == 1) {
            // 应用内跳转
            WebActivity.toThis(advertBanner.jumpUrl ?: "", "")
        } else if (advertBanner.jumpType == 2) {
            // 应用外跳转
            val uri = Uri.parse(advertBanner.jumpUrl ?: "")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        } else if (advertBanner.jumpType == 3) {
            // 跳转小程序
            try {
                // For this case `jumpUrl` must be a JSON object with string keys `userName` and
                // `path`. Bad JSON or a missing key is printed and swallowed, so nothing opens.
                val jumpJson = JSONObject(advertBanner.jumpUrl ?: "")
                goMiniProgram(
                    context, jumpJson.getString("userName"), jumpJson.getString("path")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 跳转客服
     */
    fun goStaffForCondition(context: Context, userName: String, path: String) {
        // Config type "1" opens the WeChat customer-service chat, "0" launches the mini program
        // named by the caller, and "2" opens `qunurl` in `WebActivity`. A missing config or any
        // other type does nothing.
        val appUnpaidWxkfConfig = MMKVUtil.getAppConfigData()?.appUnpaidWxkfConfig
        if (appUnpaidWxkfConfig?.type == "1") {
            // 企业微信
            val iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID)
            if (!iwxapi.isWXAppInstalled) {
                ToastUtil.show("当前手机未安装微信")
                return
            }
            // When `wxAppSupportAPI` is below this threshold, the method ends silently, with no
            // toast.
            if (iwxapi.wxAppSupportAPI >= 671090490) {
                // 微信版本支持打开客服聊天功能
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = appUnpaidWxkfConfig.corpId // 企业id
                req.url = appUnpaidWxkfConfig.url // 拉取客服url
                val bundle = Bundle() // 预留参数，暂不使用
                req.toBundle(bundle)
                iwxapi.sendReq(req)
            }
        } else if (appUnpaidWxkfConfig?.type == "0") {
            // 跳转小程序
            goMiniProgram(context, userName, path)
        } else if (appUnpaidWxkfConfig?.type == "2") {
            // 微信群
            appUnpaidWxkfConfig.qunurl?.let {
                WebActivity.toThis(it)
            }
        }
    }

    /**
     * 跳转小程序
     * @param context 上下文
     * @param originalId 原始id
     */
    fun goMiniProgram(context: Context, originalId: String, url: String) {
        // The install check goes through the shared `wxApi` via `hasWx`, but the request is sent
        // from a new instance built on the caller's context.
        if (!hasWx()) {
            ToastUtil.show("当前手机未安装微信")
            return
        }
        val iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = originalId // 填小程序原始id
            this.path = url // 填小程序路径
            this.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版本
        }
        iwxapi.sendReq(req)
    }

    /**
     * 跳转意见反馈
     */
    fun gotoYjfk(context: Context) {
        // Nothing happens for a logged-out user. Names longer than 8 characters are cut to their
        // first 8, so "abcdefghij" becomes "abcdefgh".
        if (UserManager.isLogin()) {
            val userName = UserManager.getCurrentUser()?.name ?: "user"
            var nickname: String = if (userName.length > 8) {
                userName.substring(0, 8)
            } else {
                userName
            }
            var avatar = UserManager.getCurrentUser()?.img
            if (avatar.isNullOrEmpty()) {
                avatar = "https://txc.qq.com/static/desktop/img/products/def-product-logo.png"
            }
            // Values are put into the query string without URL encoding. A missing current user
            // gives the text `null` for `openid`.
            val url =
                "nickname=${nickname}&avatar=${avatar}&openid=${UserManager.getCurrentUser()?.id}&clientVersion=1.3.9&os=Android&osVersion=${Build.VERSION.RELEASE}&clientInfo=${Build.BRAND}-${Build.MODEL}"
            // The product page and the query string are passed separately to
            // `WebActivity.toThisYjFk`, which combines or posts them.
            WebActivity.toThisYjFk(
                "https://support.qq.com/products/PRODUCT_ID_PLACEHOLDER",
                url,
                "反馈与举报"
            )
        }
    }

    /**
     * 跳转微信客服
     */
    fun goToWxKefu(context: Context) {
        // WeChat must be installed before either branch runs, including the type "0" branch, which
        // only opens a URL.
        val iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        if (!iwxapi.isWXAppInstalled) {
            ToastUtil.show("当前手机未安装微信")
            return
        }
        // Only type "0" opens the configured url with `ACTION_VIEW`. Every other value, including
        // a null config, takes the customer-service chat path.
        when (MMKVUtil.getAppConfigData()?.appWxkfConfigNew?.type) {
            "0" -> {
                val uri = Uri.parse(
                    "${MMKVUtil.getAppConfigData()?.appWxkfConfigNew?.url}"
                )
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            else -> {
                if (iwxapi.wxAppSupportAPI >= 671090490) {
                    // 微信版本支持打开客服聊天功能
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = MMKVUtil.getAppConfigData()?.appWxkfConfigNew?.corpId
                    // 企业id
                    req.url = MMKVUtil.getAppConfigData()?.appWxkfConfigNew?.url // 拉取客服url
                    val bundle = Bundle() // 预留参数，暂不使用
                    req.toBundle(bundle)
                    iwxapi.sendReq(req)
                }
            }
        }
    }

    /**
     * 微信登录授权
     */
    fun wxLogin() {
        // `hasWx` also guarantees that `wxApi` is initialised before the `sendReq` below.
        if (!hasWx()) {
            ToastUtil.show("当前手机未安装微信")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // WeChat echoes `state` back in its auth response, so whatever handles that response can
        // compare it with this fixed value.
        req.state = "wechat_sdk_demo_test"
        wxApi.sendReq(req)
    }

    /**
     * 抖音登录授权
     */
    fun douyinLogin(activity: Activity) {
        // Unlike `shareDouYin`, there is no install check here. The request asks only for the
        // `user_info` scope.
        val openApi = DouYinOpenApiFactory.create(activity)
        val request = Authorization.Request()
        request.scope = "user_info"
        openApi.authorize(request)
    }

    /**
     * Opens a Douyin authorisation address; a non-empty openId goes into the uid payload of the
     * URL, as written or percent-encoded, as the QR-code screens do. [from] names the calling
     * screen in the log.
     */
    fun jumpDouyinO(activity: Activity, address: DouyinAddressBean, openId: String, from: String) {
        // A null `url` ends the call with no log and no intent. Without an `openId`, the url is
        // opened unchanged.
        var url = address.url ?: return
        if (openId.isNotEmpty()) {
            val uid = UserManager.currentUser?.id
            val uidOnly = "{\"uid\":$uid}"
            val withOpenId = "{\"uid\":$uid,\"openid\":\"$openId\"}"
            // Both the plain and the percent-encoded payload are replaced. For example, with uid
            // 42 and openId "abc", `{"uid":42}` becomes `{"uid":42,"openid":"abc"}`, and
            // `%7B%22uid%22%3A42%7D` becomes `%7B%22uid%22%3A42%2C%22openid%22%3A%22abc%22%7D`. A
            // url containing neither form is left as is.
            url = url.replace(uidOnly, withOpenId)
                .replace(URLEncoder.encode(uidOnly, "UTF-8"), URLEncoder.encode(withOpenId, "UTF-8"))
        }
        Log.d("OtherUtils", "jumpDouyinO from $from")
        try {
            // Any failure to start the activity, such as no handler for the scheme, ends in a
            // toast instead of a crash.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            ToastUtil.show("打开抖音失败")
        }
    }

    fun jumpDouyinSplash(activity: Activity) {
        val url = "snssdk1128://oweme/detail"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val packageManager = activity.packageManager
        // Starts the intent only if some activity resolves the Douyin scheme. Otherwise the call
        // does nothing, with no toast.
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            // 跳转抖音app端
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.show("打开抖音失败")
            }
        }
    }

    /**
     * Uses the shared `wxApi` with fixed corp id and kfid url, and skips the install and version
     * checks that `goToWxKefu` makes.
     */
    fun wxCustomerService() {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = "CORP_ID_PLACEHOLDER" // 企业id
        req.url =
            "https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER" // 企业微信后台显示的拉起客服的url
        wxApi.sendReq(req)
    }

    /**
     * 分享链接到微信
     * @param url String
     * @param title String
     * @param desc String
     * @param pic Bitmap?
     * @param context Context
     * @param wxScene Int
     */
    fun shareUrl2Wx(
        url: String,
        title: String,
        desc: String,
        pic: Bitmap?,
        context: Context,
        wxScene: Int = typeChat
    ) {
        // Builds its own instance with the signature check on and registers it before sending, so
        // it does not depend on `init`.
        val iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        if (!iwxapi.isWXAppInstalled) {
            ToastUtil.show("当前设备未安装微信")
            return
        }
        iwxapi.registerApp(WX_APP_ID)
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        // The description is cut to its first 1024 characters. Shorter text is used as is.
        if (desc.length > 1024) {
            msg.description = desc.substring(0, 1024)
        } else {
            msg.description = desc
        }
        // A caller-supplied `pic` is compressed but not recycled, so it stays the caller's. The
        // fallback logo is scaled to 150×150, the decoded original is recycled at once, and the
        // scaled copy is recycled after compression.
        if (pic != null) {
            val bmp = pic
            msg.thumbData = bmpToByteArray(bmp, false)
        } else {
            val thumb = BitmapFactory.decodeResource(context.resources, R.drawable.ic_logo)
            val thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true)
            thumb.recycle()
            msg.thumbData = bmpToByteArray(thumbBmp, true)
        }
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction id that WeChat returns in its
        // response.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = wxScene
        iwxapi.sendReq(req)
    }

    /**
     * 图片压缩至小于32k
     *
     * @param bmp         需要压缩的源图片
     * @param needRecycle 是否需要回收原图
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        // Quality goes 50, 40, 30, 20, 10, then 9 down to 1, stopping as soon as the JPEG is
        // within 32 KiB. That is at most 14 encodes. If 1 still exceeds the limit, quality reaches
        // 0, the loop breaks, and the last oversized bytes are returned.
        var quality = 50
        var zipBitmap = bmpToByteArray(bmp, quality)
        Log.d(">>>", "zipBitmap: quality=100   size=" + zipBitmap.size)
        while (zipBitmap.size > 32 * 1024) {
            if (quality > 10) {
                quality -= 10
            } else {
                quality -= 1
            }
            if (quality <= 0) {
                Log.e(
                    ">>>",
                    "zipBitmap: 失败，很无奈清晰度已经降为0，但压缩的图像依然不符合微信的要求，最后size=" + zipBitmap.size
                )
                break
            }
            zipBitmap = bmpToByteArray(bmp, quality)
            Log.d(">>>", "zipBitmap: quality=$quality   size=" + zipBitmap.size)
        }
        // The source is recycled only after every encode attempt, since each attempt redraws from
        // it.
        if (needRecycle) {
            bmp.recycle()
        }
        return zipBitmap
    }

    /**
     * 图片压缩
     *
     * @param bmp     需要压缩的源图片
     * @param quality 清晰度
     */
    fun bmpToByteArray(bmp: Bitmap, quality: Int): ByteArray {
        // The source and destination rects are both the top-left half-width, half-height area at
        // 1:1 scale. This crops the top-left quarter rather than shrinking the image: a 300×200
        // bitmap yields its top-left 150×100. A side under 2 pixels becomes 0, and `createBitmap`
        // throws.
        val croppedBitmap = Bitmap.createBitmap(
            (bmp.width * 0.5).toInt(),
            (bmp.height * 0.5).toInt(),
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(croppedBitmap)
        canvas.drawBitmap(
            bmp,
            Rect(0, 0, (bmp.width * 0.5).toInt(), (bmp.height * 0.5).toInt()),
            Rect(
                0,
                0,
                (bmp.width * 0.5).toInt(),
                (bmp.height * 0.5).toInt()
            ),
            null
        )
        val output = ByteArrayOutputStream()
        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        // Only the temporary cropped bitmap is recycled here. Recycling the caller's bitmap is
        // left to the private overload.
        croppedBitmap.recycle()
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
        }
        return result
    }

    fun sharePic(bitmap: Bitmap, type: Int, title: String) {
        // A `wxAppSupportAPI` of 0 or less is treated as WeChat not being installed. This reads
        // the shared `wxApi`, so `init` or `hasWx` must have run.
        if (wxApi.wxAppSupportAPI <= 0) {
            ToastUtil.show("当前手机未安装微信App")
            return
        }
        val webpage = WXMediaMessage()
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val wxImageObject = WXImageObject(bitmap)
        webpage.mediaObject = wxImageObject
        webpage.description = title
        webpage.title = title
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        // A `type` other than `typeChat` or `typeMoment` leaves `req.scene` at the request's
        // default.
        if (type == typeChat) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else if (type == typeMoment) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        req.message = webpage
        // The caller's bitmap is recycled here, after the image object is built from it and before
        // sending, so callers must not use it again.
        bitmap.recycle()
        wxApi.sendReq(req)
    }

    fun shareLink(url: String, type: Int, title: String, context: Context) {
        if (wxApi.wxAppSupportAPI <= 0) {
            ToastUtil.show("当前手机未安装微信App")
            return
        }
        val webpage = WXMediaMessage()
        val wxWebpageObject = WXWebpageObject()
        wxWebpageObject.webpageUrl = url
        webpage.mediaObject = wxWebpageObject
        // Every link share carries this fixed description. Only the title and url vary.
        webpage.description = "海量素材，创作视频，视频剪同款，带货变现尽在天天速剪App"
        webpage.title = title
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        if (type == typeChat) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else if (type == typeMoment) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        // The thumbnail always comes from `ic_share_logo`, decoded fresh on each call.
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_share_logo)
        req.message = webpage
        req.message.setThumbImage(bitmap)
        wxApi.sendReq(req)
    }

    /**
     * 微信支付
     * @param pay 支付参数
     * @param isDialog 是否Dialog支付
     */
    fun wxPay(pay: Pay, isDialog: Boolean = true) {
        // The flag is stored before the install check, so a failed attempt still replaces the
        // previous value.
        currentWxPayResultIsDialog = isDialog
        if (wxApi.wxAppSupportAPI <= 0) {
            ToastUtil.show("当前手机未安装微信App")
            return
        }
        // All fields are copied unchanged from the server-issued `Pay`. WeChat checks `sign`
        // against the other values, so none of them may be altered here.
        val req = PayReq()
        req.appId = pay.appid // 微信应用的appId
        req.partnerId = pay.partnerid // 商户号
        req.prepayId = pay.prepayid // 预支付订单id
        req.packageValue = pay.packageX // 扩展字段
        req.nonceStr = pay.noncestr // 随机字符串
        req.timeStamp = pay.timestamp // 时间戳
        req.sign = pay.sign // 参数签名
        wxApi.sendReq(req)
    }

    /**
     * 支付宝支付
     * @param orderInfo 订单信息
     */
    fun aliPay(activity: Activity, orderInfo: String, onPayCallback: (String, String) -> Unit) {
        // `payV2` blocks until the Alipay flow finishes, so it runs on a new thread, and the
        // result is posted back with `runOnUiThread`.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            alipay.showLoading()
            // 调用SDK支付
            val result = alipay.payV2(orderInfo, true)
            val resultStatus = result["resultStatus"]
            // If `resultStatus` is missing, the loading view is not dismissed and the callback
            // never fires. With a status present, the callback still runs only when `memo` is
            // non-null.
            if (resultStatus != null) {
                alipay.dismissLoading()
                activity.runOnUiThread {
                    val memo: String? = result["memo"]
                    if (memo != null) {
                        onPayCallback(resultStatus, memo)
                    }
                }
            }
        }
        Thread(payRunnable).start()
    }
}
