package com.bradevel.chuangzuoxiu.ui.activity

/**
 * Ordering modes as plain ints. The four values must stay distinct.
 */
const val ORDER_DEFAULT = 0
const val ORDER_REVERSE = 1
const val ORDER_RANDOM = 2
const val ORDER_SMART = 3
