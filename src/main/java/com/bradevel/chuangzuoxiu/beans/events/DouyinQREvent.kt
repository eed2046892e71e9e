/*
 * Holds a url that must be assigned before reading, or access throws an exception.
 */
package com.bradevel.chuangzuoxiu.beans.events

class DouyinQREvent {
    lateinit var url:String;
}
