/*
 * Shows a paged, filterable list of entry records in a pull-to-refresh list and opens each
 * record's attached file. initView sets up the title bar and calls initAdapter, which creates the
 * shared list, the adapter and the refresh and load-more listeners. initData fetches one page on
 * the IO dispatcher and either replaces the list or adds to it, depending on pageNum. The filter
 * dialog's result and pull-to-refresh both reset pageNum to 1 before loading again, so the list is
 * rebuilt from the start.
 */
package com.ja.xm.ui.inventory

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ja.xm.R
import com.ja.xm.adapter.EntryManagementAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityLivestockHandBinding
import com.ja.xm.model.EntryManagement
import com.ja.xm.ui.other.BigImageActivity
import com.ja.xm.ui.other.LoadPdfActivity
import com.ja.xm.ui.view.SelectEnterDialog
import com.ja.xm.utils.ToastUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.utils.SplitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LivestockHandActivity : BaseActivity() {
    private var livestockHandBinding: ActivityLivestockHandBinding? = null
    /**
     * The same list object is handed to the adapter, so changing it and then notifying the adapter
     * updates the screen, and click positions index straight into it.
     */
    private var entryManagementList: MutableList<EntryManagement>? = null
    private var entryManagementAdapter: EntryManagementAdapter? = null
    private var pageSize: Int = 10
    /**
     * The next page to request; it only advances after a full page is received.
     */
    private var pageNum: Int = 1
    /**
     * The three filter values start empty and are sent to the API unchanged until the dialog sets
     * them.
     */
    private var beginIntoTime: String = ""
    private var endIntoTime: String = ""
    private var intoSpecies: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_livestock_hand
    }

    override fun initView() {
        livestockHandBinding = viewDataBinding as ActivityLivestockHandBinding
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.livestockHand)
        findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.screen)
        findViewById<AppCompatTextView>(R.id.titleRightText).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                initSelectDialog()
            }
        })
        initAdapter()
    }

    override fun initData() {
        launch {
            // The dialog is dismissed after the try/catch, so it also closes when the request
            // throws.
            loading?.show()
            try {
                val entryResult = withContext(Dispatchers.IO) {
                    ApiService.entryList(pageSize,pageNum,"","asc",beginIntoTime,endIntoTime,intoSpecies)
                }
                if (entryResult.isSuccess()) {
                    if (pageNum==1){
                        // The first page only advances pageNum when it is full and more rows
                        // exist, so a short first page is fetched again and replaced on load-more.
                        if (entryResult.rows.size == pageSize && entryResult.rows.size<entryResult.total) {
                            pageNum += 1
                        }
                        entryManagementList!!.clear()
                        entryManagementList!!.addAll(entryResult.rows)
                        entryManagementAdapter?.notifyDataSetChanged()
                    }
                    else{
                        // A short page is treated as the tail, and pageNum is not advanced.
                        // Example: pageSize 10, pageNum 3, and the list holds 24 rows (20 plus an
                        // earlier tail of 4). A reply of 6 rows keeps take(20) and appends 6,
                        // giving 26, so repeated load-more replaces the tail instead of
                        // duplicating it.
                        if (entryResult.rows.size<pageSize){
                            val list = entryManagementList!!.take(pageSize * (pageNum - 1))
                            entryManagementList!!.clear()
                            entryManagementList!!.addAll(list)
                            entryManagementList!!.addAll(entryResult.rows)
                            entryManagementAdapter?.notifyDataSetChanged()
                        }
                        else{
                            // A full page is appended through the adapter, and the counter moves
                            // on to the following page.
                            entryManagementAdapter?.addData(entryResult.rows)
                            pageNum += 1
                        }
                    }
                } else {
                    // An expired session is handed to TokenExpiredUtil. Other failures are only
                    // logged and leave the list unchanged.
                    if (entryResult.isToLogin()) {
                        TokenExpiredUtil.isToLogin(this@LivestockHandActivity)
                    } else {
                        Log.e("error", entryResult.msg)
                    }
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
            }
            loading?.dismiss()
        }
    }

    private fun initAdapter() {
        // initData dereferences this list with !!, so it must be created here before any load
        // runs.
        entryManagementList = arrayListOf()
        findViewById<SmartRefreshLayout>(R.id.livestockHandRefreshLayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                initData()
                // The refresh indicator closes after a fixed delay, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(2000)
            }
        })
        findViewById<SmartRefreshLayout>(R.id.livestockHandRefreshLayout).setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more reuses the current pageNum, and initData decides whether to append or
                // replace.
                initData()
                refreshLayout.finishLoadMore(200)
            }
        })
        val recyclerViewUtilKt =
            RecyclerViewUtilKt(this, findViewById(R.id.livestockHandRecycler))
        recyclerViewUtilKt.initRecyclerView()
        entryManagementAdapter =EntryManagementAdapter(R.layout.item_entry_management, entryManagementList!!)
        recyclerViewUtilKt.setAdapter(entryManagementAdapter!!)
        entryManagementAdapter?.addChildClickViewIds(R.id.viewContractRelative)
        entryManagementAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val entryManagement = entryManagementList!![position]
            // An empty attachment path shows the not-uploaded toast instead of opening anything.
            if (!TextUtils.isEmpty(entryManagement.intoDeal)){
                val type = SplitUtils.getType(entryManagement.intoDeal)
                when(type){
                    "PDF" , "pdf" -> {
                        val goTo = Intent(this@LivestockHandActivity, LoadPdfActivity::class.java)
                        goTo.putExtra("pdfUrl",entryManagement.intoDeal)
                        startActivity(goTo)
                    }
                    "jpg","png" -> {
                        val goTo = Intent(this@LivestockHandActivity, BigImageActivity::class.java)
                        goTo.putExtra("imageUrl",entryManagement.intoDeal)
                        goTo.putExtra("imageName",entryManagement.intoDeal)
                        startActivity(goTo)
                    }
                    else -> {
                        ToastUtil.toast(ToastUtil.getString(R.string.enterDownLoadInPC))
                    }
                }
            }else{
                ToastUtil.toast(ToastUtil.getString(R.string.attachmentsNotUpLoad))
            }
        }
    }

    //  筛选弹窗
    private fun initSelectDialog() {
        val selectDialog = SelectEnterDialog(this)
        selectDialog.setListener(object : SelectEnterDialog.SelectDialogListener {
            // Applying a filter stores the three values and restarts paging at page 1, so the
            // first branch of initData clears and replaces the list.
            override fun handleResult(startDate: String, endDate: String, nodeId: String) {
                beginIntoTime = startDate
                endIntoTime = endDate
                intoSpecies = nodeId
                pageNum = 1
                initData()
            }
        })
    }
}
