/*
 * Holds a record whose every property is var, so instances can be changed after construction.
 */
package com.ja.xm.model

/**
 * Equality, hashCode and copy use all seventeen constructor properties.
 */
data class EntryManagement(
    var createBy: String,
    var createTime: Any,
    var growthCycle: Int,
    var id: Int,
    var intoAmount: Int,
    var intoDeal: String,
    var intoSource: String,
    var intoSpecies: String,
    var intoStable: Any,
    var intoTime: String,
    var moduleId: String,
    var remark: String,
    var searchValue: Any,
    var speciesName: String,
    var unitPrice: Double,
    var updateBy: Any,
    var updateTime: Any
)
