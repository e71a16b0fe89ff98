/*
 * Shows a paged list of stock-out records fetched from ApiService, with filters for house, start
 * time and end time. The filters come from a dialog, and pull-to-refresh clears them. initDataView
 * builds the adapter first and then loads data. After that, every load goes through initData,
 * which reads pageNum and the three filter fields and then decides whether to replace, extend or
 * re-tail the shared list. Taps on a row's report area open a PDF or image viewer, chosen by the
 * file type of the report.
 */
package com.ja.xm.ui.feed

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ja.xm.R
import com.ja.xm.adapter.FeedManagerAdapter
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.FragmentWarehouseManagerBinding
import com.ja.xm.model.FeedManager
import com.ja.xm.model.ResultRow
import com.ja.xm.ui.other.BigImageActivity
import com.ja.xm.ui.other.LoadPdfActivity
import com.ja.xm.ui.view.WarehouseDialog
import com.ja.xm.utils.ToastUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseLibFragment
import com.bramerio.kj.utils.Loading
import com.bramerio.kj.utils.SplitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WarehouseManagerFragment : BaseLibFragment() {

    private var warehouseManagerBinding: FragmentWarehouseManagerBinding? = null
    /**
     * Passed to FeedManagerAdapter when it is built.
     */
    private var type: String = "warehouse"
    /**
     * Created in initAdapter and handed to the adapter, so initData must not run before
     * initAdapter.
     */
    var feedManagerList: MutableList<FeedManager>? = null
    var feedManagerAdapter: FeedManagerAdapter? = null
    var pageSize = 10
    /**
     * The next page to request; initData advances it only after a full page arrives.
     */
    var pageNum = 1
    /**
     * These three filters are sent as they stand, and an empty string means the filter is not set;
     * refresh resets all three to empty.
     */
    var houseId = ""
    var beginOutTime = ""
    var endOutTime = ""
    var feedManagerActivity: FeedManagerActivity? = null

    override fun setOnCreate() {
        // The cast throws if the host activity is of any other type.
        feedManagerActivity = activity as FeedManagerActivity
    }

    override fun initDataView() {
        warehouseManagerBinding = fragmentDataBinding as FragmentWarehouseManagerBinding

        // Each dialog result replaces all three filters and restarts paging at page 1, so the new
        // query replaces the list.
        warehouseManagerBinding?.warehousingManagerBtn?.setOnClickListener {
            WarehouseDialog(feedManagerActivity!!).setListener(object : WarehouseDialog.SelectDialogListener {
                override fun handleResult(startDate: String, endDate: String, nodeId: String) {
                    houseId = nodeId
                    beginOutTime = startDate
                    endOutTime = endDate
                    pageNum = 1
                    initData()
                }
            })
        }
        // The adapter and list must exist before the first load fills them.
        initAdapter()
        initData()
    }

    fun initData(){
        val loading = Loading.loadingDialog(feedManagerActivity!!)
        // The page this load asks for. At start, the first load of initDataView and the onResume
        // reload right after it both ask for page 1, so both replace the list.
        val page = pageNum
        launch {
            loading.show()
            try {
                val resultRow: ResultRow<FeedManager> = withContext(Dispatchers.IO) {
                    ApiService.feedStockOutList(
                        pageSize,
                        page,
                        "",
                        "asc",
                        houseId,
                        beginOutTime,
                        endOutTime
                    )
                }
                if (resultRow.isSuccess()) {
                    if (page == 1) {
                        // The page counter moves to 2 only when a full page came back and the
                        // server reports more rows, e.g. 10 rows of a total of 25; with 10 of 10
                        // it stays at 1, so load-more asks for page 1 again.
                        if (resultRow.rows.size == pageSize && resultRow.rows.size < resultRow.total) {
                            pageNum = 2
                        }
                        feedManagerList?.clear()
                        feedManagerList!!.addAll(resultRow.rows)
                        feedManagerAdapter?.notifyDataSetChanged()
                    } else {
                        // Example with a total of 25: page 2 returns 10 rows and pageNum becomes
                        // 3; page 3 returns 5 rows, take(20) keeps the first two pages, and 5 rows
                        // are added to reach 25. pageNum is not advanced here, so the next
                        // load-more fetches page 3 again and swaps the tail instead of duplicating
                        // it.
                        if (resultRow.rows.size < pageSize) {
                            // Last page: keep the earlier full pages and replace the tail with the fresh rows
                            feedManagerList!!.take(pageSize * (pageNum - 1)).let {
                                feedManagerList?.clear()
                                feedManagerList!!.addAll(it)
                                feedManagerList!!.addAll(resultRow.rows)
                                feedManagerAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            // A full page is appended and the counter moves on to the next page.
                            feedManagerAdapter?.addData(resultRow.rows)
                            pageNum++
                        }
                    }

                } else {
                    // A failed result either sends the user to login, when the server asks for it,
                    // or shows the server's message.
                    if (resultRow.isToLogin()) {
                        TokenExpiredUtil.isToLogin(feedManagerActivity!!)
                    } else {
                        ToastUtil.toast(resultRow.msg)
                    }
                }

            }catch (e:Exception){
                Log.e("error",e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Reached after a caught exception too, so the dialog is not left open; the error is
            // shown as a toast.
            loading.dismiss()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_warehouse_manager
    }

    private fun initAdapter() {
        feedManagerList = ArrayList<FeedManager>()
        warehouseManagerBinding?.warehousingManagerRefreshLayout?.setOnRefreshListener {
            // Refresh drops every dialog filter and reloads the first page.
            houseId = ""
            beginOutTime = ""
            endOutTime = ""
            pageNum = 1
            initData()
            it.finishRefresh(2000)
        }
        warehouseManagerBinding?.warehousingManagerRefreshLayout?.setOnLoadMoreListener {
            // Load-more reuses the current pageNum and filters; the finish calls end the
            // indicators on a timer, not when the request ends.
            initData()
            it.finishLoadMore(200)
        }
        val recyclerViewUtil = RecyclerViewUtilKt(
            feedManagerActivity!!,
            warehouseManagerBinding!!.warehousingManagerRecycler
        )
        recyclerViewUtil.initRecyclerView()
        // The adapter is built over the same list that initData edits in place, which is why
        // notifyDataSetChanged is enough after clear and addAll.
        feedManagerAdapter = FeedManagerAdapter(
            R.layout.item_stock_manager,
            feedManagerList!!,
            type
        )
        recyclerViewUtil.setAdapter(feedManagerAdapter!!)

        // Only the inspection-report view of a row reports child clicks.
        feedManagerAdapter?.addChildClickViewIds(R.id.inspectionReportRelative)
        feedManagerAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The position indexes the shared list, which holds the same rows the adapter
                // displays.
                val warehouseManager = feedManagerList!![position]
                when (view.id) {
                    R.id.inspectionReportRelative -> {
                        if (!TextUtils.isEmpty(warehouseManager.testReport)) {
                            // The type match is case-sensitive: only "PDF" and "pdf" open the PDF
                            // viewer, and only lowercase "jpg" and "png" open the image viewer;
                            // anything else, such as "JPG", gets the message to download on a PC.
                            when (SplitUtils.getType(warehouseManager.testReport)) {
                                "PDF", "pdf" -> {
                                    val intent = Intent(feedManagerActivity!!, LoadPdfActivity::class.java)
                                    intent.putExtra("pdfUrl", warehouseManager.testReport)
                                    startActivity(intent)
                                }
                                "jpg", "png" -> {
                                    val intent = Intent(feedManagerActivity!!, BigImageActivity::class.java)
                                    intent.putExtra("imageUrl", warehouseManager.testReport)
                                    // The report URL is used as both the image address and its
                                    // name.
                                    intent.putExtra("imageName", warehouseManager.testReport)
                                    startActivity(intent)
                                }
                                else -> {
                                    ToastUtil.toast(ToastUtil.getString(R.string.enterDownLoadInPC))
                                }
                            }
                        } else {
                            ToastUtil.toast(ToastUtil.getString(R.string.attachmentsNotUpLoad))
                        }

                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads the page that pageNum points at, keeping the current filters.
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment is shown again.
        if (!hidden) initData()
    }
}
