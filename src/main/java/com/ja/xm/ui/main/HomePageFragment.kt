/*
 * Builds the home tab: a four-image banner, four grids of menu tiles and a short notice list
 * fetched from the server. setOnCreate stores the hosting MainActivity, then initDataView takes
 * the data binding, wires the notice-header click and calls initRecycler, which sets up each
 * section in turn. Each tile grid chooses a screen to open by comparing the tapped item's name
 * with localized string resources. The notice list is a mutable list shared by the fragment and
 * its adapter: noticeList fills it from a coroutine, and the item click reads from it by position.
 */
package com.ja.xm.ui.main

import android.content.Intent
import android.util.Log
import com.ja.xm.MainActivity
import com.ja.xm.R
import com.ja.xm.adapter.HomePageAdapter
import com.ja.xm.adapter.HomePageInfoContentAdapter
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.FragmentPage01Binding
import com.ja.xm.model.BannerTitleData
import com.ja.xm.model.InfoCenterBean
import com.ja.xm.ui.breeding.EntryManagementActivity
import com.ja.xm.ui.control.EpidemicPreventionControlActivity
import com.ja.xm.ui.drugs.DrugsManagerActivity
import com.ja.xm.ui.feed.FeedManagerActivity
import com.ja.xm.ui.harmless.HarmlessDisposalActivity
import com.ja.xm.ui.inventory.LivestockHandActivity
import com.ja.xm.ui.notice.NoticeListActivity
import com.ja.xm.ui.other.NoticeInfoActivity
import com.ja.xm.ui.slaughter.MarketingManagerActivity
import com.ja.xm.ui.vaccines.VaccinesManagerActivity
import com.ja.xm.utils.HomePageUtils
import com.ja.xm.utils.ToastUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseLibFragment
import com.bramerio.kj.glide.GlideImgUtils
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePageFragment : BaseLibFragment() {


    private var pageBinding01: FragmentPage01Binding? = null
    private var mainActivity: MainActivity? = null
    private var homePageInfoContentAdapter: HomePageInfoContentAdapter? = null
    private var infoCenterList: MutableList<InfoCenterBean>? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_page01
    }

    override fun setOnCreate() {
        // The cast throws ClassCastException unless the host is MainActivity, and every later
        // mainActivity!! relies on this having run before initDataView.
        mainActivity = activity as MainActivity
    }
    override fun initDataView() {
        // The layout's generated binding. All section setup below dereferences it with !!, so it
        // must be assigned before initRecycler runs.
        pageBinding01 = fragmentDataBinding as FragmentPage01Binding

        // Tapping the notice header opens the full notice list, while the rows below show only the
        // items fetched by noticeList.
        pageBinding01!!.infoCenterRelative.setOnClickListener{
            val intent = Intent(mainActivity!!, NoticeListActivity::class.java)
            startActivity(intent)
        }

        initRecycler()
    }


    //初始化所有的子广告栏目
    private fun initRecycler() {

        initBanner()
         //用户中心

        //主页
        initUserAdapter()
        initIndustryInteractionAdapter()
        initBreedingManagerAdapter()
        initFeedingManagerAdapter()

        initInfoCenterAdapter()

        // Must run after initInfoCenterAdapter, because the response is written into
        // infoCenterList and homePageInfoContentAdapter, which are only created there.
        noticeList()

    }


    private fun initBanner() {
        // These are local drawable ids, not URLs. Each entry carries its resource in imageUrl,
        // which onBindView passes on to Glide.
        val bannerList: MutableList<BannerTitleData> = mutableListOf(
            BannerTitleData(0,R.mipmap.home_banner_img01,1),
            BannerTitleData(1,R.mipmap.home_banner_img02,1),
            BannerTitleData(2,R.mipmap.home_banner_img03,1),
            BannerTitleData(3,R.mipmap.home_banner_img04,1)
        )

        // Registering this fragment as a lifecycle observer lets the banner follow the fragment's
        // lifecycle. The indicator shows one dot per entry, four here.
        pageBinding01!!.mainBanner.addBannerLifecycleObserver(this).setIndicator(CircleIndicator(mainActivity!!))
            .setAdapter(object : BannerImageAdapter<BannerTitleData?>(bannerList) {

                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: BannerTitleData?,
                    position: Int,
                    size: Int
                ) {
                    GlideImgUtils.loadImage(mainActivity!!, data!!.imageUrl, data.imageUrl, holder!!.imageView)
                }
            });

    }

    private fun initUserAdapter() {
        val recyclerViewUtil = RecyclerViewUtilKt(mainActivity!!, pageBinding01!!.industryManagerRecycler)
        recyclerViewUtil.initTable(4)
        val list = HomePageUtils().adminDeptData
        val homePageAdapter = HomePageAdapter(R.layout.item_home_page,list)
        recyclerViewUtil.setAdapter(homePageAdapter)
        homePageAdapter.setOnItemClickListener { adapter, view, position ->
            val name = HomePageUtils().industryData[position].homePageName
            when(name){
                ToastUtil.getString(R.string.registrationReview)->{//登记审核
                }
                ToastUtil.getString(R.string.comprehensiveQuery)->{//综合查询
                }
                ToastUtil.getString(R.string.onLineCommunication)->{//在线交流
                }
            }
        }

    }

    private fun initIndustryInteractionAdapter() {
        val recyclerViewUtil = RecyclerViewUtilKt(mainActivity!!, pageBinding01!!.industryInteractionRecycler)
        recyclerViewUtil.initTable(4)
        val list = HomePageUtils().industryData
        val homePageAdapter = HomePageAdapter(R.layout.item_home_page,list)
        recyclerViewUtil.setAdapter(homePageAdapter)
        // The tap is dispatched by display text: the item's name is compared with each string
        // resource in the current locale. A name that matches no branch does nothing, because the
        // when has no else.
        homePageAdapter.setOnItemClickListener { adapter, view, position ->
            val name = HomePageUtils().industryData[position].homePageName
            when(name){
                ToastUtil.getString(R.string.industryTrends) -> {//行业动态

                }
                ToastUtil.getString(R.string.learningGarden) -> {//学习园地

                }
                ToastUtil.getString(R.string.complaintProposal)->{//投诉建议
                    startActivity(Intent(mainActivity!!, ComplaintActivity::class.java))
                }
                ToastUtil.getString(R.string.noticeNotice)->{//通知公告
                }
            }

        }
    }

    private fun initBreedingManagerAdapter() {
        val recyclerViewUtil = RecyclerViewUtilKt(mainActivity!!, pageBinding01!!.breedingManagerRecycler)
        recyclerViewUtil.initTable(4)
        val list = HomePageUtils().breedingManagerData
        val homePageAdapter = HomePageAdapter(R.layout.item_home_page,list)
        recyclerViewUtil.setAdapter(homePageAdapter)
        // This uses the same name-based dispatch. For example, if the tapped item's homePageName
        // equals getString(R.string.harmlessDisposal), HarmlessDisposalActivity is started, so the
        // item data and the resource strings must stay identical.
        homePageAdapter.setOnItemClickListener { adapter, view, position ->
            val name = HomePageUtils().breedingManagerData[position].homePageName
            when(name){
                ToastUtil.getString(R.string.entryManagement) -> {//入栏管理
                    startActivity(Intent(mainActivity!!,EntryManagementActivity::class.java))
                }
                ToastUtil.getString(R.string.marketingManager) -> {//出栏管理
                    startActivity(Intent(mainActivity!!,MarketingManagerActivity::class.java))
                }
                ToastUtil.getString(R.string.inventoryManager) -> {//存栏管理
                    startActivity(Intent(mainActivity!!,LivestockHandActivity::class.java))
                }
                ToastUtil.getString(R.string.harmlessDisposal)->{//无害化处理
                    startActivity(Intent(mainActivity!!,HarmlessDisposalActivity::class.java))
                }

            }
        }
    }

    private fun initFeedingManagerAdapter() {
        val recyclerViewUtil = RecyclerViewUtilKt(mainActivity!!, pageBinding01!!.feedingManagerRecycler)
        recyclerViewUtil.initTable(4)
        val list = HomePageUtils().feedingManagerData
        val homePageAdapter = HomePageAdapter(R.layout.item_home_page,list)
        recyclerViewUtil.setAdapter(homePageAdapter)
        // Each of the four names here maps to its own management screen. A tile added to
        // feedingManagerData becomes clickable only once a matching branch exists.
        homePageAdapter.setOnItemClickListener { adapter, view, position ->
            val name = HomePageUtils().feedingManagerData[position].homePageName
            when(name){
                ToastUtil.getString(R.string.feedManager) -> {//饲料管理
                    startActivity(Intent(mainActivity!!,FeedManagerActivity::class.java))
                }
                ToastUtil.getString(R.string.vaccineManager) -> {//疫苗管理
                    startActivity(Intent(mainActivity!!,VaccinesManagerActivity::class.java))
                }
                ToastUtil.getString(R.string.veterinaryDrugManager) -> {//兽药管理
                    startActivity(Intent(mainActivity!!,DrugsManagerActivity::class.java))
                }
                ToastUtil.getString(R.string.epidemicDiseaseControl)->{//防疫管理
                    startActivity(Intent(mainActivity!!,EpidemicPreventionControlActivity::class.java))
                }
            }
        }

    }

    private fun initInfoCenterAdapter() {
        // This creates a fresh empty list, and the adapter below is built on this same instance,
        // so the section shows no rows until noticeList fills it.
        infoCenterList = arrayListOf()
        val recyclerViewUtil = RecyclerViewUtilKt(mainActivity!!, pageBinding01!!.infoCenterRecycler)
        recyclerViewUtil.initRecyclerView()
        homePageInfoContentAdapter = HomePageInfoContentAdapter(R.layout.item_home_page_info_conter,infoCenterList!!)
        recyclerViewUtil.setAdapter(homePageInfoContentAdapter!!)
        homePageInfoContentAdapter?.setOnItemClickListener { adapter, view, position ->
            val  infoCenterBean = infoCenterList!![position]
            val intent = Intent(mainActivity!!, NoticeInfoActivity::class.java)
            // The receiving screen must read the extra under this same key.
            intent.putExtra("infoCenterBean",infoCenterBean)
            startActivity(intent)
        }

    }

    private fun noticeList(){
        // The dialog is created on the calling thread before the coroutine starts, and it is shown
        // from inside the coroutine.
        val loading = Loading.loadingDialog(mainActivity!!)
        launch {
            loading.show()
            try {
                // Only the request runs on the IO dispatcher. withContext then resumes in the
                // coroutine's own context, where the list and adapter are touched.
                val result = withContext(Dispatchers.IO){
                    // The arguments are fixed, so every call sends the same request.
                    ApiService.noticeList(5,1,"","asc","","","")
                }
                if (result.isSuccess()){
                    // The list is cleared and refilled in place rather than reassigned, so the
                    // adapter keeps the instance it was given, and a refresh replaces the old rows
                    // instead of appending to them.
                    infoCenterList!!.clear()
                    infoCenterList!!.addAll(result.rows)
                    homePageInfoContentAdapter?.notifyDataSetChanged()
                }else{
                    // On a non-success response the list keeps its previous contents, which are
                    // empty on first load, and only the message is logged.
                    Log.e("error",result.msg)
                }

            }catch (ex:Exception){
                Log.e("error",ex.message.toString())
                // Thrown errors, such as network failures, are logged and reported to the user
                // through ToastUtil, and the exception is not rethrown.
                ToastUtil.requestFailed(ex)
            }
            // This sits after the try/catch, so the dialog closes both after success and after a
            // caught failure.
            loading.dismiss()
        }
    }



}
