/*
 * Binds background-music entries to list rows, each showing a cover image, name, duration, a
 * download/use button and a play indicator. convert writes the row's adapter position into the
 * tags of the row and the button, and the click handlers read that tag back to index data, so a
 * click resolves to the position recorded at the last bind. Row taps go through clickItem, which
 * uses downloadProgress to choose between the download callback and the item-click callback; the
 * button chooses between download and the play-dialog callback. The play visuals follow each
 * item's isPlay and isPlayStatus flags, so callers change those flags and rebind to refresh a row.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.BgMusicBean
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

/**
 * layoutType 0 selects adapter_music_item_layout and any other value selects the white variant;
 * every callback below is optional and is skipped while null.
 */
class MusicListAdapter(data: MutableList<BgMusicBean>,var editDur:Long, var isPlayPosition:Int, layoutType: Int = 0) :
    BaseQuickAdapter<BgMusicBean, BaseViewHolder>(
        if (layoutType == 0) R.layout.adapter_music_item_layout else R.layout.adapter_music_item_layout_white,
        data
    ) {


    //点击
    var onItemClick: ((musicItemBean: BgMusicBean,position:Int) -> Unit)? = null
    //点击播放
    var onPlayShowDialogListener: ((musicItemBean: BgMusicBean,position:Int) -> Unit)? = null
    //属性动画展开时最大高度
    var childGroupHeight = 0

    //使用
    var onUseListener: ((musicItemBean: BgMusicBean, position: Int) -> Unit)? = null
    //下载
    var onItemDownloadListener: ((musicItemBean: BgMusicBean,position:Int) -> Unit)? = null

    //当前点击的位置，需要更改view的状态的时候使用
    var curClickPosition:Int = -1

    override fun convert(holder: BaseViewHolder, item: BgMusicBean) {
        // Recomputed on every bind as 100 dp converted to pixels, so it follows the current screen
        // density.
        childGroupHeight = DensityUtils.dpToPx(context, 100f)
        //item
        val addArtistcontrlView = holder.getView<View>(R.id.base_view)
        // The position is stored at bind time and read back in the listener, so the index is only
        // as current as the row's last bind.
        addArtistcontrlView.tag = getItemPosition(item)
        addArtistcontrlView.setOnClickListener {
            clickItem(it.tag as Int,data)
        }
        //下载按钮
        val downLoadBtn = holder.getView<ImageView>(R.id.adapter_item_downLoad_btn)
        downLoadBtn.tag = getItemPosition(item)
        downLoadBtn.setOnClickListener {
            var index = it.tag as Int
            val mBgmusicBean = data[index]
            // Progress 0 means not downloaded and requests a download; any other value, partial
            // progress included, opens the play dialog.
            if (mBgmusicBean.downloadProgress==0){
                onItemDownloadListener?.invoke(mBgmusicBean,index)
            }else{
                onPlayShowDialogListener?.invoke(mBgmusicBean,index)
            }
        }
        val downloadPro = item.downloadProgress
        // Only exactly 100 shows the use icon; 0 and partial progress both show the download icon.
        if (downloadPro==100){
            downLoadBtn.setImageResource(R.drawable.ic_use)
        }else{
            downLoadBtn.setImageResource(R.drawable.ic_download_black)
        }

        holder.getView<View>(R.id.adapter_music_child_group)

        //播放状态
        holder.getView<ImageView>(R.id.adapter_music_status_img).visibility =
            if (item.isPlay) View.VISIBLE else View.GONE
        holder.getView<ImageView>(R.id.adapter_music_status_img).setImageResource(
            if (item.isPlay && item.isPlayStatus) R.drawable.edit_pause else R.drawable.ic_video_pause
        )
        val lottieView = holder.getView<LottieAnimationView>(R.id.lottie_view)
        lottieView.visibility = if (!item.isPlay) View.GONE else View.VISIBLE
        // Playing starts the animation; paused (isPlay without isPlayStatus) stops it on its last
        // frame and hides it; an unselected row stays hidden from the line above.
        if (item.isPlay && item.isPlayStatus) {
            lottieView.setAnimation("music_play.json")
            lottieView.playAnimation()
        } else if (item.isPlay) {
            lottieView.pauseAnimation()
            lottieView.progress = 1.0f
            lottieView.visibility = View.GONE
        }
        val leftImg = holder.getView<ImageView>(R.id.adapter_music_left_img)
        MultiDownloadUtil.GlideFdlAction(leftImg, item.imgUrl)
        holder.getView<TextView>(R.id.adapter_music_name).text = item.name
        val timeView = holder.getView<TextView>(R.id.adapter_music_time)
        // A null time counts as "0" and shows "0 秒"; any other text must parse as a float or
        // toFloat throws.
        timeView.text = secondsToMinutesString((item.time ?: "0").toFloat())
    }

    /**
     * Progress 0 requests a download, 100 records the position and fires onItemClick, and values 1
     * to 99 fall through with no effect, so a tap while downloading does nothing.
     */
    private fun clickItem(position: Int,data:MutableList<BgMusicBean>) {
        val mBgmusicBean = data[position]

        //当音乐没有下载的时候先去下载
        if (mBgmusicBean.downloadProgress==0){
            onItemDownloadListener?.invoke(mBgmusicBean,position)
            return
        }
        //当音乐下载的100%的时候可以直接去使用了
        if (mBgmusicBean.downloadProgress == 100){
            //保存好要点击的当前
            curClickPosition = position
            onItemClick?.invoke(mBgmusicBean,position)
            return
        }


    }

    /**
     * 设置指定view的高度
     *
     * @param view 指定的view
     * @param h    要设置的高度
     */
    private fun setViewHeight(view: View, h: Int) {
        val params = view.layoutParams
        params.height = h
        view.layoutParams = params
    }

    /**
     * 获取指定[Item][BaseViewHolder]中展开的[ViewGroup]显示时的高度
     *
     * @param groupView ViewGroup的引用
     */
    private fun getChildViewTargetHeight(groupView: View): Int {

        // Width is capped at the view's current width and height is left open, so measuredHeight
        // is the full height the content asks for; before layout the width is 0.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        //宽度最多为当前宽度，高度不限
        groupView.measure(
            View.MeasureSpec.makeMeasureSpec(groupView.width, View.MeasureSpec.AT_MOST),
            heightSpec
        )
        return groupView.measuredHeight
    }


    /**
     * Takes seconds: 125.7 gives 125 / 60 = 2 minutes and 125.7 % 60 = 5.7, truncated to 5, so "2
     * 分 5 秒"; 45 gives 0 minutes and so only "45 秒".
     */
    fun secondsToMinutesString(seconds: Float): String {
        val minutes = seconds.toInt() / 60
        val remainingSeconds = (seconds % 60).toInt()
        if (minutes>0){
            return "$minutes 分 $remainingSeconds 秒"
        }else{
            return "$remainingSeconds 秒"
        }
    }

    private fun showAndHide(beginHeight: Int, endHeight: Int, groupView: View) {}

    private fun toggleChildView(vh: BaseViewHolder, tag: Int) {}

}
