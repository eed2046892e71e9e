package com.bradevel.chuangzuoxiu.beans.videos

import com.google.gson.annotations.SerializedName

/**
 * The user's bound Douyin accounts, and how many showcase products across them can be replaced by
 * a higher-commission one. authorId is empty (or "[]") before any account is authorised;
 * goodShopWindowAuthorId is null while no account has a showcase linked.
 */
data class DouyinUserListBean(
    @SerializedName("douyin_user_list")
    val douyinUserList: ArrayList<DouyinUserBean>? = null,
    @SerializedName("all_replace_number")
    val allReplaceNumber: Int? = null,
    @SerializedName("author_id")
    val authorId: String? = null,
    @SerializedName("good_shop_window_author_id")
    val goodShopWindowAuthorId: String? = null,
    @SerializedName("records")
    val records: ArrayList<Any>? = null
)
