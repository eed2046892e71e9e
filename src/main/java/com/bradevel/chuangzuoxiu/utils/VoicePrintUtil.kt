/*
 * Builds a coarse waveform for drawing a voice print. It reads a raw 16-bit PCM file into
 * normalized float samples, picks evenly spaced samples, and expresses each one as a percentage of
 * the file's amplitude range.
 */
package com.bradevel.chuangzuoxiu.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.liulishuo.okdownload.OkDownloadProvider
import com.bradevel.chuangzuoxiu.beans.CckVoicePrintBean
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

object VoicePrintUtil {
    /**
     * Keeps about one point per 100 units of totalDur. For example, totalDur 5000 and 100000
     * samples give 50 points with stride 2000 (indices 0, 2000, …, 98000). Points at 1% or below
     * are dropped, so the list can be shorter.
     */
    fun getFileVoicePrintList(filePath: String, totalDur: Long): ArrayList<CckVoicePrintBean> {

        val wm = OkDownloadProvider.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics();
        wm.defaultDisplay?.getMetrics(outMetrics);
        val widthPixels = outMetrics.widthPixels
        val density = outMetrics.density
        val audioData = readAudioDataFromFile(filePath)
        val max = audioData.maxOrNull() ?: 0f
        val min: Float = audioData.minOrNull() ?: 0f
        // timeInterval is the number of points to emit; count is the sample stride between them.
        val timeInterval = totalDur / 100
        val count = (audioData.size / timeInterval).toInt()
        val maxToDo = max - min
        val rList = arrayListOf<CckVoicePrintBean>()
        for (index in 0 until timeInterval) {
            val i = (index * count).toInt()
            if (i < audioData.size) {
                val voicePrintBean = CckVoicePrintBean()
                voicePrintBean.value = (audioData[i] - min)//获取相对值
                // The value is shifted by min, so the quietest sample maps to 0% and the loudest
                // to 100%.
                voicePrintBean.percent = ((voicePrintBean.value / maxToDo) * 100).toInt()
                if (voicePrintBean.percent > 1)//略去占比不超过1%的点
                    rList.add(voicePrintBean)
            }
        }
        return rList
    }


    /**
     * Reads the whole file at once and treats each pair of bytes as one signed sample. Dividing by
     * 32767 maps samples to roughly -1..1. On IOException it returns the zero-filled array of the
     * expected size.
     */
    private fun readAudioDataFromFile(filePath: String): FloatArray {
        //注意这里file为输入的PCM格式音频文件
        val file = File(filePath)
        val length = file.length().toInt()
        val audiodata = ByteArray(length)
        val ashort = FloatArray(length / 2)
        try {
            val inputStream = FileInputStream(file)
            inputStream.read(audiodata)
            inputStream.close()
            val byteBuffer = ByteBuffer.wrap(audiodata)
            // PCM samples are stored low byte first, so the buffer must be little-endian before it
            // is viewed as shorts.
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
            val asShortBuffer = byteBuffer.asShortBuffer()
            for (i in 0 until length / 2) {
                val s = asShortBuffer[i]
                ashort[i] = (s / 32767f)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ashort
    }
}
