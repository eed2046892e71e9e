package com.bradevel.chuangzuoxiu.utils

import com.bradevel.chuangzuoxiu.net.Global as NetGlobal

/**
 * The agreement, policy, feedback and record pages the app shows in its web page; the backend
 * serves them.
 */
object Global {
    val PRIVACY_POLICY_URL = NetGlobal.hostUrl("/page/privacy.html")
    val USER_AGREEMENT_URL = NetGlobal.hostUrl("/page/agreement.html")
    val USER_MEMBER_AGREEMENT_URL = NetGlobal.hostUrl("/page/member-agreement.html")
    val USER_RENEAL_URL = NetGlobal.hostUrl("/page/renewal-agreement.html")
    val FEEDBACK_URL = NetGlobal.hostUrl("/page/feedback.html")
    val BEIAN_URL = NetGlobal.hostUrl("/page/record.html")
}
