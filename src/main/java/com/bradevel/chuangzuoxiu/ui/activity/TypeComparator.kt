/*
 * Orders elements by their ChildTypeDetailBean type, so every element must be that class or the
 * cast throws.
 */
package com.bradevel.chuangzuoxiu.ui.activity

import com.bradevel.chuangzuoxiu.beans.ChildTypeDetailBean

class TypeComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o as ChildTypeDetailBean).type, (o1 as ChildTypeDetailBean).type)
    }
}
