/*
 * initView reads the extras and looks up the editor, then shows a progress dialog whose close
 * button ends the screen. On the IO dispatcher it renders the timeline, either straight to the
 * output file or through a temporary render that FFmpeg draws the lines onto, and then copies the
 * result into the gallery. Back on the main thread it reports the outcome, sets the result and
 * either routes onward or shares before finishing.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.base.BaseActivity
import com.bradevel.chuangzuoxiu.databinding.ActivityExportVideoBinding
import com.bradevel.chuangzuoxiu.ui.dialog.ExportVideoRemoveDuplicatesDialog
import com.bradevel.chuangzuoxiu.utils.FFmpegUtils
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.bradevel.chuangzuoxiu.utils.VideoUtils
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Renders the timeline of the editor named by editor_uuid to an mp4, saves it to the gallery and
 * answers the caller (request 500) with the path. click_type 1 shares the video to Douyin
 * afterwards; forRemoveDup hands it on to the de-duplication screen. From the preview (which sends
 * click_type) the black lines chosen there (MMKVUtil.getBlackConfig) are drawn over the render.
 */
class ExportVideoActivity : BaseActivity<ActivityExportVideoBinding>() {

    private var progressDialog: ExportVideoRemoveDuplicatesDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        setToolbar2(true, R.color.transparent, false)
        val clickType = intent.getIntExtra("click_type", 0)
        val forRemoveDup = intent.getBooleanExtra("forRemoveDup", false)
        val videoTitle = intent.getStringExtra("video_title") ?: ""
        // When getInstance gives null, the screen closes before any dialog or file is made.
        val editor = HuaweiVideoEditor.getInstance(intent.getStringExtra("editor_uuid"))
        binding.ivBack.setOnClickListener { finish() }
        if (editor == null) {
            ToastUtil.showFailed("视频资源异常")
            finish()
            return
        }
        // Closing the dialog finishes the activity. The isDestroyed check after the render keeps a
        // late result from touching a destroyed screen.
        progressDialog = ExportVideoRemoveDuplicatesDialog(this).apply {
            onCloseCallback = { finish() }
            show()
        }
        val dir = File(MyApplication.application.filesDir, "export")
        dir.mkdirs()
        // The timestamp in the name keeps each export apart, so earlier files in the export folder
        // stay.
        val out = File(dir, "video_${System.currentTimeMillis()}.mp4")
        // Lines apply only when a click_type extra is present at all and the saved config has at
        // least one line; otherwise blackLine is null and the single-pass branch runs.
        val blackLine = if (intent.hasExtra("click_type")) MMKVUtil.getBlackConfig()?.takeIf { it.lines.isNotEmpty() } else null
        lifecycleScope.launch {
            val ok = withContext(Dispatchers.IO) {
                val rendered = if (blackLine == null) {
                    editor.exportTimeLine(out.absolutePath, 0, 0)
                } else {
                    // Lines need a second pass. The editor renders to a temporary file, which
                    // FFmpeg reads as inputPath, and FFmpeg writes the result to out. With &&,
                    // FFmpeg is skipped when rendering fails, and the temporary file is deleted
                    // either way. -y lets FFmpeg overwrite out.
                    val render = File(dir, "render_${System.currentTimeMillis()}.mp4")
                    blackLine.inputPath = render.absolutePath
                    blackLine.outputPath = out.absolutePath
                    val drawn = editor.exportTimeLine(render.absolutePath, 0, 0) &&
                        FFmpegUtils.exeCommand("-y " + blackLine.generateFFmpegCommand(), out.absolutePath) { } != null
                    render.delete()
                    drawn
                }
                // Success needs both a rendered file and a gallery entry.
                rendered && VideoUtils.videoSaveAndGetUri(MyApplication.application, out) != null
            }
            if (isDestroyed) return@launch
            progressDialog?.setProgress(if (ok) 100 else 0)
            progressDialog?.dismiss()
            if (!ok) {
                ToastUtil.showFailed("导出失败")
                finish()
                return@launch
            }
            ToastUtil.showSuccess("保存到相册成功!")
            // The result is set before navigation and finish. forRemoveDup takes priority over
            // click_type 1, so a de-duplication export is never shared from here.
            setResult(RESULT_OK, Intent().putExtra("path", out.absolutePath))
            if (forRemoveDup) {
                ARouter.getInstance().build("/app/videoRemoveDuplicatesBeta")
                    .withBoolean("from_export", true)
                    .withString("video_title", videoTitle)
                    .withString("file_path", out.absolutePath)
                    .navigation()
            } else if (clickType == 1) {
                OtherUtils.shareDouYin(this@ExportVideoActivity, out.absolutePath, videoTitle)
            }
            finish()
        }
    }
}
