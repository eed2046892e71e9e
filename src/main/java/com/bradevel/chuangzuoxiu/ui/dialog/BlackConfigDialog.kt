/*
 * A bottom-anchored dialog that edits black line overlays held in one BlackLineConfig, using five
 * seek bars that each drive one field of the line at currentLineId. Each progress change writes
 * into that line, redraws its label and passes the whole config to the registered callback so the
 * caller can refresh a preview. addLine appends a line, selects it and resets the bars to
 * defaults, and the listeners copy those defaults into the new line. setVideoDuration and
 * setVideoHeight adjust bar ranges and the position label, and applySettings only builds an output
 * path and logs the FFmpeg command.
 */
package com.bradevel.chuangzuoxiu.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.BlackLineConfig
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import java.io.File
import java.util.Locale

class BlackConfigDialog(context: Context) : Dialog(context) {

    private lateinit var seekBarOpacity: SeekBar
    private lateinit var seekBarPosition: SeekBar
    private lateinit var seekBarWidth: SeekBar
    private lateinit var seekBarShowDuration: SeekBar
    private lateinit var seekBarHideDuration: SeekBar
    private lateinit var tvPositionValue: TextView

    /**
     * Index into config.lines that every seek bar writes to; it starts at 0 and moves to the last
     * index after adding or closing.
     */
    private var currentLineId = 0

    // 视频高度（像素）
    private var videoHeight = 1080 // 默认值，需要外部设置

    // 默认值
    private val DEFAULT_OPACITY = 90    // 90%不透明度
    private val DEFAULT_POSITION = 500  // 50%位置
    private val DEFAULT_WIDTH = 15      // 宽度进度15
    private val DEFAULT_SHOW_DURATION = 5    // 5秒出现时长
    private val DEFAULT_HIDE_DURATION = 10   // 10秒隐藏时长

    // 出现时长和隐藏时长的最大值（视频时长）
    private var videoDurationSeconds = 10 // 默认10秒，需要外部设置实际视频时长

    /**
     * The same instance goes to the callback on every change, so the receiver always sees the
     * dialog's latest edits.
     */
    val config = BlackLineConfig().apply {
        inputPath = "/sdcard/input.mp4"
        outputPath = "/sdcard/output.mp4"
    }

    private var onConfirmCallback: ((BlackLineConfig) -> Unit)? = null

    init {
        // A ColorDrawable built with no color has color 0, which makes the window background
        // transparent.
        window?.setBackgroundDrawable(ColorDrawable())
        setContentView(R.layout.dialog_black_config)
        hideNavigationBar()

        window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // Outside taps cannot dismiss the dialog, so closing always goes through iv_close, which
        // may drop the line being edited.
        setCanceledOnTouchOutside(false)

        // 初始化控件
        seekBarOpacity = findViewById(R.id.seekBarOpacity)
        seekBarPosition = findViewById(R.id.seekBarPosition)
        seekBarWidth = findViewById(R.id.seekBarWidth)
        seekBarShowDuration = findViewById(R.id.seekBarShowDuration)
        seekBarHideDuration = findViewById(R.id.seekBarHideDuration)
        tvPositionValue = findViewById(R.id.tvPositionValue)

        // 直接初始化进度条
        initSeekBars()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (currentLineId < 4) {
                config.removeLine(currentLineId)
                currentLineId = config.lines.lastIndex
                onConfirmCallback?.invoke(config)
            }
            dismiss()
        }
        findViewById<Button>(R.id.btnApply).setOnClickListener {
            applySettings()
        }

        findViewById<TextView>(R.id.btnAddLine).setOnClickListener {

            // This button adds nothing itself, because lines are appended by addLine. It only
            // checks that no two lines share a position before closing.
            if (hasDuplicatePositions()) {
                ToastUtil.show("不能与上次添加位置一样，请调整位置参数")
            } else {
                dismiss()
                ToastUtil.show("配置成功")
            }

        }

        findViewById<TextView>(R.id.btnRemoveLine).setOnClickListener {
            // Clears every line and notifies the callback so the preview drops them all.
            if (config.lines.size >= 1) {
                config.removeAllLine()
                onConfirmCallback?.invoke(config)
            }

        }
    }


    /**
     * Compares every pair of lines. Because yPositionPercent is progress/1000, the 0.01 threshold
     * equals 10 progress steps, or 1% on the label. For example, 0.500 and 0.505 differ by 0.005
     * and count as duplicates.
     */
    private fun hasDuplicatePositions(): Boolean {
        val positions = config.lines.map { it.yPositionPercent }

        for (i in positions.indices) {
            for (j in i + 1 until positions.size) {
                // 比较两个float位置，设置一个很小的阈值（如0.01）
                if (kotlin.math.abs(positions[i] - positions[j]) < 0.01f) {
                    return true
                }
            }
        }
        return false
    }

    // 设置视频总时长（秒）
    fun setVideoDuration(durationSec: Int) {
        // Durations are whole seconds, so each duration bar ranges from 0 to durSec.
        videoDurationSeconds = durationSec
        // 更新出现时长和隐藏时长的最大值
        seekBarShowDuration.max = videoDurationSeconds
        seekBarHideDuration.max = videoDurationSeconds
    }

    fun addLine(){
        // Rejects the call once five or more lines exist, so this method can grow the list to at
        // most five.
        if (config.lines.size > 4) {
            ToastUtil.show("黑线不能大于5条")
            return
        }
        config.addNewLine(videoHeight)
        currentLineId = config.lines.lastIndex
        // This runs after currentLineId points at the new line, so the listeners write the
        // defaults into it. A bar already at its default value fires no listener, and that field
        // keeps whatever addNewLine set.
        resetSeekBarsToDefault()
        onConfirmCallback?.invoke(config)
    }


    fun setVideoHeight(height: Int) {
        videoHeight = height
        // Redraws the position label from the current progress.
        updatePositionDisplay(seekBarPosition.progress)
    }

    private fun resetSeekBarsToDefault() {
        // 恢复默认进度（会触发监听器，更新当前黑线）
        seekBarOpacity.progress = DEFAULT_OPACITY
        seekBarPosition.progress = DEFAULT_POSITION
        seekBarWidth.progress = DEFAULT_WIDTH
        seekBarShowDuration.progress = DEFAULT_SHOW_DURATION
        seekBarHideDuration.progress = DEFAULT_HIDE_DURATION
    }

    private fun initSeekBars() {
        // 不透明度 (实际值 = 进度/100)
        setupSeekBar(
            seekBar = seekBarOpacity,
            textView = findViewById(R.id.tvOpacityValue),
            format = "%d%%",
            onProgressChanged = { progress ->
                config.updateLine(currentLineId) {
                    // For example, progress 90 gives opacity 0.9 and the label "90%".
                    it.opacity = progress / 100f
                }
                progress
            }
        )

        // 黑线位置 (实际值 = 进度/1000)
        setupSeekBar(
            seekBar = seekBarPosition,
            textView = findViewById(R.id.tvPositionValue),
            format = "%.0f%%",
            onProgressChanged = { progress ->
                config.updateLine(currentLineId) {
                    // For example, progress 500 gives yPositionPercent 0.5 and the label shows
                    // 500/10 = 50%.
                    it.yPositionPercent = progress / 1000f
                }
                // 显示百分比
                progress / 10f
            }
        )


        // 宽度 (线高 = 进度×2)
        setupSeekBar(
            seekBar = seekBarWidth,
            textView = findViewById(R.id.tvWidthValue),
            format = "%d%%",
            onProgressChanged = { progress ->

                config.updateLine(currentLineId) {
                    // For example, width progress 15 gives lineHeight 30.
                    it.lineHeight = progress * 2
                }
                progress
            }
        )

        // 出现时长（秒）
        setupSeekBar(
            seekBar = seekBarShowDuration,
            textView = findViewById(R.id.tvShowDurationValue),
            format = "%.0f秒",
            onProgressChanged = { progress ->
                config.updateLine(currentLineId) {
                    // Dividing by 1f turns the value into a Float, because the "%.0f" format would
                    // throw on an Int.
                    it.showDuration = progress / 1f
                }
                progress / 1f
            }
        )

        // 隐藏时长（秒）
        setupSeekBar(
            seekBar = seekBarHideDuration,
            textView = findViewById(R.id.tvHideDurationValue),
            format = "%.0f秒",
            onProgressChanged = { progress ->
                config.updateLine(currentLineId) {
                    it.hideDuration = progress / 1f
                }
                progress / 1f
            }
        )
    }

    // 更新位置显示（百分比）
    private fun updatePositionDisplay(progress: Int) {
        val displayValue = progress / 10f // 转换为百分比

        tvPositionValue.text = String.format(Locale.getDefault(), "%.0f%%", displayValue)
    }

    private fun setupSeekBar(
        seekBar: SeekBar,
        textView: TextView,
        format: String,
        onProgressChanged: (Int) -> Any
    ) {
        // The callback runs once at setup so the current line and the label match the bar's
        // initial progress. No preview is sent at this point.
        val initialValue = onProgressChanged(seekBar.progress)
        updateValueText(textView, format, initialValue)

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val displayValue = onProgressChanged(progress)
                updateValueText(textView, format, displayValue)

                // 特殊处理位置进度条，显示百分比
                if (seekBar.id == R.id.seekBarPosition) {
                    updatePositionDisplay(progress)
                }

                // Programmatic changes also land here, so resetSeekBarsToDefault can trigger up to
                // five callbacks in a row.
                updatePreview()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }


    private fun updatePreview() {
        // 通知外部刷新预览
        onConfirmCallback?.invoke(config)
    }

    private fun applySettings() {
        // 生成时间戳，确保文件名唯一
        val outputPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator +context.getPackageName()+File.separator+ System.currentTimeMillis() + ".mp4"
        config.outputPath = outputPath

        // The command is only logged here and is not executed.
        val command = config.generateFFmpegCommand()
        Log.e("FFmpegCommand", "${config.lines.size}===>")
        Log.e("FFmpegCommand", command)
    }

    private fun updateValueText(textView: TextView, format: String, value: Any?) {
        // Opacity and width return Int values, which reach the else branch and match their "%d%%"
        // formats.
        textView.text = when (value) {
            is Float -> String.format(Locale.getDefault(), format, value)
            is Double -> String.format(Locale.getDefault(), format, value)
            else -> String.format(format, value)
        }
    }

    /**
     * Returns the dialog so the call can be chained after construction.
     */
    fun setOnConfirmCallback(callback: (BlackLineConfig) -> Unit): BlackConfigDialog {
        onConfirmCallback = callback
        return this
    }

    /**
     * Combines immersive flags that hide the navigation and status bars on the dialog's own decor
     * view. It returns early if the dialog has no window.
     */
    fun hideNavigationBar() {
        val decorView = window?.decorView ?: return
        val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE)
        decorView.systemUiVisibility = uiOptions
    }

}
