/*
 * Takes the sound of a media file out into its own file and reports its length in ms. extractAudio
 * picks the first audio track; with no video track it copies the source, otherwise it feeds each
 * sample of that track unchanged into a MediaMuxer. The duration comes from the track format or
 * the span of sample times, and for copied or converted files from getAudioDuration, which tries
 * file metadata, the video editor SDK and then the audio track format in turn. Failures are logged
 * and give 0.
 */
package com.bradevel.chuangzuoxiu.utils

import android.media.MediaCodec
import android.media.MediaExtractor
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.huawei.hms.videoeditor.sdk.util.HVEUtil
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.util.Log
import java.io.File
import java.nio.ByteBuffer

/**
 * Pulls the sound out of a video without re-encoding: the audio track's samples are copied as they
 * are into an MPEG-4 audio file. A source that has no video track is already audio and is copied
 * whole. Both calls block, and give a duration in ms, 0 on failure.
 */
object AudioExtractor {

    private const val TAG = "AudioExtractor"
    private const val DEFAULT_BUFFER = 1024 * 1024

    fun extractAudio(videoPath: String, audioPath: String): Long {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        val output = File(audioPath)
        try {
            extractor.setDataSource(videoPath)
            if (extractor.trackCount == 0) {
                // The extractor reads no tracks here (no media framework); Debian's ffmpeg copies the sound.
                output.parentFile?.mkdirs()
                // -y overwrites an existing output and -vn leaves out video; the paths are quoted
                // so spaces in them survive.
                val session = FFmpegKit.execute("-y -i \"$videoPath\" -vn \"$audioPath\"")
                return if (ReturnCode.isSuccess(session.returnCode)) getAudioDuration(audioPath) else 0L
            }
            var audioTrack = -1
            var hasVideo = false
            for (i in 0 until extractor.trackCount) {
                val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME) ?: continue
                // Only the first audio track is kept; any later ones are ignored.
                if (mime.startsWith("audio/") && audioTrack < 0) audioTrack = i
                if (mime.startsWith("video/")) hasVideo = true
            }
            if (audioTrack < 0) {
                Log.e(TAG, "extractAudio: no audio track in $videoPath")
                return 0L
            }
            output.parentFile?.mkdirs()
            if (!hasVideo) {
                // Copying a file onto itself is skipped when both paths are the same.
                if (File(videoPath).absolutePath != output.absolutePath) {
                    File(videoPath).copyTo(output, overwrite = true)
                }
                return getAudioDuration(audioPath)
            }
            val format = extractor.getTrackFormat(audioTrack)
            extractor.selectTrack(audioTrack)
            muxer = MediaMuxer(audioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            // The track is added with the source format as is, so no decoding or re-encoding
            // happens.
            val outTrack = muxer.addTrack(format)
            muxer.start()
            // The buffer must hold the largest sample; the format's max input size is used when
            // present, otherwise 1 MiB.
            val bufferSize = if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                maxOf(format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE), 1)
            } else {
                DEFAULT_BUFFER
            }
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            var firstUs = -1L
            var lastUs = 0L
            var samples = 0
            while (true) {
                buffer.clear()
                val size = extractor.readSampleData(buffer, 0)
                // A negative size means the track has no more samples.
                if (size < 0) break
                val timeUs = extractor.sampleTime
                // Sync samples are written as key frames; other sample flags are not carried over.
                val flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                    MediaCodec.BUFFER_FLAG_KEY_FRAME
                } else {
                    0
                }
                info.set(0, size, timeUs, flags)
                muxer.writeSampleData(outTrack, buffer, info)
                if (firstUs < 0) firstUs = timeUs
                if (timeUs > lastUs) lastUs = timeUs
                samples++
                extractor.advance()
            }
            muxer.stop()
            // A track with no samples leaves no usable file, so the output is removed.
            if (samples == 0) {
                output.delete()
                return 0L
            }
            val formatDurationMs = if (format.containsKey(MediaFormat.KEY_DURATION)) {
                format.getLong(MediaFormat.KEY_DURATION) / 1000
            } else {
                0L
            }
            // Without a duration in the format, the span of sample times is used: first 0 µs and
            // last 23,219 µs give 23 ms, and a single sample still gives 1.
            return if (formatDurationMs > 0) formatDurationMs else maxOf((lastUs - firstUs) / 1000, 1L)
        } catch (e: Exception) {
            Log.e(TAG, "extractAudio: $videoPath -> $audioPath", e)
            // A partly written output is removed so no broken file is left behind.
            output.delete()
            return 0L
        } finally {
            try {
                // Release errors are swallowed so the extractor below is still released.
                muxer?.release()
            } catch (e: Exception) {
            }
            extractor.release()
        }
    }

    /** Duration of an audio (or any media) file in ms; 0 when it can't be read. */
    fun getAudioDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            // A missing, non-numeric or zero metadata value falls through to the next source.
            if (ms != null && ms > 0) return ms
        } catch (e: Exception) {
            Log.e(TAG, "getAudioDuration: $path", e)
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
            }
        }
        // When the SDK returns a property, its duration is returned as is.
        HVEUtil.getVideoProperty(path)?.let { return it.duration }
        // Some files carry no duration tag; the track format may still have it.
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(path)
            var duration = 0L
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                if (format.getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true &&
                    format.containsKey(MediaFormat.KEY_DURATION)
                ) {
                    // KEY_DURATION is in µs; the first audio track that has one wins, otherwise
                    // the result is 0.
                    duration = format.getLong(MediaFormat.KEY_DURATION) / 1000
                    break
                }
            }
            duration
        } catch (e: Exception) {
            0L
        } finally {
            extractor.release()
        }
    }
}
