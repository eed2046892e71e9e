package com.bradevel.chuangzuoxiu.beans.videos

import com.google.gson.annotations.SerializedName

/**
 * The user's bound Douyin accounts, and how many showcase products across them can be replaced by
 * a higher-commission one.
 */
data class DouyinUserListBean(
    @SerializedName("douyin_user_list")
    var douyinUserList: ArrayList<DouyinUserBean>? = null,
    @SerializedName("all_replace_number")
    var allReplaceNumber: Int? = null
)
