/*
 * Shows a countdown split across hour, minute and second text views inflated from a layout.
 * upTimeToDaojishi replaces any running timer with one that rewrites the fields through
 * toFormattedTime on each tick, then zeroes them and fires onTimeFinishListener at the end.
 * destryView cancels the timer so it stops calling back into this view.
 */
package com.bradevel.chuangzuoxiu.ui.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ruffian.library.widget.RTextView
import com.bradevel.chuangzuoxiu.R

class AdvertDaojishiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private lateinit var mHourTx : TextView
    private lateinit var mMinuteTx : RTextView
    private lateinit var mSecondTx : RTextView
    private lateinit var mHourMaoImg : ImageView
    private lateinit var mMinuteMaoImg : ImageView
    private var item1FLag = 0
    private var item2FLag = 0
    private var item3FLag = 0
    private var item4FLag = 0
    /**
     * Invoked only from onFinish, after the display reads 00:00:00; cancelling the timer does not
     * call it.
     */
    var onTimeFinishListener : (() -> Unit)? = null

    private var countDownTimer: CountDownTimer? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widgt_advert_dao_ji_shi_layout, this, true)

        mHourTx = findViewById(R.id.advert_dao_ji_shi_hour_tx)
        mMinuteTx = findViewById(R.id.advert_dao_ji_shi_minute_tx)
        mSecondTx = findViewById(R.id.advert_dao_ji_shi_second_tx)
        mHourMaoImg = findViewById(R.id.advert_dao_ji_shi_hour_mao)
        mMinuteMaoImg = findViewById(R.id.advert_dao_ji_shi_minute_mao)
    }

    fun destryView() {
        //释放资源
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }


    fun upTimeToDaojishi(time: Long) {
        //防止重复执行
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }

        // Ticks every 100 ms; because seconds are truncated, 1,999 ms left still shows 01.
        countDownTimer = object : CountDownTimer(time, 100) { // 每100毫秒递减
            override fun onTick(millisUntilFinished: Long) {
                toFormattedTime(millisUntilFinished)
            }

            override fun onFinish() {
                toFormattedTime(0L)
                onTimeFinishListener?.invoke()
            }
        }
        countDownTimer?.let {
            it.start()
        }
        // Draws the full starting time at once, before the first tick arrives.
        toFormattedTime(time)

    }


    /*** 毫秒转时分秒格式  ** @param ms* @return*/
    fun toFormattedTime(ms: Long): String {
        var time = ""
        val ss = 1000
        val mi = ss * 60
        val hh = mi * 60
        // Example: 3,725,000 ms gives hour 1 and remainder 125,000, so minute 2; ms % mi is 5,000,
        // so second 5 and the result is 01:02:05. Hours are not wrapped at 24.
        val hour = ms / hh
        val allLeavel1 = ms % hh
        val minute = allLeavel1 / mi
        val allLeavel = ms % mi
        val second = allLeavel / ss


        // Values up to 9 get a leading zero, so each field stays two digits like the %02d string
        // returned below.
        mHourTx.text = if (hour<=9) "0"+hour.toString() else hour.toString()
        mMinuteTx.text = if (minute<=9) "0"+minute.toString() else minute.toString()
        mSecondTx.text = if (second<=9) "0"+second.toString() else second.toString()

        time = String.format("%02d:%02d:%02d", hour, minute, second)
        return time
    }
}
