/*
 * Shows a token-expired toast, opens the login screen, then removes the cached user info and
 * password.
 */
package com.ja.xm.utils

import android.app.Activity
import android.content.Intent
import com.ja.xm.R
import com.ja.xm.ui.login.LoginActivity

object TokenExpiredUtil {
    /**
    *  跳转到登录页
    */
    fun isToLogin(activity: Activity) {
        ToastUtil.toast(ToastUtil.getString(R.string.tokenExpired))
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        ACacheUtil.deleteUserInfo()
        ACacheUtil.deletePassword()
        ACacheUtil.deleteUserInfo()
    }
}
