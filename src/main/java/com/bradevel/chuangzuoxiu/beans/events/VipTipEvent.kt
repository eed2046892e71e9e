package com.bradevel.chuangzuoxiu.beans.events

/**
 * 更新会员界面的显示状态
 * */
class VipTipEvent {
}
