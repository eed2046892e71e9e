/*
 * Top-level extension helpers cover timing logs, unit and number conversion, bitmap rounding and
 * saving, flow-based countdowns, view size ratios and date text. Most helpers are independent and
 * keep no state. The only shared state is timeLogMap. startTimeLog must run before endTimeLog with
 * the same string key for a duration to be reported.
 */
package com.bradevel.chuangzuoxiu.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import com.bradevel.chuangzuoxiu.utils.videoeditor.ScreenUtil
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import okio.buffer
import okio.sink

/**
 * Maps each label to the time it was started. Starting the same label again overwrites the earlier
 * start time.
 */
private val timeLogMap = LinkedHashMap<String, Long>()

// Logging is currently disabled; the message is discarded.
fun String?.log(tag: String = "ttmiaojian.log") {
}

fun String.startTimeLog() {
    timeLogMap[this] = System.currentTimeMillis()
}

fun String.endTimeLog() {
    // remove reports each start only once. Ending a label that was never started does nothing.
    timeLogMap.remove(this)?.let {
        "$this time:${System.currentTimeMillis() - it}ms".log()
    }
}

/**
 * Odd values move up by one, so 7 gives 8 and -3 gives -2, because -3 % 2 is -1.
 */
fun Int.toEvenNumber(): Int {
    return if (this % 2 != 0) {
        this + 1
    } else {
        this
    }
}

val Int.pxToDp: Int
    get() = SizeUtils.px2dp(toFloat())

val Float.pxToDp: Int
    get() = SizeUtils.px2dp(this)

val Int.dpToPx: Int
    get() = ScreenUtil.dp2px(this)


/**
 * The result has the source's size. A rounded rectangle with corner radius index is drawn first as
 * a mask, and the bitmap is then kept only where that mask is opaque.
 */
fun bimapRound(mBitmap: Bitmap, index: Float, matrix: Matrix? = null): Bitmap {
    val bitmap = Bitmap.createBitmap(mBitmap.width, mBitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint().apply {
        isAntiAlias = true
    }
    val rect = Rect(0, 0, mBitmap.width, mBitmap.height)
    val rectF = RectF(rect)

    canvas.drawARGB(0, 0, 0, 0)
    canvas.drawRoundRect(rectF, index, index, paint)
    // SRC_IN is set only after the mask is drawn, so the mask itself is painted normally. The
    // source pixels that follow survive only inside it.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    if (matrix == null) {
        canvas.drawBitmap(mBitmap, rect, rect, paint)
    } else {
        canvas.drawBitmap(mBitmap, matrix, paint)
    }
    return bitmap
}

/**
 * Emits max down to 0, so max + 1 ticks are sent. There is no delay after 0, so max = 3 ticks 3,
 * 2, 1, 0 over about three seconds. onFinish runs only when the flow completes normally, not when
 * the job is cancelled.
 */
fun countDownByFlow(
    max: Int,
    scope: CoroutineScope,
    onTick: ((time: Int) -> Unit),
    onFinish: (() -> Unit)? = null,
): Job {
    return flow {
        for (index in max downTo 0) {
            emit(index)
            if (index != 0) {
                delay(1000)
            }
        }
    }.flowOn(Dispatchers.Main)
        .onEach {
            onTick(it)
        }.onCompletion {
            if (it == null) {
                onFinish?.invoke()
            }
        }.launchIn(scope)
}

/**
 * Same countdown as above, except step sets the delay in milliseconds between ticks.
 */
fun countDownByFlow(
    max: Int,
    scope: CoroutineScope,
    step: Long = 1000,
    onTick: ((time: Int) -> Unit),
    onFinish: (() -> Unit)? = null,
): Job {
    return flow {
        for (index in max downTo 0) {
            emit(index)
            if (index != 0) {
                delay(step)
            }
        }
    }.flowOn(Dispatchers.Main)
        .onEach {
            onTick(it)
        }.onCompletion {
            if (it == null) {
                onFinish?.invoke()
            }
        }.launchIn(scope)
}

fun String.toColor() = Color.parseColor(this)

fun TextView.setDrawable(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

/**
 * The view's x is divided by the parent's measured width, so x = 50 in a 200-wide parent gives
 * 0.25. A null view or a parent that is not a ViewGroup gives 0.
 */
val View?.viewXOffsetRatio: Float
    get() {
        return when {
            this == null -> 0f
            parent is ViewGroup -> {
                val container = parent as ViewGroup
                x / container.measuredWidth
            }

            else -> 0f
        }
    }

val View?.viewYOffsetRatio: Float
    get() {
        return when {
            this == null -> 0f
            parent is ViewGroup -> {
                val container = parent as ViewGroup
                y / container.measuredHeight
            }

            else -> 0f
        }
    }

/**
 * Uses measured sizes, so the result is meaningful only after both views have been measured.
 */
val View?.viewWidthRatio: Float
    get() {
        return when {
            this == null -> 0f
            parent is ViewGroup -> {
                val container = parent as ViewGroup
                measuredWidth.toFloat() / container.measuredWidth
            }

            else -> 0f
        }
    }

val View?.viewHeightRatio: Float
    get() {
        return when {
            this == null -> 0f
            parent is ViewGroup -> {
                val container = parent as ViewGroup
                measuredHeight.toFloat() / container.measuredHeight
            }

            else -> 0f
        }
    }

/**
 * A 9-character value has its last two hex digits moved to the front, so "#11223380" becomes
 * "#80112233". Null and all other lengths are returned unchanged.
 */
fun String?.colorAlphaRevise(): String? {
    return when {
        this?.length == 9 -> "#${substring(7..8)}${substring(1..6)}"
        else -> this
    }
}

fun ImageView.loadUrl(url: String) {
    MultiDownloadUtil.GlideHeadAction(this, url)
}

/**
 * Pads to at least two digits, so 5 gives "05" while 123 stays "123".
 */
fun Int.fill2Str(): String = String.format(
    "%02d",
    this
)

fun Long.fill2Str(): String = String.format(
    "%02d",
    this
)

/**
 * Zero and whole values return early, so 2.0 gives "2" even when fillZero is set. Otherwise the
 * value is rounded to digit places and trailing zeros and the dot are stripped. With digit = 2,
 * 1.5 gives "1.5", or "1.50" when fillZero is set.
 */
fun Float.format(digit: Int, fillZero: Boolean = false): String {
    if (this == 0f) {
        return "0"
    }
    if (this % 1 == 0f) {
        return toInt().toString()
    }
    var str = "%.${digit}f".format(this)
    if (!fillZero) {
        while (str.contains(".") && (str[str.length - 1] == '0' || str[str.length - 1] == '.')) {
            str = str.substring(0, str.length - 1)
        }
    }
    return str
}

/**
 * Same rules as the Float version.
 */
fun Double.format(digit: Int, fillZero: Boolean = false): String {
    if (this == 0.0) {
        return "0"
    }
    if (this % 1 == 0.0) {
        return toInt().toString()
    }
    var str = "%.${digit}f".format(this)
    if (!fillZero) {
        while (str.contains(".") && (str[str.length - 1] == '0' || str[str.length - 1] == '.')) {
            str = str.substring(0, str.length - 1)
        }
    }
    return str
}

fun Lifecycle.State.isActive(): Boolean {
    // Only STARTED and RESUMED count as active.
    return this == Lifecycle.State.RESUMED || this == Lifecycle.State.STARTED
}

@Throws(FileNotFoundException::class)
fun Bitmap.save(path: String, format: Bitmap.CompressFormat, quality: Int = 100) {
    val file = File(path)
    // Parent directories are created first so the sink can open the file.
    FileUtils.createOrExistsDir(file.parent)
    // use closes the buffered sink, which flushes the compressed bytes to the file.
    file.sink().buffer().use {
        this.compress(format, quality, it.outputStream())

    }
}

fun Duration.format(pattern: String = "yyyy-MM-dd"): String {
    // The duration is read as milliseconds since the epoch and formatted in the default time zone.
    return SimpleDateFormat(pattern).format(Date(this.inWholeMilliseconds))
}

fun String.parseDuration(pattern: String = "yyyy-MM-dd"): Duration? {
    return this.parseTimeMillisecond(pattern)?.toDuration(DurationUnit.MILLISECONDS)
}

fun String.parseTimeMillisecond(pattern: String = "yyyy-MM-dd"): Long? {
    // SimpleDateFormat.parse throws ParseException on text it cannot parse, so the null result
    // does not cover bad input.
    return SimpleDateFormat(pattern).parse(this)?.time
}
