/*
 * Plain platform Activity base that sets a data-binding content view from the subclass's layout
 * id, makes the status bar translucent, and registers itself with the shared MyActivityManager
 * before calling initData. Because initData runs last, subclasses can already use viewDataBinding
 * there. On destroy it unregisters as a permission activity and calls the manager's
 * finishActivity.
 */
package com.bramerio.kj.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bramerio.kj.config.MyActivityManager

abstract class BaseNativeActivity : Activity() {

    var viewDataBinding: ViewDataBinding? = null
    var myActivityManager: MyActivityManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = dataBinding

        // FLAG_TRANSLUCENT_STATUS exists only from KitKat onward, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )

        }

        myActivityManager = MyActivityManager.getActivityManager()
        myActivityManager?.addActivity(this)
        myActivityManager?.addPermissionActivity(this)

        initData()
    }

    /**
     * Each read calls setContentView again, so it is read only once, in onCreate.
     */
    private val dataBinding: ViewDataBinding
        get() {
            return DataBindingUtil.setContentView(this, getLayoutId())
        }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        myActivityManager?.removePermissionActivity(this)
        myActivityManager?.finishActivity()
    }
}
