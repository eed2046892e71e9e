package com.bradevel.chuangzuoxiu.ui.activity

/**
 * Labels for the video publish title and voice-over script.
 */
const val TITLE_WEN_AN: String = "视频发布标题"
const val KOU_BO_WEN_AN: String = "视频口播文案"
