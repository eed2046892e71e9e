/*
 * Carries no values, so only its type is available to handlers.
 */
package com.bradevel.chuangzuoxiu.beans.events

class UpUserEvent {
}
