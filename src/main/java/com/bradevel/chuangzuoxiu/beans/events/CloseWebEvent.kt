/*
 * Has no fields or members; only the type itself carries meaning.
 */
package com.bradevel.chuangzuoxiu.beans.events

class CloseWebEvent {
}
