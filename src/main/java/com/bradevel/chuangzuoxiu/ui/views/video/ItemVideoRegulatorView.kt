/*
 * A labelled stepped selector. The layout holds four label rows, for 2, 3, 4 and 5 steps;
 * setLevels shows only the row that matches the label count and sets the seek bar max to that
 * count minus one. Every progress change, whether dragged or set through progress, marks the label
 * at that index as selected. Only user drags reach onProgressChangedListener. The title comes from
 * the type attribute, and setTitle can replace it.
 */
package com.bradevel.chuangzuoxiu.ui.views.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.databinding.ItemVideoRegulatorBinding

/**
 * One export setting chosen on a stepped seek bar (frame rate or resolution, from the
 * video_regulator_type attribute: 0 frame rate, 1 resolution). setLevels gives the 2 to 5 step
 * labels shown under the bar; the listener hears the chosen step index.
 */
class ItemVideoRegulatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_FRAME_RATE = 0
        const val TYPE_RESOLUTION = 1
    }

    private val binding = ItemVideoRegulatorBinding.inflate(LayoutInflater.from(context), this, true)
    val regulatorType: Int
    var onProgressChangedListener: ((Int) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ItemVideoRegulatorView)
        // Any value other than TYPE_RESOLUTION gets the frame rate title.
        regulatorType = a.getInt(R.styleable.ItemVideoRegulatorView_video_regulator_type, TYPE_FRAME_RATE)
        a.recycle()
        binding.textTitle.text = if (regulatorType == TYPE_RESOLUTION) "分辨率" else "帧率"
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                highlight(progress)
                // Changes made through progress or setLevels are not passed on, so setting a start
                // value is not echoed back to the caller.
                if (fromUser) onProgressChangedListener?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Any count outside 2 to 4 falls to the five-label row; callers pass the already clamped
     * levelCount.
     */
    private fun labelViews(count: Int): List<TextView> = when (count) {
        2 -> listOf(binding.max2Progress1, binding.max2Progress2)
        3 -> listOf(binding.max3Progress1, binding.max3Progress2, binding.max3Progress3)
        4 -> listOf(binding.max4Progress1, binding.max4Progress2, binding.max4Progress3, binding.max4Progress4)
        else -> listOf(binding.max5Progress1, binding.max5Progress2, binding.max5Progress3, binding.max5Progress4, binding.max5Progress5)
    }

    /**
     * Starts at 5, so the five-label row is assumed until setLevels is called.
     */
    private var levelCount = 5

    /** The step labels (2 to 5 of them); the seek bar gets one step per label. */
    fun setLevels(labels: List<String>) {
        // Example: 7 labels give 5 steps and the last two labels are dropped; 1 label gives 2
        // steps with an empty second label.
        levelCount = labels.size.coerceIn(2, 5)
        binding.max2View.visibility = if (levelCount == 2) View.VISIBLE else View.GONE
        binding.max3View.visibility = if (levelCount == 3) View.VISIBLE else View.GONE
        binding.max4View.visibility = if (levelCount == 4) View.VISIBLE else View.GONE
        binding.max5View.visibility = if (levelCount == 5) View.VISIBLE else View.GONE
        labelViews(levelCount).forEachIndexed { i, tv -> tv.text = labels.getOrNull(i) ?: "" }
        binding.seekBar.max = levelCount - 1
        // Lowering the max can pull the progress down, so the highlight is redone against the
        // current progress.
        highlight(binding.seekBar.progress)
    }

    var progress: Int
        get() = binding.seekBar.progress
        set(value) {
            // Clamped to the current step range; for example, 4 with three levels becomes 2.
            binding.seekBar.progress = value.coerceIn(0, levelCount - 1)
            highlight(binding.seekBar.progress)
        }

    fun setTitle(title: String?) {
        binding.textTitle.text = title
    }

    fun setDescription(description: String?) {
        binding.textDescription.text = description
    }

    /**
     * At most one label is selected; an index with no label leaves all of them unselected.
     */
    private fun highlight(index: Int) {
        labelViews(levelCount).forEachIndexed { i, tv -> tv.isSelected = i == index }
    }
}
