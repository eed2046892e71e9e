/*
 * Holds one AutoCreateAudioBean; the no-argument constructor leaves it null, so anyone reading it
 * must null-check it.
 */
package com.bradevel.chuangzuoxiu.beans.events

import com.bradevel.chuangzuoxiu.beans.AutoCreateAudioBean

class ChangeMusicDataEvent {
    var bean: AutoCreateAudioBean? = null

    constructor() : super()
    constructor(bean: AutoCreateAudioBean) {
        this.bean = bean
    }
}
