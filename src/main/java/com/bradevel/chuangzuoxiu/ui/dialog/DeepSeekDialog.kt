/*
 * Plays a timed run of staged progress screens for one material item, then streams generated text
 * from the server and splits it into a scrolling thinking pane and a result pane using marker
 * strings. streamRequest reads the response body on the IO dispatcher and holds back any partial
 * marker at the end of a read with the help of markerTailLength. It posts each chunk to the main
 * thread, where the callback in getdeepData routes the text according to the startThink and
 * startRst flags. showResultContent switches the output to the result pane, and
 * hideOtherShowResult ends the run, showing the buttons or a blur overlay depending on
 * UserManager.isVip(). The dialog is subscribed to EventBus while attached, so a payment status
 * event can reveal the buttons, and the retry button calls initView again to reset everything and
 * restart.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.invisible
import com.angcyo.dsladapter.visible
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.events.PayStatusEvent
import com.bradevel.chuangzuoxiu.net.RetrofitUtil
import com.bradevel.chuangzuoxiu.ui.adapter.DeepGoodsAdapter
import com.bradevel.chuangzuoxiu.ui.views.SpaceItemDecoration
import com.bradevel.chuangzuoxiu.ui.views.blur.ShapeBlurView
import com.bradevel.chuangzuoxiu.utils.ClickUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.TrackUtil
import com.bradevel.chuangzuoxiu.utils.UserManager
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil

import kotlin.random.Random

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reasoning text arrives between reastart and reaend, and the final output between outStart and
 * outEnd. getdeepData and streamRequest match the same literal strings instead of these constants,
 * so any change has to be made in both places.
 */
const val reastart = "##reastart##"
const val reaend = "##reaend##"

const val outStart = "##outstart##"
const val outEnd = "##outend##"

/**
 * materiDataBean provides the picture, the title, up to four slideshow images and the goods id
 * that is sent as presetId.
 */
class DeepSeekDialog(context: Context, var materiDataBean: MaterialBean) : Dialog(context, R.style.full_screen_alpha) {
    private var onCloseCallback: (() -> Unit)? = null
    private var tvThink: TextView? = null
    private var tvResult: TextView? = null
    private var vipTv: TextView? = null
    private lateinit var blurView: ShapeBlurView
    private var close: ImageView? = null
    private lateinit var recyclerView: RecyclerView
    private var onConfirmCallback: ((content: String) -> Unit)? = null
    private lateinit var progressBarThink: ProgressBar
    private var imageViewProduct: ImageView? = null
    private var productname: TextView? = null
    private lateinit var progressBarAnalyze: ProgressBar
    private lateinit var progressBarSold: ProgressBar
    private lateinit var progressBarMatch: ProgressBar
    private lateinit var tvAnalyze: TextView
    private lateinit var tvFinishAnalyze: TextView
    private lateinit var tvTipSold: TextView
    private lateinit var tvFinishSold: TextView
    private lateinit var tvTipMatch: TextView
    private lateinit var tvMatchDetail: TextView
    private lateinit var tvFinishMatch: TextView
    private lateinit var tvFinishThink: TextView
    private lateinit var tvTipThink: TextView
    private lateinit var tvTipResult: TextView
    private lateinit var progressBarResult: ProgressBar
    private var confirmTv: TextView? = null
    private var reStartTv: TextView? = null
    /**
     * Runs on the main looper; onEvent uses it for the delayed check of VIP status.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so that onDetachedFromWindow can cancel the running stream. Each call to streamRequest
     * replaces it.
     */
    private var streamJob: Job? = null

    init {
        // A ColorDrawable with no arguments is transparent, so only the layout's own background
        // shows.
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_deepseek_content)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true) //设置点击Dialog外部任意区域关闭Dialog
        setCancelable(true)
        tvThink = findViewById(R.id.et_link)
        tvResult = findViewById(R.id.tv_rst)
        vipTv = findViewById(R.id.deep_vip)
        blurView = findViewById(R.id.shape_blurView)
        close = findViewById(R.id.close_iv)
        recyclerView = findViewById(R.id.rcy_sold)
        progressBarThink = findViewById(R.id.deep_progress)
        imageViewProduct = findViewById(R.id.iv_product)
        productname = findViewById(R.id.tv_product_name)
        progressBarAnalyze = findViewById(R.id.analyze_progress)
        progressBarSold = findViewById(R.id.sold_progress)
        progressBarMatch = findViewById(R.id.match_progress)
        tvAnalyze = findViewById(R.id.tv_analyze)
        tvFinishAnalyze = findViewById(R.id.tv_finish_analyze)
        tvTipSold = findViewById(R.id.tv_tip_sold)
        tvFinishSold = findViewById(R.id.tv_finish_sold)
        tvTipMatch = findViewById(R.id.tv_tip_match)
        tvMatchDetail = findViewById(R.id.tv_match_detail)
        tvFinishMatch = findViewById(R.id.tv_finish_match)
        tvFinishThink = findViewById(R.id.tv_finish_think)
        tvTipThink = findViewById(R.id.tv_tip_think)
        tvTipResult = findViewById(R.id.tv_tip_result)
        progressBarResult = findViewById(R.id.result_progress)
        tvThink?.movementMethod = ScrollingMovementMethod.getInstance()
        tvResult?.movementMethod = ScrollingMovementMethod.getInstance()
        // The blur overlay covers the result text, which keeps output hidden from users who are
        // not VIP until hideOtherShowResult or onEvent removes the overlay.
        blurView.setBlurTargetView(tvResult)
        confirmTv = findViewById(R.id.confirm_tv)
        reStartTv = findViewById(R.id.tv_restart)
        MultiDownloadUtil.GlideFdlAction(imageViewProduct!!, materiDataBean.dktPic)
        close?.setOnClickListener {
            dismiss()
        }
        productname?.text = materiDataBean.dktTitle
        vipTv?.setOnClickListener {
            ARouter
                .getInstance()
                .build("/app/home_purchasing")
                .withString("order_entry", "jsp_shendu")
                .navigation()
        }

        // Only the first four slideshow images are shown, in a horizontal row. If there is no
        // slideshow list, the RecyclerView gets no adapter, and the notifyDataSetChanged call in
        // initView then does nothing.
        materiDataBean.dktDetailSlideshowList?.let {
            it.take(4).toMutableList().apply {
                val adapter = DeepGoodsAdapter(this)
                recyclerView.adapter = adapter
                recyclerView.addItemDecoration(SpaceItemDecoration(0, 0, 10, 0))
                recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }

        // Retry logs a tracking event and runs the whole staged sequence again from the start.
        reStartTv?.setOnClickListener {
            TrackUtil.trackEvent(context, "num_DeepSeek_retry")
            initView()
        }
        // The sequence starts during construction. Its last step fetches data only if the dialog
        // is showing by then.
        initView()
        // The dialog always closes. The confirm callback receives the result text only when that
        // text is not empty.
        findViewById<RTextView>(R.id.confirm_tv).setOnClickListener {
            if (!ClickUtil.canClick()) return@setOnClickListener
            TrackUtil.trackEvent(context, "num_DeepSeek_use")
            val content = tvResult?.text.toString()
            if (content.isNotEmpty()) {
                dismiss()
                onConfirmCallback?.let {
                    it(content)
                }
            } else {
                dismiss()
            }
        }
    }

    /**
     * The EventBus subscription lasts exactly as long as the window is attached, so onEvent never
     * runs on a detached dialog.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this);
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this);
        // Cancelling the job ends the read loop at its next isActive check and stops later UI
        // callbacks from being queued.
        streamJob?.cancel()
    }

    /**
     * When the user is already VIP, the buttons are revealed and the blur is removed. Otherwise
     * the status is checked once more after 2000 ms, and nothing changes if the user is still not
     * VIP.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayStatusEvent) {
//        EventBus 消息订阅 切换VIP状态
//        已是VIP
        if (UserManager.isVip()) {
            vipTv.gone()
            confirmTv.visible()
            reStartTv.visible()
            blurView.gone()
        } else {
            // 延迟后再次检查VIP状态
            mHandler.postDelayed(Runnable {
                if (UserManager.isVip()) {
                    vipTv.gone()
                    confirmTv.visible()
                    reStartTv.visible()
                    blurView.gone()
                }
            }, 2000)
        }
    }

    /**
     * startThink is true while reasoning text is streaming, and startRst is true while result text
     * is streaming. getdeepData expects at most one of them to be true at a time.
     */
    private var startThink = false
    private var startRst = false
    /**
     * These hold the start times, in milliseconds, that showResultContent and hideOtherShowResult
     * use to compute the elapsed-time labels.
     */
    private var startThinkTime: Long = 0
    private var startResultTime: Long = 0

    /**
     * Every view goes back to its first-step state: only the analysis progress, the product
     * picture and the product title stay visible.
     */
    private fun initView() {
        //初始化一些动画状态
        progressBarThink.gone()
        progressBarAnalyze.visible()
        tvAnalyze.visible()
        productname.visible()
        imageViewProduct.visible()
        tvFinishAnalyze.gone()
        tvTipThink.gone()
        vipTv.invisible()
        confirmTv.invisible()
        reStartTv.invisible()
        blurView.gone()
        recyclerView.gone()
        progressBarSold.gone()
        tvTipSold.gone()
        tvFinishSold.gone()
        progressBarMatch.gone()
        tvTipMatch.gone()
        tvMatchDetail.gone()
        tvFinishMatch.gone()
        tvFinishThink.gone()
        tvTipResult.gone()
        progressBarResult.gone()

        //定时器管理进度,显示步骤
        tvAnalyze.postDelayed({
            imageViewProduct.gone()
            productname.gone()
            tvAnalyze.gone()
            tvFinishAnalyze.visible()
            tvFinishAnalyze.text = "AI分析商品完成 ${generateRandomTime()}"
            progressBarAnalyze.gone()

            // Rebinds the slideshow images just before the row becomes visible.
            recyclerView.adapter?.notifyDataSetChanged()
            recyclerView.visible()
            tvTipSold.visible()
            progressBarSold.visible()

            recyclerView.postDelayed({
                recyclerView.gone()
                tvTipSold.gone()
                progressBarSold.gone()
                tvFinishSold.visible()
                tvFinishSold.text = "AI提取商品卖点 ${generateRandomTime()}"

                progressBarMatch.visible()
                tvTipMatch.visible()
                tvMatchDetail.visible()
                tvMatchDetail.text = "AI分析全网商品对标爆款视频...完成"
                tvMatchDetail.postDelayed({
                    tvMatchDetail.append("\nAI匹配全网对标黄金3s中.")
                }, 500)
                tvMatchDetail.postDelayed({
                    tvMatchDetail.append(".")
                }, 1500)
                tvMatchDetail.postDelayed({
                    tvMatchDetail.append(".")
                }, 2000)

                tvTipMatch.postDelayed({
                    tvMatchDetail.gone()
                    tvTipMatch.gone()
                    tvFinishMatch.visible()
                    tvFinishMatch.text = "AI全网大数据匹配完成 ${generateRandomTime()}"
                    progressBarMatch.gone()

                    tvThink.visible()
                    tvTipThink.visible()
                    // The check stops a dialog that has been dismissed from starting a network
                    // request.
                    if (isShowing) getdeepData()
                }, 2000)
            }, 3000)
        }, 2000)

        //隐藏结果,清除历史数据
        startThink = false
        startRst = false
        tvThink?.text = ""
        tvResult?.text = ""
        tvThink?.gone()
        tvThink?.scrollTo(0, 0)
        tvResult?.gone()
        tvResult?.scrollTo(0, 0)
        confirmTv?.isEnabled = false
        reStartTv?.isEnabled = false
    }

    /**
     * The callback handles three codes: 0 is a text chunk, read -1 with code -1 means the stream
     * has ended, and -2 means the request failed.
     */
    private fun getdeepData() {
        streamRequest(materiDataBean.dktGoodsId.toString()) { text: String?, read: Int, code: Int ->
            Log.e("stream", text.toString())
            if (code == 0) {
                text.toString().let {
                    //开始深度思考
                    if (it.contains("##reastart##")) {
                        //禁用
                        startThink = true
                        confirmTv?.isEnabled = false
                        reStartTv?.isEnabled = false
                        progressBarThink.visible()
                        startThinkTime = System.currentTimeMillis()
                    }
                    // Removes the start markers and cuts the text at the output end marker. For
                    // example, "abc##reaend####outstart##xyz" becomes "abcxyz".
                    var newText = it
                        .replace("##reastart##", "")
                        .replace("##reaend##", "")
                        .replace("##outstart##", "")
                        .substringBefore("##outend##")
                        .trim()

                    //接下来流收到思考的内容,进行拼接
                    if (startThink && (startRst.not())) {
                        // While still in the thinking phase, a chunk that carries the switch
                        // markers keeps only the text before reaend. The same example then adds
                        // "abc" to the thinking pane, and "xyz" is handled by the block below.
                        if (it.contains("##outstart##") || it.contains("##reaend##")) {
                            //开始返回正式的消息了
                            newText = it.substringBefore("##reaend##").trim()
                        }
                        tvThink?.append(newText)
                        //定位到tv 底部,
                        tvThink?.post {
                            // The scroll is posted so that it uses the layout after the append.
                            // getLineTop(lineCount) is the bottom of the text, so if the text
                            // reaches 600px in a 200px view, the view scrolls to 400px plus 15dp.
                            val layout = tvThink?.layout
                            layout?.let {
                                val scrollAmount: Int =
                                    layout.getLineTop(tvThink?.lineCount ?: 10) - (tvThink?.height ?: 200)
                                if (scrollAmount > 0) {
                                    // Set the scroll amount
                                    tvThink?.scrollTo(
                                        0,
                                        scrollAmount + ScreenUtil.dp2px(
                                            15f
                                        )
                                    )
                                }
                            }
                        }
                    }

                    //前端收到思考完毕
                    if (it.contains("##outstart##") || it.contains("##reaend##")) {
                        // A switch marker always moves the output to the result pane. If no text
                        // follows outstart, for example when the chunk has reaend but no outstart,
                        // the chunk ends here.
                        showResultContent()
                        // 拼接 outstart 后的内容
                        if (!hasContentAfterOutstart(it)) {
                            return@streamRequest
                        }
                        val index: Int = it.indexOf("##outstart##")
                        // Adds only the text between outstart and outend to the result pane. If
                        // outend appears in the same chunk, the run is finished at this point.
                        if (index != -1) {
                            // 从 ##outstart## 后面的字符开始截取
                            newText = it.substring(index + "##outstart##".length).substringBefore("##outend##")
                            tvResult?.append(newText.trim())
                            if (it.contains("##outend##")) {
                                startRst = false
                                hideOtherShowResult()
                            }
                            return@streamRequest
                        }
                    }

                    //接下来流收到正式的内容,进行拼接
                    if (startRst && (startThink.not())) {
                        // Result chunks that arrive after the switch are added as they come. Once
                        // the text is longer than 350 characters, each chunk scrolls the pane down
                        // by 15px.
                        tvResult?.append(newText)
                        if (tvResult?.text?.length!! > 350) {
                            tvResult?.scrollBy(0, 15)
                        }
                    }
                    //正式回复内容结束.
                    if (it.contains("##outend##")) {
                        startRst = false
                        hideOtherShowResult()
                    }
                }
            } else if (read == -1 && code == -1) {
                //最后一包
                hideOtherShowResult()
            } else if (code == -2) {
                ToastUtil.show("获取失败")
                confirmTv?.isEnabled = true
                reStartTv?.isEnabled = true
                progressBarThink.gone()
            }
        }
    }

    /**
     * Sets startRst and clears startThink, so the chunks that follow go to the result pane.
     */
    private fun showResultContent() {
        startRst = true
        startThink = false
        tvResult.visible()
        progressBarThink.gone()


        tvTipResult.visible()
        tvTipResult.text = "文案生成中"
        tvFinishMatch.gone()
        tvFinishAnalyze.gone()
        tvFinishSold.gone()
        tvFinishThink.visible()
        // The thinking time is shown to one decimal place; a think that started 2300 ms earlier
        // shows as 2.3s.
        startResultTime = System.currentTimeMillis()
        //显示深度思考用时
        tvFinishThink.text =
            "深度思考已完成 (用时${String.format("%.1fs", (System.currentTimeMillis() - startThinkTime) / 1000f)})"
        tvTipThink.gone()
        tvTipResult.setTextColor(Color.parseColor("#666666"))
        progressBarResult.visible()
        // Users who are not VIP see the result pane blurred while it fills in.
        if (!UserManager.isVip()) {
            blurView.visible()
        } else {
            blurView.gone()
        }
    }

    /**
     * nextInt(101) gives a value from 0 to 100, so the time ranges from 2.0 to 3.0 seconds; a roll
     * of 50 gives 250/100 = 2.5s.
     */
    fun generateRandomTime(): String {
        val time = (Random.nextInt(101) + 200) / 100.0
        return "(用时${String.format("%.1fs", time)})"
    }

    /**
     * Ends a run. Calling it again only reapplies the same view states and updates the elapsed
     * result time.
     */
    private fun hideOtherShowResult() {
        confirmTv?.isEnabled = true
        reStartTv?.isEnabled = true
        tvFinishThink.visible()
        tvFinishAnalyze.gone()
        tvFinishSold.gone()
        tvFinishMatch.gone()
        tvTipThink.gone()
        tvTipResult.text =
            "文案已生成 (用时${String.format("%.1fs", (System.currentTimeMillis() - startResultTime) / 1000f)})"
        tvTipResult.setTextColor(Color.parseColor("#222222"))
        progressBarResult.gone()

        //展开, 根据vip状态处理内容是否可见
        if (UserManager.isVip()) {
            vipTv.gone()
            confirmTv.visible()
            reStartTv.visible()
            blurView.gone()
        } else {
            blurView.visible()
            vipTv.visible()
            confirmTv.invisible()
            reStartTv.invisible()
        }
    }

    /**
     * Returns true only when text other than whitespace follows the first outstart; "##outstart##
     * " returns false.
     */
    fun hasContentAfterOutstart(input: String): Boolean {
        val index = input.indexOf("##outstart##")
        if (index != -1) {
            val subStr = input.substring(index + "##outstart##".length)
            return subStr.trim().isNotEmpty()
        }
        return false
    }

    /**
     * Returns the length of the longest ending of text that is the start of a marker but not a
     * whole marker, and 0 when text ends with a complete marker. The longest marker has 12
     * characters, so at most 11 are held back. For example, "hello##out" returns 5, because
     * "##out" begins "##outstart##".
     */
    private fun markerTailLength(text: String): Int {
        val markers = listOf(reastart, reaend, outStart, outEnd)
        if (markers.any { text.endsWith(it) }) return 0
        val max = minOf(text.length, markers.maxOf { it.length } - 1)
        for (len in max downTo 1) {
            val tail = text.substring(text.length - len)
            if (markers.any { it.startsWith(tail) }) return len
        }
        return 0
    }

    // 外部设置关闭回调
    fun setOnCloseCallback(callback: () -> Unit): DeepSeekDialog {
        onCloseCallback = callback
        return this
    }

    /**
     * 设置确定按钮的回调
     * @param callback 回调函数，参数为生成的文案
     * @return 返回当前对象以支持链式调用
     */
    fun setOnConfirmCallback(callback: (content: String) -> Unit): DeepSeekDialog {
        onConfirmCallback = callback
        return this
    }

    /**
     * Starts the read on MainScope with the IO dispatcher and stores the job in streamJob. Each
     * part of the text reaches onSuccess through a separate launch on the main thread.
     */
    fun streamRequest(
        presetId: String,
        onSuccess: (text: String?, read: Int, code: Int) -> Unit
    ) {
        streamJob = MainScope().async(Dispatchers.IO) {
            try {
                val courseResponse = RetrofitUtil.streamApiService.deepSeekStream(presetId)
                courseResponse.body()?.use {
                    var startTime: Long = 0;
                    var snResponse = ""
                    var snCount = 0;
                    var pending = ""
                    while (true) {
                        // Checking isActive on every pass is what lets a cancelled job leave the
                        // loop.
                        if (!isActive) return@use it
                        //每80ms读取一次
                        if (System.currentTimeMillis() - startTime < 80) {
                            continue
                        }
                        startTime = System.currentTimeMillis()
                        val arr = CharArray(666)
                        // A read can fill fewer characters than the buffer holds, and it returns
                        // -1 at the end of the body.
                        val temQues: Int = it.charStream().read(arr)
                        if (temQues == -1) {
//                读取结束
                            val rest = pending
                            // Any held-back tail is sent before the end packet, in the same
                            // coroutine, so the UI receives them in that order.
                            MainScope().launch {
                                if (rest.isNotEmpty()) onSuccess(rest, rest.length, 0)
                                onSuccess("", -1, -1)
                            }
                            return@use it
                        }
                        // Only the first temQues chars were filled by this read. For example, a
                        // read of 120 yields a 120-char string. A trailing partial marker is held
                        // back and joined to the next read.
                        val received = pending + arr.toList().subList(0, temQues).joinToString("")
                        // A marker that is split between two reads stays whole: with pending
                        // "##out" and a next read of "end##", the joined text contains the full
                        // "##outend##".
                        val keep = markerTailLength(received)
                        pending = received.substring(received.length - keep)
                        val chunk = received.substring(0, received.length - keep)
                        // The latest chunk and its read count are kept so the code after the loop
                        // can send the final chunk.
                        snResponse = chunk
                        snCount = temQues
//                    跳出循环,把最后一块数据返回前端.
                        if (snResponse.contains("##outend##")) {
                            break
                        }
                        // 切换到主线程更新UI
                        if (chunk.contains("code").not())
                            MainScope().launch {
                                onSuccess(chunk, temQues, 0)
                            }
                    }
//                    读取结束,返回
                    // 切换到主线程更新UI
                    MainScope().launch {
                        //                    最后一个包,可能包含code,直接发给前端展示,由前端判断.
                        onSuccess(snResponse, snCount, 0)
                    }
                    it
                }
            } catch (e: CancellationException) {
                // Cancellation is thrown again so that cancelling streamJob ends the coroutine
                // without being reported as a failed answer.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures reach getdeepData as read -2 and code -2, which takes its failure
                // branch.
                MainScope().launch {
                    onSuccess("回答失败,请重试", -2, -2)
                }
            }
        }
    }
}
