package com.ja.xm.model

/**
 * The four texts of the totals dialog: the item name and its stock, in and out totals.
 */
data class TotalBean(
    val totalNameInfo: String,
    val stockTotal: String,
    val warehousingTotal: String,
    val warehousingOutTotal: String
)
