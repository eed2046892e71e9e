/*
 * Wraps FFmpegKit command lines for on-device video work: mirrored merging, splitting into
 * segments, looped or plain concatenation, re-encoding, resizing and audio extraction. Most
 * suspend functions build one FFmpeg argument string, run the blocking FFmpegKit.execute on
 * Dispatchers.IO, and return the output path on success or null on a failed return code or a
 * thrown exception. The concat functions read a list file written by a generateFileList overload,
 * so that file must exist before the command runs. Variants taking showLoading switch to Main to
 * call it with false on success, failure and exception alike.
 */
package com.bradevel.chuangzuoxiu.utils

import android.content.Context
import android.util.Log
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.luck.picture.lib.utils.MediaUtils
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.beans.BlackLineConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FFmpegUtils {

    /**
     * Each input is read twice. The video order is mirrored video1, video1, mirrored video2,
     * video2, and the audio is joined in the same order. Every input needs an audio stream, or the
     * [n:a] labels fail and null is returned. The output name in the cache directory comes from
     * the current time in milliseconds.
     */
    suspend fun mergeVideo(video1Path: String, video2Path: String): String? {
        val outputPath =
            "${MyApplication.application.cacheDir.absolutePath}/${System.currentTimeMillis()}" + ".mp4"
        // trimMargin drops the "|" prefixes and the newlines become spaces, giving one command
        // line in which the single-quoted filter graph stays one argument.
        val mergeCommand =
            """
        |-i "$video1Path" -i "$video1Path" -i "$video2Path" -i "$video2Path"
        |-filter_complex
        |'[0:v]hflip[v1];
        |[2:v]hflip[v3];
        |[v1][1:v][v3][3:v]concat=n=4:v=1:a=0[v];
        |[0:a][1:a][2:a][3:a]concat=n=4:v=0:a=1[a]'
        |-map '[v]' -map '[a]' -c:v mpeg4 -c:a aac -b:a 192k -crf 23 -preset veryfast $outputPath
        """.trimMargin().replace("\n", " ")
        return withContext(Dispatchers.IO) {
            // The lambda is inlined, so return@withContext leaves withContext directly, and
            // runCatching turns any thrown exception into null.
            kotlin.runCatching {
                val session = FFmpegKit.execute(mergeCommand)
                if (ReturnCode.isSuccess(session.returnCode)) {
                    return@withContext outputPath
                } else {
                    return@withContext null
                }
            }.getOrElse {
                return@withContext null
            }
        }
    }

    /**
     * The returned string is only the base path, with no suffix or extension. The real files are
     * numbered pieces such as base_000.mp4 and base_001.mp4. With -c copy and -segment_time 0, the
     * segment muxer starts a new piece at each keyframe, and -reset_timestamps 1 makes each piece
     * start at time zero.
     */
    suspend fun clipVideo(video1Path: String): String? {
        val outputPath =
            "${MyApplication.application.cacheDir.absolutePath}/${System.currentTimeMillis()}"
        // None of these lines has a "|" margin, so trimMargin only drops the blank first and last
        // lines.
        val clipCommand = """
        -i "$video1Path" -c copy -f segment -segment_time 0 -reset_timestamps 1 ${outputPath}_%03d.mp4
        """.trimMargin().replace("\n", " ")

        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val session = FFmpegKit.execute(clipCommand)
                if (ReturnCode.isSuccess(session.returnCode)) {
                    return@withContext outputPath
                } else {
                    return@withContext null
                }
            }.getOrElse {
                return@withContext null
            }
        }
    }

    suspend fun loopMergeCommand(
        videoPaths: List<String>
    ): String? {
        val outputPath =
            "${MyApplication.application.cacheDir.absolutePath}/${System.currentTimeMillis()}" + ".mp4"
        // The videos play one after another from a concat list, -stream_loop -1 repeats the whole
        // list, and -t 1800 caps the output at 30 minutes. An empty list writes no list file, so
        // FFmpeg fails and null is returned.
        val listPath = "$outputPath.txt"
        // -safe 0 lets the list hold absolute paths. No codec is given, so FFmpeg re-encodes with
        // its defaults. +faststart moves the index to the front of the file so playback can begin
        // early.
        val command = "-stream_loop -1 -f concat -safe 0 -i \"$listPath\" -t 1800 -movflags +faststart \"$outputPath\""
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                // The list is written on the IO thread just before execute reads it. Its Boolean
                // result is ignored.
                generateFileList(videoPaths, listPath)
                val session = FFmpegKit.execute(command)
                if (ReturnCode.isSuccess(session.returnCode)) {
                    return@withContext outputPath
                } else {
                    return@withContext null
                }
            }.getOrElse {
                return@withContext null
            }
        }
    }

    /**
     * Writes one concat-demuxer line for each file whose extension is exactly mp4 or avi, in
     * whatever order listFiles returns them. A quote is escaped as '\'' (close, escaped quote,
     * reopen), so a'b.mp4 becomes file 'a'\''b.mp4'. The method returns false only when the path
     * is not a directory. An empty directory yields an empty list and true.
     */
    fun generateFileList(
        directoryPath: String,
        fileListPath: String
    ): Boolean {
        val directory = File(directoryPath)
        val fileList = File(fileListPath)
        if (!directory.isDirectory) return false
        val extensions = listOf("mp4", "avi") // 你可以根据需要添加其他视频格式
        fileList.bufferedWriter().use { writer ->
            directory.listFiles { file ->
                file.extension in extensions
            }?.forEach { file ->
                writer.write("file '${file.absolutePath.replace("'", "'\\''")}'\n")
            }
        }
        return true
    }

    /**
     * Returns false on an empty list without creating the file. Otherwise it overwrites the file
     * and writes each path as given, with no existence check, quoting it the same way as the
     * directory overload.
     */
    fun generateFileList(
        directoryPath: List<String>,
        fileListPath: String
    ): Boolean {
        val fileList = File(fileListPath)
        if (directoryPath.isEmpty()) return false
        fileList.bufferedWriter().use { writer ->
            directoryPath.forEach { path ->
                writer.write("file '${path.replace("'", "'\\''")}'\n")
            }
        }
        return true
    }

    /**
     * Despite its name, this runs the command. It loops the listed files with stream copy and cuts
     * the output at 1800 seconds, so every input must share the same codec settings.
     */
    suspend fun generateFFmpegConcatCommand(
        fileListPath: String,
        outputFilePath: String
    ): String? {
        val command = "-stream_loop -1 -f concat -safe 0 -i \"$fileListPath\" -t 1800 -c copy \"$outputFilePath\""
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val session = FFmpegKit.execute(command)
                if (ReturnCode.isSuccess(session.returnCode)) {
                    return@withContext outputFilePath
                } else {
                    return@withContext null
                }
            }.getOrElse {
                return@withContext null
            }
        }
    }

    /**
     * -y overwrites an existing output. scale=720:1280 forces that exact size without keeping the
     * aspect ratio, and fps=25 resamples the frame rate, so mixed inputs come out uniform.
     */
    suspend fun generateAllCommand(
        fileListPath: String,
        outputFilePath: String
    ): String? {
        val command = "-y -f concat -safe 0 -i \"$fileListPath\" -vf scale=720:1280,fps=25 -c:v libx264 -preset veryfast -crf 23 -c:a aac -b:a 192k -strict experimental \"$outputFilePath\""
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val session = FFmpegKit.execute(command)
                if (ReturnCode.isSuccess(session.returnCode)) {
                    return@withContext outputFilePath
                } else {
                    return@withContext null
                }
            }.getOrElse {
                return@withContext null
            }
        }
    }

    /**
     * showLoading(true) runs on the caller's dispatcher before the switch to IO. The command keeps
     * the source size and frame rate, and yuv420p is the pixel format most players accept.
     */
    suspend fun generateAllCommand(
        resolution: Int,
        fileListPath: String,
        outputFilePath: String,
        showLoading: (Boolean) -> Unit
    ): String? {
        showLoading(true)
        val command = when (resolution) {
            0 -> "-y -f concat -safe 0 -i \"$fileListPath\" -c:v libx264 -preset veryfast -crf 23 -pix_fmt yuv420p -c:a aac -b:a 192k \"$outputFilePath\""
            else -> "-y -f concat -safe 0 -i \"$fileListPath\" -c:v libx264 -preset veryfast -crf 23 -pix_fmt yuv420p -c:a aac -b:a 192k \"$outputFilePath\""
        }
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val session = FFmpegKit.execute(command)
                if (ReturnCode.isSuccess(session.returnCode)) {
                    // The false callback is sent back to Main so that it can update UI state.
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                    return@withContext outputFilePath
                } else {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                    return@withContext null
                }
            }.getOrElse {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                }
                return@withContext null
            }
        }
    }

    // 检查视频的实际分辨率
    fun getVideoResolution(context: Context, videoPath: String): Pair<Int, Int>? {
        // Returns null when MediaUtils reports no size for the path.
        val size = MediaUtils.getVideoSize(context, videoPath)
        if (size != null) {
            return Pair(size.width, size.height)
        }
        return null
    }

    // 调整视频分辨率
    fun scaleVideoIfNeeded(
        context: Context,
        inputPath: String,
        outputPath: String,
        targetWidth: Int,
        targetHeight: Int,
        processedFiles: MutableSet<String>
    ): Boolean {
        // Returns true only when a scale command was actually run, even if it failed. It returns
        // false when the file is already in processedFiles, when its size is unknown, or when it
        // already matches. For example, 1080x1920 with a 720x1280 target runs the command, while
        // 720x1280 returns false and is not added to the set. FFmpeg blocks the calling thread
        // here.
        if (processedFiles.contains(inputPath)) {
            Log.d("VideoProcessing", "File $inputPath already processed. Skipping scale.")
            return false
        }

        val resolution = getVideoResolution(context, inputPath)
        Log.e("ffmpeg 实际宽高", "${resolution?.first}-----${resolution?.second}")
        if (resolution != null && (resolution.first != targetWidth || resolution.second != targetHeight)) {
            val command =
                "-y -i \"$inputPath\" -vf scale=$targetWidth:$targetHeight -c:v libx264 -preset veryfast -crf 23 -c:a aac -b:a 192k \"$outputPath\""
            if (ReturnCode.isSuccess(FFmpegKit.execute(command).returnCode)) {
                Log.d("VideoProcessing", "Video scaled and saved to $outputPath")
            } else {
                Log.e("VideoProcessing", "Error scaling video")
            }
            // The file is recorded even when scaling failed, so the same set never retries it.
            processedFiles.add(inputPath)
            return true
        }
        return false
    }

    /**
     * Stream copy with no -y means that inputs with different codecs, or an existing output file,
     * make this return null. It never calls showLoading(true), so the caller must do that.
     */
    private suspend fun concatVideos(fileListPath: String, outputPath: String, showLoading: (Boolean) -> Unit): String? {
        val command = "-f concat -safe 0 -i \"$fileListPath\" -c copy \"$outputPath\""
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val session = FFmpegKit.execute(command)
                if (ReturnCode.isSuccess(session.returnCode)) {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                    return@withContext outputPath
                } else {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                    return@withContext null
                }
            }.getOrElse {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                }
                return@withContext null
            }
        }
    }

    /**
     * -vn drops the video and libmp3lame writes variable-bitrate MP3 at quality 2.
     */
    suspend fun extractAudio(
        inputPath: String,
        outputFilePath: String,
        showLoading: (Boolean) -> Unit
    ): String? {
        showLoading(true)
        val command = "-i \"$inputPath\" -vn -c:a libmp3lame -q:a 2 \"$outputFilePath\""
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val session = FFmpegKit.execute(command)
                if (ReturnCode.isSuccess(session.returnCode)) {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                    return@withContext outputFilePath
                } else {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                    return@withContext null
                }
            }.getOrElse {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                }
                return@withContext null
            }
        }
    }

    /**
     * Runs any caller-built argument string. outputPath is only echoed back on success, so the
     * command itself must write to that path.
     */
    suspend fun exeCommand(
        command: String,
        outputPath: String,
        showLoading: (Boolean) -> Unit
    ): String? {
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val session = FFmpegKit.execute(command)
                if (ReturnCode.isSuccess(session.returnCode)) {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                    return@withContext outputPath
                } else {
                    withContext(Dispatchers.Main) {
                        showLoading(false)
                    }
                    return@withContext null
                }
            }.getOrElse {
                withContext(Dispatchers.Main) {
                    showLoading(false)
                }
                return@withContext null
            }
        }
    }

    /**
     * Builds only the output half of a command: libx264 at crf 18, audio copied, and the escaped,
     * quoted outputPath from config. The caller must put the input arguments in front.
     */
    fun generateBlackLineCommand(config: BlackLineConfig): String {
        val outputPath = "\"${escapePath(config.outputPath)}\""

        return "-c:v libx264 -crf 18 -preset fast -c:a copy $outputPath"
    }

    /**
     * Backslashes are doubled before quotes are escaped. In the reverse order, the backslash added
     * before each quote would be doubled too. For example, a"b becomes a\"b.
     */
    private fun escapePath(path: String): String {
        return path.replace("\\", "\\\\")
            .replace("\"", "\\\"")
    }

}
