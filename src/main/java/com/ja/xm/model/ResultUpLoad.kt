/*
 * Holds an upload reply's fileName and url; isSuccess tests 0, isToLogin tests 500.
 */
package com.ja.xm.model

data class ResultUpLoad(var code:Int, var fileName:String, var msg:String,var url: String){
    fun isSuccess() = code == 0
    fun isToLogin() = code == 500
}
