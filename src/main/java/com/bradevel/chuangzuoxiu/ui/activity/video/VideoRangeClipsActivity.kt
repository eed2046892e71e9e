/*
 * Lets the user choose where a fixed-length clip window starts inside a video by scrolling a
 * horizontal strip of thumbnails, and returns that start time to the calling screen. Data arrives
 * in the intent and is kept in dataBean. initPlay then sets up playback, a looping line animation,
 * the thumbnail strip and a scroll listener; these share the player and a start time that
 * scrolling changes. Save turns the scroll offset back into a time. Replacing the material goes to
 * another screen, and its result feeds a new bean back through initPlay.
 */
package com.bradevel.chuangzuoxiu.ui.activity.video

import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.MediaController
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.databinding.ActivityVideoRangeClipsBinding
import com.bradevel.chuangzuoxiu.ui.adapter.video.VideoFrameListAdapter
import com.bradevel.chuangzuoxiu.utils.VideoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VideoRangeClipsActivity : BaseActivity<ActivityVideoRangeClipsBinding>() {

    /**
     * Clip being edited; startTime and editVideoTime are milliseconds, since they go to seekTo and
     * are divided by 1000 for the seconds label. Null fields fall back to 0.
     */
    private var dataBean: MaterialInfoChildTypeItemInfoBean? = null

    private lateinit var translateAnimation: TranslateAnimation

    var mediaPlayer: MediaPlayer? = null

    /**
     * Full length of the video; getScrollStartTime uses it as the scale that turns pixels into
     * milliseconds.
     */
    var totalDuration = 0L

    /**
     * Passed back unchanged in the result so the caller can match the reply to the item it sent.
     */
    private var sendPosition = 0


    override fun initView(savedInstanceState: Bundle?) {
        dataBean = intent.getParcelableExtra("data")
        sendPosition = intent.getIntExtra("send_position", 0)

        // Moves the line from 1% to 99% of the parent's width with no vertical movement; initPlay
        // sets one pass to the window length.
        translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            0.01f,
            Animation.RELATIVE_TO_PARENT,
            0.99f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f
        )

        // Must run after translateAnimation is assigned, because initPlay sets its duration and
        // listener.
        initPlay()

        binding.activityVideoRangeClipsBack.setOnClickListener {
            finish()
        }

        binding.activityVideoRangeClipsSave.setOnClickListener {
            // Reads the live scroll position rather than initPlay's local startTime, so the saved
            // value matches what the strip shows.
            val scrollStartTime = getScrollStartTime(totalDuration)

            Log.d(TAG, "最开始: ${dataBean?.startTime}")
            dataBean?.startTime = scrollStartTime

            val intent = Intent().apply {
                putExtra("rd", dataBean)
                putExtra("send_position", sendPosition)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        val material_manage = intent.getParcelableExtra<MaterialBean>("material_manage")
        val material_support = intent.getStringExtra("material_support")
        binding.activityReplaceSucai.setOnClickListener {
            // Request code 9966 is the one onActivityResult checks for.
            ARouter.getInstance().build("/app/ReplaceSucai")
                .withParcelable("material_manage"  , material_manage)
                .withString(
                    "material_support",
                    material_support
                )
                .withTransition(R.anim.ac_push_bottom_in, R.anim.ac_push_bottom_out_no)
                .navigation(this@VideoRangeClipsActivity, 9966)
        }


    }

    private fun initPlay() {

        // These are vars because the listeners below capture them; the scroll listener reassigns
        // startTime so later loops seek to the new point.
        var startTime = dataBean?.startTime ?: 0L
        var endTime = (dataBean?.startTime ?: 0L) + (dataBean?.editVideoTime ?: 0L)
        val editVideoTime = dataBean?.editVideoTime ?: 0L
        val videoPath = dataBean?.localPath ?: ""

        Log.d(TAG, "initView: videoPath==${videoPath}")

        // For example, editVideoTime 15000 shows "15.0S".
        binding.activityVideoRangeClipsVideoDur.text =
            "${String.format("%.1f", (editVideoTime / 1000f))}S"

        translateAnimation.duration = (endTime - startTime)
        translateAnimation.repeatCount = Animation.INFINITE
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                //播放的相关视频
                mediaPlayer?.start()
            }

            // Each pass of the line seeks back to startTime, so the video loops in step with the
            // line.
            override fun onAnimationRepeat(animation: Animation?) {
                //播放的相关视频
                try {
                    mediaPlayer?.apply {
                        seekTo(startTime.toInt())
                        start()
                    }
                } catch (e: IllegalStateException) {
                }

            }

            override fun onAnimationEnd(animation: Animation?) {

            }
        })


        //播放器
        val mediaController = MediaController(this@VideoRangeClipsActivity)
        mediaController.setMediaPlayer(binding.videoView)
        binding.videoView.setVideoPath(videoPath)
        binding.videoView.setOnPreparedListener {

            // Caps endTime at the real media length.
            if (endTime > it.duration) {
                endTime = it.duration.toLong()
            }
            // Keeps the prepared player for the animation and scroll callbacks; the line starts
            // only once playback can begin.
            mediaPlayer = it
            it.seekTo(startTime.toInt())
            it.start()
            binding.viewLine.startAnimation(translateAnimation)

        }
        binding.videoView.start()

        //获取视频时长
        totalDuration = VideoUtils.GetDuration(videoPath)


        val mList = ArrayList<Bitmap?>()
        //7个，平推
        val size = 7
        // Seven thumbnails cover one window. For example, editVideoTime 7000 gives pageSize 1000,
        // and totalDuration 20000 gives 21 slots from 0 to 20000 inclusive. Kotlin's step needs
        // pageSize to be positive.
        val pageSize = editVideoTime / size
        for (i in 0L..totalDuration step pageSize) {
            mList.add(null)
        }
        val mAdapter = VideoFrameListAdapter(mList)

        binding.frameList.adapter = mAdapter

        // 提取帧
        lifecycleScope.async(Dispatchers.IO) {

            // Frame i is taken at i × pageSize ms, at 80×80, on the IO dispatcher; each adapter
            // update is posted to the main thread.
            mList.forEachIndexed { index, _ ->

                val frameAtTime = VideoUtils.ExtractFrame(videoPath, index * (editVideoTime / size), 80, 80)
                mList[index] = frameAtTime;

                lifecycleScope.launch(Dispatchers.Main) {
                    mAdapter.notifyItemChanged(index)
                }
            }


        }


        // Waits 10 ms so the list is laid out before its range is measured. For example, startTime
        // 5000, totalDuration 20000 and range 2100 px scroll 525 px.
        binding.frameList.postDelayed({
            //寻找滚动到的位置
            val horizontalRange = binding.frameList.computeHorizontalScrollRange()
            Log.d(TAG, "horizontalRange: ${horizontalRange}")
            val scrollBy = ((startTime.toFloat() / totalDuration) * horizontalRange).toInt()
            binding.frameList.scrollBy(scrollBy, 0)

            // Added after the first scroll, so only later scrolls that come to rest move the
            // playback start.
            binding.frameList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        //此时停止滚动
                        val scrollStartTime = getScrollStartTime(totalDuration)
                        startTime = scrollStartTime

                        mediaPlayer?.apply {
                            seekTo(startTime.toInt())
                            start()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)


                }

            })

        }, 10)

    }

    /**
     * Maps the pixel offset to time proportionally: 525 / 2100 × 20000 gives 5000 ms. A zero range
     * gives NaN, and toLong turns that into 0.
     */
    private fun getScrollStartTime(totalDuration: Long): Long {

        //滚动条已经滚动过的位置
        val frameListScrollOffset = binding.frameList.computeHorizontalScrollOffset().toFloat()

        //滚动条能够滚动的长度
        val frameListRange = binding.frameList.computeHorizontalScrollRange().toFloat()

        return  (frameListScrollOffset / frameListRange * totalDuration).toLong()

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9966 && resultCode == Activity.RESULT_OK) {

            val data = data?.getParcelableExtra<MaterialInfoChildTypeItemInfoBean>("r_data")
            // The replacement material keeps the previous start and window length.
            data?.startTime = dataBean?.startTime ?: 0L
            data?.editVideoTime = dataBean?.editVideoTime ?: 0L
            this.dataBean = data
            // Frees the old player before initPlay prepares the new video.
            mediaPlayer?.release()
            mediaPlayer = null
            initPlay()

        }
    }


}
