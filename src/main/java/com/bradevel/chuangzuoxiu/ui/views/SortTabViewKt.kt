@file:JvmName("SortTabViewKt")

package com.bradevel.chuangzuoxiu.ui.views

/**
 * 3种状态 正序 逆序 两者之一
 * 升序
 */
const val SORT_ASC = 1

/**
 * 降序
 */
const val SORT_DESC = 2

/**默认
 */
const val SORT_NORMAL = 0
