/*
 * Holds nothing; any use depends solely on the class type.
 */
package com.bradevel.chuangzuoxiu.beans.events

class ShareFailEvent {
}
