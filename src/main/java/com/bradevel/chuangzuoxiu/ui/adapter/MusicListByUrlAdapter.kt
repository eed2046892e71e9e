/*
 * Binds a list of background-music entries to rows with a name, duration, delete button, download
 * button and play indicator, without loading a cover image. convert stores each row's adapter
 * position in the tags of the row and its buttons, and every click handler reads that tag back to
 * index data. Delete always forwards to onItemDeleteClick, a row tap acts only once the download
 * is complete, and the download button opens the play dialog for anything already started. Play
 * visuals follow the item's isPlay and isPlayStatus flags, so rows update only when rebound.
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

/**
 * colorThemType 0 selects adapter_music_url_item_layout and any other value selects the white
 * variant.
 */
class MusicListByUrlAdapter(data: MutableList<BgMusicBean>,colorThemType:Int =0) :
    BaseQuickAdapter<BgMusicBean, BaseViewHolder>(if(colorThemType == 0) R.layout.adapter_music_url_item_layout else R.layout.adapter_music_url_item_white_layout, data) {


    //点击
    var onItemClick: ((musicItemBean: BgMusicBean,position:Int) -> Unit)? = null
    //点击播放
    var onPlayShowDialogListener: ((musicItemBean: BgMusicBean,position:Int) -> Unit)? = null
    //属性动画展开时最大高度
    var childGroupHeight = 0

    //使用
    var onUseListener: ((musicItemBean: BgMusicBean, position: Int) -> Unit)? = null

    //删除
   var onItemDeleteClick: ((musicItemBean: BgMusicBean, position: Int) -> Unit)? = null
    var onItemDownloadListener: ((musicItemBean: BgMusicBean, position: Int) -> Unit)? = null



    //当前点击的位置，需要更改view的状态的时候使用
    var curClickPosition:Int = -1

    override fun convert(holder: BaseViewHolder, item: BgMusicBean) {
        // Recomputed on every bind as 100 dp in pixels for the current density.
        childGroupHeight = DensityUtils.dpToPx(context, 100f)
        val deleteBtn = holder.getView<ImageView>(R.id.adapter_item_delete_btn)
        // Position captured at bind time; the delete callback fires whatever the download state,
        // with the item read from data at that index.
        deleteBtn.tag = getItemPosition(item)
        deleteBtn.setOnClickListener {
            var index = it.tag as Int
            val mBgmusicBean = data[index]
            onItemDeleteClick?.invoke(mBgmusicBean,index)
        }

        //item
        val addArtistcontrlView = holder.getView<View>(R.id.base_view)
        addArtistcontrlView.tag = getItemPosition(item)
        // Only progress 100 records curClickPosition and fires onItemClick; every other value
        // makes the tap a no-op.
        addArtistcontrlView.setOnClickListener {
            var index = it.tag as Int
            val mBgmusicBean = data[index]
            val mDownloadPogress = mBgmusicBean.downloadProgress
            //当音乐下载的100%的时候可以直接去使用了
            if (mDownloadPogress == 100){
                //保存好要点击的当前
                curClickPosition = index
                onItemClick?.invoke(mBgmusicBean,index)
                return@setOnClickListener
            }
        }
        //下载按钮
        val downLoadBtn = holder.getView<ImageView>(R.id.adapter_item_downLoad_btn)
        downLoadBtn.tag = getItemPosition(item)
        downLoadBtn.setOnClickListener {
            var index = it.tag as Int
            val mBgmusicBean = data[index]
            // Progress 0 does nothing here; any other value, partial or complete, opens the play
            // dialog.
            if (mBgmusicBean.downloadProgress==0){
                return@setOnClickListener
            }else{
                onPlayShowDialogListener?.invoke(mBgmusicBean,index)
            }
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
        // Playing starts the animation and shows the pause image; paused stops it on its last
        // frame and hides it; an unselected row keeps both hidden.
        if (item.isPlay && item.isPlayStatus) {
            lottieView.setAnimation("music_play.json")
            lottieView.playAnimation()
        } else if (item.isPlay) {
            lottieView.pauseAnimation()
            lottieView.progress = 1.0f
            lottieView.visibility = View.GONE
        }
        holder.getView<TextView>(R.id.adapter_music_name).text = item.name
        val timeView = holder.getView<TextView>(R.id.adapter_music_time)
        // A null time counts as "0" and shows "0 秒"; non-numeric text makes toFloat throw.
        timeView.text = secondsToMinutesString((item.time ?: "0").toFloat())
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

        // Width is limited to the view's current width and height is unconstrained, so the result
        // is the content's natural expanded height; it is 0 wide before the first layout.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        //宽度最多为当前宽度，高度不限
        groupView.measure(
            View.MeasureSpec.makeMeasureSpec(groupView.width, View.MeasureSpec.AT_MOST),
            heightSpec
        )
        return groupView.measuredHeight
    }


    fun secondsToMinutesString(seconds: Float): String {
        // Unlike the other adapter, the input is treated as milliseconds: 125000 becomes 125
        // seconds, then 2 minutes and 5 seconds, so "2 分 5 秒"; 999 becomes 0.999 and shows "0 秒".
        val durationSeconds = seconds / 1000.toFloat()
        val minutes = durationSeconds.toInt() / 60
        val remainingSeconds = (durationSeconds % 60).toInt()
        if (minutes>0){
            return "$minutes 分 $remainingSeconds 秒"
        }else{
            return "$remainingSeconds 秒"
        }
    }

    private fun showAndHide(beginHeight: Int, endHeight: Int, groupView: View) {}

    private fun toggleChildView(vh: BaseViewHolder, tag: Int) {}

}
