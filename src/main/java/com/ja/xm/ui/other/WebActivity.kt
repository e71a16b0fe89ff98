/*
 * Loads a server page into a WebView, with the page title and its address both taken from intent
 * extras. webViewSetting, called from initView, turns on DOM storage, JavaScript and
 * screen-fitting layout. initData sets the title and starts the load.
 */
package com.ja.xm.ui.other

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.xm.R
import com.ja.xm.base.BaseActivity
import com.bramerio.kj.retrofit.Client
import com.bramerio.kj.utils.DateTimeUtils

class WebActivity : BaseActivity() {

    override fun initView() {
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout)
            .setOnClickListener { finish() }
        webViewSetting()
    }

    override fun initData() {
        findViewById<AppCompatTextView>(R.id.titleCenterText).text =
            intent.getStringExtra("title")
        findViewById<WebView>(R.id.codeWebView).loadUrl(
            Client.serverUrl(intent.getStringExtra("resultUrl") + "?a=" + DateTimeUtils().getNowDateTime("yyyyMMddHHmmss"))
        )
    }

    private fun webViewSetting() {
        findViewById<WebView>(R.id.codeWebView).let {
            val webSetting = it.settings
            webSetting.domStorageEnabled = true // 开启 DOM storage API 功能
            webSetting.useWideViewPort = true // 设置 WebView 是否使用预览模式加载界面
            webSetting.loadWithOverviewMode = true // 是否自适应手机屏幕分辨率
            webSetting.javaScriptEnabled = true // 是否允许执行 js 代码

            webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING // 自适应屏幕
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            it.webViewClient = WebViewClient()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }
}
