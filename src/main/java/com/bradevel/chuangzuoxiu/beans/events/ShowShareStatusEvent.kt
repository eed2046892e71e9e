/*
 * Has an empty body with no fields or methods of its own.
 */
package com.bradevel.chuangzuoxiu.beans.events

class ShowShareStatusEvent {
}
