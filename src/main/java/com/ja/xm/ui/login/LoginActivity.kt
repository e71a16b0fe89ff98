/*
 * Login screen that checks an account and password, signs in through ApiService and opens
 * MainActivity on success. initView wires the layout's clicks to handlerClick, plus the
 * show-password checkbox and the Enter key. initData fills the fields from ACacheUtil and starts
 * login at once when both cached values are non-empty. The typed path runs through assetsLogin,
 * which checks the input and then calls login. login runs two requests in order on Dispatchers.IO.
 * The first saves the credentials and returned data, and the second fetches user info before
 * MainActivity starts.
 */
package com.ja.xm.ui.login

import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ja.xm.MainActivity
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityLoginBinding
import com.ja.xm.ui.main.UpdateUserInfoActivity
import com.ja.xm.ui.other.WebActivity
import com.ja.xm.utils.ACacheUtil
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.Token
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 登录
 */
class LoginActivity : BaseActivity(), HandlerClickListener {

    /**
     * Assigned in initView from the base class's viewDataBinding, so it stays null before initView
     * runs.
     */
    private var loginBinding: ActivityLoginBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        loginBinding = viewDataBinding as ActivityLoginBinding
        // Binds this activity as the layout's click variable, so the views bound to it call
        // handlerClick.
        loginBinding?.click = this@LoginActivity

        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.login)

        // When checked, the password shows in plain text. When unchecked, it is masked again.
        findViewById<AppCompatCheckBox>(R.id.displayPassword).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<TextInputEditText>(R.id.loginPassword).transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<TextInputEditText>(R.id.loginPassword).transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }

        // Returning true for Enter consumes both its down and up events, but assetsLogin runs only
        // on ACTION_UP, so one press makes one attempt. All other keys return false and reach the
        // field as usual.
        findViewById<TextInputEditText>(R.id.loginPassword).setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    if (event.action == KeyEvent.ACTION_UP) assetsLogin()
                    true
                }
                else -> false
            }
        }
    }

    override fun initData() {
        findViewById<TextInputLayout>(R.id.loginUserNameLayout).hint =
            ToastUtil.getString(R.string.enterUserName)
        findViewById<TextInputLayout>(R.id.loginPasswordLayout).hint =
            ToastUtil.getString(R.string.enterPassword)

        // Auto-login needs both cached values non-empty. It passes them straight to login, which
        // skips the trimming and empty-checks in assetsLogin. In either branch the fields show
        // whatever is cached, so a cached name with no password is still pre-filled.
        if (!TextUtils.isEmpty(ACacheUtil.userName) && !TextUtils.isEmpty(ACacheUtil.password)) {
            findViewById<TextInputEditText>(R.id.loginUserName).setText(ACacheUtil.userName)
            findViewById<TextInputEditText>(R.id.loginPassword).setText(ACacheUtil.password)
            login(ACacheUtil.userName, ACacheUtil.password)
        } else {
            findViewById<TextInputEditText>(R.id.loginUserName).setText(ACacheUtil.userName)
            findViewById<TextInputEditText>(R.id.loginPassword).setText(ACacheUtil.password)
        }
    }

    override fun handlerClick(view: View) {
        when (view.id) {
            R.id.loginPrivacyPolicy -> {
                val intent = Intent(this@LoginActivity, WebActivity::class.java)
                intent.putExtra("resultUrl", "http://203.0.113.10:8058/app/pages/index18.html")
                intent.putExtra("title", ToastUtil.getString(R.string.privacyPolicy))
                startActivity(intent)
            }
            R.id.loginServiceAgreement -> {
                val intent = Intent(this@LoginActivity, WebActivity::class.java)
                intent.putExtra("resultUrl", "http://203.0.113.10:8058/app/pages/index17.html")
                intent.putExtra("title", ToastUtil.getString(R.string.serviceAgreement))
                startActivity(intent)
            }
            // Clears only the user name. The password field keeps its text.
            R.id.deleteUserName -> findViewById<TextInputEditText>(R.id.loginUserName).setText("")
            R.id.loginBtn -> assetsLogin()
            R.id.userRegisterBtn -> startActivity(Intent(this@LoginActivity, UpdateUserInfoActivity::class.java))
            else -> {
            }
        }
    }

    /**
     * Both values are trimmed before the checks, so input made only of spaces counts as empty. The
     * account is checked first, so at most one toast appears per attempt.
     */
    private fun assetsLogin() {
        val account =
            findViewById<TextInputEditText>(R.id.loginUserName).text.toString().trim()
        val password =
            findViewById<TextInputEditText>(R.id.loginPassword).text.toString().trim()
        if (TextUtils.isEmpty(account)) {
            ToastUtil.toast(ToastUtil.getString(R.string.usernameNotEmpty))
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.toast(ToastUtil.getString(R.string.passwordNotEmpty))
            return
        }
        login(account, password)
    }

    private fun login(account: String, password: String) {
        launch {
            try {
                val loginData = withContext(Dispatchers.IO) {
                    ApiService.login(account, password)
                }
                // A failed login returns here before anything is cached or Token changes.
                if (!loginData.isSuccess()) {
                    ToastUtil.toast(ToastUtil.getString(R.string.loginFail))
                    return@launch
                }
                // The account, password and login data are stored before user info is fetched. If
                // getUserInfo then fails, they stay cached, and the next initData logs in
                // automatically with them.
                ACacheUtil.setUserName(account)
                ACacheUtil.setPassword(password)
                ACacheUtil.setCookie(loginData.data)
                Token.token = loginData.data
                val userInfoData = withContext(Dispatchers.IO) {
                    ApiService.getUserInfo()
                }
                // MainActivity opens only when both requests succeed. Otherwise the same loginFail
                // toast appears as for a rejected login.
                if (userInfoData.isSuccess()) {
                    ACacheUtil.setUserInfo(userInfoData.data)
                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                    startActivity(intent)
                } else {
                    ToastUtil.toast(ToastUtil.getString(R.string.loginFail))
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A repeatCount of 0 limits this to the first event of a press, so auto-repeats do not
        // call AppExit again. super.onKeyDown still runs afterwards for every key.
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) && event != null && event.repeatCount == 0) {
            myActivityManager?.AppExit()
        }
        return super.onKeyDown(keyCode, event)
    }

}
