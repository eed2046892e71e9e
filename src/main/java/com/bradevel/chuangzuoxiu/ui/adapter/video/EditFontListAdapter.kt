/*
 * Binds font entries to rows and tracks one selected row in currentPos. Tapping the row, its label
 * or its duration text moves currentPos to the tapped row. It then rebinds both the old and the
 * new row through two notifyItemChanged calls, so the selection change is redrawn. Entries flagged
 * isEdit show an edit icon and prompt instead of a label, and taps on them go to
 * onItemEditListener; other entries go to onItemClickListener.
 */
package com.bradevel.chuangzuoxiu.ui.adapter.video

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RRelativeLayout
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.EditFontBean

class EditFontListAdapter(data: MutableList<EditFontBean>) : BaseQuickAdapter<EditFontBean, BaseViewHolder>(R.layout.adapter_edit_font_list_item_layout, data) {
    var onItemEditListener: ((EditFontBean, Int) -> Unit)? = null

    var onItemClickListener: ((EditFontBean, Int) -> Unit)? = null

    /**
     * Layout position of the selected row, or -1 before any row is selected.
     */
    private var currentPos = -1

    override fun convert(holder: BaseViewHolder, item: EditFontBean) {
        val urlBean = item.mAssets
        holder.setText(R.id.iv_tx, item.name)

        holder.getView<RRelativeLayout>(R.id.root).apply {
            // Only entries whose isEdit is exactly false can be tapped here; a null flag disables
            // the row just as true does.
            isEnabled = item.isEdit == false
            tag = getItemPosition(item)
            setOnClickListener {
                val position = it.tag as Int
                val bean1 = data[position]
                // Root taps on edit entries do not move the selection.
                if (bean1.isEdit == false) {
                    val pos = currentPos
                    currentPos = holder.layoutPosition
                    notifyItemChanged(pos)
                    notifyItemChanged(currentPos)
                }
            }
        }

        holder.setText(R.id.tv_pos, holder.layoutPosition.toString())

        holder.getView<TextView>(R.id.iv_tx).apply {
            // Visibility is reset on every bind because views are recycled and the edit branch
            // below hides this label.
            visibility = View.VISIBLE
            // The tag is one less than the layout position, and that value is both the index into
            // data and the position handed to the listener.
            tag = holder.layoutPosition - 1
            setOnClickListener {
                val position = it.tag as Int
                val bean1 = data[position]
                if (bean1.isEdit == true) {
                    onItemEditListener?.invoke(bean1, it.tag as Int)
                } else {
                    onItemClickListener?.invoke(bean1, it.tag as Int)
                }
                val pos = currentPos
                currentPos = holder.layoutPosition
                notifyItemChanged(pos)
                notifyItemChanged(currentPos)
            }
        }

        holder.getView<TextView>(R.id.tv_duration).apply {
            tag = holder.layoutPosition - 1
            setOnClickListener {
                val position = it.tag as Int
                val bean1 = data[position]
                if (bean1.isEdit == true) {
                    onItemEditListener?.invoke(bean1, it.tag as Int)
                } else {
                    onItemClickListener?.invoke(bean1, it.tag as Int)
                }
                val pos = currentPos
                currentPos = holder.layoutPosition
                notifyItemChanged(pos)
                notifyItemChanged(currentPos)
            }
        }

        if (item.isEdit == true) {
            val downloadProgress = item.downloadProgress
            if (downloadProgress != null && downloadProgress > 0) {
                item.downloadProgress
            }
            val drawable = context.getResources().getDrawable(R.drawable.ic_video_editor_material_edit)
            // setCompoundDrawables draws a drawable within its own bounds, so they are set to the
            // intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
            holder.getView<TextView>(R.id.tv_duration).apply {
                setCompoundDrawables(null, drawable, null, null)
                setText("点击调节")
            }
            holder.getView<TextView>(R.id.iv_tx).visibility = View.INVISIBLE
        } else {
            // Clears the icon and text so a recycled view that last showed an edit entry does not
            // keep them.
            holder.getView<TextView>(R.id.tv_duration).apply {
                setCompoundDrawables(null, null, null, null)
                setText("")
            }
        }
    }
}
