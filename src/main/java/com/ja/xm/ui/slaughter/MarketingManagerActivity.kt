/*
 * Shows a paged, filterable list of marketing records. Every load goes through initData, which
 * fetches one page off the main thread and then either replaces marketingManagementList, appends
 * to it, or rewrites its tail. pageNum and the four filter fields are shared state: the filter
 * dialog, pull-to-refresh, load-more and onResume each set or read them and then call initData.
 * initAdapter must run before any load, because initData dereferences the list with !!.
 */
package com.ja.xm.ui.slaughter

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.xm.R
import com.ja.xm.adapter.MarketingManagerAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityMarketingManagerBinding
import com.ja.xm.model.MarketingManager
import com.ja.xm.ui.view.SelectDialog
import com.ja.xm.utils.ACacheUtil
import com.ja.xm.utils.ToastUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bramerio.kj.animation.RecyclerViewUtilKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketingManagerActivity : BaseActivity() {
    private var marketingManagerBinding: ActivityMarketingManagerBinding? = null


    /**
     * 营销管理列表数据
     */
    var marketingManagementList: MutableList<MarketingManager>? = null
    var marketingManagerAdapter: MarketingManagerAdapter? = null

    /**
     * 接口请求参数
     */
    var pageSize = 10
    /**
     * Next page to request. It moves forward only after a full page, so a short last page is
     * fetched again on the next load-more.
     */
    var pageNum = 1
    var beginOutTime = ""
    var endOutTime = ""
    var outName = ""
    var outSpecies = ""

    override fun getLayoutId(): Int = R.layout.activity_marketing_manager

    override fun initView() {
        marketingManagerBinding = viewDataBinding as ActivityMarketingManagerBinding
        //返回
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }
        //标题
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.marketingManager)
        //添加按钮
        if (ACacheUtil.userInfo.type == "1") {
            findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.addItem)
            findViewById<AppCompatTextView>(R.id.titleRightText).setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        AddMarketingManagerActivity::class.java
                    )
                )
            }
        }
        //筛选按钮
        findViewById<AppCompatImageView>(R.id.titleRightImage).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.titleRightImage).setImageResource(R.mipmap.icon_select)
        findViewById<AppCompatImageView>(R.id.titleRightImage).setOnClickListener {

            //弹出筛选提交对话框
            val selectDialog = SelectDialog(this)
            selectDialog.setListener(object : SelectDialog.SelectDialogListener {
                override fun handleResult(
                    startDate: String,
                    endDate: String,
                    nodeId: String,
                    name: String
                ) {
                    beginOutTime = startDate
                    endOutTime = endDate
                    outName = name
                    outSpecies = nodeId
                    // New filters change the result set, so paging restarts at page 1 and the
                    // reload replaces the whole list.
                    pageNum = 1
                    initData()
                }
            })
        }
        initAdapter()

    }

    override fun initData() {
        // The page this load asks for. At start, the first load of onCreate and the onResume
        // reload right after it both ask for page 1, so both replace the list.
        val page = pageNum
        launch {
            loading?.show()

            try {
                val row = withContext(Dispatchers.IO) {
                    ApiService.marketingList(
                        pageSize, page, "", "asc", beginOutTime, endOutTime, outName, outSpecies
                    )
                }
                if (row.isSuccess()) {
                    // Page 1 moves paging on only when it came back full and the server reports
                    // more rows. With pageSize 10 and total 25, pageNum becomes 2. With total 10,
                    // pageNum stays 1, so load-more fetches page 1 again and replaces the list.
                    if (page == 1) {
                        if (row.rows.size == pageSize) {
                            if (row.rows.size < row.total) {
                                pageNum = 2
                            }
                        }
                        marketingManagementList!!.clear()
                        marketingManagementList!!.addAll(row.rows)
                        marketingManagerAdapter?.notifyDataSetChanged()

                    } else {
                        //说明是少于pagesize条数据，刷新数据
                        if (row.rows.size < pageSize) {

                            //截取新数据到最新的页数以前
                            val outLists = marketingManagementList!!.take((pageNum - 1) * pageSize)

                            // A short page keeps the rows of all earlier pages and then appends
                            // this page. pageNum does not advance, so a repeated load-more
                            // replaces this tail instead of duplicating it. With total 25, pages 1
                            // and 2 give 20 rows; page 3 returns 5, take keeps the 20, and the
                            // list ends at 25.
                            marketingManagementList!!.clear()
                            marketingManagementList!!.addAll(outLists)

                            marketingManagementList!!.addAll(row.rows)
                            marketingManagerAdapter?.notifyDataSetChanged()

                        } else {

                            // A full page is appended, and the next load asks for the following
                            // page.
                            marketingManagerAdapter?.addData(row.rows)
                            pageNum++

                        }
                    }

                } else {
                    // An expired login goes to TokenExpiredUtil; any other failed response shows
                    // the server's message.
                    if (row.isToLogin()) {
                        TokenExpiredUtil.isToLogin(this@MarketingManagerActivity)
                    } else {
                        ToastUtil.toast(row.msg)
                    }

                }


            } catch (e: Exception) {
                // Thrown request or parsing errors are logged and reported, and the list is left
                // unchanged.
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)

            }
            // This sits outside try/catch, so the loading dialog closes after success and after
            // caught errors.
            loading?.dismiss()
        }
    }

    /**
     * 设置屠宰出售管理列表的adapter和下啦上拉刷新加载
     */
    private fun initAdapter() {
        // Created here before the adapter is built, since initData and the adapter both use this
        // list with !!.
        marketingManagementList = mutableListOf<MarketingManager>()

        //下拉刷新
        findViewById<SmartRefreshLayout>(R.id.marketingRefresh).setOnRefreshListener { refreshLayout ->
            beginOutTime = ""
            endOutTime = ""
            outName = ""
            outSpecies = ""
            // Pull-to-refresh drops every filter and goes back to page 1.
            pageNum = 1
            initData()
            // The indicator ends after a fixed 2000 ms, not when the request finishes.
            refreshLayout.finishRefresh(2000)
        }
        //滑动到底部加载
        findViewById<SmartRefreshLayout>(R.id.marketingRefresh).setOnLoadMoreListener { refreshLayout ->
            initData()
            refreshLayout.finishLoadMore(200)
        }
        RecyclerViewUtilKt(
            this,
            findViewById(R.id.marketingRecycler)
        ).apply {
            initRecyclerView()
            marketingManagerAdapter =
                MarketingManagerAdapter(R.layout.item_marketing_management, marketingManagementList!!)
            setAdapter(marketingManagerAdapter!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads whatever page pageNum points to, with the current filters, for
        // example after returning from AddMarketingManagerActivity.
        initData()
    }
}
