/*
 * Comparator that sorts ChildTypeDetailBean items ascending by type, with compareValues placing
 * null first.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.ChildTypeDetailBean

class ChildTypeDetailComparator<T> :
    Comparator<ChildTypeDetailBean> {
    override fun compare(o: ChildTypeDetailBean, o1: ChildTypeDetailBean): Int {
        return compareValues(o.type, o1.type)
    }
}
