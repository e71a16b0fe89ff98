/*
 * Shows a paged list of vaccine stock records in a refreshable list, with a search dialog that
 * filters it and an item button that opens each record's test report. Every load goes through
 * initData, which asks ApiService for the page held in pageNum with the current filter fields,
 * then replaces or extends vaccinesStockList. The list is the same instance handed to
 * VaccinesStockAdapter, so changing it and notifying the adapter updates the screen. The search
 * dialog, pull-to-refresh, load-more, onResume and onHiddenChanged all trigger initData; setting
 * filters or refreshing sets pageNum back to 1 first.
 */
package com.ja.xm.ui.vaccines

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.ja.xm.R
import com.ja.xm.adapter.VaccinesStockAdapter
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.FragmentVaccinesStockBinding
import com.ja.xm.model.VaccinesStock
import com.ja.xm.ui.other.BigImageActivity
import com.ja.xm.ui.other.LoadPdfActivity
import com.ja.xm.ui.view.DrugsDialog
import com.ja.xm.utils.TokenExpiredUtil
import com.ja.xm.utils.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.base.BaseLibFragment
import com.bramerio.kj.utils.Loading
import com.bramerio.kj.utils.SplitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VaccinesStockManagerFragment : BaseLibFragment() {

    private lateinit var vaccinesStockBinding: FragmentVaccinesStockBinding
    lateinit var vaccinesManagerActivity: VaccinesManagerActivity
    /**
     * Created in initAdapter and given to the adapter as its data, so clear and addAll here,
     * followed by a notify call, change what is shown.
     */
    lateinit var vaccinesStockList: MutableList<VaccinesStock>
    var vaccinesStockAdapter: VaccinesStockAdapter? = null
    private val type = "stock"
    private var pageSize: Int = 10
    /**
     * Page the next initData asks for; it moves forward only after a full page arrives, and the
     * search dialog and refresh set it back to 1.
     */
    private var pageNum: Int = 1
    /**
     * These filter fields are sent on every request; the dialog sets all of them at once and
     * refresh empties all of them.
     */
    private var vaccinesName: String = ""
    private var categoryId: String = ""
    private var supplierName: String = ""
    private var productionName: String = ""
    private var beginStockTime: String = ""
    private var endStockTime: String = ""

    override fun setOnCreate() {
        // initDataView and initData both use vaccinesManagerActivity, so this cast has to run
        // before them, and a host activity of any other type makes it throw.
        vaccinesManagerActivity = activity as VaccinesManagerActivity
    }

    override fun initDataView() {
        vaccinesStockBinding = fragmentDataBinding as FragmentVaccinesStockBinding
        vaccinesStockBinding.vaccinesStockImgBtn.setOnClickListener {
            DrugsDialog(vaccinesManagerActivity, ToastUtil.getString(R.string.vaccineNameText), ToastUtil.getString(R.string.enterVaccineName)).setListener(object : DrugsDialog.DialogDrugsListener {
                override fun handleResult(drugsName: String, nodeId: String, nodeName: String, supplier: String, productUnit: String, startDate: String, endDate: String) {
                    vaccinesName = drugsName
                    categoryId = nodeId
                    supplierName = supplier
                    productionName = productUnit
                    beginStockTime = startDate
                    endStockTime = endDate
                    // Going back to page 1 makes initData replace the list instead of adding the
                    // filtered results to the old ones.
                    pageNum = 1
                    initData()
                }
            })
        }
        initAdapter()
        initData()
    }

    private fun initAdapter() {
        vaccinesStockList = ArrayList()
        vaccinesStockBinding.vaccinesStockRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vaccinesName = ""
                categoryId = ""
                supplierName = ""
                productionName = ""
                beginStockTime = ""
                endStockTime = ""
                pageNum = 1
                initData()
                // The refresh animation stops after a fixed 2000 ms delay, whether or not the
                // request has finished.
                refreshLayout.finishRefresh(2000)
            }
        })

        vaccinesStockBinding.vaccinesStockRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initData()
                // Stops the load-more animation after 200 ms, not when the data arrives.
                refreshLayout.finishLoadMore(200)
            }
        })
        RecyclerViewUtilKt(vaccinesManagerActivity, vaccinesStockBinding.vaccinesStockRecycler).apply {
            initRecyclerView()
            vaccinesStockAdapter = VaccinesStockAdapter(R.layout.item_vacciness_stock, vaccinesStockList, type)
            setAdapter(vaccinesStockAdapter!!)
            vaccinesStockAdapter?.addChildClickViewIds(R.id.itemVaccineInspectionReportRelative)
            vaccinesStockAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val vaccinesStock = vaccinesStockList[position]
                if (view.id == R.id.itemVaccineInspectionReportRelative) {
                    if (TextUtils.isEmpty(vaccinesStock.testReport)){
                        ToastUtil.toast(ToastUtil.getString(R.string.attachmentsNotUpLoad))
                    }else{
                        // The match is case sensitive, so "PNG" or "JPG" falls through to the else
                        // branch and only shows a toast.
                        when (SplitUtils.getType(vaccinesStock.testReport)) {
                            "PDF","pdf" -> {
                                startActivity(Intent(vaccinesManagerActivity, LoadPdfActivity::class.java).putExtra("pdfUrl", vaccinesStock.testReport))
                            }
                            "png","jpg" -> {
                                // The report URL is passed both as the image address and as its
                                // name.
                                startActivity(Intent(vaccinesManagerActivity, BigImageActivity::class.java).putExtra("imageUrl", vaccinesStock.testReport).putExtra("imageName", vaccinesStock.testReport))
                            }
                            else->{
                                ToastUtil.toast(ToastUtil.getString(R.string.enterDownLoadInPC))
                            }
                        }
                    }
                }
            }
        }
    }

    fun initData() {
        val loading = Loading.loadingDialog(vaccinesManagerActivity)
        // The page this load asks for. At start, the first load of initDataView and the onResume
        // reload right after it both ask for page 1, so both replace the list.
        val page = pageNum
        launch {
            loading.show()
            try {
                val row = withContext(Dispatchers.IO) {
                    ApiService.vaccinesStockList(pageSize, page, "", "asc", vaccinesName, categoryId, supplierName, productionName, beginStockTime, endStockTime)
                }
                if (row.isSuccess()) {
                    if (page == 1) {
                        // pageNum becomes 2 only when a full page came back and the total says
                        // more rows exist; with pageSize 10 and total 10 it stays 1, so load-more
                        // asks for page 1 again and replaces the list.
                        if (row.rows.size == pageSize && row.rows.size < row.total) {
                            pageNum = 2
                        }
                        vaccinesStockList.clear()
                        vaccinesStockList.addAll(row.rows)
                        vaccinesStockAdapter?.notifyDataSetChanged()
                    } else {
                        if (row.rows.size < pageSize) {
                            // Last page is incomplete: keep the full pages and replace the rest
                            val list = vaccinesStockList.take(pageSize * (pageNum - 1))
                            vaccinesStockList.clear()
                            vaccinesStockList.addAll(list)
                            vaccinesStockList.addAll(row.rows)
                            vaccinesStockAdapter?.notifyDataSetChanged()
                        } else {
                            // A full page is added after the rows already shown, and only then
                            // does the next request move on to the following page.
                            vaccinesStockAdapter?.addData(row.rows)
                            pageNum++
                        }
                    }
                } else {
                    // A reply that asks for a new login is handed to TokenExpiredUtil; any other
                    // failure is only logged, and the list keeps its rows.
                    if (row.isToLogin()) {
                        TokenExpiredUtil.isToLogin(vaccinesManagerActivity)
                    } else {
                        Log.e("error", row.msg)
                    }
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Runs after both a handled reply and a caught exception, so the loading dialog is
            // closed either way.
            loading.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the page pageNum currently points to each time the fragment resumes.
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment is shown again.
        if (!hidden) initData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vaccines_stock
    }

}
