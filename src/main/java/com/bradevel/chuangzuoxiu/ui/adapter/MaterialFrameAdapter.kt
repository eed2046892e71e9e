/*
 * Renders selectable border frames as draggable tiles, where the first item is a fixed no-frame
 * placeholder and later items load their image from a URL. Each bind also sets the item's
 * localPath to a file under the app's files directory, named by the MD5 of its url. It then uses
 * that file's existence and downloadProgress to show or hide the download icon and progress mask.
 * Taps report the item's current position through onItemClick.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.StickBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

import java.io.File

class MaterialFrameAdapter(data:MutableList<StickBean>):BaseQuickAdapter<StickBean, BaseViewHolder>(
    R.layout.item_flow_select_border,data),DraggableModule{

    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: StickBean) {
        val imgIv=holder.getView<ImageView>(R.id.iv_frame)
        holder.setText(R.id.tv_name,item.name)
        val key = MultiDownloadUtil.getMD5(item.url)
        // This writes onto the bean itself, so any code holding the item sees the path set by the
        // most recent bind.
        item.localPath =
            MyApplication.application.filesDir.absolutePath + "/xx/material/" + key
        if (item.check) {
            //选中的
            holder.setBackgroundResource(R.id.iv_select,R.drawable.select_material_frame)
            if (getItemPosition(item)!=0){
                if(!File(item.localPath).exists()){
                    // The mask and icon appear only when the file is missing and progress is not
                    // 100; a progress of null or 50 shows them, while 100 hides them even without
                    // the file.
                    if (item.downloadProgress==null||item.downloadProgress!=100){
                        //未下载
                        holder.setVisible(R.id.item_progress_mask_effect,true)
                        holder.setVisible(R.id.iv_download,true)
                    }else{
                        holder.setVisible(R.id.item_progress_mask_effect,false)
                        holder.setVisible(R.id.iv_download,false)
                    }
                }else{
                    holder.setVisible(R.id.item_progress_mask_effect,false)
                    holder.setVisible(R.id.iv_download,false)
                }
            }
        } else {
            // Unchecked items get a transparent selection background; when their file is missing
            // and progress is not 100, only the download icon is made visible.
            holder.setBackgroundResource(R.id.iv_select,R.color.transparent)

            if (getItemPosition(item)==0||getItemPosition(item)==0){

            }else{
                if(!File(item.localPath).exists()){
                    if (item.downloadProgress==null||item.downloadProgress!=100){
                        holder.setVisible(R.id.iv_download,true)
                    }else{
                        holder.setVisible(R.id.item_progress_mask_effect,false)
                        holder.setVisible(R.id.iv_download,false)
                    }
                }else{
                    holder.setVisible(R.id.item_progress_mask_effect,false)
                    holder.setVisible(R.id.iv_download,false)
                }
            }
        }

        // the first item is the "no frame" placeholder
        if (getItemPosition(item)==0){
            holder.setVisible(R.id.item_progress_mask_effect,false)
            holder.setVisible(R.id.iv_download,false)
            imgIv.setImageResource(R.drawable.ic_frame_holder)
        }else{
            // Tiles other than the placeholder load their image straight from the item url, not
            // from localPath.
            Glide.with(context)
                .load(item.url)
                .into( imgIv)
        }

        holder.getView<ConstraintLayout>(R.id.ct_root).setOnClickListener {
            onItemClick?.invoke(getItemPosition(item))
        }
    }
}
