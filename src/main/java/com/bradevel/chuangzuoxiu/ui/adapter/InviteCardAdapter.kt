/*
 * Shows a list of invite cards that all display the QR bitmap given at construction; binding sets
 * only that bitmap, whatever the string item holds.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R

class InviteCardAdapter(data: MutableList<String>, val bitmap: Bitmap) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_invite_card_layout, data) {
    var curClickPosition:Int = -1
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<ImageView>(R.id.my_qr_code).setImageBitmap(bitmap)

    }

    private fun clickItem(position: Int, data: MutableList<String>) {
    }
}
