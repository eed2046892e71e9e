/*
 * Declares no properties; the type alone is what it conveys.
 */
package com.bradevel.chuangzuoxiu.beans.events

class ShareDouyinSuccessEvent {
}
