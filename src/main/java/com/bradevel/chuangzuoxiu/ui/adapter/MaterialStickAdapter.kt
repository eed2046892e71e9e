/*
 * Binds StickBean effect items in a list with BaseQuickAdapter's drag support, where position 0
 * gets special handling. For each item it builds a local file path from the MD5 of its url under
 * filesDir and writes it into item.localPath. The existence of that file then drives a download
 * icon and, for the checked item, a progress mask. Each item's url is then loaded as a rounded GIF
 * through Glide, and a tap reports the item's current position through onItemClick.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.StickBean
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class MaterialStickAdapter(data: MutableList<StickBean>) :
    BaseQuickAdapter<StickBean, BaseViewHolder>(
        R.layout.item_flow_select_effect, data
    ), DraggableModule {

    override fun convert(helper: BaseViewHolder, item: StickBean) {

        val imgView = helper.getView<ImageView>(R.id.iv_effect)
        helper.setText(R.id.tv_name, item.name)
        val fileMd5 = MultiDownloadUtil.getMD5(item.url)
        val filePathStr = MyApplication.application.filesDir.absolutePath + "/xx/material/" + fileMd5
        // The bean itself is changed here, so localPath holds this path only after the item has
        // been bound once.
        item.localPath = filePathStr

        // A checked item gets the selection background. Unless it is at position 0, it shows the
        // mask and download icon while its file is missing.
        if (item.check) {
            helper.setBackgroundResource(R.id.fl_image,R.drawable.select_material_effect);
            if (getItemPosition(item) != 0)
                //未下载
                if (!File(item.localPath).exists()) {
                    helper.setVisible(R.id.item_progress_mask_effect, true);
                    helper.setVisible(R.id.iv_download, true);
                } else//已下载
                {
                    helper.setVisible(R.id.item_progress_mask_effect, false);
                    helper.setVisible(R.id.iv_download, false);
                }
        } else {
            // An unchecked item always hides the mask; the download icon still marks a file that
            // is not yet on disk.
            helper.setBackgroundResource(R.id.fl_image,R.color.transparent);
            helper.setVisible(R.id.item_progress_mask_effect, false);
            if (getItemPosition(item) != 0 && getItemPosition(item) != 0)
                //未下载
                if (!File(item.localPath).exists()) {
                    helper.setVisible(R.id.iv_download, true);
                } else//已下载
                {
                    helper.setVisible(R.id.iv_download, false);
                }

        }

        // Position 0 never shows download state, overriding the branches above. Its holder image
        // stays only until the Glide request below replaces it.
        if (getItemPosition(item) == 0) {
            helper.setVisible(R.id.item_progress_mask_effect, false);
            helper.setVisible(R.id.iv_download, false);
            imgView.setImageResource(R.drawable.ic_effect_holder)
        }
        // DiskCacheStrategy.ALL caches both the source and the decoded result. Corners are rounded
        // by 12dp converted to pixels.
        Glide.with(context)
            .asGif()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(item.url)
            .placeholder(R.drawable.ic_effect_holder)
            .transform(RoundedCornersTransformation(DensityUtils.dpToPx(12f), 0))
            .into(imgView);



        var rootView = helper.getView<ConstraintLayout>(R.id.ct_root)

        rootView.setOnClickListener {

            // The position is looked up when the tap happens rather than at bind time, so it
            // follows the item after drags or inserts.
            onItemClick?.invoke(getItemPosition(item))

        }


    }

    //item 点击
    var onItemClick: ((position: Int) -> Unit)? = null


}
