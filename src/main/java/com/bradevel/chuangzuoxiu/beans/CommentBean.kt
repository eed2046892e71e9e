/*
 * Immutable holder for one comment's nickname, text and title, all non-null.
 */
package com.bradevel.chuangzuoxiu.beans

data class CommentBean (
    val nickname: String,
    val comment: String,
    val title: String
)
