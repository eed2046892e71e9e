/*
 * Carries a nullable Boolean status that stays null under the no-argument constructor.
 */
package com.bradevel.chuangzuoxiu.beans.events

class VideoPeiyingStatusEvent {


    var status: Boolean? = null

    constructor() : super()
    constructor(status: Boolean) {
        this.status = status
    }
}
