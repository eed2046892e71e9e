/*
 * Empty class with no state; only its type is meaningful.
 */
package com.bradevel.chuangzuoxiu.beans.events

class EditPlayRefreshUiEvent {
}
