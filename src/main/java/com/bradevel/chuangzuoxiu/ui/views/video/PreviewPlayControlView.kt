package com.bradevel.chuangzuoxiu.ui.views.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.bradevel.chuangzuoxiu.databinding.PreviewPlayControlViewLayoutBinding
import com.bradevel.chuangzuoxiu.utils.TimeUtils

/**
 * Play controls over a video preview: play/pause, mute, full screen, the running and total time
 * and a seek bar (in ms of the timeline). Taps go to the OnPlayControlClickListener; a seek by the
 * user goes to the seek listener.
 */
class PreviewPlayControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnPlayControlClickListener {
        fun onPlayStateChange(isPlay: Boolean)
        fun onVoiceStateChange(isMute: Boolean)
        fun onFullScreenClick()
    }

    private val binding = PreviewPlayControlViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var onPlayControlListener: OnPlayControlClickListener? = null
    private var seekListener: ((Long) -> Unit)? = null
    private var isMute = false

    /** Shows the play or the pause icon; setting it does not call the listener. */
    var isVideoPlaying: Boolean = false
        set(value) {
            field = value
            binding.ivTopPlayPause.setImageResource(
                if (value) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
            )
        }

    init {
        isVideoPlaying = false
        binding.soundSwitch.setImageResource(android.R.drawable.ic_lock_silent_mode_off)
        binding.tvTopRunningTime.text = TimeUtils.formatMillisecondsToTime(0)
        binding.tvTopTotalTime.text = TimeUtils.formatMillisecondsToTime(0)
        binding.ivTopPlayPause.setOnClickListener {
            isVideoPlaying = !isVideoPlaying
            onPlayControlListener?.onPlayStateChange(isVideoPlaying)
        }
        binding.soundSwitch.setOnClickListener {
            isMute = !isMute
            binding.soundSwitch.setImageResource(
                if (isMute) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off
            )
            onPlayControlListener?.onVoiceStateChange(isMute)
        }
        binding.ivFullScreen.setOnClickListener {
            onPlayControlListener?.onFullScreenClick()
        }
        binding.videoseekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvTopRunningTime.text = TimeUtils.formatMillisecondsToTime(progress.toLong())
                if (fromUser) seekListener?.invoke(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setOnPlayControlListener(listener: OnPlayControlClickListener?) {
        onPlayControlListener = listener
    }

    /** Called with the position (ms) the user drags the seek bar to. */
    fun setSeekListener(listener: ((Long) -> Unit)?) {
        seekListener = listener
    }

    /** Length of the seek bar, the timeline duration in ms. */
    fun setVideoSeekBarLength(length: Int) {
        binding.videoseekbar.max = length
    }

    fun setTotalTime(duration: Long) {
        binding.tvTopTotalTime.text = TimeUtils.formatMillisecondsToTime(duration)
    }

    /** Moves the seek bar and the running time to the play position (ms). */
    fun setVideoSeekBar(currentTime: Long) {
        binding.videoseekbar.progress = currentTime.toInt()
        binding.tvTopRunningTime.text = TimeUtils.formatMillisecondsToTime(currentTime)
    }
}
