/*
 * Defines edit-type codes 1 to 6 and an event whose editType defaults to 0, which matches none of
 * them.
 */
package com.bradevel.chuangzuoxiu.beans.events

const val TYPE_EFFECT = 1; // 本地特效
const val TYPE_FILTER = 2; // 滤镜
const val TYPE_MASK = 3; // 本地蒙版
const val TYPE_FRAME = 4; // 本地边框

const val TYPE_STICKER = 5; // 本地贴纸
const val TYPE_MIRROR = 6; // 镜像

class PreViewEditEvent {
    /**
     *编辑类型
     */
    var editType: Int = 0;
    var effectRange: Int = 0;

    var effectPath: String = ""
}
