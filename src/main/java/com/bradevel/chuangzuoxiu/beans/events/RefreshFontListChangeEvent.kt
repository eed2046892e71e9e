/*
 * Has no members; an instance signals only through its type.
 */
package com.bradevel.chuangzuoxiu.beans.events

class RefreshFontListChangeEvent {
}
