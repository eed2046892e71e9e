/*
 * Carries no data; receivers can act only on the class type.
 */
package com.bradevel.chuangzuoxiu.beans.events

class LocalSearchHisChangeEvent {
}
