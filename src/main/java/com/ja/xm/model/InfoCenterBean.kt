/*
 * Immutable notice record with id, title, content, type and status, plus audit fields,
 * serializable as one object.
 */
package com.ja.xm.model

import java.io.Serializable

/**
 * Serialization succeeds only if the object held in searchValue is itself Serializable.
 */
data class InfoCenterBean(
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
) : Serializable
{

}
