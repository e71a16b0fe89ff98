package com.ja.xm.model

/**
 * UserProfile.kt
 * 数据类：用户的详细信息
 */
data class UserProfile (
    var companyName: String,
    var deptId: Int,
    var deptName: String,
    var address: String,
    var breedingScale: Int,
    var breedType: Int,
    var legalPerson: String,
    var businessLicense: String,
    var userName: String,
    var userPhone: String,
    var remark: String
)
