/*
 * Shows a list of image strings. Each row loads its image through MultiDownloadUtil and restarts a
 * ProductProgressView at 0 of 100, with an auto-increment argument taken from the row's index.
 * startScanAnimation does not run during binding: the caller passes in an overlay view, which
 * slides up by its own height while fading out.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.ui.views.ProductProgressView
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class DeepGoodsAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_depp_layout, data) {

    var onItemClick: ((bean: BgMusicBean, position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {

        MultiDownloadUtil.GlideFdlAction(holder.getView<ImageView>(R.id.item_img), item)


        // The index comes from looking the item up in the list, not from the holder. The row at
        // index 0 passes 1 and the row at index 2 passes 3.
        holder.getView<ProductProgressView>(R.id.product_progress).apply {
            // 根据视频实际高度设置进度View的高度
            setHeightByVideoHeight()

            // 设置初始进度
            setProgress(100, 0)

            // 启动自动递增
            startAutoIncrement(getItemPosition(item) + 1)
        }

    }

    /**
     * 启动扫描动画
     * @param overlayView 扫描效果覆盖层
     */
    fun startScanAnimation(overlayView: View) {
        // 创建平移动画
        val translateAnimator = ObjectAnimator.ofFloat(
            overlayView, "translationY", overlayView.height.toFloat(), 0f
        )

        // 创建透明度动画
        val alphaAnimator = ObjectAnimator.ofFloat(overlayView, "alpha", 1f, 0f)

        // 组合动画
        val animatorSet = AnimatorSet().apply {
            // Slide and fade share one duration and interpolator, so the overlay reaches its
            // resting place just as it turns fully transparent. Its height is read when the
            // animator is built, so a view not yet laid out only fades.
            playTogether(translateAnimator, alphaAnimator)
            duration = 2500 // 动画时长2.5秒
            interpolator = AccelerateDecelerateInterpolator() // 使用加速减速插值器
        }

        // 启动动画
        animatorSet.start()
    }
}
