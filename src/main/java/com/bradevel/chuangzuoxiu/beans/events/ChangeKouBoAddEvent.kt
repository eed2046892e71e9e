/*
 * Wraps one KouBoBean, which stays null unless passed to the one-argument constructor or assigned
 * later.
 */
package com.bradevel.chuangzuoxiu.beans.events

import com.bradevel.chuangzuoxiu.beans.KouBoBean

class ChangeKouBoAddEvent {
    var bean: KouBoBean? = null

    constructor() : super()
    constructor(bean: KouBoBean) {
        this.bean = bean
    }
}
