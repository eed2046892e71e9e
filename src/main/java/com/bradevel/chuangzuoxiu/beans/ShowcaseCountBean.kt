/*
 * Gson target for showcase counts: the total, the replaceable items and the earnings figures, each
 * an Int mapped from its JSON key.
 */
package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

data class ShowcaseCountBean(var all: Int,
                             /**橱窗中的可以替换的商品*/
                             @SerializedName("can_replace") val canReplace: Int,
                             @SerializedName("more_earn_money") val moreEarnMoney: Int,
                             @SerializedName("all_more_earn_money") val allMsworeEarnMoney: Int)//最多可赚
