/*
 * Shows a paged, filterable list of drug stock records and opens each record's test report. The
 * search dialog, pull-to-refresh, load-more, resume and un-hide all route into initData, which
 * fetches one page and merges it into drugsStockList. drugsStockList is the same list the adapter
 * was built with, so edits to it show after a notify call. pageNum is shared state between
 * initData and the listeners: it names the page the next load asks for, and initData moves it
 * forward only after a full page.
 */
package com.ja.xm.ui.drugs

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.ja.xm.R
import com.ja.xm.adapter.DrugsStockAdapter
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.FragmentDrugsStockBinding
import com.ja.xm.model.DrugsStock
import com.ja.xm.model.ResultRow
import com.ja.xm.ui.other.BigImageActivity
import com.ja.xm.ui.other.LoadPdfActivity
import com.ja.xm.ui.view.DrugsDialog
import com.ja.xm.utils.ToastUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseLibFragment
import com.bramerio.kj.utils.Loading
import com.bramerio.kj.utils.SplitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrugsStockManagerFragment : BaseLibFragment() {
    /**
     * Passed to the adapter as its page-state argument.
     */
    private val pageStates = "stock"
    private var drugsStockBinding: FragmentDrugsStockBinding? = null
    var drugsManagerActivity: DrugsManagerActivity? = null
    var drugsStockAdapter: DrugsStockAdapter? = null
    /**
     * Created in initAdapter, so initData and the click handler need initAdapter to have run
     * first.
     */
    var drugsStockList: MutableList<DrugsStock>? = null
    var pageSize = 10
    var pageNum = 1
    var drugName = ""
    var categoryId = ""
    var supplierName = ""
    var productionName = ""
    var beginStockTime = ""
    var endStockTime = ""

    override fun setOnCreate() {
        drugsManagerActivity = activity as DrugsManagerActivity
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_drugs_stock
    }

    override fun initDataView() {
        drugsStockBinding = fragmentDataBinding as FragmentDrugsStockBinding
        drugsStockBinding!!.drugsStockSelectBtn.setOnClickListener {
            val title = ToastUtil.getString(R.string.drugsNameText)
            val textHint = ToastUtil.getString(R.string.enterDrugsName)
            // On confirm, the listener copies the dialog's values into the filter fields, resets
            // pageNum to 1 and reloads, so the list is replaced rather than appended to.
            DrugsDialog(drugsManagerActivity!!, title, textHint)
                .setListener(object : DrugsDialog.DialogDrugsListener {
                    override fun handleResult(
                        drugsName: String,
                        nodeId: String,
                        nodeName: String,
                        supplier: String,
                        productUnit: String,
                        startDate: String,
                        endDate: String
                    ) {
                        this@DrugsStockManagerFragment.drugName = drugsName
                        this@DrugsStockManagerFragment.categoryId = nodeId
                        this@DrugsStockManagerFragment.supplierName = supplier
                        this@DrugsStockManagerFragment.productionName = productUnit
                        this@DrugsStockManagerFragment.beginStockTime = startDate
                        this@DrugsStockManagerFragment.endStockTime = endDate
                        pageNum = 1
                        initData()
                    }
                })
        }
        // The adapter and list must exist before the first initData, which dereferences
        // drugsStockList with !!.
        initAdapter()
        initData()
    }

    /**
     * Reloads with the current pageNum and filters, so after paging this requests the page pageNum
     * points to, not page 1.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only becoming visible triggers a load; hiding does nothing.
        if (!hidden) initData()
    }

    fun initData() {
        // A new loading dialog per call; it is dismissed after the try/catch, so it closes on
        // success, server error and exception alike.
        val loadingDialog = Loading.loadingDialog(drugsManagerActivity!!)
        // The page this load asks for. At start, the first load of initDataView and the onResume
        // reload right after it both ask for page 1, so both replace the list.
        val page = pageNum
        launch {
            loadingDialog.show()
            try {
                // Only the request runs on the IO dispatcher; the list and adapter updates below
                // run back in the coroutine's own context.
                val resultRow: ResultRow<DrugsStock> = withContext(Dispatchers.IO) {
                    ApiService.drugStockList(
                        pageSize, page,
                        "", "asc",
                        drugName, categoryId, supplierName, productionName, beginStockTime, endStockTime
                    )
                }
                if (resultRow.isSuccess()) {
                    when (page) {
                        1 -> {
                            // A full first page with more rows left advances to the next page
                            if (resultRow.rows.size == pageSize && resultRow.rows.size < resultRow.total) {
                                // Example with pageSize 10: 10 rows of 35 total moves on to page
                                // 2. With 7 rows, or 10 of exactly 10, pageNum stays 1, so a later
                                // load-more fetches page 1 again and replaces the list.
                                pageNum = 2
                            }
                            drugsStockList!!.clear()
                            drugsStockList!!.addAll(resultRow.rows)
                            drugsStockAdapter?.notifyDataSetChanged()
                        }

                        else -> {
                            // Example: pageSize 10, pageNum 3, and page 3 returns 4 rows. take(20)
                            // keeps pages 1 and 2, then the 4 rows are added, giving 24. pageNum
                            // stays 3, so the next load-more refetches page 3 and swaps the tail
                            // again instead of duplicating it.
                            if (resultRow.rows.size < pageSize) {
                                // Last, partial page: keep the earlier full pages and replace the tail
                                val tempList = drugsStockList!!.take(pageSize * (pageNum - 1))
                                drugsStockList!!.clear()
                                drugsStockList!!.addAll(tempList)
                                drugsStockList!!.addAll(resultRow.rows)
                                drugsStockAdapter?.notifyDataSetChanged()
                            } else {
                                // A full page is appended through the adapter, and only then does
                                // pageNum advance.
                                drugsStockAdapter?.addData(resultRow.rows)
                                pageNum += 1
                            }
                        }
                    }
                } else if (resultRow.isToLogin()) {
                    // A login-expired result leaves the list and pageNum unchanged and hands
                    // control to TokenExpiredUtil.
                    TokenExpiredUtil.isToLogin(drugsManagerActivity!!)
                } else {
                    Log.e("error", resultRow.msg)
                }
            } catch (ex: Exception) {
                // On any exception the list and pageNum stay as they were; the user gets the
                // request-failed toast.
                Log.e("error", ex.message.toString())
                ToastUtil.requestFailed(ex)
            }
            loadingDialog.dismiss()
        }
    }

    private fun initAdapter() {
        drugsStockList = ArrayList()
        // Refresh drops every filter and starts again from page 1.
        drugsStockBinding!!.drugsStockRefreshLayout.setOnRefreshListener {
            drugName = ""
            categoryId = ""
            supplierName = ""
            productionName = ""
            beginStockTime = ""
            endStockTime = ""
            pageNum = 1
            initData()
            // initData only launches the coroutine and returns, so these finish timeouts run
            // independently of when the request completes.
            it.finishRefresh(2000)
        }
        drugsStockBinding!!.drugsStockRefreshLayout.setOnLoadMoreListener {
            initData()
            it.finishLoadMore(200)
        }
        val recyclerViewKt = RecyclerViewUtilKt(drugsManagerActivity!!, drugsStockBinding!!.drugsStockRecycler)
        recyclerViewKt.initRecyclerView()
        // The adapter receives the same list instance that initData clears and refills.
        drugsStockAdapter = DrugsStockAdapter(R.layout.item_drugs_stock, drugsStockList!!, pageStates)
        recyclerViewKt.setAdapter(drugsStockAdapter!!)
        drugsStockAdapter?.addChildClickViewIds(R.id.itemDrugsInspectionReportRelative)
        // The position indexes drugsStockList directly, which works because the adapter shows that
        // same list.
        drugsStockAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val drugsStock = drugsStockList!![position]
            if (!TextUtils.isEmpty(drugsStock.testReport)) {
                // The type match is case-sensitive: "PDF" and "pdf" both open the PDF viewer, but
                // only lowercase "jpg" and "png" open the image viewer. Anything else, such as
                // "JPG", shows the download-on-PC toast.
                when (SplitUtils.getType(drugsStock.testReport)) {
                    "PDF", "pdf" -> {
                        val intent = Intent(drugsManagerActivity!!, LoadPdfActivity::class.java)
                        intent.putExtra("pdfUrl", drugsStock.testReport)
                        startActivity(intent)
                    }

                    "jpg", "png" -> {
                        val intent = Intent(drugsManagerActivity!!, BigImageActivity::class.java)
                        intent.putExtra("imageUrl", drugsStock.testReport)
                        // The report path is passed as both the image URL and the image name.
                        intent.putExtra("imageName", drugsStock.testReport)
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
