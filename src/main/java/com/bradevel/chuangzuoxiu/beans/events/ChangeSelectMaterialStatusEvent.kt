/*
 * Wraps one MaterialInfoChildTypeItemInfoBean; only the one-argument constructor sets it on
 * creation, otherwise it stays null until the mutable field is assigned.
 */
package com.bradevel.chuangzuoxiu.beans.events

import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean

class ChangeSelectMaterialStatusEvent {

    var bean: MaterialInfoChildTypeItemInfoBean? = null

    constructor() : super()
    constructor(bean: MaterialInfoChildTypeItemInfoBean) {
        this.bean = bean
    }
}
