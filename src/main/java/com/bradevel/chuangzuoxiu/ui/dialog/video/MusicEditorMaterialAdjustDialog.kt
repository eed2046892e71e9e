/*
 * Shows a non-cancelable bottom sheet that plays the music file at `filePaht` and shows its
 * waveform. Two controls adjust the clip: a seek bar sets the volume and the waveform sets the
 * start offset. `filePaht`, `totalDur`, `playDur` and `curVolum` must be set before the dialog is
 * created, because `onCreateDialog` calls `initView`, which starts playback and reads them at
 * once. The waveform is built on the IO dispatcher, then the views are wired up on the main
 * thread. Only the OK button sends the chosen volume and start time to `onAudioChangeListener`.
 * The shared `AudioPlayer` is stopped when the fragment is destroyed.
 */
package com.bradevel.chuangzuoxiu.ui.dialog.video

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradevel.chuangzuoxiu.databinding.FragmentMusicEditorMaterialAdjustBinding
import com.bradevel.chuangzuoxiu.utils.VoicePrintUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.AudioPlayer
import com.bradevel.chuangzuoxiu.utils.videoeditor.SizeUtils
import com.bradevel.chuangzuoxiu.viewmodel.EditPreviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * `height` is the content height in pixels; the sheet adds 46dp to it for its own size.
 */
class MusicEditorMaterialAdjustDialog(val height: Int) : BottomSheetDialogFragment() {

    lateinit var binding: FragmentMusicEditorMaterialAdjustBinding
    private lateinit var mFactory: ViewModelProvider.AndroidViewModelFactory
    private lateinit var editPreviewViewModel: EditPreviewViewModel

    var mContext : Context? = null
    /**
     * Updated while the waveform is dragged and when a scroll ends, then reported on OK.
     */
    var mStartTime : Long = 0
    /**
     * Receives `(volume, start time)` only when OK is tapped; Cancel reports nothing.
     */
    var onAudioChangeListener : ((Int, Long) -> Unit)? = null
    var filePaht = "" // 音乐文件路径
    var totalDur = 1L // 整个音乐时间长度
    var playDur = 1L //播放的音乐长度，在整个时间轴长度内的时间
    /**
     * Volume as a percentage; `changeVolume` gets it divided by 100, so 40 becomes 0.4.
     */
    var curVolum = 40 //当前媒体音量


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = FragmentMusicEditorMaterialAdjustBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // With touch-outside cancel also off, the dialog closes only through its buttons.
        this.isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        (binding.root.layoutParams ).height =
            height + SizeUtils.dp2Px(context,46F)
        binding.root.layoutParams = binding.root.layoutParams
        val parent = binding.root.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // The peek height uses the same value, so the sheet opens showing the whole content.
        bottomSheetBehavior.peekHeight =
            height + SizeUtils.dp2Px(context,46F)
        mFactory = ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        // The view model is scoped to the activity, so this dialog shares the instance the
        // activity uses.
        editPreviewViewModel = ViewModelProvider(requireActivity(), mFactory)[EditPreviewViewModel::class.java]
        mContext = context
        // `initView` is skipped when there is no context, which leaves the buttons without
        // listeners.
        context?.let { initView(it) }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        mContext?.let {
            // Stops the shared player so the preview does not keep playing after the dialog is
            // gone.
            AudioPlayer.getInstance(it).stop()
        }
    }

    private fun initView(context: Context) {
        // The player is a shared instance, so any earlier playback is stopped before this file
        // starts.
        AudioPlayer.getInstance(context).stop()
        val audioPlayer = AudioPlayer.getInstance(context)
        audioPlayer.play(filePaht)
        audioPlayer.changeVolume(curVolum / 100F)
        binding.dialogOk.setOnClickListener {
            onAudioChangeListener?.invoke(curVolum, mStartTime)
            this@MusicEditorMaterialAdjustDialog.dismiss()
        }
        binding.dialogCancel.setOnClickListener {
            this@MusicEditorMaterialAdjustDialog.dismiss()
        }

        // Build the waveform off the main thread, then bind the views on the main thread
        lifecycleScope.async(Dispatchers.IO) {
            // Reading the file to build the waveform is kept on the IO dispatcher.
            val fileVoicePrintList = VoicePrintUtil.getFileVoicePrintList(filePaht,totalDur)
            // Views must be touched on the main thread, so the binding is posted there.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.voicePrintView.onStartChange = {
                    mStartTime = it
                }
                // A seek happens only when scrolling ends; `onStartChange` just records the
                // offset, so dragging does not seek on every move.
                binding.voicePrintView.onScrollEnd = {
                    mStartTime = it
                    audioPlayer.seekTo(it.toInt())
                }
                audioPlayer.setPlaybackListener(object : AudioPlayer.PlaybackListener {
                    override fun onPrepared() {
                    }
                    override fun onCompletion() {
                    }
                    override fun onProgress(currentPosition: Int, duration: Int) {
                        // Playback progress moves the play position marker on the waveform.
                        binding.voicePrintView.setCurPlayDur(currentPosition)
                    }
                    override fun onError() {
                    }
                })
                binding.voicePrintView.initData(totalDur,playDur,fileVoicePrintList)
                // The seek bar's progress is set before its listener is attached, so this first
                // value does not call `changeVolume` again.
                binding.seekBar.progress = curVolum
                binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                        curVolum = progress
                        audioPlayer.changeVolume(curVolum / 100F)
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(p0: SeekBar?) {
                    }

                })
            }
        }
    }
}
