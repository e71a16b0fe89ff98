/*
 * Wraps a page of rows with total; isSuccess tests 0, isToLogin tests 500.
 */
package com.ja.xm.model

data class ResultRow<T>(val code:Int, val msg:String,val rows: List<T>,val total:Int) {
    fun isSuccess() = code == 0
    fun isToLogin() = code == 500
}
