/*
 * Declares no fields, so an instance conveys nothing beyond its type.
 */
package com.bradevel.chuangzuoxiu.beans.events

class ClosePageEvent {
}
