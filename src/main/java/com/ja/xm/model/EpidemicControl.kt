/*
 * Holds a read-only record; its Any-typed fields accept values of any type.
 */
package com.ja.xm.model

data class EpidemicControl(
    val createBy: Any,
    val createTime: String,
    val diseaseName: String,
    val id: Int,
    val remark: String,
    val searchValue: Any,
    val updateBy: Any,
    val updateTime: Any
)
