/*
 * Lists setting options, each with a name, an optional icon and a selection marker driven by
 * item.isSelect.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.KouBoBean
import com.bradevel.chuangzuoxiu.beans.SelectBean

/**
 * With type 2 the name colour follows the selection state; with any other value the colour is left
 * as the layout set it.
 */
class ChangeVideoSettingAdapter(list: MutableList<SelectBean>, val type: Int = 1) : BaseQuickAdapter<SelectBean, BaseViewHolder>(
    R.layout.adapter_change_video_setting_layout,list) {
    override fun convert(holder: BaseViewHolder, item: SelectBean) {
        holder.setText(R.id.adapter_name,item.name)

        if(type==2){
            if(item.isSelect){
                holder.getView<TextView>(R.id.adapter_name).setTextColor(Color.parseColor("#FFFFFF"))
            }else{
                holder.getView<TextView>(R.id.adapter_name).setTextColor(Color.parseColor("#929AA8"))
            }
        }
        // The icon is set only when imgRes is non-null, so a reused row without one keeps whatever
        // image its view already shows.
        if(item.imgRes != null)
        holder.setImageResource(R.id.setting_icon,item.imgRes!!)
        holder.getView<ImageView>(R.id.adapter_item_selct_img).isSelected=item.isSelect
    }
    var onItemClick:((KouBoBean,Int)->Unit)?=null

}
