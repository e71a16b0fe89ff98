/*
 * Shows a list of notices and opens the detail screen for the one tapped. The view setup hides the
 * header's left area, sets the title and creates an empty list that the adapter is given to
 * display. It then calls initData, which shows a loading dialog and fetches notices off the main
 * thread. On success it replaces the list's contents and tells the adapter to redraw. The fetch
 * runs again on every resume and whenever the fragment is shown after being hidden.
 */
package com.ja.xm.ui.main

import android.content.Intent
import android.util.Log
import android.view.View
import com.ja.xm.MainActivity
import com.ja.xm.R
import com.ja.xm.adapter.HomePageInfoContentAdapter
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.FragmentPage05Binding
import com.ja.xm.model.InfoCenterBean
import com.ja.xm.ui.other.NoticeInfoActivity
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseLibFragment
import com.bramerio.kj.utils.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoticeNoticeFragment : BaseLibFragment() {
    private var mainActivity: MainActivity? = null
    private var noticeNoticeBinding: FragmentPage05Binding? = null
    /**
     * The adapter keeps this same list object, so the code changes its contents in place and never
     * assigns a new list.
     */
    private var infoCenterList: MutableList<InfoCenterBean>? = null
    private var homePageInfoContentAdapter: HomePageInfoContentAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_page05
    }

    override fun setOnCreate() {
        mainActivity = activity as MainActivity
    }

    override fun initDataView() {
        // The binding must be set before initAdapter, which reads the RecyclerView from it.
        noticeNoticeBinding = fragmentDataBinding as FragmentPage05Binding
        noticeNoticeBinding!!.commonLeftLinearLayout.visibility = View.GONE
        noticeNoticeBinding!!.titleCenterText.text =
            ToastUtil.getString(R.string.noticeNotice)
        // The list must exist before initAdapter, which hands it to the adapter with !!.
        infoCenterList = ArrayList()
        initAdapter()
        initData()
    }

    private fun initAdapter() {
        RecyclerViewUtilKt(mainActivity!!, noticeNoticeBinding!!.noticeNoticeRecycler).apply {
            initRecyclerView()
            homePageInfoContentAdapter =
                HomePageInfoContentAdapter(R.layout.item_home_page_info_conter, infoCenterList!!)
            setAdapter(homePageInfoContentAdapter!!)
            homePageInfoContentAdapter?.setOnItemClickListener { _, _, position ->
                val infoCenterBean = infoCenterList!![position]
                val intent = Intent(mainActivity!!, NoticeInfoActivity::class.java)
                intent.putExtra("infoCenterBean", infoCenterBean)
                startActivity(intent)

            }
        }
    }

    private fun initData() {
        val loadingDialog = Loading.loadingDialog(mainActivity!!)
        launch {
            loadingDialog.show()
            try {
                // The network request runs on the IO dispatcher, and the result comes back to the
                // calling context for the UI updates below.
                val row = withContext(Dispatchers.IO) {
                    ApiService.noticeList(20, 1, "", "asc", "", "", "")
                }
                if (row.isSuccess()) {
                    // Clearing and refilling keeps the adapter's list reference valid. On failure
                    // the earlier rows stay on screen.
                    infoCenterList!!.clear()
                    infoCenterList!!.addAll(row.rows)
                    homePageInfoContentAdapter?.notifyDataSetChanged()
                } else {
                    Log.e("error", row.msg)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // This runs after both the success path and the caught exception, so the dialog closes
            // either way.
            loadingDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment is shown again.
        if (!hidden) initData()
    }
}
