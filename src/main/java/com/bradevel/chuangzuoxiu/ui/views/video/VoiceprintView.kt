/*
 * Wraps TouchScrollSoundWaveView with a time label and converts between milliseconds and bar
 * indices using oneLone, the duration that one bar stands for. initData sets that ratio and the
 * scroll limits. It then forwards scroll callbacks as formatted times, and on release it also
 * passes the start time through onScrollEnd. setCurPlayDur maps playback time back to a bar index.
 */
package com.bradevel.chuangzuoxiu.ui.views.video

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.CckVoicePrintBean
import com.bradevel.chuangzuoxiu.ui.views.MaxVisibleItemRecyclerView
import com.bradevel.chuangzuoxiu.utils.TimeUtils

class VoiceprintView(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {
    private lateinit var soundWaveView: TouchScrollSoundWaveView
    private var mRecyclerview: MaxVisibleItemRecyclerView? = null

    private lateinit var mZhouView: ImageView
    private lateinit var mTxTime: TextView
    var onStartChange: ((Long) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widgt_voiceprint_view, this)
        soundWaveView = view.findViewById(R.id.sound_wave_view)
        mZhouView = view.findViewById(R.id.zhou)
        mTxTime = view.findViewById(R.id.tx_time)
    }

    var maxVisFirstPosition = 0
    var maxOffset = 0

    // 每根竖线对应的时长
    private var oneLone = 1.0f
    /**
     * Until initData runs, oneLone is 1, so dur is used directly as the bar index.
     */
    fun setCurPlayDur(dur: Int) {
        soundWaveView.setAudioCurDur(dur, (dur / oneLone).toInt())
    }

    fun initData(totalDur: Long, editDur: Long, arrayList: ArrayList<CckVoicePrintBean>) {
        // For example, 60000 ms spread over 300 bars gives 200 ms per bar.
        this.oneLone = totalDur / arrayList.size.toFloat()

        Log.e("TAG", "initData: 单位竖线时间:${oneLone}")

        // Continuing the example, an editDur of 15000 leaves 45000 ms to scroll through, giving
        // 225 start positions and a 75-bar selection; since the start index stops at 225, the
        // start time stays within 45000 ms.
        val maxPositionCount = ((totalDur - editDur) / oneLone).toInt()
        val selectCount = (editDur / oneLone).toInt()
        soundWaveView.setVoicePrintList(arrayList, maxPositionCount, selectCount)
        soundWaveView.onScrollOffset = { s ->
            val toLong = (s * oneLone).toLong()
            mTxTime.text = TimeUtils.formatMillisecondsToTime(toLong)
        }
        // A bar index of 50 converts back to 50*200 = 10000 ms, which is shown in the label and
        // passed on.
        soundWaveView.onScrollEnd = { s ->
            val toLong = (s * oneLone).toLong()
            mTxTime.text = TimeUtils.formatMillisecondsToTime(toLong)
            onScrollEnd?.invoke(toLong)
        }
    }

    var onScrollEnd: ((Long) -> Unit)? = null

    /**
     * The start time is the total duration multiplied by the list's horizontal scroll offset as a
     * fraction of its scroll range.
     */
    private fun getScrollStartTime(mRecyclerView: RecyclerView, totalDuration: Long): Long {
        Log.e("TAG", "getScrollStartTime: 总时长:${totalDuration}")
        val startPercent =
            mRecyclerView.computeHorizontalScrollOffset()
                .toFloat() / mRecyclerView.computeHorizontalScrollRange()
        val dropStartTime = totalDuration * startPercent
        return dropStartTime.toLong()
    }

}
