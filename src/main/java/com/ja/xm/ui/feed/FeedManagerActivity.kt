/*
 * Shows stock and warehouse feed management as two fragment pages in a ViewPager2 with a TabLayout
 * kept in step with them. currentItemInt is state shared by the page listener, the tab listener
 * and the title-bar click handler. It holds which page is visible and decides what the right title
 * text says and which screen it opens. For users whose cached type is "1", that text reads feedPut
 * and opens AddStockFeedActivity on page 0, and reads feedOut and opens OutFeedActivity on page 1.
 * Other users get no label or action there.
 */
package com.ja.xm.ui.feed

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ja.xm.R
import com.ja.xm.adapter.PageAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.databinding.ActivityFeedManagerBinding
import com.ja.xm.utils.ACacheUtil
import com.ja.xm.utils.ToastUtil

/**
 * 饲养管理  入库  退库
 */
class FeedManagerActivity : BaseActivity() {
    private lateinit var feedManagerBinding: ActivityFeedManagerBinding
    /**
     * Index of the visible page: 0 is the stock page and 1 is the warehouse page; both listeners
     * in initTabView keep it updated.
     */
    private var currentItemInt: Int = 0 //当前页面位于

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_manager
    }

    override fun initView() {
        feedManagerBinding = viewDataBinding as ActivityFeedManagerBinding
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.feedManager)
        // Only for the user type "1" are the label and click listener set; for other types the
        // right title text is left as the layout defines it. currentItemInt starts at 0, so unless
        // a listener has already changed it the label set here is feedPut.
        if (ACacheUtil.userInfo.type == "1") {
            when (currentItemInt) {
                0 -> findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.feedPut)
                1 -> findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.feedOut)
            }
            // The target screen is chosen when the click happens, not when the listener is
            // attached, so after moving to page 1 the same text opens OutFeedActivity.
            findViewById<AppCompatTextView>(R.id.titleRightText).setOnClickListener {
                when (currentItemInt) {
                    0 -> startActivity(
                        Intent(
                            this@FeedManagerActivity,
                            AddStockFeedActivity::class.java
                        )
                    )
                    1 -> startActivity(
                        Intent(
                            this@FeedManagerActivity,
                            OutFeedActivity::class.java
                        )
                    )
                }
            }
        }
    }

    override fun initData() {
        initTabView()
    }

    private fun initTabView() {
        // The order of this list fixes the page indices: 0 is StockManagerFragment and 1 is
        // WarehouseManagerFragment, matching the tab order below and the 0/1 cases of
        // currentItemInt.
        val fragmentList: ArrayList<Fragment> = ArrayList<Fragment>()
        fragmentList.add(StockManagerFragment())
        fragmentList.add(WarehouseManagerFragment())

        // The first tab is added with setSelected true so it starts selected; the second is added
        // unselected.
        findViewById<TabLayout>(R.id.feedingManagerTabLayout).addTab(
            findViewById<TabLayout>(
                R.id.feedingManagerTabLayout
            ).newTab().setText(ToastUtil.getString(R.string.stockManager)), true
        )
        findViewById<TabLayout>(R.id.feedingManagerTabLayout).addTab(
            findViewById<TabLayout>(
                R.id.feedingManagerTabLayout
            ).newTab().setText(ToastUtil.getString(R.string.warehouseManager)), false
        )
        // Swiping is turned off, so the page changes only through tab selection or setCurrentItem.
        findViewById<ViewPager2>(R.id.feedingManagerViewPage).isUserInputEnabled = false
        findViewById<ViewPager2>(R.id.feedingManagerViewPage).adapter =
            PageAdapter(this@FeedManagerActivity, fragmentList)
        findViewById<ViewPager2>(R.id.feedingManagerViewPage).setCurrentItem(0, true)
        findViewById<ViewPager2>(R.id.feedingManagerViewPage).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Copies the new position into currentItemInt and the tab strip. If that tab is
                // already selected, TabLayout reports a reselect, which is ignored below.
                findViewById<ViewPager2>(R.id.feedingManagerViewPage).setCurrentItem(position)
                currentItemInt = position
                findViewById<TabLayout>(R.id.feedingManagerTabLayout).selectTab(
                    findViewById<TabLayout>(
                        R.id.feedingManagerTabLayout
                    ).getTabAt(position)
                )
                // Relabels the right title text for the new page, for example page 1 gives
                // feedOut; other user types are left unchanged.
                if (ACacheUtil.userInfo.type == "1") when (currentItemInt) {
                    0 -> findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.feedPut)
                    1 -> findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.feedOut)
                }
            }
        })

        findViewById<TabLayout>(R.id.feedingManagerTabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab tap drives the pager and records the same index, so the title click
                // handler always opens the screen for the tab shown.
                findViewById<ViewPager2>(R.id.feedingManagerViewPage).setCurrentItem(tab.position)
                currentItemInt = tab.position
                if (ACacheUtil.userInfo.type == "1") when (currentItemInt) {
                    0 -> findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.feedPut)
                    1 -> findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.feedOut)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }
}
