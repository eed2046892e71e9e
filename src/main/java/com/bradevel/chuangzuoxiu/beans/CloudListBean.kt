/*
 * Wraps a non-null, mutable list of CloudVideoBean entries with no default.
 */
package com.bradevel.chuangzuoxiu.beans

data class CloudListBean (
    var videoList: ArrayList<CloudVideoBean>
)
