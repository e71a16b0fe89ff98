/*
 * Shows a paged, filterable list of vaccine stock records fetched from
 * ApiService.vaccinesStockOutList and lets the user open each record's test report. initDataView
 * wires up the filter dialog, pull-to-refresh, load-more and report clicks, then makes the first
 * load. Every trigger, including onResume and onHiddenChanged, goes through initData. The triggers
 * set the shared pageNum and the three filter fields. initData reads them, then clears, refills or
 * extends vaccinesStockList, and advances pageNum only after a full page.
 */
package com.ja.xm.ui.vaccines

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.ja.xm.R
import com.ja.xm.adapter.VaccinesStockAdapter
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.FragmentVaccinesWarehouseBinding
import com.ja.xm.model.VaccinesStock
import com.ja.xm.ui.other.BigImageActivity
import com.ja.xm.ui.other.LoadPdfActivity
import com.ja.xm.ui.view.WarehouseDialog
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

class VaccinesWarehouseManagerFragment : BaseLibFragment() {
    /**
     * Passed to the adapter together with the item layout.
     */
    private val type = "warehouse"
    var vaccinesManagerActivity: VaccinesManagerActivity? = null
    private var vaccinesWarehouseBinding: FragmentVaccinesWarehouseBinding? = null
    var vaccinesStockAdapter: VaccinesStockAdapter? = null
    var vaccinesStockList: MutableList<VaccinesStock>? = null
    var pageSize=10
    /**
     * Next page to request. It starts at 1 and moves forward only after a successful full page, so
     * a short page can be requested again.
     */
    var pageNum=1
    /**
     * The dialog sets these three filters and pull-to-refresh clears them. They are sent unchanged
     * with every request, load-more included.
     */
    var houseId=""
    var beginStockTime=""
    var endStockTime=""

    override fun getLayoutId(): Int {
        return R.layout.fragment_vaccines_warehouse
    }

    override fun setOnCreate() {
        // The cast throws if the fragment is hosted by any other activity, and later calls rely on
        // this field with !!.
        vaccinesManagerActivity = activity as VaccinesManagerActivity

    }

    override fun initDataView() {
        vaccinesWarehouseBinding = fragmentDataBinding as FragmentVaccinesWarehouseBinding

        vaccinesWarehouseBinding!!.vaccinesWarehouseImgBtn.setOnClickListener {
            WarehouseDialog(vaccinesManagerActivity!!).setListener(object : WarehouseDialog.SelectDialogListener{
                override fun handleResult(startDate: String, endDate: String, nodeId: String) {
                    houseId=nodeId
                    beginStockTime=startDate
                    endStockTime=endDate
                    // Resetting to page 1 makes initData replace the whole list with the first
                    // filtered page instead of appending to rows loaded under the old filters.
                    pageNum=1
                    initData()
                }

            })
        }

        initAdapter()
        initData()
    }

    private fun initAdapter() {
        vaccinesStockList = mutableListOf()
        vaccinesWarehouseBinding!!.vaccinesWarehouseRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                houseId=""
                beginStockTime=""
                endStockTime=""
                pageNum=1
                initData()
                // The indicator closes after a fixed 2000 ms delay, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(2000)
            }
        })

        vaccinesWarehouseBinding!!.vaccinesWarehouseRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests whatever pageNum the last successful load left. After a short page this
                // fetches the same page again, and initData replaces the tail instead of
                // duplicating it.
                initData()
                refreshLayout.finishLoadMore(200)
            }

        })
        val recycle=RecyclerViewUtilKt(vaccinesManagerActivity!!, vaccinesWarehouseBinding!!.vaccinesWarehouseRecycler)
        recycle.initRecyclerView()
        vaccinesStockAdapter = VaccinesStockAdapter(R.layout.item_vacciness_stock, vaccinesStockList!!,type)
        recycle.setAdapter(vaccinesStockAdapter!!)
        vaccinesStockAdapter?.addChildClickViewIds(R.id.itemVaccineInspectionReportRelative)
        vaccinesStockAdapter?.setOnItemChildClickListener { _, view, position ->
            val stock = vaccinesStockList!![position]
            when(view.id){
                R.id.itemVaccineInspectionReportRelative->{
                    if(!TextUtils.isEmpty(stock.testReport)){
                        // The result is compared case-sensitively. PDF and pdf open the PDF
                        // viewer, and only lowercase png and jpg open the image viewer. Any other
                        // value, such as JPG, shows the download-on-PC toast.
                        when(SplitUtils.getType(stock.testReport)){
                            "PDF","pdf"->{
                                val intent = Intent(vaccinesManagerActivity!!, LoadPdfActivity::class.java)
                                intent.putExtra("pdfUrl", stock.testReport)
                                startActivity(intent)
                            }
                            "png","jpg"->{
                                val intent = Intent(vaccinesManagerActivity!!, BigImageActivity::class.java)
                                intent.putExtra("imageUrl", stock.testReport)
                                // The image name is filled with the same report string as the URL.
                                intent.putExtra("imageName", stock.testReport)
                                startActivity(intent)
                            }
                            else->{
                                ToastUtil.toast(ToastUtil.getString(R.string.enterDownLoadInPC))
                            }
                        }
                    }else{
                        ToastUtil.toast(ToastUtil.getString(R.string.attachmentsNotUpLoad))
                    }
                }
            }
        }
    }

    fun initData(){
        // A new dialog is made for each call. It is shown inside the coroutine and dismissed after
        // both success and a caught exception.
        val dialog = Loading.loadingDialog(vaccinesManagerActivity!!)
        // The page this load asks for. At start, the first load of initDataView and the onResume
        // reload right after it both ask for page 1, so both replace the list.
        val page = pageNum
        launch {
            dialog.show()
            try {
                // The request runs on the IO dispatcher, and its result is handled back in the
                // launching context.
                val vaccinesStockOutList= withContext(Dispatchers.IO) {
                    ApiService.vaccinesStockOutList(
                        pageSize,
                        page,
                        "",
                        "asc",
                        houseId,
                        beginStockTime,
                        endStockTime
                    )
                }
                if(vaccinesStockOutList.isSuccess()){
                    // Example with pageSize 10 and total 25: page 1 returns 10 rows, and 10 < 25
                    // sets pageNum to 2. A page 1 with 7 rows leaves pageNum at 1, so load-more
                    // refetches page 1.
                    if (page == 1) {
                        if (vaccinesStockOutList.rows.size == pageSize) {
                            if (vaccinesStockOutList.rows.size < vaccinesStockOutList.total) {
                                pageNum = 2
                            }
                        }
                        vaccinesStockList!!.clear()
                        vaccinesStockList!!.addAll(vaccinesStockOutList.rows)
                        vaccinesStockAdapter?.notifyDataSetChanged()
                    } else {
                        val size = vaccinesStockOutList.rows.size
                        if (size < pageSize) {
                            // Partial last page: keep the full pages loaded so far and replace the tail
                            val tempList = vaccinesStockList!!.take(pageSize *(pageNum - 1))
                            vaccinesStockList!!.clear()
                            vaccinesStockList!!.addAll(tempList)
                            vaccinesStockList!!.addAll(vaccinesStockOutList.rows)
                            vaccinesStockAdapter?.notifyDataSetChanged()
                        }else {
                            // This branch appends the rows instead of clearing the list and
                            // advances the page. A full last page leads to an empty next page,
                            // which the branch above handles by keeping all rows.
                            vaccinesStockAdapter?.addData(vaccinesStockOutList.rows)
                            pageNum += 1
                        }
                    }

                }else{
                    // A failed response leaves the list and pageNum unchanged. An expired token is
                    // sent to TokenExpiredUtil, and any other failure is only logged.
                    if(vaccinesStockOutList.isToLogin()){
                        TokenExpiredUtil.isToLogin(vaccinesManagerActivity!!)
                    }else{
                        Log.e("error",vaccinesStockOutList.msg)
                    }
                }
            }catch (e: Exception) {
                Log.e("error",e.message.toString())
                // Exceptions thrown by the request are logged and reported through ToastUtil. The
                // list and pageNum are left as they were.
                ToastUtil.requestFailed(e)
            }
            dialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the current pageNum and filters. If pageNum is above 1, the result is
        // appended or replaces the tail rather than restarting from page 1.
        initData()
    }

    /**
     * Reloads when shown again, with the current filters and pageNum.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) initData()
    }

}
