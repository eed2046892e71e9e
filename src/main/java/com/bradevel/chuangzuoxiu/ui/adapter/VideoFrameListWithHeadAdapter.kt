/*
 * Shows a list of bitmaps in a RecyclerView, optionally framed by one header view and one footer
 * view supplied from outside. getItemCount adds one slot for each of them, and getItemViewType
 * uses that count to place the header at position 0 and the footer at the last position.
 * onCreateViewHolder wraps those supplied views as they are, so only the middle rows inflate a
 * layout and get a bitmap bound.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bradevel.chuangzuoxiu.R

class VideoFrameListWithHeadAdapter(private val dataList: MutableList<Bitmap?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TYPE_ITEM = 1
    private var TYPE_HEADER = 0
    private val TYPE_FOOTER = 2
    private var headerView: View? = null
    private var footerView: View? = null
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && headerView != null -> TYPE_HEADER
            // With a header, a footer and three bitmaps, itemCount is 5, so position 4 is the
            // footer and positions 1 to 3 are frames.
            position == itemCount - 1 && footerView != null -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The non-null assertion holds because TYPE_HEADER is only returned while headerView
            // is set, and the same goes for the footer.
            TYPE_HEADER -> HeaderFooterViewHolder(headerView!!)
            TYPE_FOOTER -> HeaderFooterViewHolder(footerView!!)
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_frame_list, parent, false)
                ItemViewHolder(view)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Subtracts one to skip the header slot, so with three bitmaps position 1 binds
            // dataList[0] and position 3 binds dataList[2].
            val itemData = dataList[position - 1]
            holder.imageView.setImageBitmap(itemData)
        }
    }


    override fun getItemCount(): Int {
        var count = dataList.size
        if (headerView != null) count++
        if (footerView != null) count++
        return count
    }


    fun addHeaderView(view: View) {
        this.headerView = view
        notifyItemInserted(0)
    }


    fun addFooterView(view: View) {
        this.footerView = view
        // itemCount already counts the new footer at this point, so itemCount - 1 is the footer's
        // own position.
        notifyItemInserted(itemCount - 1)
    }


    inner class HeaderFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_image)
    }
}
