/*
 * Help screen that switches between a scrollable picture guide and a looping bundled video through
 * two tab labels, dark for the active tab and grey for the other. The firstLoadVideo flag carries
 * state across taps, so the video source, controller and completion listener are set up once, and
 * later video taps only restart playback.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.databinding.ActivityHowGetUrlHelpBinding

class HowGetUrlHelpActivity : BaseActivity<ActivityHowGetUrlHelpBinding>() {

    var firstLoadVideo = true
    override fun initView(savedInstanceState: Bundle?) {
        binding.pageCloseImg.setOnClickListener { this.finish() }
        binding.tvPic.setOnClickListener {
            binding.videoView.visibility = View.GONE
            binding.scroll.visibility = View.VISIBLE
            // Pausing keeps the current position, but the next video tap seeks to 0 in either
            // branch, so playback always restarts from the beginning.
            binding.videoView.pause()
            binding.tvVideo.setTextColor(Color.parseColor("#929AA8"))
            binding.tvPic.setTextColor(Color.parseColor("#2A2B2E"))
        }
        binding.tvVideo.setOnClickListener {
            binding.tvPic.setTextColor(Color.parseColor("#929AA8"))
            binding.tvVideo.setTextColor(Color.parseColor("#2A2B2E"))
            binding.videoView.visibility = View.VISIBLE
            binding.scroll.visibility = View.GONE

            if (firstLoadVideo) {
                val uri =
                    Uri.parse("android.resource://$packageName/${R.raw.jiantongkuan}")
                binding.videoView.setVideoURI(uri)
                //创建一个MediaController对象
                val mediaController = MediaController(this)
                //将VideoView与MediaController关联
                mediaController.setAnchorView(binding.videoView)
                //为VideoView指向MediaController
                binding.videoView.setMediaController(mediaController)
                // Seeks to 0 and starts again on each completion, looping until the picture tab
                // pauses it.
                binding.videoView.setOnCompletionListener {
                    //循环播放
                    binding.videoView.seekTo(0)
                    binding.videoView.start()
                }
                binding.videoView.start()
                firstLoadVideo = false
            } else {
                binding.videoView.seekTo(0)
                binding.videoView.start()
            }

        }
    }
}
