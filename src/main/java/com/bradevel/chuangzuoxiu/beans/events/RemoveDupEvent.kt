/*
 * Pairs a mutable integer index with a non-null path string, both assigned after construction.
 */
package com.bradevel.chuangzuoxiu.beans.events

class RemoveDupEvent {
    var index: Int = 0
    var path: String = ""
}
