/*
 * Shows a grid of effect items, each with a name, a preview image and a download badge. Each bind
 * highlights the checked item and checks whether its file exists under the app's files directory,
 * in the folder chosen by `type`. That check sets `item.localExist` and decides whether the badge
 * shows. Row 0 is a fixed placeholder. Taps report the bound position through `onItemClick`, and
 * `updateData` swaps the whole list and redraws it.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevel.chuangzuoxiu.MyApplication
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.EffectIfoBean
import com.bumptech.glide.Glide
import java.io.File

class EffectFlowAdapterGif(
    private val data: MutableList<EffectIfoBean>,
    private val type: Int
) : RecyclerView.Adapter<EffectFlowAdapterGif.EffectViewHolder>() {
    /**
     * Set by the owner and receives the position the row had when it was bound. While it is null,
     * taps do nothing.
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    /**
     * Looks up the row's views once when the row is inflated, so recycled rows reuse them.
     */
    class EffectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_effect)
        val textView: TextView = view.findViewById(R.id.tv_name)
        val rootView: ConstraintLayout = view.findViewById(R.id.ct_root)
        val flImageView: FrameLayout = view.findViewById(R.id.fl_image)
        val ivDownload: ImageView = view.findViewById(R.id.iv_download)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectViewHolder {
        return EffectViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_flow_select_effect,
                parent,
                false
            )
        )
    }

    /**
     * The checked and unchecked branches run the same file check and differ only in text colour
     * and frame background. Because `item.localExist` is written here, it reflects the file state
     * as of the item's last bind.
     */
    override fun onBindViewHolder(holder: EffectViewHolder, position: Int) {
        val item: EffectIfoBean = data[position];
        val context = holder.itemView.context
        holder.textView.text = item.name
        if (item.check) {
            holder.textView.setTextColor(context.resources.getColor(R.color.main_blue_color))
            holder.flImageView.setBackgroundResource(R.drawable.select_material_effect)
            // Checks the item's file, built from `type` and `item.path`, on every bind, so a file
            // downloaded later clears the badge on the next redraw.
            val file = File(getPathForItem(item))
            if (file.exists()) {
                item.localExist = true
                holder.ivDownload.visibility = View.GONE
            } else {
                item.localExist = false
                holder.ivDownload.visibility = View.VISIBLE
            }
        } else {
            holder.textView.setTextColor(context.resources.getColor(R.color.gray_c99))
            holder.flImageView.setBackgroundResource(R.color.transparent)
            val file = File(getPathForItem(item))
            if (file.exists()) {
                item.localExist = true
                holder.ivDownload.visibility = View.GONE
            } else {
                item.localExist = false
                holder.ivDownload.visibility = View.VISIBLE
            }
        }
        // Row 0 always shows the placeholder icon and never the download badge, whatever the file
        // check set. Other rows show their preview.
        if (position == 0) {
            // Cancels any Glide load still pending for this recycled ImageView, so a late preview
            // cannot replace the placeholder.
            Glide.with(context).clear(holder.imageView)
            holder.imageView.setImageResource(R.drawable.ic_effect_holder)
            holder.ivDownload.visibility = View.GONE
        } else {
            Glide.with(context).load(item.previewUrl).into(holder.imageView)
        }

        holder.rootView.setOnClickListener { onItemClick?.invoke(position) }
    }


    /**
     * Builds the path from the files directory, a folder chosen by `type`, and `item.path`. For
     * example, `TYPE_EFFECT` with path "a.zip" gives `<filesDir>/content/effect/a.zip`. Any other
     * type gives an empty path.
     */
    private fun getPathForItem(item: EffectIfoBean): String {
        return when (type) {
            TYPE_FILTER -> MyApplication.application.getFilesDir().absolutePath + "/content/filter/" + item.path
            TYPE_EFFECT -> MyApplication.application.getFilesDir().absolutePath + "/content/effect/" + item.path
            TYPE_MASK -> MyApplication.application.getFilesDir().absolutePath + "/content/masking/" + item.path
            else -> ""
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Empties and refills the same list passed to the constructor, so anything else holding that
     * list sees the change, then redraws every row.
     */
    fun updateData(newData: List<EffectIfoBean>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }
}
