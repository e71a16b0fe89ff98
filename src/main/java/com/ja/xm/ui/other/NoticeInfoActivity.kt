/*
 * Shows one notice passed in as a serialized InfoCenterBean under the "infoCenterBean" extra. The
 * bean is bound to the layout through its noticeInfo variable, and the body text view is filled
 * with the notice content. The title bar text comes from the noticeContent string resource, and
 * its left area closes the screen.
 */
package com.ja.xm.ui.other

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.databinding.ActivityNoticeInfoBinding
import com.ja.xm.model.InfoCenterBean
import com.ja.xm.utils.ToastUtil

class NoticeInfoActivity : BaseActivity() {
    private var noticeInfoBinding: ActivityNoticeInfoBinding? = null
    private var infoCenterBean: InfoCenterBean? = null

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).apply {
            text = ToastUtil.getString(R.string.noticeContent)
        }

        noticeInfoBinding = viewDataBinding as ActivityNoticeInfoBinding
        // Without this extra the cast fails and the screen crashes.
        infoCenterBean = intent.getSerializableExtra("infoCenterBean") as InfoCenterBean
        noticeInfoBinding?.noticeInfo = infoCenterBean
        findViewById<TextView>(R.id.noticeContentTV).apply {
            // Four non-breaking spaces indent the first line, and line wrapping cannot split them
            // from the text.
            text = "\u00a0\u00a0\u00a0\u00a0" + infoCenterBean!!.noticeContent
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_info
    }

    override fun initData() {
    }

}
