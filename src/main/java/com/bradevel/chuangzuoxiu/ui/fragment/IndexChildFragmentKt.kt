/*
 * Constants for the list's click-route types and its ascending and descending sort values.
 */
@file:JvmName("IndexChildFragmentKt")

package com.bradevel.chuangzuoxiu.ui.fragment

const val TYPE_NORMAL = 0
        const val TYPE_CREATE = 1
        const val TYPE_AI_SAME = 2
        const val SORT_ASC = 1
        const val SORT_DESC = 2
