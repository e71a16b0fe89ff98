/*
 * Shows a paged list of feed stock from ApiService.feedStockList, with optional filters chosen in
 * a dialog. initAdapter builds the backing list and adapter and wires pull-to-refresh, load-more
 * and the test-report click. initData then fetches one page on the IO dispatcher and merges it
 * into the list on success. pageNum carries the next page across calls, and the four filter fields
 * go with every request. Loads also run on resume and whenever the fragment is shown again.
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
import com.ja.xm.databinding.FragmentStockManagerBinding
import com.ja.xm.model.FeedManager
import com.ja.xm.ui.other.BigImageActivity
import com.ja.xm.ui.other.LoadPdfActivity
import com.ja.xm.ui.view.FeedDialog
import com.ja.xm.utils.ToastUtil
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

class StockManagerFragment : BaseLibFragment() {

    /**
     * Backing list for the adapter; created in initAdapter, so initData must not run before it or
     * the lateinit access throws.
     */
    lateinit var feedManagerList: MutableList<FeedManager>

    lateinit var feedManagerActivity: FeedManagerActivity
    private lateinit var stockManagerBinding: FragmentStockManagerBinding
    var feedManagerAdapter: FeedManagerAdapter? = null

    private var type :String="stock"

    var pageSize =10
    /**
     * Next page to request, starting at 1; it moves forward only after a full page arrives.
     */
    var pageNum =1

    /**
     * Filter values sent with every request; the filter dialog sets them and pull-to-refresh
     * clears them.
     */
    var feedName=""
    var categoryId=""
    var supplierName=""
    var productionName=""


    override fun setOnCreate() {
        // The cast throws ClassCastException if any other activity hosts this fragment; the
        // dialog, loading spinner and intents all use this reference.
        feedManagerActivity=activity as FeedManagerActivity
    }

    override fun initDataView() {
        stockManagerBinding = fragmentDataBinding as FragmentStockManagerBinding

        // Opens the filter dialog and reloads the first page with the chosen filters
        stockManagerBinding.stockManagerBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                FeedDialog(feedManagerActivity).setListener(object : FeedDialog.DialogDrugsListener {
                    override fun handleResult(
                        drugsName: String,
                        nodeName: String,
                        nodeId: String,
                        supplier: String,
                        productUnit: String,
                    ) {
                        feedName=drugsName
                        categoryId=nodeId
                        supplierName=supplier
                        productionName=productUnit
                        pageNum=1
                        initData()
                    }
                })
            }
        })


        initAdapter()
        initData()
    }

    fun initData(){

        val loading = Loading.loadingDialog(feedManagerActivity)
        // The page this load asks for. At start, the first load of initDataView and the onResume
        // reload right after it both ask for page 1, so both replace the list.
        val page = pageNum
        launch{
            loading.show()
            try {
                // The request runs on the IO dispatcher, and its result is handled back in the
                // launching coroutine.
                val result = withContext(Dispatchers.IO){
                    ApiService.feedStockList(pageSize,page,
                        "","asc",
                        feedName,categoryId,supplierName,productionName
                    )
                }
                if (result.isSuccess()){
                    if (page==1){
                        // Example with pageSize 10 and total 25: ten rows and 10 < 25 set pageNum
                        // to 2. If fewer than ten rows come, or total is exactly ten, pageNum
                        // stays 1, so the next load-more asks for page 1 again and replaces the
                        // list.
                        if (result.rows.size==pageSize&&result.rows.size<result.total){
                            pageNum=2
                        }
                        feedManagerList.clear()
                        feedManagerList.addAll(result.rows)
                        feedManagerAdapter?.notifyDataSetChanged()
                    }else{
                        // A short page is the last one, so items past the earlier full pages are
                        // dropped before appending. With pageNum 3, take(20) keeps pages 1 and 2
                        // and five new rows make 25. pageNum stays 3, so fetching that page again
                        // replaces those rows instead of duplicating them.
                        if (result.rows.size<pageSize){
                            var newList = feedManagerList.take(pageSize*(pageNum-1))
                            feedManagerList.clear()
                            feedManagerList.addAll(newList)
                            feedManagerList.addAll(result.rows)
                            feedManagerAdapter?.notifyDataSetChanged()
                        }else{
                            // A full page is appended and pageNum advances; for example, page 2
                            // brings the list to 20 items and sets pageNum to 3.
                            feedManagerAdapter?.addData(result.rows)
                            pageNum+=1
                        }
                    }
                }else{
                    if(result.isToLogin()){
                        TokenExpiredUtil.isToLogin(feedManagerActivity)
                    }else{
                        ToastUtil.toast(result.msg)
                    }
                }
            }catch (e:Exception){
                // Any exception, including network errors from the IO call, is logged and reported
                // instead of crashing.
                Log.e("error",e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // Reached after both success and a caught exception, so the spinner is dismissed in
            // either case.
            loading.dismiss()
        }
    }


    private fun initAdapter() {
        feedManagerList= mutableListOf()



        stockManagerBinding.feedManagerRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                // Pull-to-refresh drops every filter and reloads page 1.
                feedName=""
                categoryId=""
                supplierName=""
                productionName=""
                pageNum=1
                initData()

                // The indicator closes after a fixed delay, not when the request finishes;
                // load-more below does the same with a shorter delay.
                refreshLayout.finishRefresh(2000)
            }
        })

        stockManagerBinding.feedManagerRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page held in pageNum; initData decides whether the rows are
                // appended or replace a short last page.
                initData()
                refreshLayout.finishLoadMore(200);
            }
        })

        val recyclerViewUtil=RecyclerViewUtilKt(feedManagerActivity,stockManagerBinding.stockManagerRecycler)
        recyclerViewUtil.initRecyclerView()


        // The adapter is built on feedManagerList, which initData edits directly before calling
        // notifyDataSetChanged.
        feedManagerAdapter = FeedManagerAdapter(R.layout.item_stock_manager,feedManagerList,type)
        recyclerViewUtil.setAdapter(feedManagerAdapter!!)


        feedManagerAdapter?.addChildClickViewIds(R.id.inspectionReportRelative)
        feedManagerAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                // position indexes feedManagerList, the list the adapter displays.
                val itemBean = feedManagerList[position]
                when(view.id){
                    R.id.inspectionReportRelative->{
                        // TextUtils.isEmpty covers both a null and an empty report, and either one
                        // gets the not-uploaded message.
                        if (!TextUtils.isEmpty(itemBean.testReport)){
                            var testReportType = SplitUtils.getType(itemBean.testReport)
                            // Matching is case-sensitive. PDF or pdf opens the PDF viewer, and jpg
                            // or png opens the image viewer with the same value as both URL and
                            // name. Anything else, such as JPG or jpeg, only shows a toast.
                            when(testReportType){
                                "PDF","pdf"->{
                                    var intent=Intent(feedManagerActivity,LoadPdfActivity::class.java)
                                    intent.putExtra("pdfUrl",itemBean.testReport)
                                    startActivity(intent)
                                }
                                "jpg","png"->{
                                    var intent=Intent(feedManagerActivity,BigImageActivity::class.java)
                                    intent.putExtra("imageUrl",itemBean.testReport)
                                    intent.putExtra("imageName",itemBean.testReport)
                                    startActivity(intent)
                                }
                                else->{ ToastUtil.toast(ToastUtil.getString(R.string.enterDownLoadInPC)) }
                            }
                        }else{
                            ToastUtil.toast(ToastUtil.getString(R.string.attachmentsNotUpLoad))
                        }

                    }

                }
            }

        })

    }

    override fun onResume() {
        super.onResume()
        // Reloads the page in pageNum, so after paging, a resume fetches the next page rather than
        // page 1.
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment is shown again.
        if (!hidden) initData()
    }

    override fun getLayoutId(): Int {
        // The binding inflated from this layout is cast to FragmentStockManagerBinding in
        // initDataView, so the two must match.
        return R.layout.fragment_stock_manager
    }

}
