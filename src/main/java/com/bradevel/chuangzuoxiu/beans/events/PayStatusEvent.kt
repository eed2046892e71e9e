package com.bradevel.chuangzuoxiu.beans.events

/**
 * 支付后续状态返回
 * */
class PayStatusEvent {
}
