/*
 * Success step after extraction: hides loading, dismisses the activity's AISameCopyDialog if one
 * was opened, and toasts. It then puts the returned msg into the voiceover field, which triggers
 * its duration hint, and the share title saved earlier into the title field.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.UrlGetWordBean
import com.bradevel.chuangzuoxiu.databinding.ActivityVideoCreationBinding
import com.bradevel.chuangzuoxiu.utils.MMKVUtil
import com.bradevel.chuangzuoxiu.utils.ToastUtil

internal class VideoCreationUploadSuccessCallback(
    private val activity: VideoCreationActivity
) : (UrlGetWordBean) -> Unit {
    
    override fun invoke(it: UrlGetWordBean) {
        activity.hideLoading()
        val dialog = activity.aiSameCopyDialog
        dialog?.dismiss()
        val msg = it.msg
        ToastUtil.show("提取成功")
        (activity.binding as ActivityVideoCreationBinding).etVideoCreationContent.setText(msg)
        (activity.binding as ActivityVideoCreationBinding).etVideoCreationTitle.setText(MMKVUtil.getShareTitle())
    }
}
