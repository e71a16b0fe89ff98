/*
 * Shows a paged, filterable list of entry-management records in a pull-to-refresh RecyclerView,
 * loaded through ApiService.entryList. initView sets up the title bar and then calls initAdapter,
 * which creates the shared list and adapter. initData fetches one page on a coroutine and merges
 * it into that list. Its callers are onResume, the filter dialog, pull-down refresh and load-more.
 * They share pageNum and the three filter fields: the dialog and refresh reset pageNum to 1 before
 * loading, while load-more and onResume reuse its current value.
 */
package com.ja.xm.ui.breeding

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.xm.R
import com.ja.xm.adapter.EntryManagementAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityEntryManagementBinding
import com.ja.xm.model.EntryManagement
import com.ja.xm.ui.other.BigImageActivity
import com.ja.xm.ui.other.LoadPdfActivity
import com.ja.xm.ui.view.SelectEnterDialog
import com.ja.xm.utils.ACacheUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.ja.xm.utils.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bramerio.kj.animation.RecyclerViewUtilKt
import com.bramerio.kj.utils.SplitUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//入场管理
class EntryManagementActivity : BaseActivity() {
    private lateinit var managementBinding: ActivityEntryManagementBinding
    var entryManagementAdapter: EntryManagementAdapter? = null //入场管理适配器
    var entryManagementList: MutableList<EntryManagement>? = null
    /**
     * Rows per request. It is also the full-page size used to tell a last page from a middle one.
     */
    var pageSize = 10
    /**
     * Next page to request. It only moves past the last loaded page after a full page arrives.
     */
    var pageNum = 1
    var beginIntoTime = ""
    var endIntoTime = ""
    var intoSpecies = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_entry_management
    }

    override fun initView() {
        managementBinding = viewDataBinding as ActivityEntryManagementBinding
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener { finish() }
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.entryManagement)
        // The add button is only wired for user type "1". Other users get an unchanged title text.
        if (ACacheUtil.userInfo.type == "1") {
            findViewById<AppCompatTextView>(R.id.titleRightText).apply {
                setText(R.string.addItem)
                setOnClickListener {
                    startActivity(Intent(this@EntryManagementActivity, AddEntryManagementActivity::class.java))
                }
            }
        }

        //查询入场管理列表
        findViewById<AppCompatImageView>(R.id.titleRightImage).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.titleRightImage).setImageResource(R.mipmap.icon_select)
        findViewById<AppCompatImageView>(R.id.titleRightImage).setOnClickListener {
            SelectEnterDialog(this)
                .setListener(object : SelectEnterDialog.SelectDialogListener {
                    override fun handleResult(startDate: String, endDate: String, nodeId: String) {
                        beginIntoTime = startDate
                        endIntoTime = endDate
                        intoSpecies = nodeId
                        // Going back to page 1 makes the filtered result replace the list instead
                        // of being appended.
                        pageNum = 1
                        initData()
                    }
               })
        }
        // initData dereferences entryManagementList with !!, so initAdapter has to create it
        // before any load.
        initAdapter()
    }

    override fun initData() {
        // The page this load asks for. At start, the first load of onCreate and the onResume
        // reload right after it both ask for page 1, so both replace the list.
        val page = pageNum
        launch {
            loading?.show()
            try {
                val entryResult = withContext(Dispatchers.IO) {
                    ApiService.entryList(pageSize, page, "", "asc", beginIntoTime, endIntoTime, intoSpecies)
                }
                if (entryResult.isSuccess()) {
                    if (page == 1) {//下拉刷新
                        // With pageSize 10 and total 25, ten rows set pageNum to 2. With total 8,
                        // pageNum stays 1, so load-more asks for page 1 again and replaces the
                        // list.
                        if (entryResult.rows.size == pageSize && entryResult.rows.size < entryResult.total) {
                            pageNum = 2
                        }
                        entryManagementList!!.clear()
                        entryManagementList!!.addAll(entryResult.rows)
                        entryManagementAdapter?.notifyDataSetChanged()
                    } else {//上拉刷新
                        // A short page is taken as the last one. The list is cut back to the
                        // earlier full pages and the new rows are added, so repeating load-more on
                        // the last page does not duplicate it. For example, with pageNum 3 and 24
                        // items shown, the list keeps 20 items and adds the 4 returned rows,
                        // giving 24 again.
                        if (entryResult.rows.size < pageSize) {
                            val temList = entryManagementList!!.take(pageSize * (pageNum - 1))
                            entryManagementList!!.clear()
                            entryManagementList!!.addAll(temList)
                            entryManagementList!!.addAll(entryResult.rows)
                            entryManagementAdapter?.notifyDataSetChanged()
                        } else {
                            // A full page is appended, and the next request moves on to the
                            // following page.
                            entryManagementAdapter?.addData(entryResult.rows)
                            pageNum++
                        }
                    }
                } else {
                    // An expired login goes to TokenExpiredUtil. Any other server failure is only
                    // logged.
                    if (entryResult.isToLogin()) {
                        TokenExpiredUtil.isToLogin(this@EntryManagementActivity)
                    } else Log.e("error", entryResult.msg)
                }
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Runs after both success and a caught exception, so the dialog never stays up after a
            // failed request.
            loading?.dismiss()
        }
    }

    private fun initAdapter() {
        entryManagementList = ArrayList()
        // Pull-down clears all filters and reloads page 1. finishRefresh(2000) ends the indicator
        // after a fixed delay, whether or not the request has finished.
        findViewById<SmartRefreshLayout>(R.id.entryManagerRefreshLayout).setOnRefreshListener {
            beginIntoTime = ""
            endIntoTime = ""
            intoSpecies = ""
            pageNum = 1
            initData()
            it.finishRefresh(2000)
        }

        // Load-more requests the current pageNum with whatever filters are set.
        findViewById<SmartRefreshLayout>(R.id.entryManagerRefreshLayout).setOnLoadMoreListener { refreshLayout ->
            initData()
            refreshLayout.finishLoadMore(200)
        }
        val recyclerUtil = RecyclerViewUtilKt(this, findViewById<RecyclerView>(R.id.entryManagerRecycler))
        recyclerUtil.initRecyclerView()
        entryManagementAdapter = EntryManagementAdapter(R.layout.item_entry_management, entryManagementList!!)
        recyclerUtil.setAdapter(entryManagementAdapter!!)

        entryManagementAdapter?.addChildClickViewIds(R.id.viewContractRelative)
        entryManagementAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = entryManagementList!![position]
            if (!TextUtils.isEmpty(item.intoDeal)) {
                // The type match is case-sensitive. PDF is accepted in either case, but only
                // lowercase jpg and png open the image viewer. Any other type shows a message
                // instead.
                when (SplitUtils.getType(item.intoDeal)) {
                    "PDF", "pdf" -> {
                        val intent = Intent(this@EntryManagementActivity, LoadPdfActivity::class.java)
                            .putExtra("pdfUrl", item.intoDeal)
                        startActivity(intent)
                    }
                    "jpg", "png" -> {
                        val intent = Intent(this@EntryManagementActivity, BigImageActivity::class.java)
                            .putExtra("imageUrl", item.intoDeal)
                            .putExtra("imageName", item.intoDeal)
                        startActivity(intent)
                    }
                    else -> ToastUtil.toast(ToastUtil.getString(R.string.enterDownLoadInPC))
                }
            } else ToastUtil.toast(ToastUtil.getString(R.string.attachmentsNotUpLoad))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the current pageNum and filters. After paging, this loads the
        // next page rather than page 1.
        initData()
    }
}
