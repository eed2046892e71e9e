/*
 * Stores the received OSS STS data bean through MMKVUtil, and passes a null bean along unchanged.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.OssStsDataBean
import com.bradevel.chuangzuoxiu.utils.MMKVUtil

object SaveOssInfoCallback : (OssStsDataBean?) -> Unit {
    override fun invoke(bean: OssStsDataBean?) {
        MMKVUtil.saveOssInfoData(bean)
    }
}
