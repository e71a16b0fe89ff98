package com.ja.xm.model

import java.io.Serializable

/**
 * The user's department inside UserInfo; Serializable because UserInfo is stored serialized.
 */
data class Dept(
    val deptId: Int,
    val parentId: Int,
    val deptName: String?,
    val leader: String?,
    val status: String?
) : Serializable
