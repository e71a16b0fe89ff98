/*
 * Shows a screen with a text field and a submit button, with its title set from a string resource
 * and a left header area that closes the activity. The layout binding sends clicks back to this
 * activity, and handlerClick passes taps on the submit button to submit, which checks the entered
 * text.
 */
package com.ja.xm.ui.main

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.databinding.ActivityComplaintBinding
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.listener.HandlerClickListener

class ComplaintActivity : BaseActivity(), HandlerClickListener {


    private var complaintBinding: ActivityComplaintBinding? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_complaint
    }

    override fun initView() {
        // complaintBinding is only assigned here, so it stays null until initView has run.
        complaintBinding = viewDataBinding as ActivityComplaintBinding
        // Setting click to this makes the layout's bound click handlers call handlerClick.
        complaintBinding?.click = this

        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }


        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.complaintProposal)
    }

    override fun initData() {

    }


    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.complaintBtn -> submit()
        }
    }

    private fun submit() {
        val complaintET = findViewById<EditText>(R.id.complaintET)
        val complaintContent = complaintET.text.toString()
        // Trimming first means text made only of spaces or line breaks counts as empty; for
        // example "  " trims to "" and shows the toast.
        if (TextUtils.isEmpty(complaintContent.trim())) {
            ToastUtil.toast("投诉建议不能为空！")
        }
    }

}
