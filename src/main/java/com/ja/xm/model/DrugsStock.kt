/*
 * Holds one drug stock record; as a data class, equals, hashCode and copy cover all twenty
 * constructor fields.
 */
package com.ja.xm.model

/**
 * Every field is a non-null var without a default, so callers must supply all twenty, and changing
 * one later changes the hash code.
 */
data class DrugsStock(
    var approvalCode: String,
    var batchNum: String,
    var categoryId: Int,
    var categoryName: String,
    var createBy: String,
    var createTime: String,
    var drugName: String,
    var drugNum: Int,
    var id: Int,
    var productionName: String,
    var remark: String,
    var searchValue: String,
    var stockTime: String,
    var supplierName: String,
    var testReport: String,
    var updateBy: String,
    var updateTime: String,
    var warrantyTime: String,
    var outNum: Int,
    var outTime: String
)
