/*
 * Maps order statuses to display titles and server codes, with fromType looking a status up by its
 * code.
 */
package com.bradevel.chuangzuoxiu.utils

/**
 * 数据状态
 */
enum class DataStatusType(
    val title: String,
    val type: String? = null
) {
    // 全部
    ALL("全部"),

    // 已支付
    TRADED("已支付", "PAY_SUCC"),

    // 已结算
    SETTLE("已结算", "SETTLE"),

    // 已收货
    RECEIVED("已收货", "CONFIRM"),

    // 退货退款
    REFUND("退货退款", "REFUND");

    companion object {
        fun fromType(type: String): DataStatusType {
            // Unmatched codes fall back to TRADED; ALL has no code, so it is never returned.
            return entries.find { it.type == type } ?: TRADED
        }
    }
}
