package com.fd.ttmiaojian.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bradevel.chuangzuoxiu.beans.events.PayStatusEvent
import com.bradevel.chuangzuoxiu.utils.OtherUtils
import com.bradevel.chuangzuoxiu.utils.ToastUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

/**
 * WeChat Pay's answer activity (wxapi package of the application id). A paid answer to
 * OtherUtils.wxPay is handed on as a PayStatusEvent, on which the purchase screens reload the
 * user; a cancelled or failed one only tells the user.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> EventBus.getDefault().post(PayStatusEvent())
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtil.show("支付已取消")
                else -> ToastUtil.show("支付失败")
            }
        }
        finish()
    }
}
