/*
 * Shows a material item's image, loaded from mData's image URL, and lets the user pinch to zoom
 * it. initView loads the image, then routes every touch on the image view to a
 * ScaleGestureDetector, whose listener multiplies a running zoom factor, clamps it and writes it
 * into the view's matrix. mData has to be set before initView runs.
 */
package com.bradevel.chuangzuoxiu.ui.fragment.childs

import android.graphics.Matrix
import android.os.Bundle
import android.view.ScaleGestureDetector
import com.bradevel.chuangzuoxiu.base.BaseFragment
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.databinding.FragmentPreviewImageBinding
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class PreviewImageFragment : BaseFragment<FragmentPreviewImageBinding>() {

    var mData: MaterialInfoChildTypeItemInfoBean? = null
    /**
     * Reused on every scale event and reset by setScale each time, so no earlier transform is
     * kept.
     */
    private var matrix = Matrix()
    /**
     * Running zoom factor across gestures, starting at 1 (no zoom).
     */
    private var scale = 1f
    private lateinit var scaleGestureDetector: ScaleGestureDetector

    override fun initView(savedInstanceState: Bundle?) {
        MultiDownloadUtil.GlideFdlAction(binding.img, mData?.imgUrl)
        scaleGestureDetector = ScaleGestureDetector(requireContext(),ScaleListener())
        binding.img.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            // Returning true consumes each touch, so the detector keeps getting the rest of the
            // gesture.
            true
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: scale 4.0 with a factor of 1.5 gives 6.0, which is clamped to 5.0.
            scale *= detector.scaleFactor
            scale = scale.coerceIn(0.1f, 5.0f) // 限制缩放范围
            // setScale without a pivot scales about the matrix origin.
            matrix.setScale(scale, scale)
            binding.img.imageMatrix = matrix
            return true
        }
    }
}
