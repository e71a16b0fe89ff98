/*
 * Holds one vaccine stock record: batch, supplier, price, quantities, dates kept as plain strings,
 * and loosely typed audit fields.
 */
package com.ja.xm.model

/**
 * Equality, hashCode and copy cover every constructor property, and all are vars, so changing one
 * breaks lookups in hash-based collections already holding the object.
 */
data class VaccinesStock(
    var approvalCode: String,
    var batchNum: String,
    var categoryId: Int,
    var categoryName: String,
    var createBy: Any,
    var createTime: Any,
    var deptId: Int,
    var id: Int,
    var price: Int,
    var productionName: String,
    var remark: Any,
    var searchValue: Any,
    var stockTime: String,
    var supplierName: String,
    var testReport: String,
    var updateBy: Any,
    var updateTime: Any,
    var vaccinesName: String,
    var vaccinesNum: Int,
    var warrantyTime: String,
    var outNum: String,
    var outTime: String,
    var houseName:String
)
