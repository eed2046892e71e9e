/*
 * Carries one mutable isClear flag, which is false until a caller sets it.
 */
package com.bradevel.chuangzuoxiu.beans.events

class ClearViewEvent {
    var isClear: Boolean = false
}
