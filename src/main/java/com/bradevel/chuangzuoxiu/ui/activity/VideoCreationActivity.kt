/*
 * Drives the video-creation screen for one product: the MaterialBean from the intent fills product
 * info, and materilaViewModel loads material details, music, voice presets and subtitle styles
 * into horizontal lists. Title and voiceover text cycle through server lists by wrapping indices,
 * or come from getOral2 or a dialog. Extracting from a link runs getContent, the
 * getAudioByUrlResult observer, a download, upAudioToOss and urlGetWordAndRecord. checkData
 * validates both fields, calls yiJianChengPian and passes a trimmed bean to the materialManage
 * route, while EventBus handlers move a chosen voice or track to the front of its list.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.liulishuo.okdownload.OkDownloadProvider
import com.ruffian.library.widget.RRelativeLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.beans.HuaFontBean
import com.bradevel.chuangzuoxiu.beans.ISelectInterface
import com.bradevel.chuangzuoxiu.beans.KouBoBean
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.beans.UpUrlGetAudioBean
import com.bradevel.chuangzuoxiu.beans.events.ChangeKouBoAddEvent
import com.bradevel.chuangzuoxiu.beans.events.ChangeMusicDataEvent
import com.bradevel.chuangzuoxiu.databinding.ActivityVideoCreationBinding
import com.bradevel.chuangzuoxiu.ui.adapter.BeiJingMusicAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.GoodsZimuTypeAdapter
import com.bradevel.chuangzuoxiu.ui.adapter.KouReBoAdapter
import com.bradevel.chuangzuoxiu.ui.dialog.AISameCopyDialog
import com.bradevel.chuangzuoxiu.ui.dialog.AddShowcaseFailedDialog
import com.bradevel.chuangzuoxiu.ui.dialog.DeepSeekDialog
import com.bradevel.chuangzuoxiu.ui.dialog.ReportDialog
import com.bradevel.chuangzuoxiu.ui.dialog.SaveDouyinQRCodeDialog
import com.bradevel.chuangzuoxiu.utils.AliyunUploadFile
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.FileTuUtils
import com.bradevel.chuangzuoxiu.utils.KeyboardUtils
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.MyDateUtil
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.AudioPlayer
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import com.bradevel.chuangzuoxiu.viewmodelapi.MaterilaViewModel
import com.bradevel.chuangzuoxiu.viewmodelapi.UserViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both values equal the classifyName strings that the material-info callback in initView matches
 * literally to pick the voiceover and title lists.
 */
const val TITLE_WEN_AN: String = "视频发布标题"
const val KOU_BO_WEN_AN: String = "视频口播文案"

/**
 * 视频创作页
 */
@Suppress("DEPRECATION")
class VideoCreationActivity : BaseActivity<ActivityVideoCreationBinding>() {

    /**
     * 素材Vm
     */
    val materilaViewModel: MaterilaViewModel by viewModel(this)

    val userViewModel: UserViewModel by viewModel(this)

    //AI一键同款
    var aiSameCopyDialog: AISameCopyDialog? = null

    /**
     * 商品数据实体类
     */
    var materiDataBean: MaterialBean? = null

    /**
     * 当前选中的口播bean
     */
    var curKouBoBean: KouBoBean? = null

    //生成音频接口返回的bean;
    private var audioBean: UpUrlGetAudioBean? = null

    /**
     * 口播默认分组列表
     */
    var kouReBoAdapter: KouReBoAdapter? = null

    /**
     * 背景音乐 ，选中的Bean
     */
    var mSelectBgMusicBean: BgMusicBean? = null

    /**
     * 选中的字幕样式
     */
    private var mSelectZimu: HuaFontBean? = null

    /**
     * 当前选中播放的音频bean
     */
    var curSelectAudioBean: ISelectInterface? = null

    //头部布局，用来处理点击事件
    var bjMusicHeadView: View? = null

    /**
     * 背景音乐列表
     */
    var beiJingMusicAdapter: BeiJingMusicAdapter? = null

    /**
     * 点击更换文案的次数
     */
    private var clickChange: Int = 0

    /**
     * 口播文案列表
     */
    private var kouBoWenAnList: ArrayList<MaterialInfoChildTypeItemInfoBean>? = null
    /**
     * Filled once from the type 3 detail group; showTitleWenAn joins one title and one topic, and
     * checkData clearing classifyList later leaves these references intact.
     */
    private var titleWenAnList: ArrayList<MaterialInfoChildTypeItemInfoBean>? = null
    private var topicList: ArrayList<MaterialInfoChildTypeItemInfoBean>? = null

    /**
     * 剪视频报错弹框
     */
    val addShowcaseFail = AddShowcaseFailedDialog()

    /**
     * When set, saveAsImage renders this dialog's imageView into the saved PNG.
     */
    var qrCodeDialog: SaveDouyinQRCodeDialog? = null

    /**
     * Index counters into the voiceover, title and topic lists; -10, the same value as
     * INVALID_POSITION, means none chosen until the material callback draws a random start, and
     * the show methods reduce them modulo the list size.
     */
    private var randomWenAnPosition = -10
    private var randomTitlePosition = -10
    private var randomTopicPosition = -10

    /**
     * 背景音乐渠道
     */
    var musicChannel = "0"

    /**
     * 标题内容最多可以输入的个数
     */
    val maxTitle = 200

    /**
     * 内容最多可以输入的个数
     */
    val maxContent = 350

    /**
     * 跳转抖音授权
     */
    fun jumpDouyin(openId: String = "") {
        // The request's callback is empty, so nothing on this screen reacts to its result, and the
        // event is tracked without waiting for it.
        userViewModel.getDouyinUserAddress {
        }
        TrackUtil.trackEvent(this, "num_dyoauth_open", 0, 0, "", "", true)
    }

    /**
     * 打开抖音商品详情
     */
    fun jumpDouyinDetail() {
        // The link carries dktGoodsId as promotion_id and is pinned to one app package below.
        val detailUrl = "snssdk1128://ec_goods_detail?promotion_id=" + materiDataBean?.dktGoodsId
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(detailUrl))
        intent.setPackage("com.ss.android.ugc.aweme")
        // resolveActivity returns null when no installed activity in that package handles the
        // link, in which case startActivity would throw ActivityNotFoundException; the toast
        // covers that case.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            ToastUtil.showFailed("抖音未安装")
        }
    }

    /**
     * 通过链接获取音频
     */
    fun getContent(url: String) {
        // When UserManager.clickTiyanAction returns true for the jsp_tiqu key, no request is made
        // and no loading is shown.
        if (UserManager.clickTiyanAction(this, "jsp_tiqu")) {
            return
        }
        showLoading()
        // This two-argument callback only hides loading; the extracted audio itself is delivered
        // through the getAudioByUrlResult observer registered in initView.
        materilaViewModel.upUrlGetAudio2(url) { _, _ ->
            hideLoading()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // May be null when the extra is absent; later reads fall back to defaults such as id 0,
        // and the bean is replaced once getMaterialInfoData returns.
        materiDataBean = intent?.getParcelableExtra<MaterialBean>("data")
        binding.tvGetSame.setOnClickListener {
            // Kept in aiSameCopyDialog so VideoCreationUploadSuccessCallback can dismiss it after
            // extraction; the dialog's jump opens the goods page and its submit passes the link to
            // getContent.
            aiSameCopyDialog = AISameCopyDialog(this).apply {
                onJumpDyListener = {
                    jumpDouyinDetail()
                }

                onSubmitListener = { url ->
                    getContent(url)
                }

            }
            aiSameCopyDialog?.show()
        }
        binding.titleBzzx.setOnClickListener {
            // ClickUtil.canClick gates repeated taps here and in most handlers below.
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/feedback_product").withString("goods_id", materiDataBean?.dktGoodsId).navigation()
        }
        //返回点击事件
        binding.let { bind ->
            bind.pageCloseImg.setOnClickListener {
                finish()
            }
            bind.ivAddCase.setOnClickListener {
                // This button tracks before the click gate, so rapid repeated taps are still
                // counted; ivAddSelection below runs the same request without tracking.
                TrackUtil.trackEvent(this, "num_dystore_add", 0, 0, "", "剪视频详情")
                val click = ClickUtil.canClick()
                if (!click) {
                    return@setOnClickListener
                }
                // getDouyinUserList is called with true and runs jumpDouyin from its callback, so
                // the authorization step only follows that list request.
                userViewModel.getDouyinUserList(true) {
                    jumpDouyin()
                }
            }

            bind.ivAddSelection.setOnClickListener {
                val click = ClickUtil.canClick()
                if (!click) {
                    return@setOnClickListener
                }
                userViewModel.getDouyinUserList(true) {
                    jumpDouyin()
                }
            }
            //填入商品的详细信息
            bind.activityVideoCreationGoodHuodongPriceTx.text = "¥" + materiDataBean?.dktPrice
            bind.activityVideoCreationGoodCommissionTx.text =
                "${materiDataBean?.dktCommissionRate}" + "%"
            bind.activityVideoCreationGoodMonthSaleNum.text =
                MyUtil().showResolve(materiDataBean?.dktDetailSales ?: 0)
            bind.activityVideoCreationGoodCommendRateTx.text = "${materiDataBean?.getPrice}"
            MultiDownloadUtil.GlideFdlAction(bind.activityVideoCreationGoodImg, materiDataBean?.dktPic)
        }
        // The upload later reads STS credentials from MMKVUtil.getOssInfoData(). Without usable data
        // there it stops with a toast.
        materilaViewModel.OssStsDataBeanHttp(SaveOssInfoCallback)
        //链接获取音频后的音频结果
        val getAudioByUrlResult = materilaViewModel.getAudioByUrlResult
        // Each extracted result is stored for upAudioToOss, which later sends its cover, share
        // link, description and title; the audio is downloaded into the material folder, and its
        // title is saved as the share title that VideoCreationUploadSuccessCallback writes back
        // into the title field.
        getAudioByUrlResult.observe(this) {
            this.audioBean = it; // 生成的音频Bean赋值
            showLoading()//弹出加载 dialog
            dowloadFile(it.url ?: "")//下载音频到本地
            MMKVUtil.shareTitle(it.title ?: "");
            it.title.toString()
        }
        //- 素材详情页输入框数据
        materilaViewModel.getMaterialInfoData(materiDataBean?.id ?: 0, { rt ->
            materiDataBean = rt
            // Sorts detail in place by type; find then takes the first entry whose type is 3, and
            // that entry's classify groups supply the lists.
            rt.detail?.run {
                if (size > 1) {
                    sortBy { it.type }
                }
                find { it.type == 3 }?.run {
                    // Topics are read in a separate first pass so topicList is set before the
                    // second pass calls showTitleWenAn, which toasts and returns when topics are
                    // missing, whatever order the groups arrive in.
                    classifyList?.forEach {
                        if (it.classifyName == "商品卖点") {
                            topicList = it.materialList
                            // An empty selling-point list still replaces topicList but leaves
                            // randomTopicPosition at its previous value.
                            if (it.materialList.isNullOrEmpty() || topicList.isNullOrEmpty()) {
                                return@forEach
                            }
                            // Random.nextInt(n) gives a start index in 0 until n, for example 0 to
                            // 4 for five topics.
                            randomTopicPosition = Random.nextInt(topicList!!.size)
                        }
                    }
                    classifyList?.forEach {
                        when (it.classifyName) {
                            "视频口播文案" -> {
                                // Only a non-empty list is adopted; an empty or null one leaves
                                // the previous list, index and field text unchanged.
                                it.materialList?.takeIf { ite -> ite.isNotEmpty() }?.let { list ->
                                    kouBoWenAnList = list
                                    randomWenAnPosition = Random.nextInt(list.size)
                                    showKouBoWenAn()
                                }
                            }

                            "视频发布标题" -> {
                                it.materialList?.takeIf { title -> title.isNotEmpty() }?.let { title ->
                                    titleWenAnList = title
                                    randomTitlePosition = Random.nextInt(title.size)
                                    showTitleWenAn()
                                }
                            }
                        }
                    }
                }
            }
        },false)

        binding.tvChangeTitle.setOnClickListener {
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }

            // Both counters advance together and showTitleWenAn wraps them: with three titles,
            // index 2 becomes 3 and then 0.
            randomTitlePosition++
            randomTopicPosition++
            showTitleWenAn()
            TrackUtil.trackEvent(this, "ychj_touch_title_change")
        }
        // ScrollingMovementMethod lets the field scroll its own text when the text is taller than
        // the box.
        binding.etVideoCreationContent.movementMethod = ScrollingMovementMethod.getInstance()
        var previousY = 0f
        //- 口播商品详情描述输入框
        binding.etVideoCreationContent.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isUserTouching = true
                    // On the first touch the outer scroll view is moved to an offset of 500 px if
                    // it is above that.
                    if (binding.nestScroll.scrollY < 500) {
                        binding.nestScroll.scrollTo(0, 500)
                    }
                    previousY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    isUserTouching = false
                    // Releasing the finger hands interception back to the parent.
                    v.parent.requestDisallowInterceptTouchEvent(false)

                }

                // During a drag the parent may intercept only when the field can't scroll further
                // in the finger's direction; otherwise the field keeps the gesture, so scrolling
                // the text does not move the page.
                MotionEvent.ACTION_MOVE -> {
                    val currentY = event.y
                    val deltaY = currentY - previousY // 计算滑动距离
                    Log.e("event y", "${event.y}")
                    if (!binding.etVideoCreationContent.canScrollVertically(1) && deltaY < 0) { // 已滑动到底部且继续向底部滑动（不再可下滑）
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    } else if (!binding.etVideoCreationContent.canScrollVertically(-1) && deltaY > 0)  // 已滑动到顶部且继续向顶部滑动（不再可上滑）
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    else {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    previousY = currentY
                }
            }
            // Returning false leaves the event to the EditText's own handling, so cursor placement
            // and text scrolling still work.
            false
        }


        //------底部更换标题和文案
        binding.tvChangeContent.setOnClickListener {
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }
            // With the switch on, a click opens DeepSeekDialog for the current bean and doesn't
            // count toward clickChange; with no bean nothing happens.
            if (MMKVUtil.getDeepseekStatus()) {
                //1. 开关开着就显示dialog弹窗
                materiDataBean?.let { bean ->
                    DeepSeekDialog(this, bean).setOnConfirmCallback { content ->
                        binding.etVideoCreationContent.setText(content)
                    }.show()
                }
            } else {
                //2. 开关关着时切换口播文案
                randomWenAnPosition++

                val appConfigData = MMKVUtil.getAppConfigData()
                val appjsphyh = appConfigData?.appjsphyh
                // appjsphyh from the app config is how many local rotations come first; a blank or
                // missing value counts as 0, so every click then asks the server.
                val clickNum =
                    if (appjsphyh.isNullOrBlank()) 0 else appjsphyh.toInt()
                // Example with appjsphyh 3: clicks at clickChange 0, 1 and 2 show the next local
                // voiceover, and from the fourth click getOral2 fetches one and its oralCopy
                // replaces the text, while the local index still advances.
                if (clickChange >= clickNum) {
                    materilaViewModel.getOral2((materiDataBean?.dktGoodsId ?: null).toString()) { content ->
                        binding.etVideoCreationContent.setText(content.oralCopy)
                    }
                } else {
                    showKouBoWenAn()
                }
                clickChange++
                TrackUtil.trackEvent(this, "ychj_touch_koubo_change")
            }
        }
        //标题-输入框
        binding.etVideoCreationTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit writes the text into selectTjMsg and the saved share title and refreshes
            // the counter.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val input = s.toString()
                materiDataBean?.selectTjMsg = input;
                // Over the limit, for example 215 characters with maxTitle 200, the counter reads
                // 215/200 and only its first three characters, the typed count, are red.
                if (input.length > maxTitle) {
                    val warnText = "${input.length}" + "/${maxTitle}"
                    val spannableString = SpannableStringBuilder(warnText)
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#D50000"))
                    spannableString.setSpan(
                        colorSpan,
                        0,
                        input.length.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.activityVideoCreationTitleEditNumTx.text = spannableString
                } else {
                    binding.activityVideoCreationTitleEditNumTx.text = "${input.length}/${maxTitle}"
                }
                MMKVUtil.shareTitle(materiDataBean?.selectTjMsg ?: ""); // 保存分享标题
            }
        })
        // 初始化UI
        setDeepSeek(MMKVUtil.getDeepseekStatus())
        // Both calls read the stored status before it is written, so the button's look and the
        // stored value flip together.
        binding.tvDeepSeed.setOnClickListener {
            setDeepSeek(!MMKVUtil.getDeepseekStatus())
            MMKVUtil.setDeepseekStatus(!MMKVUtil.getDeepseekStatus())
        }

        binding.stDeep.isChecked = MMKVUtil.getDeepseekStatus()

        // The switch writes its state straight to storage, which the next tap on tvChangeContent
        // reads; only switching on shows the toast.
        binding.stDeep.setOnCheckedChangeListener { _, isChecked ->
            MMKVUtil.setDeepseekStatus(isChecked)
            if (isChecked){
                TrackUtil.trackEvent(this, "num_DeepSeek_change" , 0 ,0  ,"","开")
                ToastUtil.showSuccess("深度思考模式已开启,点击“换一换”体验")
            }else{
                TrackUtil.trackEvent(this, "num_DeepSeek_change" , 0 ,0  ,"","关")
            }
        }
        //--------口播文案输入框
        binding.etVideoCreationContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                s.toString().apply {
                    // everySecondTextNumber of the selected voice is the characters read per
                    // second; a missing or non-positive value shows an error hint and skips the
                    // counter update.
                    val speed = curKouBoBean?.everySecondTextNumber?.toFloat()
                    if (speed == null || speed <= 0f) {
                        binding.curVideoTime.text = "提示：速度参数错误"
                        return
                    }
                    // Estimated seconds are length divided by speed plus 5, rounded by %.0f: 100
                    // characters at 4 per second give 30, and empty text gives 0.
                    val timeValue = if (length > 0) length / speed + 5 else 0f
                    val formatValue = String.format("%.0f", timeValue)
                    binding.curVideoTime.text = "提示：大约会生成时长为${formatValue}秒的视频"
                    if (length > maxContent) {
                        val warnText = "${length}" + "/${maxContent}"
                        val spannableString = SpannableStringBuilder(warnText)
                        val colorSpan = ForegroundColorSpan(Color.parseColor("#D50000"))
                        spannableString.setSpan(
                            colorSpan,
                            0,
                            length.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.activityVideoCreationKouboFontNumTx.text = spannableString
                    } else {
                        binding.activityVideoCreationKouboFontNumTx.text = "${length}/${maxContent}"
                    }

                }

            }
        })
        // The filters allow 10 title and 20 content characters beyond the limits, so overflow
        // shows in red and is rejected only by checkData.
        val inputTitle = arrayOfNulls<InputFilter>(1) // 标题最多可输入 maxTitle + 10 个字
        inputTitle[0] = InputFilter.LengthFilter(maxTitle + 10)
        val inputContent = arrayOfNulls<InputFilter>(1) // 口播文案最多可输入 maxContent + 20 个字
        inputContent[0] = InputFilter.LengthFilter(maxContent + 20)

        binding.etVideoCreationContent.filters = inputContent
        binding.etVideoCreationTitle.filters = inputTitle
        //标题
        binding.activityVideoCreationGoodTitle.text = materiDataBean?.dktTitle
        //详情数据
        binding.activityVideoCreationLookDetailInfo.setOnClickListener {
            // isQualityGood defaults to true and id to 0 when the bean is null.
            ARouter.getInstance().build("/app/GoodDetailInfo").withBoolean("isQualityGood", materiDataBean?.isQualityGood ?: true).withInt("id", materiDataBean?.id ?: 0).navigation()
        }
        //复制商品分享链接
        binding.activityVideoCreationCopyBtn.setOnClickListener {
            copyToClipboard(this, materiDataBean?.dktPromotionUrl ?: "", "Copy Label")
            ToastUtil.showSuccess("复制成功")
            TrackUtil.trackEvent(this, "ychj_touch_copy_link")
        }
        //背景音乐列表
        materilaViewModel.getMusicList { list ->
            list.forEachIndexed { _, bean ->
                val localPath = MultiDownloadUtil.initCzxMaterialPath() + MultiDownloadUtil.getMD5(bean.downUrl ?: "")
                bean.localPath = localPath
                bean.downloadProgress = if (File(localPath).exists()) 100 else 0
            }
            beiJingMusicAdapter = BeiJingMusicAdapter(list)
            bjMusicHeadView = View.inflate(this, R.layout.adapter_bei_jing_music_head_layout, null)
            // The header is the no-music choice: it clears every item's selection, stops playback
            // and drops mSelectBgMusicBean.
            bjMusicHeadView?.setOnClickListener {
                if (!ClickUtil.canClick()) {
                    return@setOnClickListener
                }
                clickItemBeijingMusic(beiJingMusicAdapter!!, null, 0, bjMusicHeadView)
                AudioPlayer.getInstance(this).stop()
                mSelectBgMusicBean = null
            }
            beiJingMusicAdapter?.addHeaderView(bjMusicHeadView!!, orientation = LinearLayout.HORIZONTAL)
            // Called once at setup with a null bean, so no track is selected and no music is the
            // initial choice.
            clickItemBeijingMusic(beiJingMusicAdapter!!, null, 0, bjMusicHeadView)
            binding.activityVideoCreationBeijingRecyclerview.adapter = beiJingMusicAdapter
            binding.activityVideoCreationBeijingRecyclerview.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            beiJingMusicAdapter?.onItemClick = { bean, position ->
                clickItemBeijingMusic(beiJingMusicAdapter!!, bean, position, bjMusicHeadView)
                mSelectBgMusicBean = bean
            }
            // When a music item pauses other audio, the voice list's play flags are reset, and the
            // voice list does the reverse below, so only one list shows a playing item.
            beiJingMusicAdapter?.onItemPauseAudioListener = { _, _ ->
                //暂停其他音频
                initKouBoPlay()
            }
        }
        //查看更多按钮
        binding.activityVideoCreationBeijingLookMoreTx.setOnClickListener {
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/app/musicWhite")
                .navigation()
        }

        //口播列表
        materilaViewModel.getDefaultTimbre((materiDataBean?.id ?: 0).toString(), { group ->
            group.list?.run {
                // The first preset is selected by default and its musicChannel and bean become
                // current; an empty list leaves curKouBoBean null, which checkData reports.
                if (size > 0) {
                    get(0).isSelect = true;
                    musicChannel = get(0).musicChannel.toString()
                    curKouBoBean = get(0)
                }
                kouReBoAdapter = KouReBoAdapter(this)
                val kouRenBoHeadView =
                    View.inflate(
                        this@VideoCreationActivity,
                        R.layout.adapter_kou_ren_bo_head_layout,
                        null
                    )
                binding.activityVideoCreationKouboRecyclerview.adapter = kouReBoAdapter
                binding.activityVideoCreationKouboRecyclerview.layoutManager =
                    LinearLayoutManager(this@VideoCreationActivity, LinearLayoutManager.HORIZONTAL, false)
                // Choosing a voice clears every play flag in the list and makes it the preset used
                // by the duration hint and yiJianChengPian.
                kouReBoAdapter?.onItemClick = { bean, position ->
                    clickItemKouRen(kouReBoAdapter!!, bean, position, kouRenBoHeadView)
                    curKouBoBean = bean
                    TrackUtil.trackEvent(this@VideoCreationActivity, "ychj_touch_koubo")
                }
                kouReBoAdapter?.onItemPauseAudioListener = { _, _ ->
                    //暂停其他音频
                    initBjMusicPlay()
                }
            }
        })

//        ----------------- start 字幕样式 创建头部布局~
        val goodsZimuTypeAdapter = GoodsZimuTypeAdapter(ArrayList())
        val zimuTypeHeadView =
            View.inflate(this, R.layout.adapter_good_zimu_type_item_head_layout, null)
        //添加头部
        goodsZimuTypeAdapter.addHeaderView(zimuTypeHeadView, orientation = LinearLayout.HORIZONTAL)
        // The header means no subtitle: it deselects every style and clears mSelectZimu, which
        // checkData then stores as null.
        zimuTypeHeadView.setOnClickListener {
            clickItemZimu(goodsZimuTypeAdapter, null, 0, zimuTypeHeadView)
            mSelectZimu = null
        }

        // Each emitted style list marks its first entry selected and current, replacing any
        // earlier choice.
        materilaViewModel.fontDualistResult.observe(this) {
            if (it.size > 0) {
                it[0].select = true;
                mSelectZimu = it[0]
            }
            goodsZimuTypeAdapter.setList(it);
        }
        //获取字幕列表
        materilaViewModel.getFontHuaList()
        binding.rcyVideoCreationZimu.adapter = goodsZimuTypeAdapter
        binding.rcyVideoCreationZimu.layoutManager =
            LinearLayoutManager(this@VideoCreationActivity, LinearLayoutManager.HORIZONTAL, false)
        //- 设置每个选项点击事件
        goodsZimuTypeAdapter.onItemClick = { mZimu, position ->
            clickItemZimu(goodsZimuTypeAdapter, mZimu, position, zimuTypeHeadView)
            mSelectZimu = mZimu
            TrackUtil.trackEvent(this, "ychj_touch_zimu")
        }
//        ----------------- end 字幕样式 创建头部布局~


        //----------生成视频，查询资源，跳转的事件
        binding.llBottom.setOnClickListener { }//消费掉，不让上层点击事件执行。
        binding.activityVideoCreationNewHelpTx.setOnClickListener {
            WebActivity.toThis("https://help.example/user-help", "帮助中心")
            TrackUtil.trackEvent(this@VideoCreationActivity, "ychj_touch_help")
        }

        binding.titleVideoHelp.setOnClickListener {
            WebActivity.toThis("https://help.example/user-help?type=4", "帮助中心")
            TrackUtil.trackEvent(this@VideoCreationActivity, "ychj_touch_help")
        }
        //--------------查看更多口播
        binding.activityVideoCreationLookMoreKoubo.setOnClickListener {
            ARouter.getInstance().build("/app/KouBoTypeList").navigation()

            // Playback on the shared player is stopped when the full voice list opens.
            AudioPlayer.getInstance(this).stop()
        }
        //- 设置播放音频结束的监听
        AudioPlayer.getInstance(this).setPlaybackListener(object : AudioPlayer.PlaybackListener {
            override fun onPrepared() {
            }

            override fun onProgress(currentPosition: Int, duration: Int) {
            }

            // Only completion is handled: it clears the play flag of curSelectAudioBean so that
            // item's play icon resets.
            override fun onCompletion() {
                refreshStopISelectPlay()
            }

            override fun onError() {
            }

        })

        //----进行下一步生成视频操作
        binding.activityVideoCreationYijianChengpian.setOnClickListener {
            val click = ClickUtil.canClick()
            if (!click) {
                return@setOnClickListener
            }
            TrackUtil.trackEvent(this, "ychj_touch_next")
            // All validation and the request happen in checkData.
            checkData()
        }
    }

    /**
     * setBounds to the intrinsic size gives each drawable a drawing area before it becomes the
     * right checked icon; on uses blue text and border, off uses black text with a translucent
     * border.
     */
    private fun setDeepSeek(status: Boolean) {
        if (status) {
            val drawableOpen = resources.getDrawable(R.drawable.check_auto)
            drawableOpen.setBounds(0, 0, drawableOpen.intrinsicWidth, drawableOpen.intrinsicHeight)
            binding.tvDeepSeed.helper.setIconCheckedRight(drawableOpen)
            binding.tvDeepSeed.setTextColor(Color.parseColor("#009DFF"))
            binding.tvDeepSeed.helper.setBorderColorNormal(Color.parseColor("#009DFF"))
        } else {
            val drawableClose = resources.getDrawable(R.drawable.ic_btn_check_false)
            drawableClose.setBounds(0, 0, drawableClose.intrinsicWidth, drawableClose.intrinsicHeight)
            binding.tvDeepSeed.helper.setIconCheckedRight(drawableClose)
            binding.tvDeepSeed.setTextColor(Color.parseColor("#000000"))
            binding.tvDeepSeed.helper.setBorderColorNormal(Color.parseColor("#26000000"))
        }
    }

    private var isUserTouching = false // 标志滚动是否是用户触摸触发的

    /**
     * Finds the line at the top of the visible area from scrollY and, when the cursor lies outside
     * that line's offsets, moves it to the line's start.
     */
    private fun updateCursorPosition() {
        binding.etVideoCreationContent.layout?.let {
            val scrollY = binding.etVideoCreationContent.scrollY
            val firstLine = it.getLineForVertical(scrollY)
            val startOffset = it.getLineStart(firstLine)
            val endOffset = it.getLineEnd(firstLine)
            val currentPosition = binding.etVideoCreationContent.selectionStart

            if (currentPosition < startOffset || currentPosition > endOffset) {
                binding.etVideoCreationContent.setSelection(startOffset)
            }
        }
    }

    /**
     * 下载文件
     */
    private fun dowloadFile(url: String) {
        val path = MultiDownloadUtil.initCzxMaterialPath()
        // The download result goes to VideoCreationDownloadListener together with the target
        // folder and this activity.
        MultiDownloadUtil.downloadSingleFile(url, VideoCreationDownloadListener(path, this))
    }

    /**
     * 上传文件到OSS
     */
    fun upAudioToOss(filePath: String, audioTime: Long) {
        // Loading is shown here and hidden on every exit path, including a missing STS record read
        // from MMKVUtil.
        showLoading()
        val ossStsData = MMKVUtil.getOssInfoData()
        if (ossStsData == null) {
            hideLoading()
            ToastUtil.show("获取Oss信息失败")
            return
        }
        val accessKeyId = ossStsData.credentials?.accessKeyId!!
        val accessKeySecret = ossStsData.credentials?.accessKeySecret!!
        val securityToken = ossStsData.credentials?.securityToken!!

        val myDateUtil = MyDateUtil()
        val oosEndpiont = "https://oss-cn-shanghai.aliyuncs.com"
        // The object key is user/, then the day string with dashes turned into slashes, then
        // android plus the current millis and .mp3, giving one folder per day.
        val parameter1 = myDateUtil.getCurrentDayHeng().replace("-", "/")
        val audioName = "android" + System.currentTimeMillis() + ".mp3"
        val upOssFilePath = "user/" + parameter1 + "/" + audioName

        AliyunUploadFile(object : AliyunUploadFile.AliyunUploadView {
            // The upload callback may run off the main thread, so the view-model call and UI work
            // go through runOnUiThread.
            override fun UploadSuccess(iossUrl: String) {
                Log.e(TAG, "UploadSuccess:" + Thread.currentThread() + " 上传" + iossUrl)
                //上传成功后，通过音频地址获取口播文案
                runOnUiThread {
                    // Sends the uploaded URL with the goods id and the extracted audio's first
                    // cover URL, share URL, description and title; success goes to
                    // VideoCreationUploadSuccessCallback and the error lambda only hides loading.
                    materilaViewModel.urlGetWordAndRecord(iossUrl,materiDataBean?.dktGoodsId.toString(),audioBean?.coverUrl?.first().toString()
                        ,audioBean?.shareUrl.toString(),audioBean?.shareLinkDesc.toString(),audioBean?.title.toString()
                        , VideoCreationUploadSuccessCallback(this@VideoCreationActivity), { _, _ ->
                            hideLoading()
                        })
                }
            }

            override fun Uploaddefeated(error: String) {
                Log.e(TAG, "Uploaddefeated: " + error)
                runOnUiThread {
                    hideLoading()
                    ToastUtil.showFailed("上传失败")
                }
            }
        }).UploadFile(
            this,
            accessKeyId,
            accessKeySecret,
            securityToken,
            oosEndpiont,
            "new-no-fang-dao-lian",
            upOssFilePath,
            filePath
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are also forwarded to XXPermissionsIntercepUtil after the default handling.
        XXPermissionsIntercepUtil.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * 检查数据
     */
    private fun checkData() {
        // Checks run in order, free space, voiceover text, then title, each stopping at the first
        // failure with a toast; text is trimmed first, so spaces alone count as empty.
        val externalFreeSpace = FileTuUtils.getExternalFreeSpace()
        if (!FileTuUtils.enoughSize(externalFreeSpace)) {
            ToastUtil.showFailed("磁盘空间不足")
            return
        }
        val kouboWenanStr = binding.etVideoCreationContent.text.toString().trim()
        val title = binding.etVideoCreationTitle.text.toString().trim()

        if (TextUtils.isEmpty(kouboWenanStr)) {
            ToastUtil.showFailed("口播文案不能为空")
            return
        }
        // These limits equal maxContent and maxTitle, while the input filters allow a few more
        // characters.
        if (kouboWenanStr.length > maxContent) {
            ToastUtil.showFailed("口播文案字数超限")
            return
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showFailed("发布标题不能为空")
            return
        }
        if (title.length > maxTitle) {
            ToastUtil.showFailed("发布标题字数超限")
            return
        }
        //点击的时候，让当前选中播放的，停止播放
        curSelectAudioBean?.isPlay = false
        kouReBoAdapter?.notifyDataSetChanged()
        AudioPlayer.getInstance(this).stop()

        // curKouBoBean is set by the default-timbre callback, a voice click or addKouBoData;
        // without it no request is sent.
        curKouBoBean ?: run {
            ToastUtil.showFailed("口播数据未加载完成");return
        }
        materilaViewModel.yiJianChengPian(curKouBoBean?.id?.toString() ?: "0", kouboWenanStr) {
            materiDataBean?.mSelectBgMusicBean = mSelectBgMusicBean
            materiDataBean?.mSelectZimu = mSelectZimu
            materiDataBean?.yjcp = it
            // Before the bean is parcelled for the next screen, only type 1 groups keep data, cut
            // to 15 items each, and other types lose their classify groups; this edits
            // materiDataBean in place, but kouBoWenAnList, titleWenAnList and topicList hold their
            // own references and keep their items.
            materiDataBean?.detail?.run {
                forEach {
                    if (it.type == 1) {
                        //type = 1 这种类型的数据保留
                        it.classifyList?.forEach { mClassifyList ->
                            val materialList = mClassifyList.materialList
                            if (materialList != null && materialList.size > 15) {
                                //超过15个，只保存前面的15个数据
                                val top15List = materialList.take(15)
                                mClassifyList.materialList = ArrayList(top15List)
                            }
                        }
                    } else {
                        it.classifyList?.clear()
                    }
                }
            }
            // The route gets the trimmed bean, its id, the final voiceover, the voice id and type
            // 1, and is started from this activity.
            ARouter.getInstance().build("/app/materialManage")
                .withParcelable("data", materiDataBean)
                .withInt("mId", materiDataBean?.id ?: 0)
                .withString("content", kouboWenanStr)
                .withString("kouboId", curKouBoBean?.id.toString())
                .withInt("type", 1).navigation(this)
        }
    }

    /**
     * 保存二维码图片到相册并跳转抖音
     */
    fun saveAsImage(isAutoDy: Boolean = false) {
        // The bitmap matches the dialog's image view; without a dialog or view it uses 288 by 504
        // dp.
        val width = qrCodeDialog?.imageView?.width ?: ScreenUtil.dp2px(288f)
        val height = qrCodeDialog?.imageView?.height ?: ScreenUtil.dp2px(504f)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        qrCodeDialog?.imageView?.draw(canvas)

        val fileName = "ttsj_${System.currentTimeMillis()}.png"
        // The PNG goes to the public Pictures directory under a millisecond timestamp name, and
        // scanFile adds it to the media store.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName)
        try {
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
            ToastUtil.show("保存成功")
            MediaScannerConnection.scanFile(
                OkDownloadProvider.context,
                arrayOf(file.absolutePath),
                null
            ) { _, _ ->
            }
            // The jump happens only after the file is written; on IOException only the failure
            // toast is shown.
            OtherUtils.jumpDouyinSplash(this)

        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtil.show("保存失败")
        }

    }

    /**
     * 显示口播文案
     */
    private fun showKouBoWenAn() {
        // randomWenAnPosition is reduced into range before use, for example 5 with four items
        // becomes 1; the hint here truncates, so 101 characters at 4 per second give 30, and it
        // needs a positive speed.
        kouBoWenAnList?.takeIf { it.isNotEmpty() }?.let { list ->
            randomWenAnPosition %= list.size
            val first = list[randomWenAnPosition]
            val wenanArray = first.wordText ?: ""
            binding.etVideoCreationContent.setText(wenanArray)
            val speed = curKouBoBean?.everySecondTextNumber?.toFloatOrNull()

            speed?.takeIf { it > 0f }?.let { s ->
                val time = (wenanArray.length / s + 5).toInt()
                binding.curVideoTime.text = "提示：大约会生成时长为${time}秒的视频"
            }

        } ?: run {
            // No list means the index returns to the -10 sentinel.
            randomWenAnPosition = -10
            ToastUtil.showSuccess("暂无口播文案")
        }

    }
    /**
     * Builds the title by joining one title text and one topic text directly, stores it as
     * selectTjMsg and share title, and writes it to the field; both lists must be non-empty.
     */
    private fun showTitleWenAn() {
        //标题文案
        val list = titleWenAnList

        if (list.isNullOrEmpty()) {
            ToastUtil.showSuccess("暂无口播文案")
            return
        }
        val topic = topicList
        if (topic.isNullOrEmpty()) {
            ToastUtil.showSuccess("暂无话题")
            return
        }


        // A negative index is folded into range: -10 with three titles gives (-10 % 3 + 3) % 3 =
        // 2; a non-negative one is simply reduced with %.
        if (randomTitlePosition < 0)
            randomTitlePosition = (randomTitlePosition % list.size + list.size) % list.size
        else
            randomTitlePosition %= list.size

        randomTopicPosition %= topic.size

        val first = list[randomTitlePosition]
        val topicItem = topic[randomTopicPosition]
        val title = first.wordText + topicItem.wordText
        materiDataBean?.selectTjMsg = title
        MMKVUtil.shareTitle(materiDataBean?.selectTjMsg ?: ""); // 保存分享标题
        binding.etVideoCreationTitle.setText(title)


    }

    /**
     * Moves the voice from a ChangeKouBoAddEvent to the front as the selected one: every item
     * loses its select and play flags, a matching id is removed, and the bean is inserted at index
     * 0, so [A, B, C] with C gives [C, A, B] and a new D gives [D, A, B, C].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun addKouBoData(event: ChangeKouBoAddEvent) {
        event.bean?.let { clickBean ->
            val id = clickBean.id

            // If several items share the id, pos ends at the last one.
            var pos = -1
            val size = kouReBoAdapter?.data?.size ?: 0
            for (i in 0 until size) {
                val get = kouReBoAdapter?.data?.get(i)
                if (get?.id == id)
                    pos = i
                //同时重置状态
                get?.let {
                    it.isSelect = false //选中
                    it.isPlay = false //暂停
                }
            }

            if (pos >= 0 && pos < (kouReBoAdapter?.data?.size ?: 0)) {
                kouReBoAdapter?.data?.run {
                    removeAt(pos)
                }
            }
            clickBean.isPlay = false
            clickBean.isSelect = true
            kouReBoAdapter?.data?.add(0, clickBean)
            kouReBoAdapter?.notifyDataSetChanged()
            curKouBoBean = clickBean
            // The hint is recomputed with the new voice's speed only when the field has text,
            // rounding with %.0f as the text watcher does.
            clickBean.everySecondTextNumber?.run {
                binding.etVideoCreationContent.text?.takeIf { it.length > 0 }?.let { text ->
                    val param = text.length / toFloat() + 5
                    val formatText = String.format("%.0f", param)
                    binding.curVideoTime.text = "提示：大约会生成时长为${formatText}秒的视频"
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun addBjMusicData(event: ChangeMusicDataEvent) {
        // Same reordering as addKouBoData for background music, matched by name instead of id; the
        // moved entry becomes mSelectBgMusicBean.
        event.bean?.let { createBean ->
            val clickBean = createBean.bgmUrlModel
            if (mSelectBgMusicBean == null) { // 未选中背景音乐时，头部要变亮
                bjMusicHeadView?.findViewById<RRelativeLayout>(R.id.root)?.isEnabled = true
            }
            clickBean?.let {
                val id = clickBean.name

                var pos = -1
                val size = beiJingMusicAdapter?.data?.size ?: 0
                for (i in 0 until size) {
                    val get = beiJingMusicAdapter?.data?.get(i)
                    if (get?.name.equals(id))
                        pos = i
                    get?.let {
                        it.isSelect = false //选中
                        it.isPlay = false //暂停
                    }
                }

                if (pos >= 0 && pos < (beiJingMusicAdapter?.data?.size ?: 0)) {
                    beiJingMusicAdapter?.data?.run {
                        removeAt(pos)
                    }
                }
                clickBean.isPlay = false
                clickBean.isSelect = true
                beiJingMusicAdapter?.data?.add(0, clickBean)
                beiJingMusicAdapter?.notifyDataSetChanged()
                mSelectBgMusicBean = clickBean
            }
        }
    }

    /**
     * 刷新停止播放的口播状态
     */
    private fun refreshStopISelectPlay() {
        // Only the current audio bean's play flag is cleared and only the adapter for its type is
        // refreshed; null and other ISelectInterface types are ignored.
        if (curSelectAudioBean != null) {
            if (curSelectAudioBean is BgMusicBean) {
                curSelectAudioBean?.let {
                    it.isPlay = false
                }
                beiJingMusicAdapter?.notifyDataSetChanged()
            } else if (curSelectAudioBean is KouBoBean) {
                curSelectAudioBean?.let {
                    it.isPlay = false
                }
                kouReBoAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 重置口播列表的播放状态
     */
    fun initKouBoPlay() {
        // Used as the music list's pause listener, so music playback clears the voice list's play
        // icons.
        kouReBoAdapter?.data?.forEach {
            it.isPlay = false
        }
        kouReBoAdapter?.notifyDataSetChanged()
    }

    fun initBjMusicPlay() {
        // Used as the voice list's pause listener, so voice playback clears the music list's play
        // icons.
        beiJingMusicAdapter?.data?.forEach {
            it.isPlay = false
        }
        beiJingMusicAdapter?.notifyDataSetChanged()
    }

    /**
     * 播放音频
     */
    fun playAudio(url: String) {
        // Stopping first keeps a new preview from overlapping the previous one on the shared
        // player.
        AudioPlayer.getInstance(this).stop()
        AudioPlayer.getInstance(this).playNoCycle(url)
    }

    /**
     * 背景音乐 选择某一项 选中项bean，高亮，其余不高亮 最上层有暂无选项
     */
    fun clickItemBeijingMusic(
        beiJingMusicAdapter: BeiJingMusicAdapter,
        clickBean: BgMusicBean?,
        position: Int,
        headView: View? //头部布局
    ) {

        // Every item is deselected and stopped, the header root is disabled for the null no-music
        // choice and enabled otherwise, and only a non-null bean is then selected.
        for (item in beiJingMusicAdapter.data) {
            item.isSelect = false
            item.isPlay = false //默认不播放
        }

        if (clickBean == null)
            headView?.findViewById<RRelativeLayout>(R.id.root)?.isEnabled = false
        else
            headView?.findViewById<RRelativeLayout>(R.id.root)?.isEnabled = true

        clickBean?.let {
            it.isSelect = true
        }
        beiJingMusicAdapter.notifyDataSetChanged()
    }

    /**
     * 口播 选择某一项，选中项bean高亮，其余不高亮
     */
    fun clickItemKouRen(
        kouReBoAdapter: KouReBoAdapter,
        clickBean: KouBoBean?,
        position: Int,
        headView: View
    ) {
        // Same pattern as the music list: reset all flags, toggle the header root by whether a
        // bean was given, then select that bean.
        for (item in kouReBoAdapter.data) {
            item.isSelect = false
            item.isPlay = false   //默认不播放
        }

        if (clickBean == null)
            headView.findViewById<RRelativeLayout>(R.id.root).isEnabled = false
        else
            headView.findViewById<RRelativeLayout>(R.id.root).isEnabled = true

        clickBean?.let {
            it.isSelect = true
        }
        kouReBoAdapter.notifyDataSetChanged()
    }

    /**
     * 口播字幕 选择中事件，选中项bean，高亮，其余不高亮 最上层有暂无选项
     */
    private fun clickItemZimu(
        goodsZimuTypeAdapter: GoodsZimuTypeAdapter,
        clickBean: HuaFontBean?,
        position: Int,
        headView: View
    ) {
        // Subtitle styles carry no play flag, so only select is reset.
        for (item in goodsZimuTypeAdapter.data) {
            item.select = false
        }

        if (clickBean == null)
            headView.findViewById<RRelativeLayout>(R.id.root).isEnabled = false
        else
            headView.findViewById<RRelativeLayout>(R.id.root).isEnabled = true

        clickBean?.let {
            it.select = true
        }
        goodsZimuTypeAdapter.notifyDataSetChanged()
    }

    /**
     * 复制文字
     */
    fun copyToClipboard(context: Context, text: CharSequence, label: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; the text goes onto the primary clip as plain text.
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }


    override fun onDestroy() {
        // The player is stopped before refreshStopISelectPlay resets the item flag, and downloads
        // are stopped before the base class runs its own teardown.
        KeyboardUtils.hideKeyboard(this, binding.etVideoCreationContent)
        AudioPlayer.getInstance(this).stop()
        refreshStopISelectPlay()
        MultiDownloadUtil.stopDownload()
        super.onDestroy()

    }

    companion object {
        private const val INVALID_POSITION = -10
    }

    /**
     * 举报弹窗
     */
    private fun showImportDialog() {
        val dialog = ReportDialog()
        dialog.show(supportFragmentManager, "Report_Dialog")
        // The confirm callback is set after show and does nothing here.
        dialog.onConfirmCallback = { }
    }

}
