package com.bradevel.chuangzuoxiu.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.beans.BlackLineConfig
import com.bradevel.chuangzuoxiu.beans.SelectBean
import com.bradevel.chuangzuoxiu.utils.FFmpegUtils
import com.bradevel.chuangzuoxiu.utils.VideoUtils
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect
import com.huawei.hms.videoeditor.sdk.util.HVEUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * Export of the de-duplication result screen: lays the chosen filter, mask and effect on a timeline
 * of the source as the preview (VideoDouYinPreviewFragment) does and renders it, applies the other
 * chosen options to that with ffmpeg (FFmpegUtils), the black lines in a second pass (BlackLineConfig.generateFFmpegCommand),
 * and saves the result to the gallery.
 */
class VideoDuplicatesExportViewModel : ViewModel() {

    var filePath = ""
    var selectList: List<SelectBean> = ArrayList()
    var stickerPath = ""
    var framePath = ""
    /** Local file of the random music of VideoRemoveDuplicatesActivity ("加音乐"), or "". */
    var musicPath = ""
    var blackLineConfig: BlackLineConfig? = null
    /** Material folders of the chosen filter (5), mask (11) and effect (12); the effect spans the start (range 0) or all. */
    var filterPath = ""
    var maskPath = ""
    var effectPath = ""
    var effectRange = 0
    /** The editor whose timeline carries the filter, mask and effect of the last export (null when none was chosen). */
    var editor: HuaweiVideoEditor? = null

    /** Export progress in percent. */
    val progress = MutableLiveData<Int>()

    /** Path of the saved video, or "" when the export failed. */
    val savedPath = MutableLiveData<String>()

    var onExportResult: ((Boolean) -> Unit)? = null

    private var lastOutput: String? = null

    private fun selected(id: Int) = selectList.any { it.id == id && it.isSelect }

    private fun outFile(tag: String): String {
        val dir = File(MyApplication.application.filesDir, "remove_dup")
        dir.mkdirs()
        return File(dir, "${tag}_${UUID.randomUUID()}.mp4").absolutePath
    }

    /** Command of the option pass: input, overlays, video filters, metadata, output. */
    private fun optionCommand(input: String, output: String): String {
        val inputs = StringBuilder("-y ")
        // 去片头 / 去片尾: one second off each chosen end
        if (selected(9)) inputs.append("-ss 1 ")
        inputs.append("-i \"$input\" ")
        val vf = ArrayList<String>()
        if (selected(0)) vf.add("scale=trunc(iw*0.9/2)*2:trunc(ih*0.9/2)*2")
        if (selected(1)) vf.add("fps=30")
        if (selected(6)) vf.add("hflip")
        // 智能快慢: 1.1 times as fast
        if (selected(8)) vf.add("setpts=PTS/1.1")
        if (selected(7)) vf.add("crop=trunc(iw*0.92/2)*2:trunc(ih*0.92/2)*2,scale=trunc(iw/0.92/2)*2:trunc(ih/0.92/2)*2")
        val overlays = ArrayList<String>()
        if (selected(4) && stickerPath.isNotEmpty() && File(stickerPath).isFile) overlays.add(stickerPath)
        if (selected(14) && framePath.isNotEmpty() && File(framePath).isFile) overlays.add(framePath)
        overlays.forEach { inputs.append("-loop 1 -i \"$it\" ") }
        // 加音乐 (id 13 without black lines, which use id 13 on the beta screen): the music replaces
        // the sound, looped over the whole video
        val music = blackLineConfig == null && selected(13) && musicPath.isNotEmpty() && File(musicPath).isFile
        if (music) inputs.append("-stream_loop -1 -i \"$musicPath\" ")
        val filter = StringBuilder("[0:v]")
        filter.append(if (vf.isEmpty()) "null" else vf.joinToString(","))
        filter.append("[v0]")
        overlays.forEachIndexed { i, path ->
            if (path == framePath) {
                // a frame is stretched over the whole picture
                filter.append(";[${i + 1}:v][v$i]scale2ref[o$i][b$i];[b$i][o$i]overlay=0:0:shortest=1[v${i + 1}]")
            } else {
                // a sticker sits in the upper left, a quarter of the picture wide
                filter.append(";[${i + 1}:v]scale=320:-1[o$i];[v$i][o$i]overlay=W/10:H/10:shortest=1[v${i + 1}]")
            }
        }
        val cmd = StringBuilder(inputs)
        cmd.append("-filter_complex \"").append(filter).append("\" ")
        cmd.append("-map \"[v${overlays.size}]\" ")
        if (music) {
            cmd.append("-map ${overlays.size + 1}:a -shortest ")
        } else {
            cmd.append("-map 0:a? ")
            if (selected(8)) cmd.append("-af atempo=1.1 ")
        }
        if (selected(10)) {
            val duration = mediaDurationMs(input)
            val keep = duration - 1000 - if (selected(9)) 1000 else 0
            if (keep > 0) cmd.append("-t ${keep / 1000.0} ")
        }
        // MD5值: a fresh comment makes the file bytes differ on every export
        if (selected(3)) cmd.append("-metadata comment=\"${UUID.randomUUID()}\" ")
        cmd.append("-c:v libx264 -preset veryfast -crf 20 -pix_fmt yuv420p -c:a aac \"$output\"")
        return cmd.toString()
    }

    /** The source with the chosen filter, mask and effect laid on a timeline and rendered (its sound kept), or the source. */
    private suspend fun laidSource(): String? {
        val filter = filterPath.takeIf { selected(5) && it.isNotEmpty() }
        val mask = maskPath.takeIf { selected(11) && it.isNotEmpty() }
        val effect = effectPath.takeIf { selected(12) && it.isNotEmpty() }
        if (filter == null && mask == null && effect == null) return filePath
        this.editor?.stopEditor()
        val editor = HuaweiVideoEditor.create(MyApplication.application).also { this.editor = it }
        editor.initEnvironment()
        val clip = editor.timeLine.appendVideoLane().appendVideoAsset(filePath) ?: return null
        val duration = editor.timeLine.duration
        filter?.let { FilterPanelViewModel(MyApplication.application).disPlayFilter(null, editor, clip, "晚秋", it, it.substringAfterLast("/"), 0.85f, 0, duration, true, false) }
        mask?.let { clip.appendEffectUniqueOfType(HVEEffect.Options("name", it.substringAfterLast("/"), it), HVEEffect.HVEEffectType.MASK) }
        effect?.let { editor.timeLine.appendEffectLane().appendEffect(HVEEffect.Options("cck", it.substringAfterLast("/"), it), 0, if (effectRange == 0) minOf(2000, duration) else duration) }
        val laid = outFile("laid")
        if (!withContext(Dispatchers.IO) { editor.exportTimeLine(laid, 0, 0) }) return null
        val out = outFile("sound")
        return FFmpegUtils.exeCommand("-y -i \"$laid\" -i \"$filePath\" -map 0:v -map 1:a? -c copy \"$out\"", out) { }.also { File(laid).delete() }
    }

    override fun onCleared() {
        editor?.stopEditor()
    }

    private fun mediaDurationMs(path: String): Long = HVEUtil.getVideoProperty(path)?.duration ?: 0L

    /** Applies the options and saves; a repeated save of an exported video saves that file again. */
    fun exportVideo(isRepeatSave: Boolean, activity: Activity) {
        viewModelScope.launch {
            progress.value = 0
            val out = lastOutput?.takeIf { isRepeatSave && File(it).isFile } ?: run {
                val output = outFile("dup")
                laidSource()?.let { FFmpegUtils.exeCommand(optionCommand(it, output), output) { } }
            }
            finish(out, activity)
        }
    }

    /** Options first, then the black lines over their result, then the save. */
    fun exportVideoInner(isRepeatSave: Boolean) {
        viewModelScope.launch {
            progress.value = 0
            var out = lastOutput?.takeIf { isRepeatSave && File(it).isFile }
            if (out == null) {
                val first = outFile("dup")
                val step = laidSource()?.let { FFmpegUtils.exeCommand(optionCommand(it, first), first) { } }
                progress.value = 50
                val config = blackLineConfig
                if (step != null && config != null) {
                    config.inputPath = step
                    config.outputPath = outFile("black")
                    out = FFmpegUtils.exeCommand("-y " + config.generateFFmpegCommand(), config.outputPath) { }
                    File(step).delete()
                }
            }
            finish(out, MyApplication.application)
        }
    }

    private fun finish(out: String?, context: android.content.Context) {
        val uri = out?.let { VideoUtils.videoSaveAndGetUri(context, File(it)) }
        val ok = uri != null
        if (ok) lastOutput = out
        progress.value = 100
        savedPath.value = if (ok) out else ""
        onExportResult?.invoke(ok)
    }
}
