/*
 * Carries a nullable Boolean status, so null, true and false are three distinct states.
 */
package com.bradevel.chuangzuoxiu.beans.events

class MusicPageChangeStatusEvent {

    var status: Boolean? = null

    constructor() : super()
    constructor(status: Boolean) {
        this.status = status
    }
}
