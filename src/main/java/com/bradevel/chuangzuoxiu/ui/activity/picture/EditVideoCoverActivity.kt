/*
 * Lets the user pick one local video, plays it, and builds a horizontal strip of thumbnails, one
 * per second, that works as a scrubber: scrolling the strip seeks the video in proportion to how
 * far it has moved. selectVideo opens the picker and, on a result, fills the adapter with empty
 * slots, pads it with header and footer views, and extracts frames on an IO coroutine. The
 * listener set up in initRecyclerView then feeds mRvScrollX into updateTimeLine, which does
 * nothing until a video has set totalDuration and itemWidth. A handler runnable reposts itself
 * every 50 ms until onDestroy removes it.
 */
package com.bradevel.chuangzuoxiu.ui.activity.picture

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.databinding.ActivityVideoCoverEditBinding
import com.bradevel.chuangzuoxiu.ui.adapter.VideoFrameListWithHeadAdapter
import com.bradevel.chuangzuoxiu.utils.GlideEngine
import com.bradevel.chuangzuoxiu.utils.VideoUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditVideoCoverActivity : BaseActivity<ActivityVideoCoverEditBinding>() {
    var mediaPlayer: MediaPlayer? = null

    /**
     * Length of the chosen video in milliseconds, read when a video is picked; updateTimeLine does
     * nothing while it is zero.
     */
    var totalDuration: Long = 0
    private var itemWidth = 0//itemWidth不包括头尾部视图的非缩放item
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set on drag and cleared on idle, so it stays true through the fling that follows a drag.
     */
    private var isUserScrolling = false
    /**
     * Horizontal scroll offset in pixels, summed from onScrolled deltas rather than read from the
     * RecyclerView, and reset to 0 for each new video.
     */
    private var mRvScrollX = 0

    override fun initView(savedInstanceState: Bundle?) {
        val mediaController = MediaController(this)
        mediaController.setMediaPlayer(binding.videoView)
        binding.activitySelect.setOnClickListener {
            selectVideo()
        }
        initRecyclerView()
    }

    override fun onDestroy() {
        // Without this the self-reposting runnable would keep running after the activity is gone.
        handler.removeCallbacks(updateScrollRunnable)
        super.onDestroy()
    }

    private fun selectVideo() {
        val selectorStyle = PictureSelectorStyle()
        val bottomSelectorStyle = BottomNavBarStyle()
        bottomSelectorStyle.setCompleteCountTips(false)
        bottomSelectorStyle.setBottomPreviewSelectText("")
        PictureSelector.create(this)
            .openGallery(2) //选择类型
            .setImageEngine(GlideEngine.createGlideEngine())
            .isDisplayCamera(false)
            .setSelectorUIStyle(selectorStyle) //选择器布局样式
            .setSelectionMode(SelectModeConfig.SINGLE) //是否单选
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // A cancelled or empty pick leaves the current video and strip as they were.
                    if (result.isNullOrEmpty()) return
                    // The playback view gets path, while the duration and frame helpers get
                    // realPath.
                    val videoUrl = result[0].path
                    binding.videoView.setVideoPath(videoUrl)
                    totalDuration = VideoUtils.GetDuration(result[0].realPath)
                    binding.activityVideoRangeClipsVideoDur.text =
                        String.format("%.1f", totalDuration / 1000f) + "S"
                    binding.videoView.start()
                    val bitmapList = ArrayList<Bitmap?>()
                    var i = 0L
                    // One slot per whole second, counting 0. A 4500 ms video gets slots at 0,
                    // 1000, 2000, 3000 and 4000 ms (five in all), and a 0 ms video still gets one.
                    while (i <= totalDuration) {
                        bitmapList.add(null)
                        i += 1000L
                    }
                    val adapter = VideoFrameListWithHeadAdapter(bitmapList)
                    binding.frameList.adapter = adapter
                    mRvScrollX = 0

                    val s = this@EditVideoCoverActivity
                    val header = View(s)
                    val footer = View(s)
                    // Half the list width on each side means that at scroll 0 the first frame
                    // begins at the middle of the list, and at the far end the last frame ends
                    // there.
                    val headerFooterW: Int = binding.frameList.width / 2
                    header.setLayoutParams(ViewGroup.LayoutParams(headerFooterW, 80)) //设置头部视图参数，假设80为item的高度
                    footer.setLayoutParams(ViewGroup.LayoutParams(headerFooterW, 80)) //设置尾部视图参数，假设80为item的高度
                    adapter.addHeaderView(header)
                    adapter.addFooterView(footer)
                    // Matches the 80 by 80 frame size requested from ExtractFrame below.
                    itemWidth = 80

                    // Frames are extracted one at a time off the main thread. Each result is
                    // written into the list the adapter holds, then its row is refreshed on the
                    // main thread.
                    lifecycleScope.async(Dispatchers.IO) {
                        for (k in bitmapList.indices) {
                            val bitmap = VideoUtils.ExtractFrame(
                                result[0].realPath,
                                k * 1000L,
                                80,
                                80
                            )
                            bitmapList[k] = bitmap
                            //切换到主线程
                            lifecycleScope.launch(Dispatchers.Main) {
                                // Adding 1 skips the header row, so frame k sits at adapter
                                // position k + 1.
                                adapter.notifyItemChanged(1 + k)
                            }
                        }
                    }
                    // Removing first keeps only one copy of the runnable queued when another video
                    // is picked.
                    handler.removeCallbacks(updateScrollRunnable)
                    handler.post(updateScrollRunnable)
                }

                override fun onCancel() {
                }
            })
        selectorStyle.bottomBarStyle = bottomSelectorStyle
    }

    fun initRecyclerView() {
        binding.frameList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // RecyclerView的滚动状态改变为空闲状态
                        isUserScrolling = false
                        // A final seek once the strip stops covers the position reached at the end
                        // of a fling.
                        updateTimeLine()
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // RecyclerView的滚动状态改变为拖动状态
                        isUserScrolling = true
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // RecyclerView的滚动状态改变为惯性滚动状态
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isUserScrolling) {
                    // Only scrolls made while the user is dragging or flinging are added, which
                    // keeps the offset tied to the user's own movement.
                    mRvScrollX += dx
                    updateTimeLine()
                }
            }


        })

    }

    private fun updateTimeLine() {
        if (totalDuration == 0L || itemWidth == 0) return
        // The item count includes the header and footer, which are left out of the width. For
        // example, with 6 items (4 frames) of 80 px the width is 320. A scroll of 160 then gives
        // 1/2, which on a 4000 ms video seeks to 2000 ms.
        val fullRVWidth = itemWidth * (binding.frameList.adapter!!.itemCount - 2)
        val percent = mRvScrollX.toFloat() / fullRVWidth
        val updateTimeMs = percent * totalDuration
        // The fraction of the video becomes whole milliseconds, because VideoView.seekTo takes an
        // Int.
        binding.videoView.seekTo(updateTimeMs.toLong().toInt())
    }

    private val updateScrollRunnable = object : Runnable {
        override fun run() {
            if (!isUserScrolling) {
            }
            // Reposts itself every 50 ms for as long as the activity is alive.
            handler.postDelayed(this, 50) // 设定合适的刷新时间间隔
        }
    }

    private fun updateRecyclerViewScroll() {
        val percent = binding.videoView.currentPosition.toFloat() / totalDuration
        val scrollXPosition =
            (percent * (itemWidth * binding.frameList.adapter!!.itemCount)).toInt()
        binding.frameList.scrollBy(
            scrollXPosition + itemWidth - mRvScrollX,
            0
        )
        mRvScrollX = scrollXPosition + itemWidth
    }

    @Throws(IOException::class)
    private fun captureCurrentFrame() {
        val path = binding.videoView.tag as? String ?: return
        val currentPosition = binding.videoView.getCurrentPosition()
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        bitmap = retriever.getFrameAtTime(currentPosition * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        retriever.release()
    }
}
