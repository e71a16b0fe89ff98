/*
 * Immutable record whose data-class equals, hashCode, copy and toString cover all seventeen
 * constructor properties.
 */
package com.ja.xm.model

/**
 * Eight properties are typed Any, so they accept a value of any non-null type.
 */
data class MarketingManager(
    val createBy: Any,
    val createTime: Any,
    val growthCycle: Int,
    val id: Int,
    val intoId: Any,
    val outAmount: Int,
    val outName: String,
    val outSpecies: Any,
    val outStable: String,
    val outTime: String,
    val remark: String,
    val searchValue: Any,
    val speciesName: Any,
    val unitPrice: Double,
    val updateBy: Any,
    val updateTime: Any,
    val whereabouts: String
)
