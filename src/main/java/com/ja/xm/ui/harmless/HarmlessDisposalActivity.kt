/*
 * Shows a paged, filterable list of harmless disposal records. initView wires the back button, an
 * add entry, the filter dialog and then initAdapter, which builds the backing list, adapter and
 * refresh handlers. Every load goes through initData, which fetches page pageNum with the four
 * filter fields on the IO dispatcher and merges the rows into the list. pageNum and the filters
 * are shared state: the filter dialog and pull-to-refresh reset pageNum to 1, load-more reuses it,
 * and initData advances it.
 */
package com.ja.xm.ui.harmless

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.ja.xm.R
import com.ja.xm.adapter.HarmlessDisposalAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityHarmlessDisposalBinding
import com.ja.xm.model.HarmlessDisposal
import com.ja.xm.ui.view.SelectDialog
import com.ja.xm.utils.ACacheUtil
import com.ja.xm.utils.ToastUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bramerio.kj.animation.RecyclerViewUtilKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HarmlessDisposalActivity  : BaseActivity(){
    private var harmlessDisposalBinding:ActivityHarmlessDisposalBinding?=null
    /**
     * Created in initAdapter, so initData's non-null assertions need initView to have run first.
     */
    var harmlessDisposalList: MutableList<HarmlessDisposal>? = null;
    var harmlessDisposalAdapter: HarmlessDisposalAdapter? = null;
    var pageSize = 10;
    /**
     * Next page to request, 1-based.
     */
    var pageNum = 1;
    var beginHarTime = "";
    var endHarTime = "";
    var harName ="";
    var harSpecies ="";
    override fun getLayoutId(): Int {
       return R.layout.activity_harmless_disposal
    }
    override fun initView() {
        harmlessDisposalBinding = viewDataBinding as ActivityHarmlessDisposalBinding
        //返回事件
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout) .setOnClickListener {
            finish()
        }
        //设置标题
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.harmlessDisposal)
        //新增事件
        if(ACacheUtil.userInfo.type=="1") {
            findViewById<AppCompatTextView>(R.id.titleRightText).setText(R.string.addItem)
            //新增事件
            findViewById<AppCompatTextView>(R.id.titleRightText).setOnClickListener() {
                startActivity(Intent(this, AddHarmlessDisposalActivity::class.java))
            }
        }


        findViewById<AppCompatImageView>(R.id.titleRightImage).visibility =View.VISIBLE
        findViewById<AppCompatImageView>(R.id.titleRightImage).setImageResource(R.mipmap.icon_select)

        findViewById<AppCompatImageView>(R.id.titleRightImage).setOnClickListener(){
            // The dialog's result sets all four filters and restarts from page 1, so the list is
            // replaced rather than appended.
            var selectDialog= SelectDialog(this)
            selectDialog.setListener(object : SelectDialog.SelectDialogListener {
                override fun handleResult(startDate: String, endDate: String,nodeId: String, name: String) {
                    pageNum = 1;
                    beginHarTime = startDate;
                    endHarTime = endDate;
                    harName = name;
                    harSpecies = nodeId;
                    initData();
                }
            })
        }
        initAdapter();
    }

    override fun initData() {
        // The page this load asks for. At start, the first load of onCreate and the onResume
        // reload right after it both ask for page 1, so both replace the list.
        val page = pageNum
        launch(){
            loading?.show()
            try {
                var result =  withContext(Dispatchers.IO) {
                 ApiService.harmlessList(pageSize,page,"","asc",beginHarTime, endHarTime,harName,harSpecies)
                }
                if (result.isSuccess()) {
                    // Page 1 replaces the list. pageNum moves to 2 only for a full page with more
                    // rows remaining. For example, a total of 10 with 10 rows keeps pageNum at 1.
                    if (page == 1) {
                        if (result.rows.size == pageSize && result.rows.size < result.total) {
                            pageNum = 2;
                        }
                        harmlessDisposalList!!.clear()
                        harmlessDisposalList!!.addAll(result.rows);
                        harmlessDisposalAdapter?.notifyDataSetChanged()
                    } else {
                        // A short page is the last one. Keeping the first (pageNum - 1) * pageSize
                        // rows drops the tail from an earlier fetch of this same page, and pageNum
                        // stays put. Example: pageSize 10, pageNum 3, 24 rows held and 5 arriving
                        // leaves 20 kept and 25 shown.
                        if (result.rows.size < pageSize) {
                            var tempList = harmlessDisposalList!!.take((pageNum - 1) * pageSize);
                            harmlessDisposalList!!.clear()
                            harmlessDisposalList!!.addAll(tempList);
                            harmlessDisposalList!!.addAll(result.rows);
                            harmlessDisposalAdapter?.notifyDataSetChanged()
                        } else {
                            // A full page is appended through the adapter, and the following page
                            // becomes the target.
                            harmlessDisposalAdapter?.addData(result.rows);
                            pageNum += 1;
                        }

                    }
                }else{
                    // An expired token sends the user to login; any other failure shows the
                    // server's message.
                    if(result.isToLogin()){
                        //token过期,跳转到登录页面
                        TokenExpiredUtil.isToLogin(this@HarmlessDisposalActivity)
                    }else {
                        ToastUtil.toast(result.msg);
                    }
                }
            } catch (e: Exception) {
                // Request or parsing errors are logged and toasted, and the loading dialog is
                // still dismissed below.
                Log.e("error",e.message.toString());
                ToastUtil.requestFailed(e)
            }
            loading?.dismiss()
        }

    }
    private fun initAdapter() {
        harmlessDisposalList = ArrayList();
        //刷新事件
        findViewById<SmartRefreshLayout>(R.id.harmlessDisposalRefreshLayout). setOnRefreshListener { refreshLayout ->
            beginHarTime = "";
            endHarTime = "";
            harName = "";
            harSpecies = "";
            pageNum = 1;
            initData();
            // The indicator closes after 2000 ms, whatever the request's outcome.
            refreshLayout.finishRefresh(2000)
        }
        //分页
        findViewById<SmartRefreshLayout>(R.id.harmlessDisposalRefreshLayout).setOnLoadMoreListener { refreshLayout ->
            initData();
            refreshLayout.finishLoadMore(200)
        }

        RecyclerViewUtilKt(this, findViewById<RecyclerView>(R.id.harmlessDisposalRecycler)).apply {
            initRecyclerView()
            harmlessDisposalAdapter =
                HarmlessDisposalAdapter(R.layout.item_harmless_disposal, harmlessDisposalList!!)
                setAdapter(harmlessDisposalAdapter!!)


        }
    }

    override fun onResume() {
        super.onResume();
       // Reloads the current page on each return to this screen.
       initData();
    }
}
