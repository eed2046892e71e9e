/*
 * Carries one BgMusicBean; the no-argument constructor leaves it null, so readers must check
 * before use.
 */
package com.bradevel.chuangzuoxiu.beans.events

import com.bradevel.chuangzuoxiu.beans.BgMusicBean

class ChangeMusicAddEvent {

    var bean: BgMusicBean? = null

    constructor() : super()
    constructor(bean: BgMusicBean) {
        this.bean = bean
    }
}
