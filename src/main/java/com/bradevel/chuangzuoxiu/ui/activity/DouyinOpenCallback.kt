/*
 * Handles a confirm choice: type 1 asks for picture-save permission and passes saving to
 * SaveAsImageCallback, any other type opens the bean's URL with ACTION_VIEW and sets result 1000.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import android.content.Intent
import android.net.Uri

import com.bradevel.chuangzuoxiu.beans.DouyinAddressBean
import com.bradevel.chuangzuoxiu.utils.XXPermissionsIntercepUtil

class DouyinOpenCallback(private val activity: MaterialDownloadInfoActivity,private val bean: DouyinAddressBean) :Function2<Int,Boolean,Unit>{
    override fun invoke(type: Int, auto: Boolean) {
        if (type==1)
        {
            XXPermissionsIntercepUtil.picSavePermission(activity, SaveAsImageCallback(activity,auto))
        }else{
            // A null url turns into the literal string "null" through toString.
            var uri=Uri.parse(bean.url.toString())
            var intent=Intent(Intent.ACTION_VIEW,uri)
            activity.startActivity(intent)
            activity.setResult(1000)
        }
    }
}
