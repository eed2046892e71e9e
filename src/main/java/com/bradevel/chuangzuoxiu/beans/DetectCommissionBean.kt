/*
 * Gson model for commission totals; allExtraCommission has no default, so Kotlin callers must
 * always pass it.
 */
package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

data class DetectCommissionBean(
    @SerializedName("all_replace_num") var allReplaceNum: Int = 0,
    @SerializedName("all_account_num") var allAccountNum: Int = 0,
    @SerializedName("all_extra_commission") var allExtraCommission: Int,
)
