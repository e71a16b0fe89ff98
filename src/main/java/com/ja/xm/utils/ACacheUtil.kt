/*
 * Stores login-related values (user name, password, cookie, a UserInfo object and an "apped"
 * string) through SpUtil under fixed string keys, using the application context from ToastUtil.
 * Each setter writes one key, each property reads it back, each delete removes it, and clear wipes
 * all stored data. A new SpUtil is created on every call, so this object keeps no state of its
 * own. GlideUtils reads the cookie on every image load.
 */
package com.ja.xm.utils

import com.ja.xm.model.UserInfo
import com.bramerio.kj.utils.SpUtil

object ACacheUtil {
    /**
     *  备注:用户名
     */
    @JvmStatic
    fun setUserName(userName: String) {
        SpUtil().putString(ToastUtil.context, "userName", userName)
    }

    @JvmStatic
    val userName: String
        get() = SpUtil().getString(ToastUtil.context, "userName")

    /**
     *  函数:清除用户名
     */
    @JvmStatic
    fun deleteUserName() {
        SpUtil().deleteData(ToastUtil.context, "userName")
    }

    /**
     *  函数:设置密码
     *  备注:用户密码
     */
    @JvmStatic
    fun setPassword(password: String) {
        SpUtil().putString(ToastUtil.context, "password", password)
    }

    @JvmStatic
    val password: String
        get() = SpUtil().getString(ToastUtil.context, "password")

    /**
     *  函数:清除密码
     */
    @JvmStatic
    fun deletePassword() {
        SpUtil().deleteData(ToastUtil.context, "password")
    }

    /**
     *  函数:用户信息
     */
    @JvmStatic
    fun setUserInfo(userInfo: UserInfo) {
        SpUtil().putObject(ToastUtil.context, "userInfo", userInfo)
    }

    /**
     * The cast throws when the stored object is null or is not a UserInfo, so read this only after
     * setUserInfo has run.
     */
    @JvmStatic
    val userInfo: UserInfo
        get() = SpUtil().getObject(ToastUtil.context, "userInfo") as UserInfo

    @JvmStatic
    fun deleteUserInfo() {
        SpUtil().deleteData(ToastUtil.context, "userInfo")
    }

    //cookie
    @JvmStatic
    fun setCookie(cookie: String) {
        SpUtil().putString(ToastUtil.context, "cookie", cookie)
    }

    @JvmStatic
    val cookie: String
        get() = SpUtil().getString(ToastUtil.context, "cookie")

    @JvmStatic
    fun deleteCookie() {
        SpUtil().deleteData(ToastUtil.context, "cookie")
    }

    @JvmStatic
    fun setApped(value: String) {
        SpUtil().putString(ToastUtil.context, "apped", value)
    }

    @JvmStatic
    val apped: String
        get() = SpUtil().getString(ToastUtil.context, "apped")

    /**
     * 清除全部缓存数据
     */
    @JvmStatic
    fun clear() {
        SpUtil().clearData(ToastUtil.context)
    }
}
