/*
 * Collects a control name and a description from two text fields and submits them through
 * ApiService.addDisease. Taps reach handlerClick, which sends the submit button to submit().
 * submit() checks both fields first and only then starts a coroutine that shows a loading dialog
 * and runs the request on the IO dispatcher. The reply then closes the screen, sends the user to
 * login, or shows the server's message.
 */
package com.ja.xm.ui.control

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityAddEpidemicPreventionControlBinding
import com.ja.xm.utils.ToastUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.bramerio.kj.listener.HandlerClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 功能：新增疾病动态 */
class AddEpidemicPreventionControlActivity : BaseActivity(), HandlerClickListener {
    /** 视图绑定对象 */
    private lateinit var addEpidemicControlBinding: ActivityAddEpidemicPreventionControlBinding
    /** 设置布局ID */
    override fun getLayoutId(): Int {
        return R.layout.activity_add_epidemic_prevention_control
    }
    /** 初始化视图 */
    override fun initView() {
        // 视图绑定
        addEpidemicControlBinding = viewDataBinding as ActivityAddEpidemicPreventionControlBinding
        // Registers this activity as the layout binding's click listener, which is how
        // handlerClick is reached.
        addEpidemicControlBinding.click = this
        // 返回上一个页面
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }
        // 界面标题
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.addEpidemicControl)
    }
    /** 初始化数据 */
    override fun initData() {

    }

    /** 按钮点击 */
    override fun handlerClick(view: View) {
        when(view.id) {
            // Only the submit button is handled; taps on any other id do nothing.
            R.id.addEpidemicControlBtn -> submit()
        }
    }
    /** 提交 */
    private fun submit() {
        val etName = findViewById<EditText>(R.id.addEpidemicControlNameET)
        // 防控名称
        val controlName = etName.text.toString().trim()
        // Trimming first means input of only spaces counts as empty, so no request is sent.
        if (TextUtils.isEmpty(controlName)) {
            ToastUtil.toast(ToastUtil.getString(R.string.controlNameNotEmpey))
            return
        }
        // 动态说明
        val etControlRemarks = findViewById<EditText>(R.id.addEpidemicRemarksET)
        val remarks = etControlRemarks.text.toString().trim()
        if (TextUtils.isEmpty(remarks)) {
            ToastUtil.toast(ToastUtil.getString(R.string.remarksNotEmpty))
            return
        }
        launch {
            loading?.show()
            try {
                // Only the network call moves to the IO dispatcher; the toasts, finish and loading
                // calls around it stay in the launching context.
                val result = withContext(Dispatchers.IO) {
                    ApiService.addDisease(controlName, remarks)
                }
                if (result.isSuccess()) {
                    ToastUtil.toast(ToastUtil.getString(R.string.requestSuccess))
                    finish()
                } else if (result.isToLogin()) {
                    // 重新登录
                    TokenExpiredUtil.isToLogin(this@AddEpidemicPreventionControlActivity)
                } else {
                    // Neither success nor expired login, so the server's own message is shown.
                    ToastUtil.toast(result.msg)
                }
            } catch (e: Exception) {
                // Exceptions are shown as an error toast.
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Sits after the try/catch, so the dialog is dismissed on success, relogin, error
            // reply and caught exception alike.
            loading?.dismiss()
        }
    }
}
