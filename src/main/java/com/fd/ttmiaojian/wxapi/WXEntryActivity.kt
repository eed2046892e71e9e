package com.fd.ttmiaojian.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bradevel.chuangzuoxiu.beans.events.WeChatLoginEvent
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's answer activity (it must sit in the wxapi package of the application id). A sign-in
 * answer (OtherUtils.wxLogin) is handed on as a WeChatLoginEvent carrying the code; the login,
 * settings, web and purchase screens subscribe to it.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hasWx() builds and registers the API when init has not run yet.
        OtherUtils.hasWx()
        OtherUtils.wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        OtherUtils.wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only a granted sign-in carries a code; a cancelled or denied one sends nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val event = WeChatLoginEvent()
            event.code = resp.code ?: ""
            EventBus.getDefault().post(event)
        }
        finish()
    }
}
