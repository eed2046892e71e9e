/*
 * Wraps one MaterialInfoChildTypeItemInfoBean, which is null unless supplied to the constructor or
 * assigned later.
 */
package com.bradevel.chuangzuoxiu.beans.events

import com.bradevel.chuangzuoxiu.beans.MaterialInfoChildTypeItemInfoBean

class SelectPreMaterialEvent {
    var bean: MaterialInfoChildTypeItemInfoBean? = null

    constructor() : super()
    constructor(bean: MaterialInfoChildTypeItemInfoBean) {
        this.bean = bean
    }
}
