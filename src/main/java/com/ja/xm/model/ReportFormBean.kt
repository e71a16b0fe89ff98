/*
 * Groups integer counts, stock and amount figures for drugs, vaccines, feed and overall totals;
 * all thirteen fields are mutable.
 */
package com.ja.xm.model

data class ReportFormBean(
    var drugNum: Int,
    var drugOutNum: Int,
    var drugStock: Int,
    var feedNum: Int,
    var feedStock: Int,
    var outNum: Int,
    var harAmount: Int,
    var intoAmount: Int,
    var outAmount: Int,
    var stock: Int,
    var vaccinesNum: Int,
    var vaccinesOutNum: Int,
    var vaccinesStock: Int
)
