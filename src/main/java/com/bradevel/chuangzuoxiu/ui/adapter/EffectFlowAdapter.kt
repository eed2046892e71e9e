/*
 * Binds a draggable list of downloadable effect items whose kind is set by type (1 filter, 2
 * effect, 3 mask). For every row except the first, it checks whether the item's file exists in the
 * matching folder under the app's files directory. That check shows or hides the download icon and
 * the progress mask, and sets localExist when the file is found; the checked row is also
 * highlighted. Row 0 is a fixed placeholder with its own icon and no download UI. Taps report the
 * row index to onItemClick.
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
import com.bradevel.chuangzuoxiu.beans.EffectIfoBean
import com.bradevel.chuangzuoxiu.utils.DensityUtils
import java.io.File
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * These are the values the when blocks below match on.
 */
const val TYPE_FILTER = 1
const val TYPE_EFFECT = 2
const val TYPE_MASK = 3

/**
 * type is mutable, but only rows bound after a change use the new folder.
 */
class EffectFlowAdapter(data: MutableList<EffectIfoBean>, var type: Int) : BaseQuickAdapter<EffectIfoBean, BaseViewHolder>(
        R.layout.item_flow_select_effect, data), DraggableModule {
    //1:滤镜; 2:特效; 3:蒙版
    var onItemClick: ((pos:Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: EffectIfoBean) {

        holder.setText(R.id.tv_name, item.name)
        if (item.check) {
            holder.setTextColorRes(R.id.tv_name, R.color.main_blue_color)
            holder.setBackgroundResource(R.id.fl_image, R.drawable.select_material_effect)
            // Path example: type 2 with path "a.zip" resolves to filesDir +
            // "/content/effect/a.zip", while type 3 uses "/content/masking/".
            if (getItemPosition(item) != 0) {
                val file = when (type) {
                    1 -> File(MyApplication.application.filesDir.absolutePath + "/content/filter/" + item.path)
                    2 -> File(MyApplication.application.filesDir.absolutePath + "/content/effect/" + item.path)
                    3 -> File(MyApplication.application.filesDir.absolutePath + "/content/masking/" + item.path)
                    else -> File("")
                }
                if (file.exists()) {
                    // localExist is only ever set to true here, never back to false.
                    item.localExist = true
                    holder.setVisible(R.id.item_progress_mask_effect, false)
                    holder.setVisible(R.id.iv_download, false)
                } else {
                    // A checked row with no local file shows both the progress mask and the
                    // download icon.
                    holder.setVisible(R.id.item_progress_mask_effect, true)
                    holder.setVisible(R.id.iv_download, true)
                }
            }
        } else {
            holder.setTextColorRes(R.id.tv_name, R.color.gray_c99)
            holder.setBackgroundResource(R.id.fl_image, R.color.transparent)
            // Unchecked row: the download icon follows the file; the progress mask is hidden once the
            // file is present, otherwise left as the last bind set it.
            if (getItemPosition(item) != 0) {
                val file = when (type) {
                    1 -> File(MyApplication.application.filesDir.absolutePath + "/content/filter/" + item.path)
                    2 -> File(MyApplication.application.filesDir.absolutePath + "/content/effect/" + item.path)
                    3 -> File(MyApplication.application.filesDir.absolutePath + "/content/masking/" + item.path)
                    else -> File("")
                }
                if (file.exists()) {
                    item.localExist = true
                    holder.setVisible(R.id.item_progress_mask_effect, false)
                    holder.setVisible(R.id.iv_download, false)
                } else {
                    holder.setVisible(R.id.iv_download, true)
                }
            }

        }


        // This runs after the branches above, so row 0 ends with both indicators hidden whatever
        // its check state.
        if (getItemPosition(item) == 0) {
            holder.setImageResource(R.id.iv_effect, R.drawable.ic_effect_holder)
            holder.setVisible(R.id.item_progress_mask_effect, false)
            holder.setVisible(R.id.iv_download, false)
        } else {
            // With an empty preview URL the image view is cleared instead of loaded.
            if(item.previewUrl.isNotEmpty()) Glide.with(context).load(item.previewUrl).transform(RoundedCornersTransformation( DensityUtils.dpToPx(12f), 0)).into(holder.getView<ImageView>(R.id.iv_effect))
            else {
                // clear only reaches a Glide load; row 0's icon is set as a resource.
                Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_effect))
                holder.setImageDrawable(R.id.iv_effect, null)
            }

            // Mask items also get item.drawable as the image view's background, under the preview.
            if (type == 3) holder.getView<ImageView>(R.id.iv_effect).setBackgroundResource(item.drawable)
        }

        holder.getView<ConstraintLayout>(R.id.ct_root).setOnClickListener {
            // The index is looked up from the item at tap time rather than captured at bind.
            onItemClick?.invoke(getItemPosition(item))
        }
    }
}
