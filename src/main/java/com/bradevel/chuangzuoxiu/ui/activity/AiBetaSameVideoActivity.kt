/*
 * Turns a pasted video link into a material-editing session. The link goes to the view model, and
 * the returned media URL is downloaded after a five-second progress count. Its audio is then
 * extracted, uploaded to object storage and captioned, packed into an AutoCreateAudioBean and
 * handed to the /app/materialManage route before this screen finishes. Every stage reports failure
 * through inintDowloadNet(false), which sets dowloadPageType so showPageType swaps the success and
 * failure layouts. Stages pass data forward through fields: mUpUrlGetAudioBean, audioFilePath,
 * audioTime, captionListFromSever and mSelectCapStyle must be filled by earlier steps before
 * resolveAudioGetVideo reads them.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.mumu.loading.MMLoading
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.CaptionTxGroupBean
import com.bradevel.chuangzuoxiu.beans.HuaFontBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.UpUrlGetAudioBean
import com.bradevel.chuangzuoxiu.beans.VideoUrlModel
import com.bradevel.chuangzuoxiu.databinding.ActivityAiClipSameVideoBinding
import com.bradevel.chuangzuoxiu.ui.dialog.CopyLinkSuccessDialog
import com.bradevel.chuangzuoxiu.ui.dialog.UrlTipsDialog
import com.bradevel.chuangzuoxiu.ui.dialog.VideoDialogGuideDialog
import com.bradevel.chuangzuoxiu.ui.views.ClipSameComponent
import com.bradevel.chuangzuoxiu.ui.views.GuideHelper
import com.bradevel.chuangzuoxiu.utils.AliyunUploadFile
import com.bradevel.chuangzuoxiu.utils.AudioExtractor
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyDateUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AiBetaSameVideoActivity : BaseActivity<ActivityAiClipSameVideoBinding>() {
    /**
     * Created lazily through BaseViewModelFactor on first access; initView touches it first, so
     * its LiveData observers are registered with this activity as lifecycle owner.
     */
    val materilaViewModel: MaterilaViewModel by lazy { ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(MaterilaViewModel::class.java) }

    /**
     * Result of the link lookup; kept so the failure page's retry can restart the download without
     * asking the server again.
     */
    private var mUpUrlGetAudioBean: UpUrlGetAudioBean? = null
    private var copyLinkSuccessDialog: CopyLinkSuccessDialog? = null
    private var intExtraFromType = 0
    private var materiDataBean: MaterialBean? = null
    private var mmloadDialog: MMLoading? = null
    private var mSelectCapStyle: HuaFontBean? = null
    /**
     * Drives the progress count; onDestroy cancels it so its onFinish cannot start a download
     * after the screen is gone.
     */
    private var progressTimer: CountDownTimer? = null
    override fun initView(savedInstanceState: Bundle?) {
        materiDataBean = intent.getParcelableExtra("data")
        intExtraFromType = intent.getIntExtra("from_type", 0)

        // 处理传入的 link 参数
        val feishuLink = intent.getStringExtra("link")
        // The text watcher is attached further down, so setText here does not reach it and the
        // button must be enabled by hand.
        if (!feishuLink.isNullOrEmpty()) {
            binding.etLink.setText(feishuLink)
            binding.btnClipSame.isEnabled = true

            // 新功能引导 - 用户未选择过素材时展示
            if (!MMKVUtil.getGuideSelectAlreadyMaterial()) {
                // Forwarded as the autoFull extra in loadResourceLocalSuccess, telling the next
                // screen this guided entry was used.
                autoFull = true
                // The guide appears 800 ms later inside lifecycleScope, so the pending show is
                // dropped if the activity is destroyed first.
                lifecycleScope.launch {
                    delay(800)
                    GuideHelper.showGuideForDismiss(
                        this@AiBetaSameVideoActivity,
                        binding.btnClipSame,
                        ClipSameComponent(),
                        Gravity.TOP
                    ) {
                        // Dismissing the guide runs the same path as tapping btnClipSame:
                        // throttle, track, request file permission, then start parsing.
                        if (!ClickUtil.canClick()) return@showGuideForDismiss
                        TrackUtil.trackEvent(
                            this@AiBetaSameVideoActivity,
                            "jtk_touch_fuc"
                        )
                        XXPermissionsIntercepUtil.fileSavePermission(this@AiBetaSameVideoActivity, {
                            inintDowloadNet(true)
                        })
                    }
                }
            }
        }

        // Replaces the intent's bean with the server copy when the callback runs; the id falls
        // back to 0 when no bean was passed.
        materilaViewModel.getMaterialInfoData(materiDataBean?.id ?: 0, {
            materiDataBean = it
        })
        // Fills the product card from whichever materiDataBean is current at this moment.
        initGoodInfo()
        materilaViewModel.getFontHuaList()
        // The first style becomes the selected default; an empty list leaves mSelectCapStyle null,
        // and captions then receive a null style in resolveAudioGetVideo.
        materilaViewModel.fontDualistResult.observe(this) {
            if (it.size > 0) {
                it[0].select = true
                mSelectCapStyle = it[0]
            }
        }
        binding.activityAiClipSameVideoBtnClear.setOnClickListener {
            binding.etLink.setText("")
        }
        binding.etLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Blank or whitespace-only text greys the step indicator and disables the button, so a
            // click normally reaches inintDowloadNet(true) with non-blank text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    binding.vStep2.setBackgroundResource(R.drawable.shape_round_grey)
                    binding.btnClipSame.isEnabled = false
                } else {
                    binding.vStep2.setBackgroundResource(R.drawable.shape_round_blue)
                    binding.btnClipSame.isEnabled = true
                }
            }
        })
        // Pastes only the first clip item. A blank or non-text clip returns before tracking, while
        // an empty clipboard shows a toast and still tracks the tap.
        binding.activityAiClipSameVideoBtnCopy.setOnClickListener {
            val clipboardManager: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 判断剪贴板是否有内容
            if (clipboardManager.hasPrimaryClip()) {
                //获取剪贴板的剪贴数据集
                val clipData: ClipData? = clipboardManager.primaryClip
                //从数据集中获取（粘贴）第一条文本数据
                val text: CharSequence? = clipData?.getItemAt(0)?.text
                if (text == null || text.isBlank()) {
                    return@setOnClickListener
                }
                binding.etLink.setText(text)
                binding.etLink.setSelection(text.length)
            } else {
                ToastUtil.showFailed("剪贴板为空")
            }
            TrackUtil.trackEvent(
                this@AiBetaSameVideoActivity,
                "jtk_touch_paste"
            )
        }
        binding.pageCloseImg.setOnClickListener {
            finish()
        }
        // Only builds the loading dialog; inintDowloadNet(true) shows it, and the lookup result or
        // its error callback hides it.
        autoCreateLoading("解析链接中...")
        binding.btnClipSame.setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            TrackUtil.trackEvent(
                this@AiBetaSameVideoActivity,
                "jtk_touch_fuc"
            )
            XXPermissionsIntercepUtil.fileSavePermission(this@AiBetaSameVideoActivity, {
                inintDowloadNet(true)
            })
        }
        // Success side of the link lookup: dowloadPageType was set true before the request, so
        // showPageType shows the progress layout, then the countdown leading to the download
        // starts.
        materilaViewModel.getAudioByUrlResult.observe(this) {
            mmloadDialog?.hide()
            binding.downloadGroup.visibility = View.VISIBLE
            mUpUrlGetAudioBean = it
            showPageType()
            mUpUrlGetAudioBean?.let { it1 -> ramAction(it1) }
        }
        // Caches storage credentials in MMKV ahead of time; upAudioToOss reads them back and fails
        // the flow if none were saved.
        materilaViewModel.OssStsDataBeanHttp {
            MMKVUtil.saveOssInfoData(it)
        }
        binding.titleTx.text="剪同款"
        binding.titleVideoHelp.setOnClickListener {
            ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
            TrackUtil.trackEvent(this@AiBetaSameVideoActivity, "jtk_touch_tutorial")
        }
        binding.titleVideoFeed.setOnClickListener {
            val postcard = ARouter.getInstance().build("/app/feedback_product")
            postcard.withString("goods_id", materiDataBean?.dktGoodsId).navigation()
        }
        binding.howGetUrlBtn.setOnClickListener {
            ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        XXPermissionsIntercepUtil.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )

    }

    /**
     * CountDownTimer(5000, 50) ticks about every 50 ms, so roughly 100 ticks raise progressTxCount
     * from 0 to about 100. The text is clamped, so a 101st tick still shows 100%. Only onFinish
     * starts the real download, passing an empty string when the bean has no url.
     */
    private fun ramAction(bean: UpUrlGetAudioBean) {
        val cutTheNumber = Random.nextInt(7, 10)
        progressTxCount = 0
        progressTimer = object : CountDownTimer(5000, 50) {
            override fun onTick(millisUntilFinished: Long) {
                progressTxCount++
                binding.progressTxNum.text =
                    "${if (progressTxCount <= 100) progressTxCount else 100}%"
            }

            override fun onFinish() {
                dowloadFile(bean.url ?: "")
            }
        }.start()
    }

    /**
     * Results arrive through getAudioByUrlResult; this lambda is the code/message callback, which
     * hides the loading and offers a dialog leading to the link tutorial.
     */
    private fun startGetVideoInfo(link: String) {
        materilaViewModel.upUrlGetAudio(link) { code, msg ->
            mmloadDialog?.hide()
            val dialog = UrlTipsDialog(this)
            dialog.onAgreeListener = {
                ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
            }
            dialog.show()
        }
    }

    /**
     * Dismisses any earlier dialog first so only one MMLoading is referenced; the new one ignores
     * back presses and outside taps.
     */
    private fun autoCreateLoading(msg: String) {
        mmloadDialog?.dismiss()
        mmloadDialog = MMLoading.Builder(this).setMessage(msg).setCancelable(false)
            .setCancelOutside(false).create()
    }

    override fun onResume() {
        super.onResume()
        // Clipboard offering runs only when no link extra was supplied, and 600 ms after resume on
        // the field's handler.
        if (intent.getStringExtra("link").isNullOrEmpty()) {
            binding.etLink.postDelayed({
                val clipboardManager: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 判断剪贴板是否有内容
                if (clipboardManager.hasPrimaryClip()) {
                    //获取剪贴板的剪贴数据集
                    val clipData: ClipData? = clipboardManager.primaryClip
                    //从数据集中获取（粘贴）第一条文本数据
                    val text: CharSequence? = clipData?.getItemAt(0)?.text
                    if (text != null) {
                        if (text.isBlank()) {
                            return@postDelayed
                        }
                        // A single dialog is reused. If it is already showing, only its text and
                        // confirm callback are updated.
                        if (copyLinkSuccessDialog == null) {
                            copyLinkSuccessDialog =
                                CopyLinkSuccessDialog(this)
                        }
                        if (copyLinkSuccessDialog != null && copyLinkSuccessDialog!!.isShowing) {
                            copyLinkSuccessDialog?.setUrlText(text.toString())?.setOnConfirmCallback {
                                binding.etLink.setText(text)
                                binding.etLink.setSelection(text.length)
                                // Replacing the clip with empty text after accepting stops the
                                // same link from being offered again on the next resume.
                                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
                            }
                        } else {
                            // Showing a dialog on a finishing activity is skipped.
                            if (isFinishing) return@postDelayed
                            copyLinkSuccessDialog?.setUrlText(text.toString())?.setOnConfirmCallback {
                                binding.etLink.setText(text)
                                binding.etLink.setSelection(text.length)
                                clipboardManager.setPrimaryClip(
                                    ClipData.newPlainText(
                                        "",
                                        ""
                                    )
                                )
                            }?.show()
                        }
                    }
                }
            }, 600)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mmloadDialog?.dismiss()
        // Cancelling here stops a pending onFinish from calling dowloadFile on a destroyed screen.
        progressTimer?.cancel()
        copyLinkSuccessDialog?.dismiss()
        KeyboardUtils.hideKeyboard(this@AiBetaSameVideoActivity, binding.etLink)
    }

    /**
     * The guide dialog is shown until MMKVUtil.nextRemindLinkDownloadGuide returns true; after
     * agreeing, the jump waits 300 ms on the IO dispatcher and then runs on Main, since starting
     * an activity needs the main thread.
     */
    private fun initGoodInfo() {
        MultiDownloadUtil.GlideFdlAction(binding.activityTuijianImg, materiDataBean?.dktPic)
        binding.activityTuijianTitle.text = materiDataBean?.dktTitle
        binding.activityTuijianGetUrlBtn.setOnClickListener {
            if (!MMKVUtil.nextRemindLinkDownloadGuide()) {
                val dialog = VideoDialogGuideDialog(this)
                dialog.onAgreeListener = {
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(300)
                        lifecycleScope.launch(Dispatchers.Main) {
                            jumpDouyin()
                        }
                    }
                }
                dialog.show()
            } else {
                jumpDouyin()
                TrackUtil.trackEvent(this, "jtk_touch_getlink")
            }
        }
    }

    private fun jumpDouyin() {
        // The promotion id comes from dktGoodsId, so a missing bean or id puts the text null into
        // the link. The intent is bound to one package, and resolveActivity checks that it can be
        // handled before starting; otherwise a failure toast is shown.
        val deeplink = "snssdk1128://ec_goods_detail?promotion_id=${materiDataBean?.dktGoodsId}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        intent.setPackage("com.ss.android.ugc.aweme")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtil.showFailed("抖音未安装")
        }
    }

    /**
     * On success the audio track goes to savePath followed by the current milliseconds and
     * audio.mp3. extractAudio returns a duration in ms; zero or less, or a failed download, ends
     * on the failure page. audioFilePath and audioTime are kept in fields so the continue button
     * can reuse them.
     */
    private fun dowloadFile(url: String) {
        var savePath = MultiDownloadUtil.initCzxMaterialPath()
        MultiDownloadUtil.downloadSingleFile(
            url = url,
            object : MultiDownloadUtil.SingleDownloadListener {
                override fun onTaskStart() {

                }

                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(filePath: String) {
                    Log.e("剪同款得到的音频路径url", url)
                    Log.e("剪同款得到的音频路径", filePath)
                    audioFilePath = savePath + "" + System.currentTimeMillis() + "audio.mp3"
                    audioTime = AudioExtractor.extractAudio(filePath, audioFilePath)
                    if (audioTime > 0) {
                        upAudioToOss(audioFilePath, audioTime)
                    } else {
                        inintDowloadNet(false)
                    }
                }

                override fun onFailed(errorMsg: String) {
                    inintDowloadNet(false)
                }
            })
    }


    /**
     * Missing cached credentials end on the failure page. Otherwise the credentials object and its
     * three fields are asserted with !!, which throws if any is null.
     */
    private fun upAudioToOss(filePath: String, audioTime: Long) {
        val ossInfoData = MMKVUtil.getOssInfoData()
        if (ossInfoData == null) {
            inintDowloadNet(false)
            return
        }
        val AccessKeyId =
            ossInfoData?.credentials?.accessKeyId!!
        val AccessKeySecret =
            ossInfoData?.credentials?.accessKeySecret!!
        val SecurityToken = ossInfoData?.credentials?.securityToken!!
        // Hyphens in the day string become slashes, so the object key is user/, then the day
        // parts, then android plus the current milliseconds and .mp3.
        val date = MyDateUtil().getCurrentDayHeng().replace("-", "/")
        var fileObjectKey: String =
            "user/" + date + "/" + ("android" + System.currentTimeMillis() + ".mp3")
        AliyunUploadFile(object : AliyunUploadFile.AliyunUploadView {
            override fun UploadSuccess(url: String) {
                Log.e(TAG, "UploadSuccess: Oss==" + url)
                // Caption lookup: success stores the list and builds the audio group. Error code
                // 400102 opens the failure page in its continue-without-captions form; any other
                // code opens the plain retry form.
                materilaViewModel.upMp3UrlGetCaptionList(url, {
                    captionListFromSever = it
                    resolveAudioGetVideo(filePath, audioTime)
                }, { code, message ->
                    if (code == 400102) {
                        inintDowloadNet(false, true)
                    } else {
                        inintDowloadNet(false)
                    }
                })
            }

            override fun Uploaddefeated(error: String?) {
                Log.e(TAG, "Uploaddefeated: Oss==" + error)
                inintDowloadNet(false)
            }
        })
            .UploadFile(
                this@AiBetaSameVideoActivity,
                AccessKeyId,
                AccessKeySecret,
                SecurityToken,
                "https://oss-cn-shanghai.aliyuncs.com",
                "new-no-fang-dao-lian",
                fileObjectKey,
                filePath
            )
    }

    /**
     * Set only by a successful caption lookup. When the continue button skips captions it keeps
     * its previous value, which is null at first.
     */
    var captionListFromSever: ArrayList<CaptionTxGroupBean>? = null
    private fun resolveAudioGetVideo(filePath: String, audioTime: Long) {
        if (materiDataBean == null) { inintDowloadNet(false); return }
        binding.progressTxNum.text = "请稍等"
        binding.progressTx.text = "正在匹配视频素材中"
        val detail = materiDataBean!!.detail ?: run { inintDowloadNet(false); return }
        Log.d(TAG, "resolveAudioGetVideo: 执行00==${detail.size}")
        // Only the first type-1 entry with a non-null classifyList builds the audio group and
        // navigates. If none matches, the failure page is shown.
        for (detailBean11 in detail) {
            if (detailBean11?.type == 1) {
                Log.d(TAG, "resolveAudioGetVideo: 执行01")
                Log.d(TAG, "resolveAudioGetVideo: 执行11")
                if (detailBean11?.classifyList != null) {
                    audioGroupArr = ArrayList<AutoCreateAudioBean>()
                    val autoCreateAudioBean = AutoCreateAudioBean()
                    // Milliseconds to seconds with three decimals, e.g. 12345 ms gives 12.345.
                    val formatAudioTime = "%.3f".format(audioTime / 1000f)
                    val videoUrlModel : VideoUrlModel? = VideoUrlModel(
                        false,
                        null,
                        null,
                        null,
                        formatAudioTime,
                        0,
                        null,
                        null,
                        filePath,
                        null
                    )
                    // Every caption of the first group takes the chosen style before the list is
                    // attached to the model; the same style object is stored on the bean for the
                    // next screen.
                    captionListFromSever?.firstOrNull()?.captionList?.forEach {
                        it.ziMuStyle = mSelectCapStyle?.style
                    }
                    videoUrlModel?.ziMuJson = captionListFromSever?.firstOrNull()?.captionList
                    autoCreateAudioBean?.videoUrlModel = videoUrlModel
                    materiDataBean?.mSelectZimu = mSelectCapStyle
                    audioGroupArr?.add(autoCreateAudioBean)
                    calculateTime = 0
                    Log.d(TAG, "resolveAudioGetVideo: 每次总长度: $calculateTime")
                    loadResourceLocalSuccess()
                    return
                }
            }
        }
        // Reached when detail has no type-1 entry with a classifyList.
        inintDowloadNet(false)
    }

    var dowloadPageType = false
    /**
     * With b=true, parsing of the link in the field starts; with b=false, the percentage resets
     * and the failure layout appears. The empty click listener makes downloadGroup consume taps,
     * so controls under the overlay are not reached.
     */
    private fun inintDowloadNet(b: Boolean, forceZimu: Boolean = false) {
        dowloadPageType = b
        binding.downloadGroup.setOnClickListener {
        }
        KeyboardUtils.hideKeyboard(this@AiBetaSameVideoActivity, binding.etLink)
        if (b) {
            val url = binding.etLink.text.toString()
            // An empty field aborts with a toast before the loading dialog is shown.
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showFailed("链接不能为空")
                return
            }
            mmloadDialog?.let {
                if (!it.isShowing) {
                    it.show()
                }
            }
            startGetVideoInfo(url)
        } else {
            binding.progressTxNum.text = "0%"
            showPageType(forceZimu)
        }
    }

    var progressTxCount = 0
    /**
     * dowloadPageType picks which of the two layouts is visible. The texts are reset on each call
     * because the forceZimu variant overwrites them, and the retry button's listener is replaced
     * each time.
     */
    private fun showPageType(forceZimu: Boolean = false) {
        KeyboardUtils.hideKeyboard(this@AiBetaSameVideoActivity, binding.etLink)
        binding.tvFailTip.text = "模板下载失败，请重试"
        binding.activityBtnFailRepeat.text = "刷新重试"
        binding.downloadSuccessLinear.visibility =
            if (dowloadPageType) View.VISIBLE else View.GONE
        binding.downloadFaileLinear.visibility =
            if (dowloadPageType) View.GONE else View.VISIBLE
        if (forceZimu) {
            binding.tvFailTip.text = "粘贴的链接视频可能不包含口播人声，继续生成无字幕视频"
            binding.activityBtnFailRepeat.text = "继续"
            binding.activityBtnFailRepeat.setOnClickListener {
                Log.e(TAG, "音频解析超时或无字幕内容")
                // Reuses the stored file and duration; captionListFromSever is whatever the last
                // successful lookup left, or null.
                resolveAudioGetVideo(audioFilePath, audioTime)
            }
        } else {
            // Retry restarts from the countdown with the saved lookup result rather than the
            // server; with no saved result, only the layouts change.
            binding.activityBtnFailRepeat.setOnClickListener {
                binding.progressTxNum.text = "0%"
                dowloadPageType = true
                showPageType()
                mUpUrlGetAudioBean?.let { it1 -> ramAction(it1) }
            }
        }
    }

    var audioGroupArr: ArrayList<AutoCreateAudioBean>? = null
    var calculateTime: Long = 0L
    var audioTime: Long = 0L
    val random = Random(System.currentTimeMillis())
    /**
     * Runs after the audio group is built: it sets the share title, trims the bean's detail lists,
     * and navigates with the bean, audio group, duration, file path and autoFull, then finishes.
     * Detail entries that are not type 1 have their classifyList emptied, so the next screen only
     * receives video categories.
     */
    fun loadResourceLocalSuccess() {
        initTutitle(materiDataBean)
        mmloadDialog?.dismiss()
        //视频素材个数限制筛查
        materiDataBean?.detail?.forEach {
            if (it?.type == 1) {
                //每个分类最多保留 15 个素材
                it?.classifyList?.forEach { classfi ->
                    if (classfi?.materialList != null && classfi.materialList!!.size > 15) {
                        // A list of 20 becomes a new list holding its first 15 items.
                        classfi?.materialList = ArrayList(classfi?.materialList!!.take(15))
                    }
                }

            } else {
                it?.classifyList?.clear()
            }
        }
        val mId = materiDataBean?.id ?: 0
        val postcard = ARouter.getInstance().build("/app/materialManage")
            .withParcelable("data", materiDataBean)
        postcard.withInt("mId", mId).withParcelableArrayList("audio_bean_list", audioGroupArr)
            .withLong("audioTime", audioTime)
            .withBoolean("from_same", true)
            .withString("audioFilePath", audioFilePath)
            .withBoolean("autoFull", autoFull)
            .navigation(this)
        finish()
    }

    var audioFilePath: String = ""
    /**
     * The title comes from the lookup's title when it is non-empty. Otherwise a random wordText is
     * taken from the category with the fixed name inside the first type-3 detail. Sorting by type
     * happens in place, so the bean passed on keeps the new order. Whatever ends in selectTjMsg,
     * or an empty string, is saved through MMKVUtil.shareTitle.
     */
    private fun initTutitle(materiMangeBean: MaterialBean?) {
        if (mUpUrlGetAudioBean?.title == null || mUpUrlGetAudioBean?.title?.length == 0) {
            materiMangeBean?.detail?.let {
                if (it.size > 1) {
                    it.sortBy { item ->
                        item.type
                    }
                }
                val msgTitle = it.firstOrNull { it1 ->
                    it1.type == 3
                }
                val selectMsgItem = msgTitle?.classifyList?.firstOrNull {
                    it.classifyName == "视频发布标题"
                }
                selectMsgItem?.let {
                    if (selectMsgItem.materialList != null && selectMsgItem.materialList!!.isNotEmpty()) {
                        var randomRealNeedShow =
                            Random.nextInt(0, selectMsgItem.materialList!!.size)
                        materiMangeBean.selectTjMsg =
                            selectMsgItem.materialList!![randomRealNeedShow].wordText ?: ""
                    }
                }
            }
        } else {
            materiMangeBean?.selectTjMsg = mUpUrlGetAudioBean?.title
        }
        MMKVUtil.shareTitle(materiMangeBean?.selectTjMsg ?: "")
    }

    /**
     * Every finish, including the one after navigation, plays the bottom slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.ac_push_bottom_out_no, R.anim.ac_push_bottom_out)
    }

    /**
     * Stays false unless the link-extra guide path set it.
     */
    private var autoFull = false
}
