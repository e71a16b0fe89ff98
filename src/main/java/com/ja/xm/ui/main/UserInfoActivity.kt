/*
 * Shows the cached user profile on a page with a back control and a titled header, using the
 * layout given by getLayoutId.
 */
package com.ja.xm.ui.main

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.databinding.ActivityUserInfoBinding
import com.ja.xm.utils.ACacheUtil
import com.ja.xm.utils.ToastUtil

class UserInfoActivity:BaseActivity() {

    private var userInfoBinding: ActivityUserInfoBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun initView() {
        // initData writes userInfoBean into the binding cast here; if it were still null, the safe
        // call would skip the binding without any error.
        userInfoBinding = viewDataBinding as ActivityUserInfoBinding
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }

        findViewById<AppCompatTextView>(R.id.titleCenterText).text =
            ToastUtil.getString(R.string.userInfo)

    }

    override fun initData() {
        userInfoBinding?.userInfoBean = ACacheUtil.userInfo
    }
}
