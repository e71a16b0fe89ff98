/*
 * Holds one shared, mutable token, and derives login state from whether that token is null or
 * empty.
 */
package com.bramerio.kj.utils

import android.text.TextUtils

object Token {

    var token: String? = null

    // 是否登录
    fun isLogin(): Boolean {
        // A null token and an empty string both count as not logged in.
        if (TextUtils.isEmpty(token)){
            return false
        }
        return true
    }
    // 是否注册
    fun isRegister(): Boolean {
        if (TextUtils.isEmpty(token)){
            return false
        }
        return false
    }
}
