package com.bradevel.chuangzuoxiu.ui.dialog

/**
 * Paired start and end markers; each pair brackets one section of text.
 */
const val reastart = "##reastart##"
const val reaend = "##reaend##"

const val outStart = "##outstart##"
const val outEnd = "##outend##"
