/*
 * Shows the chosen assets as a single-select strip in which each row has a square first-frame
 * thumbnail, a position number and a duration. One field, currentPos, drives every row. Clicks
 * change it and call notifyItemChanged on the old and new rows, and convert then sets each row's
 * enabled state, label and icon from it. Tapping the image of the already selected video row opens
 * the range-clip route for the matching entry of arrSelectMaterialList.
 */
package com.bradevel.chuangzuoxiu.ui.adapter.video

import android.app.Activity
import android.graphics.Bitmap
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RRelativeLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterialBean
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.utils.videoeditor.BitmapUtils
import com.bradevel.chuangzuoxiu.utils.videoeditor.SizeUtils

/**
 * 视频裁剪-素材列表-适配器
 */
class VideoEditorMaterialListAdapter(
    data: MutableList<HVEAsset>,
    var arrSelectMaterialList: ArrayList<MaterialInfoChildTypeItemInfoBean>?,
    var activity: Activity?,
    var materialManageBean: MaterialBean?,
    var supportName: String?,
) : BaseQuickAdapter<HVEAsset, BaseViewHolder>(R.layout.item_video_editor_material_list, data) {

    //当前选中的位置
    private var currentPos = -1

    override fun convert(holder: BaseViewHolder, item: HVEAsset) {

        //展示第一帧
        val imageSize = SizeUtils.dp2Px(context, 60f)
        // The bound asset is stored on the row view so that a thumbnail arriving after the holder
        // was reused for another asset can be recognised.
        holder.itemView.setTag(R.id.iv_image, item)
        val imageCallback = object : HuaweiVideoEditor.ImageCallback {
            override fun onSuccess(bitmap: Bitmap, timeStamp: Long) {
                // Identity check against the tag: if the row now holds a different asset, this
                // late bitmap is dropped instead of painting the wrong thumbnail.
                if (holder.itemView.getTag(R.id.iv_image) !== item) return
                // The frame is cropped and scaled to an imageSize square, 60dp in pixels, the same
                // size requested from getFirstFrame.
                holder.setImageBitmap(R.id.iv_image, BitmapUtils.centerSquareScaleBitmap(bitmap, imageSize))
            }

            override fun onFail(errorCode: Int) {
            }
        }

        // Only video and image assets get a thumbnail request; any other HVEAsset subtype keeps
        // whatever image the reused view already had.
        if (item is HVEVideoAsset) {
            item.getFirstFrame(imageSize, imageSize, imageCallback)
        } else if (item is HVEImageAsset) {
            item.getFirstFrame(imageSize, imageSize, imageCallback)
        }

        //item 点击
        val root = holder.getView<RRelativeLayout>(R.id.root)
        // The selected row's root is disabled, so only unselected rows react to the root click
        // below.
        root.isEnabled = currentPos != holder.layoutPosition
        root.setOnClickListener {
            if (currentPos != holder.layoutPosition) {
                // The old selection is copied into a local before the field changes so both rows
                // get rebound; moving from 2 to 5 refreshes rows 2 and 5.
                val currentPos = currentPos
                this.currentPos = holder.layoutPosition
                notifyItemChanged(currentPos)
                notifyItemChanged(this.currentPos)
            }
        }

        //位置
        holder.setText(R.id.tv_pos, holder.layoutPosition.toString())

        //点击图片：未选中时选中，已选中时进入编辑
        val ivImage = holder.getView<RImageView>(R.id.iv_image)
        // The image keeps an index one less than its layout position, used below to pick from
        // arrSelectMaterialList; a row at position 3 sends index 2.
        ivImage.tag = holder.layoutPosition - 1
        ivImage.setOnClickListener {
            // A first tap on an unselected image only selects it; a tap on the selected one
            // reloads its thumbnail and, for a video, opens the range clip screen.
            if (currentPos == holder.layoutPosition) {
                if (item is HVEVideoAsset) {
                    //重新获取第一帧
                    item.getFirstFrame(imageSize, imageSize, imageCallback)

                    //跳转范围裁剪页面
                    val sendPos = ivImage.tag as Int

                    arrSelectMaterialList?.let {
                        // Indices at or past the list's end are skipped, so no navigation happens
                        // for them.
                        if (sendPos < it.size) {
                            // Passes the material bean, support name, index and list entry; the
                            // result returns to activity under request code 8866.
                            ARouter.getInstance()
                                .build("/app/video/range_clips")
                                .withParcelable(
                                    "material_manage", materialManageBean
                                )
                                .withString("material_support", supportName)
                                .withInt("send_position", sendPos)
                                .withParcelable("data", it[sendPos])
                                .navigation(activity, 8866)
                        }
                    }

                } else if (item is HVEImageAsset) {
                    //重新获取第一帧
                    item.getFirstFrame(imageSize, imageSize, imageCallback)
                }
            } else {
                val currentPos = currentPos
                this.currentPos = holder.layoutPosition
                notifyItemChanged(currentPos)
                notifyItemChanged(this.currentPos)
            }
        }

        //时长 点击编辑
        val tvDuration = holder.getView<TextView>(R.id.tv_duration)
        // The selected row replaces its duration with an edit icon above the prompt text; other
        // rows clear the icon and show the duration.
        if (currentPos == holder.layoutPosition) {
            val imgEdit = context.resources.getDrawable(R.drawable.ic_video_editor_material_edit)
            imgEdit.setBounds(0, 0, imgEdit.intrinsicWidth, imgEdit.intrinsicHeight)
            tvDuration.setCompoundDrawables(null, imgEdit, null, null)
            tvDuration.text = "点击编辑"
        } else {
            tvDuration.setCompoundDrawables(null, null, null, null)
            // Duration is divided by 1000 and shown to one decimal, so 12345 becomes 12.3s.
            tvDuration.text = String.format("%.1f", item.duration / 1000.0) + "s"
        }
    }
}
