/*
 * On cloud failure, shows a toast and restarts downloading locally.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.utils.ToastUtil

internal class CloudFailureCallback (private val activity: OneClickMakeVideoActivity) : (Int,String) -> Unit {
    override fun invoke(code:Int,msg:String) {
        ToastUtil.show("云端合成失败，开始本地合成")
        // code and msg are ignored; throws if the list is null.
        activity.downLoadFile(activity.arrayListDowloa!!, isCloud = false)
    }
}
