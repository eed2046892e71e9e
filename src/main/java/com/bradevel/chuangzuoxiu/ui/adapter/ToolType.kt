package com.bradevel.chuangzuoxiu.ui.adapter

/**
 * Edit tool actions; each comment names the action.
 */
enum class ToolType{
    //替换图片
    CHANGE_IMG,
    //文本
    TEXT,
    //删除
    DELETE,
    //添加图片
    ADD_IMG,
    //添加文本
    ADD_TEXT,
    //贴纸
    STICKER,
    //透明度
    ALPHA,
    //图层
    HIERARCHY
}
