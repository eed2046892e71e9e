package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

/**
 * A VIP package offered for purchase. Flags are 0/1; androidOnlyPayType 0 allows both pay
 * methods, 1 WeChat only, 2 Alipay only. price and remark2 (the old price) are yuan strings.
 */
data class VipPackageBean(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("remark2")
    var remark2: String? = null,
    @SerializedName("remark4")
    var remark4: String? = null,
    @SerializedName("recommend_word")
    var recommendWord: String? = null,
    @SerializedName("by_one")
    var byOne: Int? = null,//限时特惠
    @SerializedName("is_hot")
    var isHot: Int? = null,
    @SerializedName("is_renewal")
    var isRenewal: Int? = null,//连续包月
    @SerializedName("android_only_pay_type")
    var androidOnlyPayType: Int? = null,
    @SerializedName("day")
    var day: Int? = null
) {
    /**
     * Callers read the flags both as properties and as calls; the calls get their own JVM names
     * so they do not clash with the property getters.
     */
    @JvmName("isHotFlag")
    fun isHot(): Int? = isHot

    @JvmName("isRenewalFlag")
    fun isRenewal(): Int? = isRenewal
}
