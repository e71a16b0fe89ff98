/*
 * Lets the user change their password. The layout's click variable points at this activity, so the
 * clear-old-password button and the submit button both arrive in handlerClick. Two check boxes
 * toggle whether the new and confirm fields show plain text. updatePassword checks the fields in a
 * fixed order and stops at the first failure with a toast. It then calls the API off the main
 * thread inside a coroutine and opens LoginActivity when the server reports success.
 */
package com.ja.xm.ui.other

import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textfield.TextInputEditText
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityUpdatePasswordBinding
import com.ja.xm.ui.login.LoginActivity
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.listener.HandlerClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdatePasswordActivity : BaseActivity(), HandlerClickListener {

    private var updatePasswordBinding: ActivityUpdatePasswordBinding? = null

    override fun initView() {
        updatePasswordBinding = viewDataBinding as ActivityUpdatePasswordBinding
        // Assigning the activity to the layout's click variable is what routes the buttons to
        // handlerClick.
        updatePasswordBinding?.click = this
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.updatePassword)
    }

    override fun initData() {
        // Checked shows the text as typed; unchecked masks it again.
        findViewById<AppCompatCheckBox>(R.id.displayNewPassword).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<TextInputEditText>(R.id.newPasswordET).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<TextInputEditText>(R.id.newPasswordET).transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }
        findViewById<AppCompatCheckBox>(R.id.displayConfirmPassword).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<TextInputEditText>(R.id.confirmPasswordET).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<TextInputEditText>(R.id.confirmPasswordET).transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            // Only the old password field is cleared; the other fields keep their contents.
            R.id.deleteOldAccount -> {
                findViewById<TextInputEditText>(R.id.oldPasswordET).setText("")
            }
            R.id.updatePasswordBtn -> updatePassword()


        }
    }

    private fun updatePassword() {
        // Values are trimmed, so input of only spaces counts as empty and surrounding spaces are
        // never sent.
        val oldPass = findViewById<TextInputEditText>(R.id.oldPasswordET).text.toString().trim()
        if (TextUtils.isEmpty(oldPass)) {
            ToastUtil.toast(ToastUtil.getString(R.string.accountNotEmpty))
            return
        }
        val newPass = findViewById<TextInputEditText>(R.id.newPasswordET).text.toString().trim()
        if (TextUtils.isEmpty(newPass)) {
            ToastUtil.toast(ToastUtil.getString(R.string.newAccountNotEmpty))
            return
        }
        val confirmPass =
            findViewById<TextInputEditText>(R.id.confirmPasswordET).text.toString().trim()
        if (TextUtils.isEmpty(confirmPass)) {
            ToastUtil.toast(ToastUtil.getString(R.string.confirmPasswordNotEmpey))
            return
        }

        // The new password must differ from the old one. Comparing confirm too means old "abc",
        // new "xyz", confirm "abc" is reported here with this message rather than as a mismatch.
        if (oldPass == newPass || oldPass == confirmPass) {
            ToastUtil.toast(ToastUtil.getString(R.string.newPasswordNotOld))
            return
        }

        if (newPass != confirmPass) {
            ToastUtil.toast(ToastUtil.getString(R.string.newPasswordNotConfirm))
            return
        }
        launch {
            loading?.show()
            try {
                // The request runs on the IO dispatcher, and the result is handled back in the
                // launching context.
                val result = withContext(Dispatchers.IO) {
                    // The new password is passed first, then the old one.
                    ApiService.updatePassword(newPass, oldPass)
                }
                if (result.isSuccess()) {
                    // This call does not finish the current activity.
                    startActivity(Intent(this@UpdatePasswordActivity, LoginActivity::class.java))
                } else {
                    ToastUtil.toast(result.msg)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Runs after both the success path and any caught exception, so the loading dialog is
            // closed either way.
            loading?.dismiss()
        }


    }


    override fun getLayoutId(): Int {
        return R.layout.activity_update_password
    }
}
