/*
 * Shows a paged list of drug stock-out records for warehouse management, and lets the user open
 * each record's test report. initData is the single loader. The filter dialog, pull-to-refresh,
 * load-more, onResume and showing the fragment again all call it. It reads the shared fields
 * pageNum, houseId, beginStockTime and endStockTime and writes pageNum back. drugsManagerActivity,
 * stored in setOnCreate, is the context for the dialog, the loader and the adapter.
 */
package com.ja.xm.ui.drugs

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ja.xm.R
import com.ja.xm.adapter.DrugsStockAdapter
import com.ja.xm.databinding.FragmentDrugsStockBinding
import com.ja.xm.model.DrugsStock
import com.ja.xm.ui.other.BigImageActivity
import com.ja.xm.ui.other.LoadPdfActivity
import com.ja.xm.utils.ToastUtil
import com.ja.xm.client.ApiService
import com.ja.xm.ui.view.WarehouseDialog
import com.ja.xm.utils.TokenExpiredUtil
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

/**
 * 里面是库位管理 - 药品出库的界面
 */
class DrugsWarehouseManagerFragment : BaseLibFragment() {
    private lateinit var drugsStockBinding: FragmentDrugsStockBinding
    private val pageStates = "warehouse"
     /**
      * Number of rows asked for per request. initData compares each returned page against it to
      * decide whether more pages remain.
      */
     private var pageSize = 10
     /**
      * Next page to request. It is reset to 1 by the filter dialog and by refresh, set to 2 after
      * a full first page, and raised by one after each full later page.
      */
     private var pageNum = 1
    /**
     * Filter values sent with every request. Refresh resets them to empty strings and the dialog
     * overwrites them.
     */
    private var houseId = ""
    private var beginStockTime = ""
    private var endStockTime = ""
    private var drugsStockList: MutableList<DrugsStock> = ArrayList()
    private var drugsStockAdapter: DrugsStockAdapter? = null
    private lateinit var drugsManagerActivity: DrugsManagerActivity
    override fun setOnCreate() {
        // The cast throws ClassCastException if the host is any activity other than
        // DrugsManagerActivity.
        drugsManagerActivity = activity as DrugsManagerActivity
    }

    override fun initDataView() {
        drugsStockBinding = fragmentDataBinding as FragmentDrugsStockBinding
        drugsStockBinding.drugsStockSelectBtn.setOnClickListener(View.OnClickListener {
            WarehouseDialog(drugsManagerActivity)
                 .setListener(object :WarehouseDialog.SelectDialogListener{
                    override fun handleResult(
                        startDate: String,
                        endDate: String,
                        nodeId: String
                    ) {
                        // The new filters apply from page 1, so pageNum is reset and the result
                        // replaces the list instead of being appended.
                        houseId = nodeId
                        beginStockTime = startDate
                        endStockTime = endDate
                        pageNum = 1
                        initData()
                    }

                })
        })
        initAdapter()
        initData()
    }

    private fun initData() {
        val loadingDialog: Dialog = Loading.loadingDialog(drugsManagerActivity)
        // The page this load asks for. At start, the first load of initDataView and the onResume
        // reload right after it both ask for page 1, so both replace the list.
        val page = pageNum
        launch {
            loadingDialog.show()
            try {
                // The request runs on Dispatchers.IO. Once withContext returns, the list and
                // adapter updates run back in the launching context.
                val drugsOutRowBean = withContext(Dispatchers.IO) {
                    ApiService.drugStockOutList(
                        pageSize,
                        page,
                        "",
                        "asc",
                        houseId,
                        beginStockTime,
                        endStockTime
                    )
                }
                if (drugsOutRowBean.isSuccess()) {
                    if (page == 1) {
                        // Page 2 is only queued when page 1 came back full and more rows exist.
                        // For example, with pageSize 10 and total 25, ten rows set pageNum to 2.
                        // With total 10, pageNum stays 1, so load-more simply reloads page 1.
                        if (drugsOutRowBean.rows.size == pageSize && drugsOutRowBean.rows.size < drugsOutRowBean.total) {
                            pageNum = 2
                        }
                        drugsStockList.clear()
                        drugsStockList.addAll(drugsOutRowBean.rows)
                        drugsStockAdapter?.notifyDataSetChanged()
                    } else {
                        // A short page is the last one, and pageNum is not advanced. The rows for
                        // earlier pages are kept and the new rows replace any earlier copy of this
                        // page. For example, with pageSize 10 and pageNum 3, take(20) keeps 20
                        // rows and then 5 new ones are added. Loading page 3 again still gives 25
                        // rows, not 30.
                        if (drugsOutRowBean.rows.size < pageSize) {
                            val list =
                                drugsStockList.take(pageSize * (pageNum - 1))
                            drugsStockList.clear()
                            drugsStockList.addAll(list)
                            drugsStockList.addAll(drugsOutRowBean.rows)
                            drugsStockAdapter?.notifyDataSetChanged()
                        } else {
                            drugsStockAdapter?.addData(drugsOutRowBean.rows)
                            pageNum += 1
                        }
                    }
                } else {
                    // An expired session is passed to TokenExpiredUtil. Any other failure is only
                    // logged and the list stays unchanged.
                    if (drugsOutRowBean.isToLogin()) {
                        TokenExpiredUtil.isToLogin(drugsManagerActivity)
                    } else {
                        Log.e("error", drugsOutRowBean.msg)
                    }
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // This runs after both the success and the caught-exception paths, so the loading
            // dialog is closed either way.
            loadingDialog.dismiss()
        }
    }

    private fun initAdapter() {
        // This must run before the adapter is built below, so the adapter is created over this
        // same instance. initData later clears and refills it in place and then notifies.
        drugsStockList = ArrayList()
        drugsStockBinding.drugsStockRefreshLayout.setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                houseId = ""
                beginStockTime = ""
                endStockTime = ""
                pageNum = 1
                initData()
                // The refresh indicator is closed after a fixed 2000 ms delay, not when the
                // request finishes.
                refreshLayout.finishRefresh(2000)
            }
        })
        drugsStockBinding.drugsStockRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                initData()
                // The load-more indicator is likewise closed on a fixed 200 ms delay, independent
                // of initData's result.
                refreshLayout.finishLoadMore(200)
            }
        })
        val recyclerViewUtil =
            RecyclerViewUtilKt(drugsManagerActivity, drugsStockBinding.drugsStockRecycler)
        recyclerViewUtil.initRecyclerView()
        drugsStockAdapter = DrugsStockAdapter(R.layout.item_drugs_stock, drugsStockList, pageStates)
        recyclerViewUtil.setAdapter(drugsStockAdapter!!)

        // Only taps on this view of each row reach the listener below.
        drugsStockAdapter?.addChildClickViewIds(R.id.itemDrugsInspectionReportRelative)
        drugsStockAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // position indexes drugsStockList directly, which works because the adapter was
                // built over this same list.
                val drugsStock = drugsStockList[position]
                if (!TextUtils.isEmpty(drugsStock.testReport)) {
                    val type =
                        SplitUtils.getType(drugsStock.testReport)
                    // The matches are exact strings. Only "PDF" or "pdf" open the PDF viewer, and
                    // only lowercase "jpg" or "png" open the image viewer. Any other value, such
                    // as "JPG", falls to the toast telling the user to download on a PC.
                    when (type) {
                        "PDF", "pdf" -> {
                            val pdfIntent = Intent(drugsManagerActivity, LoadPdfActivity::class.java)
                            pdfIntent.putExtra("pdfUrl", drugsStock.testReport)
                            startActivity(pdfIntent)
                        }
                        "jpg", "png" -> {
                            val imageIntent = Intent(
                                drugsManagerActivity,
                                BigImageActivity::class.java
                            )
                            imageIntent.putExtra("imageUrl", drugsStock.testReport)
                            // The report URL doubles as the image name.
                            imageIntent.putExtra("imageName", drugsStock.testReport)
                            startActivity(imageIntent)
                        }
                        else -> ToastUtil.toast(ToastUtil.getString(R.string.enterDownLoadInPC))
                    }
                } else {
                    ToastUtil.toast(ToastUtil.getString(R.string.attachmentsNotUpLoad))
                }
            }
        })
    }

    /**
     * initDataView casts the fragment's binding to FragmentDrugsStockBinding, the generated
     * binding class for this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_drugs_stock
    }

    override fun onResume() {
        super.onResume()
        // This reloads with the current pageNum, not page 1. After the user has paged to pageNum
        // 3, page 3 is requested and is appended or replaced by the rules in initData.
        initData()
    }

    /**
     * This reloads when the fragment is shown again, using the current filters and pageNum.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) initData()
    }
}
