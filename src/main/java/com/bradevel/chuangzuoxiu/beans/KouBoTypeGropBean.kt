/*
 * Holds one group record that Gson parses, with its id, name, sort value, timestamps kept as raw
 * strings, and a nested list of GetClassifyGroup entries. Every field defaults to null.
 */
package com.bradevel.chuangzuoxiu.beans

import com.google.gson.annotations.SerializedName

data class KouBoTypeGropBean(
    @SerializedName("created_at")
    var createdAt: String?=null,

    @SerializedName("get_classify_group")
    var getClassifyGroup: ArrayList<GetClassifyGroup>?=null,

    @SerializedName("id")
    var id: Int?=null,

    @SerializedName("name")
    var name: String?=null,

    @SerializedName("sort")
    var sort: Int?=null,

    @SerializedName("updated_at")
    var updatedAt: String?=null
)
