package com.bradevel.chuangzuoxiu.beans

/**
 * Selection and playing state, each readable and writable.
 */
interface ISelectInterface {
    var isSelect: Boolean

    var isPlay: Boolean
}
