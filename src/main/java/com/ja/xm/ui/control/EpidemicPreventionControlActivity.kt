/*
 * Shows a paged, filterable list of epidemic disease control entries loaded from
 * ApiService.diseaseList. initView wires the title bar (back, an add button only for user type
 * "1", and a filter dialog) and then calls initAdapter. initAdapter creates the backing list, the
 * adapter and the refresh and load-more listeners. Every load goes through initData, which reads
 * the shared pageNum and diseaseName fields, fetches on the IO dispatcher, and then replaces,
 * trims and appends, or appends rows. Filtering, pull-to-refresh and load-more differ only in how
 * they set those two fields before calling initData.
 */
package com.ja.xm.ui.control

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.xm.R
import com.ja.xm.adapter.EpidemicControlAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityEpidemicPreventionControlBinding
import com.ja.xm.model.EpidemicControl
import com.ja.xm.utils.ACacheUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.ja.xm.utils.ToastUtil
import com.ja.xm.ui.view.EnterDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.bramerio.kj.animation.RecyclerViewUtilKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EpidemicPreventionControlActivity:BaseActivity() {
    /**
     * Backing list shared with the adapter. It is created in initAdapter and changed in place by
     * initData, so the adapter always shows this same instance.
     */
    private var epidemicControlList : MutableList<EpidemicControl>?=null
    private var epidemicControlAdapter : EpidemicControlAdapter?=null
    private var pageSize = 10
    /**
     * Page to request next. It only advances after a full page, so a short last page is requested
     * again on every load-more.
     */
    private var pageNum = 1
    /**
     * Disease filter sent with every request. The filter dialog sets it and pull-to-refresh clears
     * it.
     */
    private var diseaseName = ""
    private lateinit var epidemicControlBinding: ActivityEpidemicPreventionControlBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_epidemic_prevention_control
    }

    override fun initView(){
        epidemicControlBinding = viewDataBinding as ActivityEpidemicPreventionControlBinding
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.epidemicDiseaseControl)
        //用户类型为 1 时，展示新增按钮
        if (ACacheUtil.userInfo.type == "1"){
            findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.addItem)
            findViewById<AppCompatTextView>(R.id.titleRightText).setOnClickListener {
                val intent = Intent(this,AddEpidemicPreventionControlActivity::class.java)
                startActivity(intent)
            }
        }
        findViewById<AppCompatImageView>(R.id.titleRightImage).apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.icon_select)
            setOnClickListener {
                // Picking a name restarts from page 1 with that filter, and the list is replaced
                // when that load returns.
                EnterDialog(this@EpidemicPreventionControlActivity).setListener(object : EnterDialog.SelectDialogListener{
                    override fun handleResult(name: String) {
                        diseaseName = name
                        pageNum = 1
                        initData()
                    }

                })

            }
        }

        initAdapter()
    }
    override fun initData(){
        launch {
            loading?.show()
            try {
                val row = withContext(Dispatchers.IO){
                    ApiService.diseaseList(
                        pageSize,
                        pageNum,
                        "",
                        "asc",
                        diseaseName
                    )
                }
                if (row.isSuccess()){
                    // Page 1 replaces the whole list. With pageSize 10 and total 25, 10 rows come
                    // back and pageNum becomes 2. If total is 10 or fewer rows come back, pageNum
                    // stays 1 and load-more fetches page 1 again.
                    if (pageNum == 1){
                        if (row.rows.size == pageSize && row.rows.size<row.total){pageNum += 1}
                        epidemicControlList!!.clear()
                        epidemicControlList!!.addAll(row.rows)
                        epidemicControlAdapter?.notifyDataSetChanged()
                    }else{
                        // A short page is the last one and pageNum does not advance, so repeated
                        // load-more fetches it again. Keeping only the first pageSize*(pageNum-1)
                        // rows drops the earlier copy of that page before appending. For example,
                        // with pageNum 3 and 24 rows held, 5 returned rows leave 20 kept plus 5,
                        // giving 25.
                        if (row.rows.size < pageSize){
                            val tempList = epidemicControlList!!.take(pageSize * (pageNum - 1))
                            epidemicControlList!!.clear()
                            epidemicControlList!!.addAll(tempList)
                            epidemicControlList!!.addAll(row.rows)
                            epidemicControlAdapter?.notifyDataSetChanged()
                        }else{
                            // A full page is appended through the adapter and moves on to the next
                            // page.
                            epidemicControlAdapter?.addData(row.rows)
                            pageNum += 1
                        }
                    }
                }else{
                    // A failed response either sends the user to login or is only logged. The list
                    // is left unchanged.
                    if (row.isToLogin()){
                        TokenExpiredUtil.isToLogin(this@EpidemicPreventionControlActivity)
                    }else{
                        Log.e("error",row.msg)
                    }
                }

            }catch (e:Exception){
                Log.e("error",e.message.toString())
                ToastUtil.requestFailed(e)
            }

            // Reached after both success and a caught exception, so the loading dialog closes in
            // either case.
            loading?.dismiss()
        }
    }

    private fun initAdapter(){
        // This must run before any initData call, because initData dereferences this list with !!.
        epidemicControlList = arrayListOf()
        findViewById<SmartRefreshLayout>(R.id.epidemicControlRefresh)
            .setOnRefreshListener(object : OnRefreshListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh drops the filter and reloads from page 1.
                    diseaseName = ""
                    pageNum = 1
                    initData()
                    // The header closes after a fixed 2000 ms delay, independent of when the
                    // request finishes.
                    refreshLayout.finishRefresh(2000)
                }

            })
        findViewById<SmartRefreshLayout>(R.id.epidemicControlRefresh)
            .setOnLoadMoreListener(object : OnLoadMoreListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more reuses pageNum as the previous load left it.
                    initData()
                    refreshLayout.finishLoadMore(200)
                }

            })
        val epidemicControlRecyclerViewUtil = RecyclerViewUtilKt(this,findViewById<RecyclerView>(R.id.epidemicControlRecycler))
        epidemicControlRecyclerViewUtil.initRecyclerView()
        epidemicControlAdapter = EpidemicControlAdapter(R.layout.item_epidemic_prevention_control,epidemicControlList!!)
        epidemicControlRecyclerViewUtil.setAdapter(epidemicControlAdapter!!)
    }
}
