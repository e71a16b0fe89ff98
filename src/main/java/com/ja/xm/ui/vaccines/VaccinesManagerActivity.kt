/*
 * Shows a two-page vaccine screen, with stock and warehouse fragments in a ViewPager2 linked to a
 * TabLayout, under a title bar. The bar's right-hand label and action follow the selected page.
 * initView wires the back button and titles. For users whose cached type is "1", it makes the
 * right label open the add or the out screen, depending on currentItemInt. initTabView builds the
 * pages and keeps the pager, the tabs, currentItemInt and the right label in step through two
 * listeners that update each other.
 */
package com.ja.xm.ui.vaccines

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
import com.ja.xm.databinding.ActivityVaccinesManagerBinding
import com.ja.xm.utils.ACacheUtil
import com.ja.xm.utils.ToastUtil

class VaccinesManagerActivity : BaseActivity() {
    private  var vaccinesManagerBinding:ActivityVaccinesManagerBinding ?= null
    /**
     * Index of the selected page, where 0 is stock and 1 is warehouse. The title click listener
     * reads it at click time, so the screen it opens always follows the latest selection.
     */
    private var currentItemInt = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_vaccines_manager
    }

    override fun initView() {
        // The cast throws ClassCastException if the base class inflated a different binding type.
        vaccinesManagerBinding = viewDataBinding as ActivityVaccinesManagerBinding
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.vaccineManager)
        findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.vaccinesPut)
        // Only cached user type "1" gets a click listener on the right label here. For other users
        // the label still changes with the page but has no action set in this class.
        if (ACacheUtil.userInfo.type == "1") {
            when (currentItemInt) {
                0 -> {
                    findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.vaccinesPut)
                }

                1 -> {
                    findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.vaccinesOut)
                }
            }
            findViewById<AppCompatTextView>(R.id.titleRightText)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // For example, after the second tab is chosen, currentItemInt is 1, so a
                        // click starts OutVaccinesManagerActivity.
                        when (currentItemInt) {
                            0 -> {
                                startActivity(
                                    Intent(
                                        this@VaccinesManagerActivity,
                                        AddVaccinesManagerActivity::class.java
                                    )
                                )
                            }

                            1 -> {
                                startActivity(
                                    Intent(
                                        this@VaccinesManagerActivity,
                                        OutVaccinesManagerActivity::class.java
                                    )
                                )
                            }
                        }
                    }
                })
        }
    }

    override fun initData() {
        initTabView()
    }

    private fun initTabView() {
        // List order fixes page positions: index 0 is stock and index 1 is warehouse. This matches
        // the tab order and the 0/1 branches elsewhere.
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(VaccinesStockManagerFragment())
        fragmentList.add(VaccinesWarehouseManagerFragment())
        // The first tab is added already selected. The tab listener is attached later, so this
        // selection does not reach onTabSelected.
        findViewById<TabLayout>(R.id.vaccinesManagerTabLayout).addTab(findViewById<TabLayout>(R.id.vaccinesManagerTabLayout).newTab().setText(ToastUtil.getString(R.string.stockManager)),true)
        findViewById<TabLayout>(R.id.vaccinesManagerTabLayout).addTab(findViewById<TabLayout>(R.id.vaccinesManagerTabLayout).newTab().setText(ToastUtil.getString(R.string.warehouseManager)),false)
        // Swiping is off, so pages change only through tab selection or setCurrentItem.
        findViewById<ViewPager2>(R.id.vaccinesManagerViewPage).isUserInputEnabled = false
        findViewById<ViewPager2>(R.id.vaccinesManagerViewPage).adapter =
            PageAdapter(this@VaccinesManagerActivity, fragmentList)
        findViewById<ViewPager2>(R.id.vaccinesManagerViewPage).setCurrentItem(0, true)
        findViewById<ViewPager2>(R.id.vaccinesManagerViewPage).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                findViewById<ViewPager2>(R.id.vaccinesManagerViewPage).currentItem = position
                currentItemInt = position
                // If the tab differs, selectTab fires onTabSelected, which writes the same
                // position back to the pager and currentItemInt.
                findViewById<TabLayout>(R.id.vaccinesManagerTabLayout).selectTab(findViewById<TabLayout>(R.id.vaccinesManagerTabLayout).getTabAt(position))
                when (currentItemInt) {
                    0->{
                       findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.vaccinesPut)
                    }
                    1->{
                        findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.vaccinesOut)
                    }
                }
            }
        })

        findViewById<TabLayout>(R.id.vaccinesManagerTabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Setting the pager item fires onPageSelected. Its selectTab call then hits the
                // already selected tab, which goes to onTabReselected instead of onTabSelected, so
                // the round trip stops there.
                findViewById<ViewPager2>(R.id.vaccinesManagerViewPage).currentItem = tab.position
                currentItemInt = tab.position
                when (currentItemInt) {
                    0->{
                        findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.vaccinesPut)
                    }
                    1->{
                        findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.vaccinesOut)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Kept empty. A reselected tab ends the tab-to-pager-to-tab cycle here, so adding
            // selection logic could make the two listeners keep triggering each other.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
