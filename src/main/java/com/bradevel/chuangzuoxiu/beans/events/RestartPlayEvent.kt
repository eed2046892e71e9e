/*
 * An empty type that holds no state at all.
 */
package com.bradevel.chuangzuoxiu.beans.events

class RestartPlayEvent {
}
