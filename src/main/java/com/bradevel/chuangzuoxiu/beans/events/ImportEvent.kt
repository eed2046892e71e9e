/*
 * Declares no properties, so instances differ from each other only by identity.
 */
package com.bradevel.chuangzuoxiu.beans.events

class ImportEvent {
}
