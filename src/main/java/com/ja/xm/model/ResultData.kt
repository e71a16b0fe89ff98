/*
 * Wraps a coded response with message and data; isSuccess tests 0, isToLogin tests 500.
 */
package com.ja.xm.model

data class  ResultData<T>(val code:Int, val msg:String, val data:T) {
    fun isSuccess() = code == 0
    fun isToLogin() = code == 500
}
