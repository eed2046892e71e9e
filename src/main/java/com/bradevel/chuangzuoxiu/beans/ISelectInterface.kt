package com.bradevel.chuangzuoxiu.beans

/**
 * Selection and playing state have separate getters and setters.
 */
interface ISelectInterface {
    fun isSelect(): Boolean

    fun isPlay(): Boolean

    fun setSelect(b: Boolean)

    fun setPlay(b: Boolean)
}
