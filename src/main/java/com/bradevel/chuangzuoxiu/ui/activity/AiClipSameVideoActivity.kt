/*
 * Turns a pasted share link into a generated "same style" video project and hands it to the
 * preview screen. A confirmed link goes through several stages, each started from the previous
 * stage's callback: the view model resolves the link, a simulated progress timer runs, the video
 * is downloaded and its audio extracted, that audio is uploaded to object storage, and the
 * uploaded audio is sent for caption recognition. The captions and the material groups of
 * materiDataBean then drive a randomized selection of clips whose trimmed lengths add up to at
 * least the audio duration. The selected clips are downloaded, their local paths are set, and the
 * result is saved to MMKV before navigation. Any stage can fail through inintDowloadNet(false),
 * which switches to the failure layout. The failure layout's retry button either re-runs the
 * download stage or continues without captions.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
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
import com.bradevel.chuangzuoxiu.beans.ChildGroupDetailBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.UpUrlGetAudioBean
import com.bradevel.chuangzuoxiu.beans.VideoUrlModel
import com.bradevel.chuangzuoxiu.databinding.ActivityAiClipSameVideoBinding
import com.bradevel.chuangzuoxiu.ui.dialog.CopyLinkSuccessDialog
import com.bradevel.chuangzuoxiu.ui.dialog.UrlTipsDialog
import com.bradevel.chuangzuoxiu.ui.dialog.VideoDialogGuideDialog
import com.bradevel.chuangzuoxiu.utils.AliyunUploadFile
import com.bradevel.chuangzuoxiu.utils.AudioExtractor
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyDateUtil
import com.bradevel.chuangzuoxiu.utils.TimeUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * AI克同款视频
 */

class AiClipSameVideoActivity : BaseActivity<ActivityAiClipSameVideoBinding>(){

    /**
     * Starts as the intent extra and is replaced when getMaterialInfoData succeeds. It supplies
     * the product card, the material groups used for clip selection and the preview title, and is
     * passed on to the preview screen.
     */
    private var materiDataBean: MaterialBean? = null
    private var mmloadDialog: MMLoading? = null
    private var mUpUrlGetAudioBean: UpUrlGetAudioBean?=null
    private var intExtraFromType: Int=0

    val materilaViewModel by lazy {
        ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(
            MaterilaViewModel::class.java
        )
    }
    /**
     * The audio path and duration are kept in fields so that the "continue without captions" retry
     * in showPageType can call resolveAudioGetVideo again without re-extracting.
     */
    var audioFilePath = ""
    var audioTime = 0L
    /**
     * calculateMaterial appends picks to finalGroupArr[groupZuIndex], so this index must point at
     * the group currently being filled. groupZuSize sets how many groups resolveAudioGetVideo
     * builds.
     */
    var groupZuIndex=0
    var groupZuSize=1//组的数量 默认一组
    /**
     * Holds one list of chosen clips per group, parallel to audioGroupArr by index. It is rebuilt
     * on each resolveAudioGetVideo run and saved to MMKV before navigation.
     */
    var finalGroupArr:ArrayList<ArrayList<MaterialInfoChildTypeItemInfoBean>>?=null
    var audioGroupArr:ArrayList<AutoCreateAudioBean>?=null
    /**
     * Running total of trimmed clip time for the current group. calculateMaterial stops once it
     * reaches audioTime.
     */
    var calculateTime = 0L
    /**
     * getRangVideoInfo gives up once the attempt index exceeds this value, so at most 102 passes
     * (index 0 to 101) are made per group.
     */
    var diGuiFailedMaxCount=100
    /**
     * Chooses the layout that showPageType displays: true shows the progress layout, false shows
     * the failure layout.
     */
    var dowloadPageType=false
    /**
     * Seeded from the clock, so trim lengths and start offsets differ between runs.
     */
    val random = Random(System.currentTimeMillis())
    internal var captionTxGroupBeanList: ArrayList<CaptionTxGroupBean>? = null
    var progressTxCount=0
    private var copyLinkSuccessDialog: CopyLinkSuccessDialog? = null
    private var progressTimer: CountDownTimer? = null
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results to the permission helper so that the callback given to
        // fileSavePermission can run once the user answers.
        XXPermissionsIntercepUtil.onRequestPermissionsResult(
            requestCode, permissions,grantResults,
            this
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the material from the intent first so that its id can be used for the fetch below.
        materiDataBean = intent.getParcelableExtra("data")
        intExtraFromType = intent.getIntExtra("from_type", 0)

        materilaViewModel.getMaterialInfoData(
            materiDataBean?.id ?: 0,
            onSuccess = {
                materiDataBean=it
            }
        )
        // Fills the product card from materiDataBean as it is at this point. The onSuccess above
        // replaces the field, but this method is not called again afterwards.
        initGoodInfo()
        binding.activityAiClipSameVideoBtnClear.setOnClickListener { binding.etLink.setText("") }
        binding.etLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The start button is enabled only while the link field contains non-blank text, so
            // inintDowloadNet(true) is normally reached with some text.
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
        binding.activityAiClipSameVideoBtnCopy.setOnClickListener { //粘贴
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Only the first clip item is read. Blank clipboard text is ignored without any
            // message.
            if(clipboard.hasPrimaryClip()){
                val clipData = clipboard.primaryClip
                val clipText = clipData?.getItemAt(0)?.text
                if(clipText==null || clipText.isBlank()){
                    return@setOnClickListener
                }
                binding.etLink.setText(clipText)
                binding.etLink.setSelection(clipText.length)
            }else{
                ToastUtil.showFailed("剪贴板为空")
            }
            TrackUtil.trackEvent(this, "jtk_touch_paste")
        }
        binding.pageCloseImg.setOnClickListener { finish() }
        // The loading dialog is built here and shown later by inintDowloadNet(true).
        autoCreateLoading("解析链接中...")
        binding.btnClipSame.setOnClickListener {
            TrackUtil.trackEvent(this, "jtk_touch_fuc")
            // Parsing starts only after file-save permission is granted, because the later stages
            // write the downloaded video, the audio and the materials to storage.
            XXPermissionsIntercepUtil.fileSavePermission(this,
                onPermissiononGranted = {
                    //验证链接并开始解析
                        inintDowloadNet(true)
                }
            )

        }
        // The success path of startGetVideoInfo arrives here. dowloadPageType was already set to
        // true by inintDowloadNet(true), so showPageType displays the progress layout before the
        // timer starts.
        materilaViewModel.getAudioByUrlResult.observe(this) {
            mmloadDialog?.hide()
            binding.downloadGroup.visibility=View.VISIBLE
            mUpUrlGetAudioBean=it
            showPageType()
            mUpUrlGetAudioBean?.let { it1 -> ramAction(it1) }
        }

        //获取阿里云OSS凭证并保存
        materilaViewModel.OssStsDataBeanHttp{
            MMKVUtil.saveOssInfoData(it)
        }
        binding.titleTx.text="剪同款"
        binding.titleVideoHelp.setOnClickListener {
            ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
            TrackUtil.trackEvent(this, "jtk_touch_tutorial")
        }
        binding.howGetUrlBtn.setOnClickListener { //如何获取视频链接
            ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()
        }
    }

    /**
     * Shows a simulated percentage for five seconds and only then starts the real download of the
     * resolved video URL.
     */
    private fun ramAction(mUpUrlGetAudioBean: UpUrlGetAudioBean) {


        Random.nextInt(7, 10)
        progressTxCount=0
        // A 5000 ms countdown with 50 ms ticks fires about 100 times. The label therefore climbs
        // toward 100%, and the text caps any higher count at 100.
        progressTimer = object : CountDownTimer(5000,50) {
            override fun onTick(millisUntilFinished: Long) {
                progressTxCount++
                binding.progressTxNum.text="${if (progressTxCount<=100) progressTxCount else 100}%"
            }
            override fun onFinish() {
                // A null URL becomes an empty string, which is handed to the downloader as is.
                dowloadFile(mUpUrlGetAudioBean.url?:"")
            }

        }.start()
    }

    /**
     * The lambda passed here handles only the failure case. It hides the loading dialog and offers
     * the link help page. Success is delivered through getAudioByUrlResult.
     */
    private fun startGetVideoInfo(url:String){
       materilaViewModel.upUrlGetAudio(url) { _, _ ->
           mmloadDialog?.hide()
           val urlTipsDialog=  UrlTipsDialog(this)
           urlTipsDialog.onAgreeListener = {
                   //点击我知道了按钮回调
                   ARouter.getInstance().build("/app/HOWGETURLHELP").navigation()

               }
           urlTipsDialog.show()
       }
    }


    /**
     * The dialog is built here but shown only when parsing starts. Dismissing the old one first
     * keeps a single dialog live.
     */
    private fun autoCreateLoading(message:String){
        mmloadDialog?.dismiss()
        mmloadDialog = MMLoading.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setCancelOutside(false)
        .create()
    }

    override fun onResume() {
        super.onResume()
        // Reads the clipboard 600 ms after every resume and offers its text through one reused
        // dialog. If the dialog is already open, only its text and confirm callback change.
        binding.etLink.postDelayed(
            {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                if(clipboard.hasPrimaryClip()){
                    val clipData = clipboard.primaryClip
                    val clipText = clipData?.getItemAt(0)?.text
                    if(clipText!=null){
                        if(clipText.isBlank()){
                            return@postDelayed
                        }else{
                            if (copyLinkSuccessDialog == null) {
                                copyLinkSuccessDialog = CopyLinkSuccessDialog(this)
                            }
                            if (copyLinkSuccessDialog?.isShowing == true) {
                                copyLinkSuccessDialog?.setUrlText(clipText.toString())
                                    ?.setOnConfirmCallback {
                                        binding.etLink.setText(clipText)
                                        binding.etLink.setSelection(clipText.length)
                                        // Replacing the clip with blank text means the next resume
                                        // finds blank text and returns early, so the same link is
                                        // not offered twice.
                                        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
                                    }
                            } else if (!isFinishing) {
                                copyLinkSuccessDialog?.setUrlText(clipText.toString())
                                    ?.setOnConfirmCallback {
                                        binding.etLink.setText(clipText)
                                        binding.etLink.setSelection(clipText.length)
                                        val clip = ClipData.newPlainText("", "")
                                        clipboard.setPrimaryClip(clip)
                                    }
                                    ?.show()
                            }
                        }
                    }
                }
            },
            600
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer prevents onFinish from starting a download after the screen is
        // gone.
        progressTimer?.cancel()
        mmloadDialog?.dismiss()
        copyLinkSuccessDialog?.dismiss()
        KeyboardUtils.hideKeyboard(this, binding.etLink)
    }

    /**
     * 推荐产品
     */
    private fun initGoodInfo(){
        //设置产品基本信息
        MultiDownloadUtil.GlideFdlAction(binding.activityTuijianImg,materiDataBean?.dktPic)
        binding.activityTuijianTitle.text=materiDataBean?.dktTitle
        //获取视频链接
        binding.activityTuijianGetUrlBtn.setOnClickListener {
            // If the user has not suppressed the guide, the guide is shown first and the jump
            // happens only from its confirm callback. The tracking event below fires only on the
            // direct path.
            if(!MMKVUtil.nextRemindLinkDownloadGuide()){//未勾选
                val videoDialogGuideDialog=VideoDialogGuideDialog(this)
                videoDialogGuideDialog.onAgreeListener = {
                        //点击我知道了按钮回调
                        //延迟执行300ms
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The 300 ms wait runs on IO and jumpDouyin is then posted to Main, so
                            // the jump happens after the dialog has closed.
                            delay(300)
                            lifecycleScope.launch(Dispatchers.Main) {
                                jumpDouyin()
                            }
                        }
                    }
                videoDialogGuideDialog.show()
                return@setOnClickListener
            }
            jumpDouyin()
            //埋点-获取视频链接跳转抖音
            TrackUtil.trackEvent(this, "jtk_touch_getlink")
        }

    }

    /**
     * 跳转抖音
     */
    internal fun jumpDouyin(){
        // The goods id from materiDataBean is embedded in a custom-scheme deep link. With no
        // material it becomes the text "null".
        val url ="snssdk1128://ec_goods_detail?promotion_id=${materiDataBean?.dktGoodsId}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.setPackage("com.ss.android.ugc.aweme") // 显式指定抖音包名
        // The intent is restricted to one package, so resolveActivity returns null when that app
        // is not installed, and a toast is shown instead of a crash.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtil.showFailed("抖音未安装")
        }
    }

    /**
     * First real stage of the pipeline. The downloaded video must yield audio before anything can
     * be uploaded, and every failure here ends on the failure layout.
     */
    private fun dowloadFile(url:String){
        val savePath = MultiDownloadUtil.initCzxMaterialPath()
        MultiDownloadUtil.downloadSingleFile(url, object : MultiDownloadUtil.SingleDownloadListener {
            override fun onSuccess(filePath: String) {
                // The millisecond timestamp in the name keeps repeated runs from overwriting
                // earlier audio files in the same folder.
                audioFilePath = savePath+"${System.currentTimeMillis()}"+"audio.mp3"
                // 提取音频
                audioTime = AudioExtractor.extractAudio(filePath, audioFilePath)
                if(audioTime>0L){//音频-提取成功
                    //上传抽取的音频到oss
                    upAudioToOss(filePath = audioFilePath, audioTime = audioTime)
                }else{   //音频-提取失败
                    inintDowloadNet(false)
                }
            }


            override fun onFailed(errorMsg: String) {
                inintDowloadNet(false)
            }

            override fun onProgress(progress: Int) {
            }

            override fun onTaskStart() {
            }
        })
    }

    private fun upAudioToOss(filePath: String, audioTime: Long) {
        // Relies on the credentials cached by OssStsDataBeanHttp in initView.
        val ossInfoData = MMKVUtil.getOssInfoData()
        if(ossInfoData==null){
            inintDowloadNet(false)
            return
        }

        val endpoint = "https://oss-cn-shanghai.aliyuncs.com"    // 上海
        val bucketName = "new-no-fang-dao-lian"
        val accessKeyId = ossInfoData.credentials?.accessKeyId!!
        val accessKeySecret = ossInfoData.credentials?.accessKeySecret!!
        val securityToken = ossInfoData.credentials?.securityToken!!
        val date= MyDateUtil().getCurrentDayHeng().replace("-",  "/")
        // Dashes in the current day become slashes, so uploads are grouped into date-based
        // folders. The timestamp makes each object name distinct.
        val objectKey = "user/${date}/"+"android"+"${System.currentTimeMillis()}" + ".mp3"

        AliyunUploadFile(object : AliyunUploadFile.AliyunUploadView {
            // A successful upload leads to caption recognition on the uploaded audio URL. Only
            // after captions are stored does clip selection start.
            override fun UploadSuccess(url: String) {
                Log.e(TAG, "UploadSuccess: Oss==$url" )
                //解析语音返回文案列表
                materilaViewModel.upMp3UrlGetCaptionList(url,
                    onSuccess = {
                        captionTxGroupBeanList = it
                        resolveAudioGetVideo(filePath = filePath, audioTime = audioTime)
                    },
                    onFailed = {code, msg ->
                        if (code == 400102){
                            // Error code 400102 opens the failure layout in its caption variant,
                            // whose retry continues without captions. captionTxGroupBeanList is
                            // not assigned on that path. Any other code shows the plain retry.
                            inintDowloadNet(false,true)
                        }else{
                            inintDowloadNet(false,false)
                        }
                    }
                )

            }
            override fun Uploaddefeated(msg: String?) {
                Log.e(TAG, "Uploaddefeated: Oss==$msg" )
                inintDowloadNet(false)
            }
        }).UploadFile(this, accessKeyId, accessKeySecret, securityToken, endpoint, bucketName, objectKey, filePath)
    }


    /**
     * 解析音频获取查询视频,分析视频
     */
    internal fun resolveAudioGetVideo(filePath: String, audioTime: Long) {
        // Without material data there are no groups to pick from, so the flow fails immediately.
        if (materiDataBean == null) {
            inintDowloadNet(false)
            return
        }
        binding.progressTxNum.text=("请稍等")
        binding.progressTx.text=("正在匹配视频素材中")
        materiDataBean?.detail?.let {data->
            Log.d(TAG, "resolveAudioGetVideo: 执行00==${data.size}" )
            // Only the first detail entry of type 1 is used, because the return after building its
            // groups ends the method.
            data.forEach {
                if(it.type==1){ //分组，找到需要执行
                    Log.d(TAG, "resolveAudioGetVideo: 执行01" )
                    // Each category's list is shuffled, so index 0 in calculateMaterial starts
                    // from a random clip.
                    it.classifyList?.forEach { child ->
                        //打乱 element
                        child.materialList= child.materialList?.shuffled()?.let { shuffled -> ArrayList(shuffled) }
                    }
                    Log.d(TAG, "resolveAudioGetVideo: 执行11" )
                    it.classifyList?.let { classifyList ->
                            finalGroupArr= ArrayList<ArrayList<MaterialInfoChildTypeItemInfoBean>>()
                            audioGroupArr= ArrayList<AutoCreateAudioBean>()
                            // Each group gets its own audio bean, its own empty clip list and a
                            // fresh calculateTime. A failure in any group aborts the whole run.
                            for (i in 0 until groupZuSize) {//组最大长度
                                val autoCreateAudioBean= AutoCreateAudioBean()
                                // Duration is converted from milliseconds to seconds with three
                                // decimals, for example 12345 becomes "12.345".
                                autoCreateAudioBean.videoUrlModel=VideoUrlModel(
                                    time = String.format("%.3f", audioTime / 1000.0f),
                                    localPath = filePath
                                )
                                //判断数据是否为空
                                captionTxGroupBeanList?.let {
                                    // Group i receives caption set i only if recognition returned
                                    // that many sets. Otherwise the group has no captions.
                                    if(i < it.size){
                                        autoCreateAudioBean.videoUrlModel?.ziMuJson = it[i].captionList
                                        autoCreateAudioBean.videoUrlModel?.ziMuJson?.let {
                                            it.forEach {
                                                // Copies each caption's style into ziMuStyle, the
                                                // field read from the subtitle model.
                                                it.ziMuStyle=it.style
                                            }
                                        }
                                    }
                                }
                                audioGroupArr?.add(autoCreateAudioBean)
                                // This must be set before getRangVideoInfo, because
                                // calculateMaterial appends to the group at this index.
                                groupZuIndex=i
                                finalGroupArr?.add(ArrayList<MaterialInfoChildTypeItemInfoBean>())
                                calculateTime=0L
                                // A copied category list is passed in, so retries do not work on
                                // the original list objects.
                                if(!getRangVideoInfo(getScopyL(classifyList),audioTime,0)){
                                    inintDowloadNet(false)
                                   return
                                }
                                Log.d(TAG, "resolveAudioGetVideo: 每次总长度: ${calculateTime}")
                            }
                            Log.d(TAG, "resolveAudioGetVideo: 执行222" )
                            onAutoCreateDataSuccess(filePath=filePath, audioTime = audioTime)
                        return
                    }
                }
            }
        }
        // Reached when detail is null or contains no entry of type 1.
        inintDowloadNet(false)
    }
    /**
     * Builds a new list of copy() results for each category. getRangVideoInfo calls this before
     * every retry.
     */
    private fun getScopyL(list1: ArrayList<ChildGroupDetailBean>): ArrayList<ChildGroupDetailBean> {
        val list: MutableList<ChildGroupDetailBean> = mutableListOf()
        list1.forEach {
            list.add(it.copy())
        }
        return list as ArrayList<ChildGroupDetailBean>
    }

    /**
     * 同款自动生成-成功
     */
    private fun onAutoCreateDataSuccess(filePath: String, audioTime: Long) {
        // Gathers the video URLs of every chosen clip across all groups. If no clip has a URL, the
        // flow goes straight to localization.
        Log.e(TAG, "onAutoCreateDataSuccess: 执行到这" )

        val list= ArrayList<String>()
        finalGroupArr?.forEach {
            it.forEach {
                if(!it.videoUrl.isNullOrEmpty()){
                    list.add(it.videoUrl!!)
                }
            }
        }
        //去重
        val arrTemp = list.distinct()
        // The same clip picked twice, for example in different groups or across retries, is
        // downloaded only once.
        if (arrTemp.isNotEmpty()) {
            dowloadFileList(ArrayList(arrTemp),filePath, audioTime)
        }else{
            loadResourceLocalSuccess(filePath,audioTime)
        }
    }
    //下载全部数据
    private fun dowloadFileList(arrTemp: ArrayList<String>,filePath: String, audioTime: Long){
        binding.progressTxNum.text=("请稍等")
        binding.progressTx.text=("正在组装视频中")
        // 总任务数（每个任务100%进度，共N个任务）
        val totalProgress = arrTemp.size * 100
        // Progress assumes 100 points per task. With three URLs the total is 300, and a second
        // task at 50% after one success gives (100+50)/300*100 = 50. The value is only logged.
        var curProgress=0
        var hasFailedTask=false
        MultiDownloadUtil.initCzxMaterialPath()
        // 启动批量下载
        MultiDownloadUtil.download(arrTemp, object : MultiDownloadUtil.MultiDownloadListener {
            // This is the only way forward; if any task failed, completion shows the failure
            // page instead.
            override fun onAllTasksCompleted() {//全部下载完成
               if(hasFailedTask){
                   inintDowloadNet(false)
                   return
               }
               loadResourceLocalSuccess(filePath,audioTime)
            }


            override fun onProgress(taskIndex: Int, progress: Int) {
                Log.e(TAG, "onProgress: $taskIndex === $progress" )
                val progressTemp=curProgress+progress //当前下载进度
                val progressRandom=progressTemp.toFloat()/totalProgress*100
                Log.e(TAG, "进度:  ${progressRandom.toInt()}")
            }


            override fun onSuccess(taskIndex: Int, filePath: String) {
                // 每个任务成功 → 已完成任务的进度计入总进度
                curProgress += 100
                Log.e(TAG, "onSuccess: $taskIndex == $filePath" )

            }

            override fun onFailed(taskIndex: Int, errorMsg: String) {
                Log.e(TAG, "onFailed: $taskIndex  === $errorMsg" )
                // A failure does not stop the batch. It only marks the run so that
                // onAllTasksCompleted shows the failure layout.
                hasFailedTask=true
            }
        })
    }


    /**
     * Single entry point for both starting and failing. true validates the link and starts
     * resolution. false resets the percentage and shows the failure layout, with the caption
     * variant when isFailed is true.
     */
    internal fun inintDowloadNet(downloadPage: Boolean,isFailed: Boolean=false){
        dowloadPageType=downloadPage
        // Setting an empty click listener makes the group clickable, so taps on it do not reach
        // the views underneath.
        binding.downloadGroup.setOnClickListener {  }
        KeyboardUtils.hideKeyboard(this, binding.etLink)
        if(downloadPage){
            //验证链接
            val linkTx=binding.etLink.text.toString()
            if(TextUtils.isEmpty(linkTx)){
                ToastUtil.showFailed("链接不能为空")
                return
            }
            // The loading dialog stays up until startGetVideoInfo's failure lambda or the result
            // observer hides it.
            mmloadDialog?.show()
            startGetVideoInfo(linkTx)
        }else{
            binding.progressTxNum.text="0%"
            showPageType(isFailed)
        }
    }
    /**
     * Resets the failure text and button to their defaults on every call, then overrides them only
     * for the caption case. This prevents a previous caption message from lingering.
     */
    private fun showPageType(forZimu:Boolean=false){
        KeyboardUtils.hideKeyboard(this, binding.etLink)
        //默认
        binding.tvFailTip.text = "模板下载失败，请重试"
        binding.activityBtnFailRepeat.text = "刷新重试"
        binding.downloadSuccessLinear.visibility=if(dowloadPageType) View.VISIBLE else View.GONE
        binding.downloadFaileLinear.visibility=if(dowloadPageType) View.GONE else View.VISIBLE
        if (forZimu){
            binding.tvFailTip.text = "粘贴的链接视频可能不包含口播人声，继续生成无字幕视频"
            binding.activityBtnFailRepeat.text = "继续"
        }
        if(forZimu){
            // Caption variant: continues clip selection with the audio path and duration already
            // stored, without downloading or uploading again.
            binding.activityBtnFailRepeat.setOnClickListener {
                Log.e(TAG, "音频解析超时或无字幕内容" )
                resolveAudioGetVideo(filePath = audioFilePath, audioTime = audioTime)
            }
        }else{
            // Plain retry: switches back to the progress layout and replays the timer and download
            // using the resolved link from the last success. It does nothing if no link was ever
            // resolved.
            binding.activityBtnFailRepeat.setOnClickListener {
                binding.progressTxNum.text="0%"
                dowloadPageType=true
                showPageType()
                mUpUrlGetAudioBean?.let { it1 -> ramAction(it1) }
            }
        }

    }

    /**
     * 资源本地化成功
     */
    fun loadResourceLocalSuccess(filePath: String, audioTime: Long){
        // Each clip's localPath is set to the material folder plus the MD5 of its downUrl, and the
        // clip is marked fully downloaded before being saved.
        finalGroupArr?.forEach {
            it.forEach {
                it.localPath=MultiDownloadUtil.initCzxMaterialPath()+"${MultiDownloadUtil.getMD5(it.downUrl ?: "")}"
                it.downloadProgress=100
            }
        }
        //本地数据存放本地序列化存储
        if(finalGroupArr!=null){
            // The clip groups are passed through MMKV rather than the route. The audio beans and
            // other values travel as route extras.
            MMKVUtil.saveGoPreviewData(finalGroupArr!!)
            val itent=intent.getStringExtra("material_support")
            // Must run before navigation, because it sets selectTjMsg on the material that is
            // passed along.
            initTutitle(materiDataBean)
            ARouter.getInstance().build("/app/videoPreviewDouyin")
                .withParcelable("material_manage",materiDataBean)
                .withInt("from_type",intExtraFromType)
                .withLong("audioTime",audioTime)
                .withString("material_support",itent)
                .withParcelableArrayList("audio_bean_list",audioGroupArr)
                .navigation()
            // Closes this screen, so going back from the preview does not return to this flow.
            finish()
        }
    }
    //init下标题
    private fun initTutitle(materiMangeBean: MaterialBean?){
        // Uses the resolved link's title when there is one. Otherwise it picks a random word text
        // from the type-3 category with the given name. If none matches, selectTjMsg keeps its
        // earlier value.
        if(mUpUrlGetAudioBean?.title.isNullOrEmpty()){
            materiMangeBean?.detail?.let {
                if(it.size>1){
                    // Sorting happens in place, so the material's detail order changes for later
                    // readers too.
                    it.sortBy { it.type }
                }
                it.find { it.type==3 }?.classifyList?.find { it.classifyName=="视频发布标题" }?.materialList?.let {
                        tjList->
                    if (tjList.isNotEmpty()) {
                        materiMangeBean.selectTjMsg=tjList[Random.nextInt(tjList.size)].wordText?:""
                    }
                }
            }
        }else{
            materiMangeBean?.let {
                it.selectTjMsg=mUpUrlGetAudioBean?.title
            }
        }
        // Stores the chosen title, or an empty string when there is none.
        MMKVUtil.shareTitle(materiMangeBean?.selectTjMsg ?: "")
    }
    //递归方案

    private fun getRangVideoInfo(classifyList:ArrayList<ChildGroupDetailBean>,audioTime:Long,index: Int): Boolean {
        // Makes one pass at the given index and retries with the next index on a fresh copy until
        // a pass reaches audioTime. calculateTime and the group's clip list are not reset between
        // passes, so each retry adds to what earlier passes picked.
        var flag= calculateMaterial(classifyList,index,audioTime)
        if(!flag){
            Log.e("index===>",index.toString())
            // Depth is bounded by the index, so a group that can never reach audioTime fails after
            // index 101 instead of recursing further.
            if(index>diGuiFailedMaxCount){
                return false
            }
            flag=getRangVideoInfo(getScopyL(classifyList), audioTime, index+1)
        }
        return flag
    }
    /**
     *
     * 计算素材数量与时长选择
     */
  private fun calculateMaterial(classifyList:List<ChildGroupDetailBean>,index: Int,audioTime:Long): Boolean{
       // Takes at most one clip from each category, in list order, choosing position index modulo
       // the list size. With two clips and index 3 the second clip is used. It returns true as
       // soon as the running total covers audioTime, and returns false when a full pass falls
       // short.
       classifyList.forEach { bean->
            if(bean.materialList.isNullOrEmpty()){
                return@forEach
            }
            //超出则重新选择
            if(index% bean.materialList!!.size >=bean.materialList!!.size){
                return@forEach
            }
           val materiBean = bean.materialList!![index% bean.materialList!!.size]
           val totalResolve= TimeUtils.getTotalResolve(materiBean.videoTime)
           //只取返回一个较小值
           val editTime=minOf(if (totalResolve>1000) random.nextLong(1000, totalResolve) else totalResolve,totalResolve)
           // The start offset is random within the remaining length. For 5000 and 3200 it lies in
           // [0, 1800). A clip used whole starts at 0.
           val startTime=if (totalResolve>editTime) random.nextLong(0, totalResolve-editTime) else 0L
           materiBean.startTime=startTime
           materiBean.editVideoTime=editTime
           materiBean.sType=1
           finalGroupArr?.getOrNull(groupZuIndex)?.add(materiBean)
           calculateTime+=editTime
           // With an audioTime of 8000 and picks of 3200, 2500 and 2600, the total reaches 8300 on
           // the third pick and the method returns true.
           if(calculateTime>=audioTime){
               return true
           }
       }
       return false
  }


    /**
     * Adds the slide-down exit animation to every finish, including the one after navigating to
     * the preview.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.bradevel.chuangzuoxiu.R.anim.ac_push_bottom_out_no,
            com.bradevel.chuangzuoxiu.R.anim.ac_push_bottom_out)
    }
}
