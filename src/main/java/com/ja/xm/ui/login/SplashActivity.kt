/*
 * Shows the splash layout fading in, then decides where the app goes once the fade ends. getState
 * reads a first-run flag and a cached agreement value to choose between the agreement dialog and
 * assetsLogin. startDialog feeds the dialog's answer back into assetsLogin, or quits the process.
 * assetsLogin sends its requests on the IO dispatcher and returns to the main thread, where every
 * outcome opens MainActivity or LoginActivity and finishes the splash.
 */
package com.ja.xm.ui.login

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.appcompat.app.AppCompatActivity

import com.ja.xm.MainActivity
import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.ja.xm.utils.ACacheUtil
import com.bramerio.kj.utils.Token

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.system.exitProcess

class SplashActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val view = layoutInflater.inflate(R.layout.activity_splash, null)
        // Fades from 30% to full opacity over 1000 ms. Routing starts only in onAnimationEnd, so
        // the splash stays visible at least that long.
        val animation = AlphaAnimation(0.3f, 1.0f)
        animation.duration = 1000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                getState()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        view.animation = animation
        setContentView(view)
    }

    // Logs in with the cached credentials, then loads the user info
    private fun assetsLogin() {
        // If either the cached user name or password is empty, no request is made and the user
        // goes straight to LoginActivity.
        if (!TextUtils.isEmpty(ACacheUtil.userName) && !TextUtils.isEmpty(ACacheUtil.password)) {
            launch {
                try {
                    val loginApi = withContext(Dispatchers.IO) { ApiService.login(ACacheUtil.userName, ACacheUtil.password) }
                    // The user-info request is sent only after the login token is stored in the
                    // cookie cache and in Token. MainActivity opens only when both calls succeed;
                    // a failure at either step, or any exception, opens LoginActivity instead.
                    if (loginApi.isSuccess()) {
                        ACacheUtil.setCookie(loginApi.data)
                        Token.token = loginApi.data
                        val userApi = withContext(Dispatchers.IO) { ApiService.getUserInfo() }
                        if (userApi.isSuccess()) {
                            ACacheUtil.setUserInfo(userApi.data)
                            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                            finish()
                        }
                    } else {
                        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                        finish()
                    }
                } catch (e: Exception) {
                    startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                    finish()
                }
            }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    private fun getState() {
        val prefs = getSharedPreferences("FirstRun", Context.MODE_PRIVATE)
        // The flag defaults to true, so a missing preference counts as a first run. It is cleared
        // before the dialog appears, so a user who declines goes through the else branch next
        // time.
        if (prefs.getBoolean("FIRST", true)) {
            val editor = prefs.edit()
            editor.putBoolean("FIRST", false).apply()
            startDialog()
        } else {
            // On later runs, an empty cached agreement value still brings the dialog back, for
            // example after a launch where it was declined.
            if (TextUtils.isEmpty(ACacheUtil.apped)) startDialog() else assetsLogin()
        }
    }

    private fun startDialog() {
        SplashDialog(this).setListener(object : SplashDialog.DateListener {
            override fun handleResultTrue() {
                // Stores the acceptance before logging in, so the next launch skips the dialog.
                ACacheUtil.setApped("true")
                assetsLogin()
            }

            override fun handleResultFalse() {
                // Declining ends the activity and the whole process with status 0.
                finish()
                exitProcess(0)
            }
        })
    }
}
