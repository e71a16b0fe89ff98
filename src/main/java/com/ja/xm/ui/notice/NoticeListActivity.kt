/*
 * Shows a paged notice list inside a pull-to-refresh layout. Pages are fetched from ApiService on
 * the IO dispatcher and merged into a mutable list that the adapter displays. initAdapter must
 * create that list before initData runs, since initData dereferences it with !!. A refresh resets
 * pageNo to 1, while load-more reuses pageNo, which initData advances only after a full page.
 * Tapping a row opens NoticeInfoActivity with that row's entry.
 */
package com.ja.xm.ui.notice

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ja.xm.R
import com.ja.xm.adapter.HomePageInfoContentAdapter
import com.ja.xm.base.BaseActivity
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.ActivityNoticeListBinding
import com.ja.xm.model.InfoCenterBean
import com.ja.xm.ui.other.NoticeInfoActivity
import com.ja.xm.utils.ToastUtil
import com.ja.xm.utils.TokenExpiredUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.bramerio.kj.animation.RecyclerViewUtilKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//通知公告
class NoticeListActivity() : BaseActivity(){
    /*定义全局的binding*/
    private var noticeListBinding: ActivityNoticeListBinding? = null
    /*通知公告列表适配器*/
    var homePageInfoContentAdapter: HomePageInfoContentAdapter? = null
    /*通知公告集合*/
    var noticeNoticeList: MutableList<InfoCenterBean>? = null
    /*初始页码*/
    var pageNo:Int = 1
    /*分页大小*/
    var pageSize:Int = 10

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_list
    }

    override fun initView() {
        /*从dataBinding中获取view*/
        noticeListBinding = viewDataBinding as ActivityNoticeListBinding
        /*设置顶部title左部按钮点击事件*/
        findViewById<LinearLayoutCompat>(R.id.commonLeftLinearLayout).setOnClickListener {
            finish()
        }
        /*设置顶部中间title*/
        findViewById<AppCompatTextView>(R.id.titleCenterText).setText(R.string.noticeNotice)
        /*初始化适配器*/
        initAdapter()
    }

    override fun initData() {
        /*进入界面调用接口信息*/
        launch(){
            loading?.show()
            try {
               // Only the network call leaves the main thread; the list and adapter updates below
               // run back on the coroutine's own dispatcher.
               val  resultRow = withContext(Dispatchers.IO){
                   ApiService.noticeList(pageSize, pageNo, "", "asc", "", "", "")
                }
                if(resultRow.isSuccess()){
                    if (pageNo == 1){
                        // With pageSize 10 and total 25, a first response of 10 rows moves pageNo
                        // to 2; with total 10, pageNo stays 1, so load-more fetches page 1 again.
                        if (resultRow.rows.size == pageSize ){
                            if (resultRow.rows.size < resultRow.total){
                                pageNo ++
                            }
                        }
                        // The first page replaces the whole list, so a refresh never duplicates
                        // entries.
                        noticeNoticeList!!.clear()
                        noticeNoticeList!!.addAll(resultRow.rows)
                        homePageInfoContentAdapter?.notifyDataSetChanged()
                    }else{
                        // A short page is treated as the last one: the list keeps the first
                        // pageSize*(pageNo-1) items and appends the new rows. For example, with
                        // pageNo 3 and 25 items shown, a repeated fetch keeps 20 and adds 5, so
                        // the list stays at 25 instead of growing.
                        if (resultRow.rows.size < pageSize){
                            val data = noticeNoticeList!!.take(pageSize * (pageNo - 1))
                            noticeNoticeList!!.clear()
                            noticeNoticeList!!.addAll(data)
                            noticeNoticeList!!.addAll(resultRow.rows)
                            homePageInfoContentAdapter?.notifyDataSetChanged()
                        }else{
                            // A full page is appended and pageNo moves on, so the next load-more
                            // requests the following page.
                            homePageInfoContentAdapter?.addData(resultRow.rows)
                            pageNo ++
                        }
                    }
                }else if(resultRow.isToLogin()){
                    TokenExpiredUtil.isToLogin(this@NoticeListActivity)
                }else{
                    ToastUtil.error(resultRow.msg)
                }
            }catch (e : Exception){
                Log.e("error",e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Runs after both a successful response and a caught exception, so the loading dialog
            // is closed either way.
            loading?.dismiss()
        }

    }

    /**
     *初始化适配器
     */
    private fun initAdapter() {
        /*初始化通知公告集合*/
        noticeNoticeList = ArrayList()
        /*下拉刷新*/
        findViewById<SmartRefreshLayout>(R.id.noticeListRefresh).setOnRefreshListener{
            // Resetting to 1 sends initData down the first-page branch, which replaces the list.
            pageNo = 1
            initData()
            // Ends the refresh animation after a fixed 2000 ms, without waiting for the request to
            // finish.
            it.finishRefresh(2000)
        }
        /*上拉加载*/
        findViewById<SmartRefreshLayout>(R.id.noticeListRefresh).setOnLoadMoreListener{
            initData()
            it.finishLoadMore(200) //200代表200毫秒
        }
        /*初始化recycler*/
        val recyclerViewUtilKt = RecyclerViewUtilKt(this, findViewById<RecyclerView>(R.id.noticeListRecycler))
        recyclerViewUtilKt.initRecyclerView()
        homePageInfoContentAdapter = HomePageInfoContentAdapter(R.layout.item_home_page_info_conter,noticeNoticeList!!)
        recyclerViewUtilKt.setAdapter(homePageInfoContentAdapter!!)
        /*list点击事件*/
        homePageInfoContentAdapter?.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The position indexes noticeNoticeList directly, so the entry passed on is the
                // list item at that row.
                val infoCenterBean = noticeNoticeList!![position]
                val intent = Intent(this@NoticeListActivity, NoticeInfoActivity::class.java)
                intent.putExtra("infoCenterBean", infoCenterBean)
                startActivity(intent)
            }

        })
    }
}
