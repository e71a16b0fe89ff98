/*
 * Hosts two child pages in a ViewPager2 under a TabLayout and keeps the two in step. Tabs are
 * added in the same order as the pages, so a tab's index is its page's index. Swiping is turned
 * off, so pages change only when a tab is selected or from code. Each tab selection moves the
 * pager, and each page change selects the matching tab.
 */
package com.ja.xm.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ja.xm.MainActivity
import com.ja.xm.R
import com.ja.xm.adapter.PageAdapter
import com.ja.xm.databinding.FragmentPage02Binding
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.base.BaseLibFragment

class RealTimeInfoFragment : BaseLibFragment() {
    private var mainActivity: MainActivity? = null
    private var realTimeInfoBinding: FragmentPage02Binding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_page02
    }

    override fun setOnCreate() {
        mainActivity = activity as MainActivity
    }

    override fun initDataView() {
        realTimeInfoBinding = this.fragmentDataBinding as FragmentPage02Binding
        initTabView()
    }

    private fun initTabView() {

        // Index 0 is the notice list and index 1 is industry trends. This order must match the
        // order the tabs are added below.
        val pageList: MutableList<Fragment> = ArrayList()
        pageList.add(NoticeNoticeFragment())
        pageList.add(IndustryTrendsFragment())
        // The true argument selects the first tab as it is added, matching the pager's start page
        // 0.
        realTimeInfoBinding!!.realTimeInfoChildrenTabLayout.addTab(
            realTimeInfoBinding!!.realTimeInfoChildrenTabLayout.newTab().setText(
                ToastUtil.getString(R.string.notice01)
            ), true
        )
        realTimeInfoBinding!!.realTimeInfoChildrenTabLayout.addTab(
            realTimeInfoBinding!!.realTimeInfoChildrenTabLayout.newTab().setText(
                ToastUtil.getString(R.string.notice02)
            ), false
        )
        // With user swiping off, tab taps drive the pager.
        realTimeInfoBinding!!.realTimeInfoChildrenViewPage.isUserInputEnabled = false
        realTimeInfoBinding!!.realTimeInfoChildrenViewPage.adapter =
            PageAdapter(mainActivity!!, pageList)
        realTimeInfoBinding!!.realTimeInfoChildrenViewPage.setCurrentItem(0, true)
        realTimeInfoBinding!!.realTimeInfoChildrenViewPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The matching tab is selected so its highlight follows the shown page.
                realTimeInfoBinding!!.realTimeInfoChildrenViewPage.currentItem = position
                realTimeInfoBinding!!.realTimeInfoChildrenTabLayout.selectTab(
                    realTimeInfoBinding!!.realTimeInfoChildrenTabLayout.getTabAt(
                        position
                    )
                )
            }
        })
        realTimeInfoBinding!!.realTimeInfoChildrenTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as the page index, which depends on the tabs
                // and pages sharing one order.
                realTimeInfoBinding!!.realTimeInfoChildrenViewPage.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting the current tab does nothing, so it does not reload the page.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
}
