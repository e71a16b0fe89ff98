/*
 * Holds one feed record, with stock, outbound, supplier and warehouse details, as mutable
 * properties that callers fill and change directly.
 */
package com.ja.xm.model

/**
 * Equality, hashing, copy and componentN all come from these constructor parameters in order, so
 * reordering them shifts destructuring.
 */
data class FeedManager(
    var batchNum: String,
    var categoryId: Int,
    var categoryName: String,
    var createBy: Any,
    var createTime: Any,
    var deptId: Any,
    var feedName: String,
    var feedNum: Int,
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
    var warrantyTime: String,
    var outNum:String,
    var outTime:String,
    var houseName:String,



    )
