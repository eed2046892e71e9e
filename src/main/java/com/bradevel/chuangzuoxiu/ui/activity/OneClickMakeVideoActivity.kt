/*
 * Runs the one-click video flow behind a simulated progress label. A random-length CountDownTimer
 * counts the label up. Each selected material then gets a random clip length and start, drawn
 * until the clips together cover the audio length; that length comes from the intent or from
 * downloading the YiJianChengPianBean audio. Each group gets an AutoCreateAudioBean, and all
 * materials plus background music are fetched through MultiDownloadUtil with local paths filled
 * in. A second timer runs the label to 100% before the groups are saved and the preview route
 * opens. calurLoadDataList, arrayListDowloa and progressTxCount carry state between these steps.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.base.BaseViewModel
import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean
import com.bradevel.chuangzuoxiu.beans.CalurMakeVideoBean
import com.bradevel.chuangzuoxiu.beans.IDownloadInterface
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.VideoUrlModel
import com.bradevel.chuangzuoxiu.beans.YiJianChengPianBean
import com.bradevel.chuangzuoxiu.databinding.ActivityOneClickMakeVideoBinding
import com.bradevel.chuangzuoxiu.utils.AudioExtractor
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.TimeUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

const val TYPE_VIDEO = 1

/**一键成片*/
class OneClickMakeVideoActivity : BaseActivity<ActivityOneClickMakeVideoBinding>(){
    /**
     * Both view models are created lazily with the shared BaseViewModelFactor. Neither is read
     * inside this class.
     */
    val materilaViewModel:MaterilaViewModel by lazy {  ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(MaterilaViewModel::class.java) }
    val userViewModel:UserViewModel by lazy { ViewModelProvider(this, BaseViewModel.BaseViewModelFactor(this)).get(UserViewModel::class.java) }

    /**
     * Materials chosen on the previous screen. Each step works on copies from getScopyL rather
     * than on these items. hasTimeGetRandomMaterialTimeData asserts it is non-null.
     */
    private var arrSelectMaterialList : ArrayList<MaterialInfoChildTypeItemInfoBean>?=null
    var materiMangeBean: MaterialBean?=null
    /**
     * Everything handed to MultiDownloadUtil.download. It is recreated in getMakeListData and
     * filled by both getRandomVideoData2 and initDownloadMaterial, so the same item object can
     * appear in it more than once.
     */
    var arrayListDowloa: ArrayList<IDownloadInterface>?=null

    /**每组筛选后（剪辑时长大于0）的素材列表*/
    var finalGroupArr: ArrayList<List<MaterialInfoChildTypeItemInfoBean>>? = null
    var groupZuIndex = 0
    /**
     * Fixed at 1, so every group loop runs once. Only group 0 is built, and it keeps the original
     * order.
     */
    private val groupZuSize :Int  = 1 // 素材分组数，默认一组
    //计算出每组的的过程结束存起来
    private var calurLoadDataList:ArrayList<CalurMakeVideoBean>?=null
    var audiofilePath: String="" //存取视频素材的音频
    /**
     * Taken from the intent, then replaced by the measured duration on the downloaded-audio path.
     * The clip lengths must add up past this value.
     */
    var audioTime : Long = 0 //音频的长度，毫秒
    private var fromSame = false
    private var audioBeanListFromSame: ArrayList<AutoCreateAudioBean>? = null
    private var audioArrayList: ArrayList<AutoCreateAudioBean>? = null
    /**
     * True only while the failure panel is shown. onBackPressed ignores back presses otherwise.
     */
    var isCanBack =false
    private var progressTimer: CountDownTimer? = null
    private var finishTimer: CountDownTimer? = null

    private var mId = 0

    /**
     * Shared by progressTimer and finishTimer, so the second timer continues from where the first
     * stopped. Reset to 0 on retry.
     */
    var progressTxCount=0

    /**
     * Overwritten by ramAction with a random value. oneStepTime is the tick interval for both
     * timers.
     */
    var totalCountTime=5000 //总指示时长，毫秒
    var oneStepTime=50 //一个步长即是毫秒

    override fun initView(savedInstanceState: Bundle?) {
        arrSelectMaterialList = intent.getParcelableArrayListExtra("list")
        materiMangeBean = intent.getParcelableExtra("material_manage")
        fromSame = intent.getBooleanExtra("from_same", false)
        audioBeanListFromSame = intent.getParcelableArrayListExtra("audio_bean_list")
        audioTime = intent.getLongExtra("audioTime", 0)

        // Retry restores the in-progress panel and reruns the whole flow from a fresh fake
        // progress run, not only the failed download.
        binding.activityBtnFailRepeat.setOnClickListener {
            progressTxCount=0
            isCanBack=false
            binding.downloadSuccessLinear.visibility=View.VISIBLE
            binding.downloadFaileLinear.visibility=View.GONE
            ramAction()
        }
        ramAction()
    }
    override fun onDestroy() {
        // Cancelling both timers stops a pending onFinish from touching the binding or starting
        // navigation after the activity is gone.
        progressTimer?.cancel()
        finishTimer?.cancel()
        super.onDestroy()

    }

    /**初始化指示器*/
    private fun ramAction(){
        //总自定义的伪进度时间
        totalCountTime = Random.nextInt(0, 10).times(oneStepTime).times(10)
        // Random.nextInt(0, 10) gives 0 to 9, so the run lasts 0 to 4500 ms in 500 ms steps. For
        // example, 6 gives 6 × 50 × 10 = 3000 ms, about 60 ticks, so the label reaches roughly 60%
        // before onFinish.
        progressTimer = object : CountDownTimer(totalCountTime.toLong(), oneStepTime.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                // Counts ticks rather than elapsed time. Only the displayed value is capped at
                // 100.
                progressTxCount++
                val progress = progressTxCount.coerceAtMost(100)
                binding.progressTx.setText("剪视频中 ${progress}%")
            }

            override fun onFinish() {
                // This call always reports success. The failure panel comes only from the audio
                // download, its duration check, or getRandomVideoData2 giving up.
                inintDowloadNet(true)
            }
        }.start()
    }

    private fun inintDowloadNet(isDownSuccess :Boolean){
        binding.downloadSuccessLinear.visibility=if (isDownSuccess) View.VISIBLE else View.GONE
        binding.downloadFaileLinear.visibility=if (isDownSuccess) View.GONE else View.VISIBLE
        // Back is enabled only in the failure state. The user can leave or retry there, but cannot
        // abandon a run in progress.
        isCanBack = !isDownSuccess
        if (isDownSuccess){
            getMakeListData()
        }
    }

    /**循环随机素材 获取素材剪辑的数据比例计算好*/
    private fun getMakeListData(){
        // First pass of random clip lengths per group. hasTimeGetRandomMaterialTimeData later
        // clears these results and recomputes them against the audio length.
        calurLoadDataList = ArrayList<CalurMakeVideoBean>()
        for (inde in 0 until groupZuSize) {
            groupZuIndex = inde
            val finalVideoList = ArrayList<MaterialInfoChildTypeItemInfoBean>() //重组的后的素材列表
            arrSelectMaterialList?.let { list ->
                val scopyL = getScopyL(list.toList())
                getRandomVideoData(scopyL)
                val mCalurMakeVideoBean = CalurMakeVideoBean()
                mCalurMakeVideoBean.videoList = scopyL
                calurLoadDataList?.add(mCalurMakeVideoBean)
            }
        }
        Log.e(
            TAG,
            "getMakeListData: $calurLoadDataList"
        )
        //走完上面 那就拿到素材的剪辑长度和比例，开始剪辑，打乱素材，去随机获取音频和音乐
        arrayListDowloa = ArrayList()
        // The fromSame path reuses the intent's audio length and the per-group beans from
        // audio_bean_list. Otherwise the yjcp audio must be downloaded first to learn its length.
        // If fromSame is false and materiMangeBean or its yjcp is null, no further step runs.
        if (fromSame) { //统筹方案
            hasTimeGetRandomMaterialTimeData(
                audiofilePath, audioTime,null
            )
        } else {
            materiMangeBean?.yjcp?.let {
                initYjcpData(it) //网络音频下载好获取到补充音频时间拿到剪辑
            }
        }
    }

    /** yjcp下载音频,这里是网络音频*/
    private fun downloadAudioFile(url: String,yiJianChengPianBean: YiJianChengPianBean) {
        MultiDownloadUtil.initCzxMaterialPath()
        MultiDownloadUtil.downloadSingleFile(
            url,
            object : MultiDownloadUtil.SingleDownloadListener {
                override fun onTaskStart() {}
                override fun onSuccess(filePath: String) {
                    // A duration of 0 or less is handled the same way as a failed download.
                    audioTime = AudioExtractor.getAudioDuration(filePath)
                    Log.e(
                        TAG,
                        "onSuccess: 下载音频成功" + filePath + " ==== " + audioTime
                    )
                    if (audioTime > 0) {
                        hasTimeGetRandomMaterialTimeData(
                            filePath, audioTime,yiJianChengPianBean
                        )
                    } else {
                        inintDowloadNet(false)
                    }
                }

                override fun onFailed(errorMsg: String) {
                    inintDowloadNet(false)
                }

                override fun onProgress(progress: Int) {}
            })
    }

    /**已知音频时长，按时长随机分配各组素材的剪辑时间*/
    private fun hasTimeGetRandomMaterialTimeData(
        filePath: String,
        audioTime: Long,
        yjcpBean:YiJianChengPianBean?
    ) {
        // Discards the lengths from getMakeListData. Each group is recomputed from fresh copies of
        // arrSelectMaterialList.
        calurLoadDataList?.clear()
        finalGroupArr = ArrayList()
        for (inde in 0 until groupZuSize) {
            //第一组素材保持原顺序，其余组打乱顺序
            val scopyL = getScopyL(if (inde == 0) arrSelectMaterialList!!.toList() else arrSelectMaterialList!!.shuffled())
            //获取随机剪辑值
            val groupTime = getRandomVideoData2(
                scopyL,
                audioTime = audioTime,
                groupIndex = inde,
                totalTime = 0, failedCount = 0
            )
            // A group that still falls short of the audio returns here without downloading. Once
            // its 20 retries are used up, getRandomVideoData2 has already shown the failure panel.
            if (groupTime < audioTime) return
            // Drops items whose clip length is not positive. For example, a video whose resolved
            // length is 0 gets min(1800, 0) = 0 and is removed here.
            val arrayList: List<MaterialInfoChildTypeItemInfoBean> = scopyL.filter { it.editVideoTime>0 }
            finalGroupArr!!.add(arrayList)
            val mCalurMakeVideoBean = CalurMakeVideoBean()
            // A separate ArrayList, so this list is independent of the one in finalGroupArr,
            // though both hold the same item objects.
            mCalurMakeVideoBean.videoList =  ArrayList<MaterialInfoChildTypeItemInfoBean>().apply { addAll(arrayList) }

            calurLoadDataList?.add(mCalurMakeVideoBean)
        }
        initDownloadMaterial(yjcpBean)
    }

    /**初始化要下载的素材，并给每组绑定音频*/
    private fun initDownloadMaterial(yjcpBean:YiJianChengPianBean?) {
        Log.e(TAG, "initDownloadMaterial: 执行到这里了1" )
        audioArrayList = ArrayList()
        //绑定音频
        for (i in 0 until (calurLoadDataList?.size ?: 0)) {
            // Every group's items are queued for download. Group 0 items already queued by
            // getRandomVideoData2 are therefore added again.
            val videoList = calurLoadDataList?.get(i)?.videoList
            if (!videoList.isNullOrEmpty()) {
                videoList.forEach {
                    arrayListDowloa?.add(it)
                }
            }
            // With audio_bean_list present, group i takes entry i, so the list needs at least
            // groupZuSize entries. When sameSelectCapStyle is set, subtitles are hidden if no
            // style was selected, or restyled with the selected style.
            if (!audioBeanListFromSame.isNullOrEmpty()){
                calurLoadDataList?.get(i)?.audioData =  audioBeanListFromSame?.get(i)
                if (materiMangeBean?.sameSelectCapStyle==true){
                    if (materiMangeBean?.mSelectZimu==null){
                        calurLoadDataList?.get(i)?.audioData?.videoUrlModel?.showZimu=false
                    }else{
                        calurLoadDataList?.get(i)?.audioData?.videoUrlModel?.ziMuJson?.forEach {
                            it.ziMuStyle = materiMangeBean?.mSelectZimu!!.style
                        }
                    }
                }
            }else{
                // Without that list, each group gets a bean built from the yjcp audio URL and
                // subtitles. initYjcpData has already set their style, which is copied into
                // ziMuStyle here. Subtitles show only if a subtitle style was selected.
                val mAutoCreateAudioBean = AutoCreateAudioBean()
                //使用普通的
                mAutoCreateAudioBean.videoUrlModel=VideoUrlModel().apply {
                    videoUrl=yjcpBean?.url
                    yjcpBean?.ziMuList?.forEach {
                        it.ziMuStyle=it.style
                    }
                    ziMuJson = yjcpBean?.ziMuList
                    showZimu= materiMangeBean?.mSelectZimu!=null
                }
                mAutoCreateAudioBean.bgmUrlModel= materiMangeBean?.mSelectBgMusicBean
                calurLoadDataList?.get(i)?.audioData = mAutoCreateAudioBean
                // The background music is queued once, with group 0, since every group uses the
                // same mSelectBgMusicBean.
                if (i==0){
                    mAutoCreateAudioBean.bgmUrlModel?.let {
                        arrayListDowloa?.add(it)
                    }
                }
            }
        }
        val appConfigData = MMKVUtil.getAppConfigData()
        //读取云端开关，结果未使用
        appConfigData?.appCloud
        // Asserted non-null. getMakeListData sets it before either path reaches this point.
        downLoadFile(arrayListDowloa!!) //下载素材
    }

    /**设置字幕样式后下载音频*/
    private fun initYjcpData(bean: YiJianChengPianBean) {
        // Gives every subtitle line the selected style, or null when none was selected, before the
        // audio download starts.
        for (i in 0 until (bean.ziMuList?.size ?: 0)) {
            bean.ziMuList?.get(i)?.style = materiMangeBean?.mSelectZimu?.style
        }
        // A null url is passed on as an empty string.
        downloadAudioFile(bean.url ?: "", bean)
    }

    internal fun downLoadFile(arrayList: ArrayList<IDownloadInterface>,isCloud:Boolean = false) {
        // Progress is counted in hundredths per file. For example, 4 files give 400; with 2
        // finished and the third at 50, onProgress computes (200 + 50) / 400 × 100 = 62. The value
        // is only logged, and the label stays driven by the fake timers.
        val totalAllFile = arrayList.size*100
        var curProgress=0
        var totalFinalProgress = 0
        MultiDownloadUtil.initCzxMaterialPath()
        MultiDownloadUtil.download(arrayList, object : MultiDownloadUtil.MultiDownloadListener {
            override fun onSuccess(taskIndex: Int, filePath: String) {
                curProgress += 100
            }

            override fun onProgress(taskIndex: Int, progress: Int) {
                totalFinalProgress = (((curProgress+progress).toFloat()/totalAllFile)*100).toInt()
                Log.e(TAG, "进度:  $totalFinalProgress")
            }

            // A failed task only shows a toast. This listener neither shows the failure panel nor
            // stops the flow.
            override fun onFailed(taskIndex: Int, errorMsg: String) {
                ToastUtil.show("下载素材失败")
            }

            override fun onAllTasksCompleted() {
                // The cloud branch replaces the group lists with a single material item. That item
                // points at the first file's local path, built from the download directory plus
                // getMD5 of its downUrl. Within this class, downLoadFile is only called with the
                // default false.
                if (isCloud){
                    val mItempMaterialArrayList = ArrayList<MaterialInfoChildTypeItemInfoBean>()
                    val localPath=MultiDownloadUtil.initCzxMaterialPath() + MultiDownloadUtil.getMD5(arrayList.first().downUrl ?: "")
                    val mItempMaterial = MaterialInfoChildTypeItemInfoBean(
                        0, 1, 1, 0L, audioTime, "", "", 0, "", "0", false, 1, "", "", localPath, 100
                    )
                    mItempMaterialArrayList.add(mItempMaterial)
                    loadFinalSuccess(isCloud,mItempMaterialArrayList)
                }else{
                    loadFinalSuccess(isCloud, null)
                }
            }
        })
    }

    /**下载完成，补全本地路径后跳转预览*/
    private fun loadFinalSuccess(isCloud:Boolean = false,arrayList: ArrayList<MaterialInfoChildTypeItemInfoBean>?) {
        // totalList holds one list per group and is what saveGoPreviewData stores. audioBeanList
        // goes to the preview route in group order.
        val totalList = ArrayList<ArrayList<MaterialInfoChildTypeItemInfoBean>>()
        val audioBeanList = ArrayList<AutoCreateAudioBean>()
        if (arrayList!=null){
            totalList.add(arrayList)
        }
        //最后处理一遍
        calurLoadDataList?.forEach {
            if (!isCloud){
                it.videoList?.let {list->
                    totalList.add(list)
                }
            }
            it.audioData?.let { audioData ->
                audioBeanList.add(audioData)
            }
            it.videoList?.forEach {
                it.localPath=MultiDownloadUtil.initCzxMaterialPath() + MultiDownloadUtil.getMD5(it.downUrl ?: "") //新知，使用更新路劲
                it.downloadProgress = 100
            }
            // In the fromSame flow, the voice audio keeps the path it came with from
            // audio_bean_list. Otherwise its path is rebuilt from the download directory and
            // getMD5 of its downUrl. The background music path is set in both flows.
            it.audioData?.let { audioData ->
                if (!fromSame){
                    if (audioData.videoUrlModel!=null){
                        audioData.videoUrlModel!!.localPath =
                            MultiDownloadUtil.initCzxMaterialPath() + MultiDownloadUtil.getMD5(audioData.videoUrlModel!!.downUrl ?: "") //新知，使用更新路劲
                        audioData.videoUrlModel!!.downloadProgress = 100
                    }
                }
                if (audioData.bgmUrlModel!=null){
                    audioData.bgmUrlModel!!.localPath =
                        MultiDownloadUtil.initCzxMaterialPath() + MultiDownloadUtil.getMD5(audioData.bgmUrlModel!!.downUrl ?: "") //新知，使用更新路劲
                    audioData.bgmUrlModel!!.downloadProgress = 100
                }
            }

        }
        //加载剩下的进度步长，这里是假的，就当时真正跑完
        val needCount = (100-progressTxCount).coerceAtLeast(1)
        // needCount is the number of steps left to 100, kept at least 1 so the timer has a
        // positive length. For example, at 60% it runs 40 ticks × 50 ms = 2000 ms before onFinish.
        finishTimer = object : CountDownTimer((needCount*oneStepTime).toLong(), oneStepTime.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                progressTxCount = (progressTxCount + 1).coerceAtMost(100)
                binding.progressTx.setText("剪视频中 ${progressTxCount}%")
            }

            override fun onFinish() {
                // Data is saved before routing, and initTutitle runs before the builder reads
                // selectTjMsg. Both orderings make the preview see this run's groups and title.
                MMKVUtil.saveGoPreviewData(totalList)
                val stringExtra = intent.getStringExtra("material_support")
                initTutitle(materiMangeBean)
                // Passes this run's material bean, flags, audio length and audio beans to the
                // preview route. finish() follows, so this screen is not returned to.
                ARouter.getInstance()
                    .build("/app/videoPreviewDouyin")
                    .withParcelable("material_manage", materiMangeBean)
                    .withInt("from_type", 1002)
                    .withString("video_title", materiMangeBean?.selectTjMsg)
                    .withString("material_support", stringExtra)
                    .withBoolean("from_same", fromSame)
                    .withLong("audioTime", audioTime)
                    .withParcelableArrayList("audio_bean_list",audioBeanList)
                    .navigation()
                //剪辑流程完成，关闭当前页
               finish()
            }
        }.start()
    }

    /**获取标题*/
    private fun initTutitle(materiMangeBean: MaterialBean?) {
        // Sorts detail in place by type, then picks a random word from the classify named 视频发布标题
        // under the first type-3 entry. The title stays unchanged when any of these parts is
        // missing or the word list is empty.
        materiMangeBean?.detail?.let { detailList ->
            // 1. 按type升序排序（type=1 → type=2）
            detailList.sortBy { it.type }

            // 2. 查找type=3
            val bean = detailList.firstOrNull { it.type == 3 }

            bean?.classifyList?.firstOrNull { it.classifyName == "视频发布标题" }?.materialList?.let { materialList ->
                if (materialList.isNotEmpty()) {
                    // Random.nextInt(size) picks an index from 0 to size - 1. A null wordText
                    // becomes an empty title, which is still stored through MMKVUtil.shareTitle.
                    val wordText = materialList[ Random.nextInt(materialList.size)].wordText
                    materiMangeBean.selectTjMsg = wordText ?: ""
                    MMKVUtil.shareTitle(materiMangeBean.selectTjMsg.toString())
                }
            }
        }
    }

    /**
     * copy() makes shallow copies. Clip times set on the result leave arrSelectMaterialList
     * untouched, while nested objects stay shared.
     */
    private fun getScopyL(toList: List<MaterialInfoChildTypeItemInfoBean>): ArrayList<MaterialInfoChildTypeItemInfoBean> {
        val finalVideoList = ArrayList<MaterialInfoChildTypeItemInfoBean>()
        finalVideoList.addAll(toList.map { it.copy() })
        return finalVideoList
    }

    /**先随机最大进度，在随机进度去剪辑*/
    private fun getRandomVideoData(
        arrSelectMaterialList: ArrayList<MaterialInfoChildTypeItemInfoBean>
    ): Long {
        // Gives each item a random clip length and start, and returns their sum. getMakeListData
        // ignores that sum.
        var totalInpoint = 0L
        arrSelectMaterialList.forEach {
            val sType = it.sType
            val zongTime = TimeUtils.getTotalResolve(it.videoTime)
            // Draws from 1800 up to zongTime - 1, or exactly 1800 when zongTime is 1801 or less.
            // For example, zongTime 5000 gives a value in 1800..4999.
            var editVideoTime =
                Random.nextLong(1800, max(1801, zongTime))//剪辑的长度
            var startTime = 0L
            //如果是视频就要处理起始帧，图片不用处理
            if (sType==1){
                // A video is clipped to its own length and given a random start that keeps the
                // clip inside it. For example, zongTime 5000 with clip 3000 gives a start in
                // 0..1999, while a video of length 1000 gets clip 1000 and start 0. Other sType
                // values keep the drawn length and start 0.
                editVideoTime = min(zongTime, editVideoTime) //取最小值
                if (zongTime > editVideoTime) { //换算起始帧，不能超过视频长度
                    startTime = Random.nextLong(0L, zongTime - editVideoTime)
                }
            }
            //如果是第一组，拿取的时候要保留素材，剩余组来随机取值来处理
            if (groupZuIndex==0){
                arrayListDowloa?.add(it) //下载列表加入素材
            }
            it.startTime = startTime
            it.editVideoTime = editVideoTime //本地记录剪辑时长
            totalInpoint += editVideoTime
        }
        return totalInpoint
    }

    /**随机不停的叠合加时间看是否大于音频时间，只有第一组的素材加入下载列表*/
    private fun getRandomVideoData2(
        arrSelectMaterialList: ArrayList<MaterialInfoChildTypeItemInfoBean>,
        audioTime: Long,
        groupIndex: Int,
        totalTime: Long,
        failedCount: Int
    ): Long {
        // Adds random clips onto totalTime and returns as soon as the sum passes audioTime. If a
        // full pass falls short, it recurses over the grown list, at most 20 times. For example,
        // audioTime 10000 with clips 3000, 4000 and 2500 reaches 9500, so a retry adds copies
        // until one more clip, say 2000, gives 11500.
        var sumTime = totalTime
        val videoList = ArrayList<MaterialInfoChildTypeItemInfoBean>()
        arrSelectMaterialList.forEach {
            val zongTime = TimeUtils.getTotalResolve(it.videoTime)
            var editVideoTime =
                Random.nextLong(1800, max(1801, zongTime))//剪辑的长度
            var startTime = 0L
            //如果是视频就要处理起始帧，图片不用处理
            if (it.sType==1){
                editVideoTime = min(editVideoTime, zongTime) //取最小值
                if (zongTime > editVideoTime) { //换算起始帧，不能超过视频长度
                    startTime = Random.nextLong(0L, zongTime - editVideoTime)
                }
            }
            //如果是第一组，拿取的时候要保留素材，剩余组来随机取值来处理
            if (groupIndex == 0) {
                arrayListDowloa?.add(it) //下载列表加入素材
            }

            // The first pass writes times onto the items themselves. Retries add copies instead,
            // so a material can repeat with a different clip.
            if (failedCount==0){
                it.startTime = startTime
                it.editVideoTime = editVideoTime //本地记录剪辑时长
            }else{
                val tempItem=it.copy()
                tempItem.startTime = startTime
                tempItem.editVideoTime = editVideoTime //本地记录剪辑时长
                videoList.add(tempItem)
            }

            sumTime += editVideoTime
            if (sumTime > audioTime) {
                // Copies are appended only after leaving the forEach, so the list being iterated
                // is never modified during iteration.
                arrSelectMaterialList.addAll(videoList)
                return sumTime
            }
        }
        arrSelectMaterialList.addAll(videoList)
        // Each retry iterates the whole list, originals and earlier copies alike. For group 0 it
        // queues those items for download again.
        if (sumTime < audioTime && failedCount<20) {
            val allList = arrSelectMaterialList
            sumTime = getRandomVideoData2(
                allList,
                audioTime,
                groupIndex,
                sumTime,
                failedCount+1
            )
        }else if(failedCount>=20){
            // After 20 retries the failure panel is shown and the short sum is returned, which
            // makes the caller stop.
            inintDowloadNet(false)
        }
        return sumTime
    }

    /**
     * isCanBack becomes true only through inintDowloadNet(false). Back works on the failure panel
     * and is ignored while a run is in progress.
     */
    override fun onBackPressed() {
        //仅在允许时返回
        if (isCanBack) {
            super.onBackPressed()
        }
    }
}
