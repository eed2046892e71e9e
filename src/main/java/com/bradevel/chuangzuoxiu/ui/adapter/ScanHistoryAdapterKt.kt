/*
 * Row-type keys for ScanHistoryAdapter: 1 for product rows and 2 for date headers.
 */
package com.bradevel.chuangzuoxiu.ui.adapter

const val TYPE_NORMAL: Int = 1

const val TYPE_TIME: Int = 2
