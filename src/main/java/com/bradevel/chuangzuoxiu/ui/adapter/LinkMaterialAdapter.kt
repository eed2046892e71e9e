/*
 * Displays clip thumbnails in a list that begins with one extra header row, using a single item
 * layout for both row kinds. getItemViewType marks position 0 as the header and getItemCount adds
 * one for it, so onBindViewHolder maps every other position to dataList[position - 1]. The header
 * is left unbound, while each clip row shows its bitmap and index text. Tapping a row's image
 * hands that clip's bitmap to onItemClickListener.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.ClipInfoBean

import java.util.ArrayList

class LinkMaterialAdapter(var context : Context,private val dataList : ArrayList<ClipInfoBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the bitmap of the tapped clip; while it is null, taps do nothing.
     */
    var onItemClickListener : ((Bitmap?) -> Unit)? = null

    companion object {
        private const val TYPE_HEAD = 0
        private const val TYPE_NORMAL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEAD){
            HeadViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_add_link_item_layout, parent, false))
        }else{
            NormalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_add_link_item_layout, parent, false))
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeadViewHolder){

        }else{
            // position 0 is the header, so data items are shifted by one
            val bean = dataList[position - 1]
            Log.e("onBindViewHolder", position.toString())
            with(holder){
                this as NormalViewHolder
                img.setImageBitmap(bean.image)
                indexText.setText(bean.index)
                // The tag carries the data index, so row 3 stores 2 and a later tap reads
                // dataList[2] from the list as it is at tap time.
                img.tag = position - 1
                img.setOnClickListener {v ->
                    val index = v.tag as Int
                    onItemClickListener?.invoke(dataList[index].image)
                }
            }

        }

    }

    /**
     * Three clips give four rows, with the header at 0 and the clips at 1 to 3; an empty list
     * still shows the header row.
     */
    override fun getItemCount() = dataList.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEAD else TYPE_NORMAL
    }

    inner class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    }

    inner class NormalViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        var img = itemView.findViewById<ImageView>(R.id.iv_adapter_add_material)!!
        var indexText = itemView.findViewById<TextView>(R.id.tv_index)!!
        var delete = itemView.findViewById<ImageView>(R.id.iv_material_delete)!!

    }
}
