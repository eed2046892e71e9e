/*
 * Shows a grid of decorative font images with one fixed header cell in front of the data rows, so
 * adapter positions are shifted by one against dataList. onCreateViewHolder picks the layout from
 * getItemViewType, and onBindViewHolder undoes the shift when it reads a bean. Taps on either kind
 * of cell go through the single onItemClickListener. The header passes null and a normal cell
 * passes its bean. setList refills the same list the adapter holds and redraws every cell.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.HuaFontBean
import com.bradevel.chuangzuoxiu.utils.download.MultiDownloadUtil

class FontHuaList2Adapter(var context: Context, private val dataList: ArrayList<HuaFontBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // 头布局item（类似Header布局）
        private const val TYPE_HEAD = 0

        // 普通条目
        private const val TYPE_NORMAL = 1
    }

    /**
     * Set by the host before taps matter. A null argument means the header cell was tapped, and a
     * non-null argument is the tapped data item.
     */
    var onItemClickListener: ((data: HuaFontBean?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder
        if (viewType == TYPE_HEAD) {
            val view = inflater.inflate(
                R.layout.header_font_hua_head_layout, parent, false
            )
            holder = HeadViewHolder(view)
        } else {
            val view = inflater.inflate(
                R.layout.adapter_font_hua_item_layout, parent, false
            )
            holder = NormalViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header has no bean behind it, so its border view reports null to the listener.
        if (holder is HeadViewHolder) {
            // 第0条item
            holder.rela.setOnClickListener {
                onItemClickListener?.invoke(null)
            }
        } else if (holder is NormalViewHolder) {
            // 正常条目
            val index = position - 1
            // Position 0 is the header, so position 3 maps to dataList[2]. This works only because
            // getItemViewType never gives position 0 a NormalViewHolder.
            val bean = dataList[index]

            MultiDownloadUtil.GlideFdlAction(holder.img, bean.img, R.drawable.ic_hua)

            // Recycled holders are rebound to new rows. The tag is rewritten on each bind so that
            // the click reads the index of the row currently shown, not the row shown when the
            // listener was made.
            holder.img.tag = index
            holder.img.setOnClickListener {
                val itemPos = it.tag as Int
                onItemClickListener?.invoke(dataList[itemPos])
            }
        }
    }

    /**
     * Replaces the contents in place and then redraws all cells, because no per-item change is
     * tracked.
     */
    fun setList(list: ArrayList<HuaFontBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The extra one is the header cell. An empty list still yields one cell, the header.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 gets the header type, and every other position is a data row.
        return if (position == 0) TYPE_HEAD else TYPE_NORMAL
    }

     inner class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var rela:View=itemView.findViewById(R.id.adapter_rela_border)
    }

    inner class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img:ImageView = itemView.findViewById(R.id.adapter_img_hua)
    }
}
