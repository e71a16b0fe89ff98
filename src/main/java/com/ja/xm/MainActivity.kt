/*
 * Hosts the main screen: a bottom TabLayout drives a ViewPager2 of three fragments that users
 * cannot swipe. initView registers for EventBus, binds the layout and creates the RxPermissions
 * helper. initData then builds tabs and pages, so initView must run first. A type-1 EventMessage
 * triggers a CALL_PHONE request, and back presses pass through a two-press exit check.
 */
package com.ja.xm

import android.Manifest
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ja.xm.adapter.PageAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.databinding.ActivityMainBinding
import com.ja.xm.ui.main.HomePageFragment
import com.ja.xm.ui.main.RealTimeInfoFragment
import com.ja.xm.ui.main.UserCenterFragment
import com.ja.xm.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.bramerio.kj.event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {
    private lateinit var mainBinding: ActivityMainBinding
    private var rxPermissions: RxPermissions? = null
    private val homeTabLayout get() = mainBinding.homeTabLayout
    private val homeViewPage get() = mainBinding.homeViewPage
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        // Static handle used to reach this activity from elsewhere. It is set before anything else
        // in initView and cleared in onDestroy.
        mainActivity = this
        EventBus.getDefault().register(this)
        // The cast throws if viewDataBinding is not an ActivityMainBinding. homeTabLayout and
        // homeViewPage read mainBinding on every access, so they fail until this line has run.
        mainBinding = viewDataBinding as ActivityMainBinding
        rxPermissions = RxPermissions(this)
    }

    override fun initData() {
        initTabView()
    }

    /**
     * 设置tab栏
     */
    private fun initTabView() {
        // List order must match the order the tabs are added below, because both listeners treat
        // tab index and pager position as the same number.
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(HomePageFragment())
        fragmentList.add(RealTimeInfoFragment())
        fragmentList.add(UserCenterFragment())
        /** -----------------------设置底部栏----------------------- */
        homeTabLayout.addTab(
            homeTabLayout.newTab()
                .setText(ToastUtil.getString(R.string.homePage))
                .setIcon(R.drawable.home_img_01), true
        )
        homeTabLayout.addTab(
            homeTabLayout.newTab()
                .setText(ToastUtil.getString(R.string.realTimeInfo))
                .setIcon(R.drawable.home_img_02), false
        )
        homeTabLayout.addTab(
            homeTabLayout.newTab()
                .setText(ToastUtil.getString(R.string.userCenter))
                .setIcon(R.drawable.home_img_03), false
        )
        /** -----------------------设置底部栏----------------------- */

        // 禁止viewPage滑动
        homeViewPage.isUserInputEnabled = false
        homeViewPage.adapter = PageAdapter(this, fragmentList)
        homeViewPage.setCurrentItem(0, true)
        // This callback and the tab listener below keep the tab strip and the pager in step in
        // both directions. The first tab is added already selected before the listener exists, so
        // setCurrentItem(0) above handles the pager side.
        homeViewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                homeViewPage.setCurrentItem(position)
                homeTabLayout.selectTab(homeTabLayout.getTabAt(position))
            }
        })

        homeTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                homeViewPage.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    companion object {
        var mainActivity: MainActivity? = null
    }

    /**
     * Only type 1 is handled. On grant it posts a type-2 message, which this subscriber also
     * receives but ignores. rxPermissions is non-null only after initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventComing(msg: EventMessage<String?>) {
        when (msg.type) {
            1 -> {
                rxPermissions!!.request(Manifest.permission.CALL_PHONE)
                    .subscribe { granted ->
                        if (granted) {
                            EventBus.getDefault().post(EventMessage(2, "获取权限"))
                        } else {
                            ToastUtil.toast("App未能获取全部需要的相关权限，部分功能可能不能正常使用.")
                        }
                    }
            }

        }
    }

    private var mExitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A held back key gives repeatCount above 0, and a null event gives null here. Both fall
        // through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            // 判断两次间隔事件
            exit()
            // 不会传递到Activity
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * 退出方法
     */
    private fun exit() {
        // mExitTime starts at 0, so the first press always shows the toast. Example: a press at
        // 10000 ms is stored; another at 11500 ms gives 1500, not over 2000, so the app exits. One
        // at 12500 ms gives 2500, so the toast shows again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtil.toast("再按一次退出程序")
            mExitTime = System.currentTimeMillis()
        } else {
            // 结束应用程序
            myActivityManager?.AppExit()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Clears the static handle only while it still points at this instance, so a newer
        // MainActivity that set it is kept.
        if (mainActivity == this) mainActivity = null
        super.onDestroy()
    }
}
