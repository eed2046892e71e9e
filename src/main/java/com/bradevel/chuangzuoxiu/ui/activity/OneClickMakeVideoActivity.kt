package com.bradevel.chuangzuoxiu.ui.activity

/**
 * Compile-time constant whose value is inlined at every use site.
 */
const val TYPE_VIDEO = 1
