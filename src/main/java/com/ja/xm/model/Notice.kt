/*
 * Immutable record in which every property is non-null and only searchValue is typed Any.
 */
package com.ja.xm.model

data class Notice(
    val createBy: String,
    val createTime: String,
    val noticeContent: String,
    val noticeId: Int,
    val noticeTitle: String,
    val noticeType: String,
    val remark: String,
    val searchValue: Any,
    val status: String,
    val updateBy: String,
    val updateTime: String
)
