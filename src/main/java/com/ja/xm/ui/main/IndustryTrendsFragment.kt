/*
 * Shows a list of InfoCenterBean items, fetched with ApiService.noticeList, in a RecyclerView, and
 * opens NoticeInfoActivity for a tapped item. initDataView creates an empty infoCenterList, builds
 * the adapter from it, and then loads data. initData refills that same list and notifies the
 * adapter. The click handler reads the item by position from that list. Loading runs again on each
 * onResume and whenever the fragment is shown again after being hidden. setOnCreate must run
 * before initDataView, because both initAdapter and initData use mainActivity.
 */
package com.ja.xm.ui.main

import android.content.Intent
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ja.xm.MainActivity
import com.ja.xm.R
import com.ja.xm.adapter.HomePageInfoContentAdapter
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.FragmentPage04Binding
import com.ja.xm.model.InfoCenterBean
import com.ja.xm.ui.other.NoticeInfoActivity
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseLibFragment
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndustryTrendsFragment : BaseLibFragment() {

    private lateinit var industryTrendsBinding: FragmentPage04Binding

    private var homePageInfoContentAdapter: HomePageInfoContentAdapter? = null

    private lateinit var mainActivity: MainActivity

    private lateinit var infoCenterList: MutableList<InfoCenterBean>

    override fun getLayoutId(): Int {
        return R.layout.fragment_page04
    }

    override fun setOnCreate() {
        // This cast throws if any other activity hosts the fragment.
        this.mainActivity = activity as MainActivity
    }

    override fun initDataView() {
        industryTrendsBinding = fragmentDataBinding as FragmentPage04Binding

        // The list must exist before initAdapter runs, because the adapter is built with it.
        infoCenterList = mutableListOf();

        initAdapter()

        initData()
    }

    private fun initAdapter() {
        val recyclerViewUtil = RecyclerViewUtilKt(mainActivity, industryTrendsBinding.industryTrendsRecycler)
        recyclerViewUtil.initRecyclerView()

        this.homePageInfoContentAdapter =
            HomePageInfoContentAdapter(R.layout.item_home_page_info_conter, this.infoCenterList)
        recyclerViewUtil.setAdapter(this.homePageInfoContentAdapter!!)


        //进入详情
        homePageInfoContentAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position is used as a direct index into infoCenterList, so the list order must
                // match the rows the adapter shows.
                val infoCenterBean = infoCenterList[position]
                val intent = Intent(mainActivity, NoticeInfoActivity::class.java)
                intent.putExtra("infoCenterBean", infoCenterBean)
                startActivity(intent)
            }
        })
    }

    private fun initData() {
        val loadingDialog = Loading.loadingDialog(mainActivity)
        // The dialog opens before the request starts. The list updates run after withContext
        // returns, outside the IO dispatcher.
        launch {
            loadingDialog.show()
            try {
                val result = withContext(Dispatchers.IO) {
                    ApiService.noticeList(5, 1, "", "asc", "", "", "2")
                }
                if (result.isSuccess()) {
                    // Clearing the list before addAll replaces the old items instead of appending
                    // to them. Without this, repeated loads from onResume and onHiddenChanged
                    // would duplicate every row.
                    infoCenterList.clear()
                    infoCenterList.addAll(result.rows)
                    homePageInfoContentAdapter?.notifyDataSetChanged()
                } else {
                    // On an unsuccessful result the list is left unchanged, so the previous items
                    // stay on screen.
                    Log.e("error", result.msg)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // The dismiss call sits after the try/catch, so the dialog closes after a success, an
            // unsuccessful result or a caught exception alike.
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume sends a new request, in addition to the one made from initDataView.
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment is shown again.
        if (!hidden) initData()
    }

}
