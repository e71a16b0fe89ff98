package com.ja.xm.model

import java.io.Serializable

/**
 * One role of the user inside UserInfo; Serializable because UserInfo is stored serialized.
 */
data class Role(
    val roleId: Int,
    val roleName: String?,
    val roleKey: String?,
    val status: String?
) : Serializable
