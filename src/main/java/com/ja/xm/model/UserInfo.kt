/*
 * Carries one user's account record as an immutable value; the data class builds equals, hashCode,
 * copy and toString from every constructor property.
 */
package com.ja.xm.model

import java.io.Serializable

/**
 * Java serialization also writes dept, the roles list and the Any-typed fields, so it throws
 * NotSerializableException if any of their runtime values is not Serializable.
 */
data class UserInfo(
    val admin: Boolean,
    val avatar: String,
    val companyId: Int,
    val createBy: Any,
    val createTime: String,
    val delFlag: String,
    val dept: Dept,
    val deptId: Int,
    val email: String,
    val loginDate: String,
    val loginIp: String,
    val loginName: String,
    val parentId: Any,
    val password: String,
    val phonenumber: String,
    val postIds: Any,
    val remark: String,
    val roleId: Any,
    val roleIds: Any,
    val roles: List<Role>,
    val salt: String,
    val searchValue: Any,
    val sex: String,
    val status: String,
    val type: String,
    val updateBy: Any,
    val updateTime: Any,
    val userId: Int,
    val userName: String,
    val userType: String
):Serializable
