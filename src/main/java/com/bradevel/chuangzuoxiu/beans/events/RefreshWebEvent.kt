/*
 * Contains no fields, so it passes no values to whoever receives it.
 */
package com.bradevel.chuangzuoxiu.beans.events

class RefreshWebEvent {
}
