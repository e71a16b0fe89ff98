/*
 * Shows two fragments, stock and warehouse, in a ViewPager2 that cannot be swiped, kept in step
 * with a TabLayout whose tabs and pages share the same index order. The selected index is held in
 * currentItemInt, which both the tab listener and the page callback update. When the cached user
 * type is "1", the right title text shows the put or out label for that index, and tapping it
 * opens the add or out activity. The click handler reads currentItemInt when tapped, so it follows
 * later tab changes.
 */
package com.ja.xm.ui.drugs

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ja.xm.R
import com.ja.xm.adapter.PageAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.databinding.ActivityDrugsManagerBinding
import com.ja.xm.utils.ACacheUtil
import com.ja.xm.utils.ToastUtil

/**
 * 兽医用药管理
 */
class DrugsManagerActivity: BaseActivity() {

    /**
     * Set in initView by casting the base class's viewDataBinding; the shown code never reads it
     * afterwards.
     */
    private var drugsManagerBinding: ActivityDrugsManagerBinding? = null
    /**
     * Selected page index, where 0 is stock and 1 is warehouse; written by both listeners and read
     * by the title click handler.
     */
    private var currentItemInt: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_drugs_manager
    }

    override fun initView() {
        //获取ViewBinding对象
        drugsManagerBinding = viewDataBinding as ActivityDrugsManagerBinding
        //顶部标题-返回键
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        //顶部标题-内容
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.veterinaryDrugManager)
        //获取当前的用户信息
        if(ACacheUtil.userInfo.type == "1") {//兽医身份
            // Picks the starting label from currentItemInt, which starts at 0, so the put label
            // shows unless the index has already changed.
            when(currentItemInt) {
                0 -> {//默认选中进货登记
                    findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.drugsPut)
                }
                1 -> {//默认选中出货登记
                    findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.drugsOut)
                }
            }
            //点击添加-进货/出货
            findViewById<AppCompatTextView>(R.id.titleRightText).setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // Uses the index at tap time: after tab 1 is chosen, a tap opens
                    // OutDrugsManagerActivity. Any other value does nothing.
                    when(currentItemInt) {
                        0 -> {//进货登记
                            startActivity(Intent(this@DrugsManagerActivity, AddDrugsManagerActivity::class.java))
                        }
                        1 -> {//出货登记
                            startActivity(Intent(this@DrugsManagerActivity, OutDrugsManagerActivity::class.java))
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        //初始化TabLayout
        initTabView()
    }

    /**
     * 初始化TabLayout
     */
    private fun initTabView() {
        // List order sets page order and must match the tab order built below, or tab positions
        // would open the wrong fragment.
        val data = arrayListOf<Fragment>()
        data.add(DrugsStockManagerFragment())
        data.add(DrugsWarehouseManagerFragment())
        //初始化Tab
        val tabStockManager = ToastUtil.getString(R.string.stockManager)
        val tabWarehouseManager = ToastUtil.getString(R.string.warehouseManager)

        val tabList = arrayListOf(tabStockManager, tabWarehouseManager)
        // The first tab is selected while it is added, before the listener is attached, so its
        // label comes from initView and not from onTabSelected.
        findViewById<TabLayout>(R.id.drugsManagerTabLayout).addTab(findViewById<TabLayout>(R.id.drugsManagerTabLayout).newTab().setText(tabList[0]), true)
        findViewById<TabLayout>(R.id.drugsManagerTabLayout).addTab(findViewById<TabLayout>(R.id.drugsManagerTabLayout).newTab().setText(tabList[1]), false)
        //初始化ViewPage
        findViewById<ViewPager2>(R.id.drugsManagerViewPage).isUserInputEnabled = false
        findViewById<ViewPager2>(R.id.drugsManagerViewPage).adapter = PageAdapter(this, data)
        //默认选中第一个Fragment
        findViewById<ViewPager2>(R.id.drugsManagerViewPage).setCurrentItem(0, true)
        //Tab点击切换Fragment
        findViewById<TabLayout>(R.id.drugsManagerTabLayout).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Moving the pager also fires onPageSelected below, which reselects this same tab.
                findViewById<ViewPager2>(R.id.drugsManagerViewPage).setCurrentItem(tab.position)
                //记录当前的fragment
                currentItemInt = tab.position
                // This label logic is repeated in onPageSelected, so a change here must be made in
                // both places.
                if (ACacheUtil.userInfo.type == "1") when (currentItemInt) {
                    0 -> {
                        //选中进货登记
                        findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.drugsPut)
                    }

                    1 -> {
                        //选中出货登记
                        findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.drugsOut)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Left empty, so the repeat selectTab from onPageSelected ends here and cannot loop.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        //viewPage滑动更新Tab
        findViewById<ViewPager2>(R.id.drugsManagerViewPage).registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Sets the page already shown, and selectTab then hits a selected tab, which only
                // calls the empty onTabReselected, so the two listeners cannot keep calling each
                // other.
                findViewById<ViewPager2>(R.id.drugsManagerViewPage).setCurrentItem(position)
                currentItemInt = position
                findViewById<TabLayout>(R.id.drugsManagerTabLayout).selectTab(findViewById<TabLayout>(R.id.drugsManagerTabLayout).getTabAt(position))
                // Also keeps the label right when the page changes by code, not only by tab tap.
                if (ACacheUtil.userInfo.type == "1") when (currentItemInt) {
                    0 -> {
                        //选中进货登记
                        findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.drugsPut)
                    }
                    1 -> {
                        //选中出货登记
                        findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.drugsOut)
                    }
                }
            }
        })
    }

}
