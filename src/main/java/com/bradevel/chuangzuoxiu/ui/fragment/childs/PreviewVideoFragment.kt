/*
 * Plays a material item's video in a VideoView with a MediaController, showing the item's cover
 * image and a play button while paused. A single isPlay flag, flipped by taps on the video or the
 * button, drives refreshStatus, which starts or pauses the view and hides the cover and button
 * while playing. stopPlay rewinds by reloading the same URI with the Referer header and returns to
 * the paused state. mData has to be set before initView runs.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.MediaController
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.databinding.FragmentPreviewVideoBinding
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class PreviewVideoFragment : BaseFragment<FragmentPreviewVideoBinding>() {

    var mData: MaterialInfoChildTypeItemInfoBean? = null
    /**
     * Only state behind playback and visibility; refreshStatus reads it.
     */
    var isPlay = false

    override fun initView(savedInstanceState: Bundle?) {
        val videoUrl = mData?.videoUrl
        val videoImage = mData?.videoImgUrl
        Log.e(TAG, "initView: 播放视频地址${videoUrl}")
        // With no video URL, no URI or controller is set up.
        if (TextUtils.isEmpty(videoUrl).not()) {
            var url = Uri.parse(videoUrl)
            val controller = MediaController(requireContext())
            controller.setAnchorView(binding.videoView)
            binding.videoView.setMediaController(controller)
            binding.videoView.setVideoURI(url, getHeaders())
        }
        if (TextUtils.isEmpty(videoImage).not()) {
            MultiDownloadUtil.GlideFdlAction(binding.previewImg, videoImage)
        }
        binding.videoView.setOnClickListener {
            isPlay = !isPlay
            refreshStatus()
        }
        binding.btnPlayStatus.setOnClickListener {
            isPlay = !isPlay
            refreshStatus()
        }
        // Applies the starting paused state, so the cover and button show first.
        refreshStatus()
    }

    /**
     * 视频播放添加Referer请求头
     */
    private fun getHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        // With no stored config the header is still sent, with an empty value.
        val referer = MMKVUtil.getAppConfigData()?.referer ?: ""
        headers["Referer"] = referer
        return headers
    }

    override fun onDestroy() {
        super.onDestroy()
        isPlay = false
        binding.videoView.stopPlayback()
    }

    fun stopPlay() {
        // stopPlayback releases the media, so the URI is set again for the next play to work.
        binding.videoView.stopPlayback()
        val videoUrl = mData?.videoUrl
        if (TextUtils.isEmpty(videoUrl).not()) {
            binding.videoView.setVideoURI(Uri.parse(videoUrl), getHeaders())
        }
        // Forces paused, whatever the previous toggle state was.
        isPlay = false
        refreshStatus()
    }

    private fun refreshStatus() {
        if (isPlay) {
            binding.videoView.start()
        } else {
            binding.videoView.pause()
        }
        binding.previewImg.visibility = if (isPlay) View.GONE else View.VISIBLE
        binding.btnPlayStatus.visibility = if (isPlay) View.GONE else View.VISIBLE
    }
}
