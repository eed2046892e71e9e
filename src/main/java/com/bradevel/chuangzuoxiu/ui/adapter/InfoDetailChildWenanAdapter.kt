package com.bradevel.chuangzuoxiu.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bradevel.chuangzuoxiu.R
import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean
import com.bradevel.chuangzuoxiu.utils.MyUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil

/**
 * Copy-text materials of a group: each row shows the text (wordText) and a copy button that puts
 * it on the clipboard.
 */
class InfoDetailChildWenanAdapter(data: MutableList<MaterialInfoChildTypeItemInfoBean>,
                                  var type: Int) : BaseQuickAdapter<MaterialInfoChildTypeItemInfoBean, BaseViewHolder>(R.layout.adapter_info_detail_child_item_wenan_layout, data) {
    override fun convert(helper: BaseViewHolder, item: MaterialInfoChildTypeItemInfoBean) {
        helper.setText(R.id.wenan_content_tx, item.wordText ?: "")
        helper.getView<TextView>(R.id.wenan_copy_tx).setOnClickListener {
            MyUtil().copyToClipboard(context, item.wordText ?: "", "wenan")
            ToastUtil.showSuccess("复制成功")
        }
    }
}
