/*
 * Immutable record of one disposal entry: amount, method, name, reason, source, species and time,
 * plus module id and audit fields.
 */
package com.ja.xm.model

/**
 * Every field is non-null, and all timestamps are plain strings rather than parsed dates.
 */
data class HarmlessDisposal(
    val createBy: String,
    val createTime: String,
    val harAmount: Int,
    val harMethod: String,
    val harName: String,
    val harReason: String,
    val harSource: String,
    val harSpecies: String,
    val harTime: String,
    val id: Int,
    val moduleId: String,
    val remark: String,
    val searchValue: String,
    val updateBy: String,
    val updateTime: String
)
