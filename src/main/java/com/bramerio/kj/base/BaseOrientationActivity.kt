/*
 * AppCompat activity base that sets a data-binding content view, registers with MyActivityManager,
 * then runs the subclass hooks in a fixed order: initView, initData, then initImmersionBar, which
 * by default makes the status bar transparent and switches it to light mode. The loading dialog is
 * created last, so it is still null inside those hooks. The activity is a main-thread coroutine
 * scope, cancelled on destroy after it unregisters from the manager.
 */
package com.bramerio.kj.base

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.leaf.library.StatusBarUtil
import com.bramerio.kj.config.MyActivityManager
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseOrientationActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    var viewDataBinding: ViewDataBinding? = null
    var myActivityManager: MyActivityManager? = null
    var loading: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = dataBinding
        myActivityManager = MyActivityManager.getActivityManager()
        myActivityManager?.addActivity(this)
        myActivityManager?.addPermissionActivity(this)

        initView()
        initData()
        initImmersionBar()
        loading = Loading.loadingDialog(this)
    }

    /**
     * Each read calls setContentView again; it is read once in onCreate, before initView, so the
     * views exist when initView runs.
     */
    private val dataBinding: ViewDataBinding
        get() = DataBindingUtil.setContentView(this, getLayoutId())

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected open fun initImmersionBar() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
    }

    protected abstract fun initData()

    // Resets the configuration to defaults so system font scaling is ignored
    override fun getResources(): Resources {
        val res = super.getResources()
        val conf = Configuration()
        conf.setToDefaults()
        res.updateConfiguration(conf, res.displayMetrics)
        return res
    }

    override fun onDestroy() {
        super.onDestroy()
        myActivityManager?.removePermissionActivity(this)
        myActivityManager?.finishActivity()
        cancel()
    }
}
