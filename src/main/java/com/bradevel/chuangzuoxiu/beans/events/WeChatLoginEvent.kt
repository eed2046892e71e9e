/*
 * Holds a single non-null code string that callers assign after construction.
 */
package com.bradevel.chuangzuoxiu.beans.events

class WeChatLoginEvent {

    var code: String = "";
}
