/*
 * Subclass of JPush's JCommonService that adds no behaviour of its own.
 */
package com.bradevel.chuangzuoxiu.service

import cn.jpush.android.service.JCommonService

class MyJPushService : JCommonService() {

}
