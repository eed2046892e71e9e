package com.bradevel.chuangzuoxiu.utils

/**
 * 排行排序类型
 */
enum class DataSortType (val title: String, val type : Int ? = null) {
    // 默认排序
    ALL ("默认排序"),
    // 总销售额
    SALE("总销售额", 1),
    // 总订单数
    ORDER_NUMBER("总订单数", 2),
    // 总收益
    EARNINGS("总收益", 3)
}
