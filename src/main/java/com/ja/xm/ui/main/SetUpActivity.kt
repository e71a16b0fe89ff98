/*
 * Builds a settings screen that registers itself as the layout's click handler and sends each tap,
 * by view id, to one of five actions: change password, log out, open the privacy policy or service
 * agreement page, or run a timed cache-clearing notice. handlerClick is the single dispatcher, and
 * setUpBinding is assigned in initView.
 */
package com.ja.xm.ui.main

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.ja.xm.databinding.ActivitySetUpBinding
import com.ja.xm.ui.login.LoginActivity
import com.ja.xm.ui.other.UpdatePasswordActivity
import com.ja.xm.ui.other.WebActivity
import com.ja.xm.utils.ACacheUtil
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.listener.HandlerClickListener
import com.bramerio.kj.utils.ExecutorsThreadPool
import com.bramerio.kj.utils.Loading

class SetUpActivity : BaseActivity(), HandlerClickListener {


    override fun initView() {
        // The cast throws ClassCastException if viewDataBinding is not an ActivitySetUpBinding.
        setUpBinding= viewDataBinding as ActivitySetUpBinding
        // Binding views call handlerClick through this click variable.
        setUpBinding?.click = this
        // The shared title bar's left container acts as a back button that closes this screen.
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.setUp)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_up
    }

    override fun initData() {

    }

    private var setUpBinding : ActivitySetUpBinding?= null
    override fun handlerClick(view: View) {
        when(view.id){
            R.id.updatePasswordLinear ->{
                startActivity(Intent(this,UpdatePasswordActivity::class.java))
            }
            R.id.exitLogon  ->{
                // Only the stored password is deleted, and this activity is not finished, so it
                // stays on the back stack under the login screen.
                ACacheUtil.deletePassword()
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
            R.id.privacyPolicyLinear ->{
                // The two web entries differ only in the page address and the title string they
                // pass.
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("resultUrl", "http://203.0.113.10:8058/wyn/xu_mu/index18.html") // 内容赋值
                intent.putExtra("title",ToastUtil.getString(R.string.privacyPolicy) ) // 内容赋值
                startActivity(intent)
            }
            R.id.serviceAgreementLinear ->{
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("resultUrl", "http://203.0.113.10:8058/wyn/xu_mu/index17.html") // 内容赋值
                intent.putExtra("title",ToastUtil.getString(R.string.serviceAgreement) ) // 内容赋值
                startActivity(intent)
            }
            R.id.scavengingCachingLinear ->{
                // This branch deletes nothing itself: it shows the dialog, waits 3000 ms on a
                // pooled thread, then reports success.
                val dialog = Loading.loadingDialog(this)
                dialog.show()
                ExecutorsThreadPool.newCachedThreadPool().execute(object  : Runnable{
                    override fun run() {
                        try {
                            Thread.sleep(3000)
                            // The dialog and toast touch UI, so they must run back on the main
                            // thread.
                            runOnUiThread {
                                dialog.dismiss()
                                ToastUtil.toast(getString(R.string.cleanCacheTrue))
                            }
                        } catch (e: InterruptedException) {
                            // On interruption the dismiss and toast are skipped, leaving the
                            // dialog showing.
                            e.printStackTrace()
                        }
                    }
                })

            }
        }
    }
}
