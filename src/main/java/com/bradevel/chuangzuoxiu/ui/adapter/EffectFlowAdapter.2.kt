package com.bradevel.chuangzuoxiu.ui.adapter

/**
 * Values for the type argument of EffectFlowAdapterGif. Each one selects a subfolder under
 * content/.
 */
const val TYPE_FILTER = 1
const val TYPE_EFFECT = 2
const val TYPE_MASK = 3
