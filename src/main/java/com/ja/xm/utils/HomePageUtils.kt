/*
 * Builds the icon-and-label entries for the home page menu groups as lists of HomePageBean. Each
 * property getter creates a new ArrayList on every access. Each entry gets a mipmap icon, a label
 * looked up from string resources through ToastUtil, and 0 as its third argument. The order of the
 * add calls is the order of the list. Getters share no state and nothing is kept between calls.
 */
package com.ja.xm.utils

import com.ja.xm.R
import com.ja.xm.model.HomePageBean

class HomePageUtils {
    /**
     * Three entries: registration review, comprehensive query and online communication.
     */
    val adminDeptData: List<HomePageBean>
        get() {
            val homePageBeanList: MutableList<HomePageBean> = ArrayList()
            homePageBeanList.add(HomePageBean(R.mipmap.icon_registration_review, ToastUtil.getString(R.string.registrationReview), 0))
            homePageBeanList.add(HomePageBean(R.mipmap.icon_comprehensive_query, ToastUtil.getString(R.string.comprehensiveQuery), 0))
            homePageBeanList.add(HomePageBean(R.mipmap.icon_online_communication, ToastUtil.getString(R.string.onLineCommunication), 0))
            return homePageBeanList
        }

    /**
     * Four entries, in order: industry trends, learning garden, complaint proposal and notice.
     */
    val industryData: List<HomePageBean>
        get() {
            val homePageBeanList: MutableList<HomePageBean> = ArrayList()
            homePageBeanList.add(HomePageBean(R.mipmap.icon_industry_trends, ToastUtil.getString(R.string.industryTrends), 0))
            homePageBeanList.add(HomePageBean(R.mipmap.icon_learning_garden, ToastUtil.getString(R.string.learningGarden), 0))
            homePageBeanList.add(HomePageBean(R.mipmap.icon_complaint_proposal, ToastUtil.getString(R.string.complaintProposal), 0))
            homePageBeanList.add(HomePageBean(R.mipmap.icon_notice_notice, ToastUtil.getString(R.string.noticeNotice), 0))
            return homePageBeanList
        }

    /**
     * Four entries: entry, marketing, inventory and harmless disposal management.
     */
    val breedingManagerData: List<HomePageBean>
        get() {
            val homePageBeanList: MutableList<HomePageBean> = ArrayList()
            homePageBeanList.add(HomePageBean(R.mipmap.icon_entry_management, ToastUtil.getString(R.string.entryManagement), 0))
            homePageBeanList.add(HomePageBean(R.mipmap.icon_marketing_manager, ToastUtil.getString(R.string.marketingManager), 0))
            homePageBeanList.add(HomePageBean(R.mipmap.icon_inventory_manager, ToastUtil.getString(R.string.inventoryManager), 0))
            homePageBeanList.add(HomePageBean(R.mipmap.icon_harmless_disposal, ToastUtil.getString(R.string.harmlessDisposal), 0))
            return homePageBeanList
        }

    /**
     * Four entries: feed, veterinary drug, vaccine and epidemic disease control.
     */
    val feedingManagerData: List<HomePageBean>
        get() {
            val homePageBeanList: MutableList<HomePageBean> = ArrayList()
            homePageBeanList.add(HomePageBean(R.mipmap.icon_feed_manager, ToastUtil.getString(R.string.feedManager), 0))
            homePageBeanList.add(HomePageBean(R.mipmap.icon_veterinary_drug_manager, ToastUtil.getString(R.string.veterinaryDrugManager), 0))
            homePageBeanList.add(HomePageBean(R.mipmap.icon_vaccine_manager, ToastUtil.getString(R.string.vaccineManager), 0))
            homePageBeanList.add(HomePageBean(R.mipmap.icon_epidemic_disease_control, ToastUtil.getString(R.string.epidemicDiseaseControl), 0))
            return homePageBeanList
        }

    /**
     * A single inventory report entry, which uses the launcher icon instead of its own icon.
     */
    val reportManagerData: List<HomePageBean>
        get() {
            val homePageBeanList: MutableList<HomePageBean> = ArrayList()
            homePageBeanList.add(HomePageBean(R.mipmap.ic_launcher, ToastUtil.getString(R.string.inventoryReport), 0))
            return homePageBeanList
        }
}
