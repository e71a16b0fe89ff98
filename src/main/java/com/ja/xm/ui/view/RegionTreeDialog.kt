/*
 * Shows a dialog that lists regions as an expandable tree. On creation it fetches the region data
 * off the main thread and copies it into mDatas, then builds the adapter and binds it to the list.
 * Clicking a leaf builds a combined name from the leaf's ancestors, hands the node and that bean
 * to the listener set through setListener, and closes the dialog. The fetch already starts in
 * init, so a caller chains setListener right after construction; a leaf clicked with no listener
 * set only shows a toast.
 */
package com.ja.xm.ui.view

import android.app.Activity
import android.app.Dialog
import android.util.Log
import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.ja.xm.databinding.DialogTreeLayoutBinding
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.utils.DialogBindingUtil
import com.bramerio.kj.utils.Loading
import com.bramerio.kj.view.bean.MyNodeBean
import com.bramerio.kj.view.tree.Node
import com.bramerio.kj.view.tree.TreeListViewAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegionTreeDialog(private val  activity: Activity) : DialogBindingUtil(activity) {
    private var dialogTreeBinding: DialogTreeLayoutBinding? = null
    private var listener: TreeDialogListener?= null
    private val mDatas: ArrayList<MyNodeBean> = ArrayList()    // 接收从网络回来的数据
    private var adapter: MyRegionTreeListViewAdapter<MyNodeBean>? = null  // 数据适配器
    private val loading: Dialog = Loading.loadingDialog(activity)

    init {
        dialogTreeBinding = dialogBinding as DialogTreeLayoutBinding
        dialogTreeBinding!!.dialogTitleTV.text = ToastUtil.getString(R.string.regionList)
        initData() // 请求数据并填充
    }
    private fun initData() {    // 添加数据到集合，通过适配器填充到条目
        // The request runs on Dispatchers.IO. Filling the list and creating the adapter continue
        // back on the context that launched the coroutine.
        launch {
            loading.show()
            try {
                val result = withContext(Dispatchers.IO) {
                    ApiService.regionTreeData()
                }
                // Clearing first stops a repeated load from adding the same entries twice.
                mDatas.clear()
                result.forEach { mDatas.add(MyNodeBean(it.id,it.pId,it.name)) }
                initAdapter()
            } catch (e: Exception) {
                Log.e("error", e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // This sits after the try/catch, so the loading dialog closes after both a successful
            // load and a failed one.
            loading.dismiss()
        }
    }
    private fun initAdapter() {
        try {    // 实例化适配器，设置内容，监听点击事件并返回回调
            adapter = MyRegionTreeListViewAdapter(dialogTreeBinding!!.treeLv, activity, mDatas, 10)
            adapter!!.setOnTreeNodeClickListener(object : TreeListViewAdapter.OnTreeNodeClickListener {
                override fun onClick(node: Node?, position: Int) {
                    // Only leaf clicks produce a result; other clicks do nothing here.
                    if (node!!.isLeaf) {
                        ToastUtil.toast(node.name)
                        var myNodeBean = getMyNodeBean(node.getpId())
                        // Full name: grandparent (none for a top-level parent) + parent + leaf
                        myNodeBean.name = (mDatas.firstOrNull { it.getId() == myNodeBean.pid }?.name ?: "") + getMyNodeBean(node.getpId()).name + node.name
                        if (listener != null) {
                            listener!!.handleResult(node, myNodeBean)
                            dialogDismiss()
                        }
                    }
                }
            })
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        dialogTreeBinding!!.treeLv.adapter = adapter     // 绑定适配器
    }
    /**
     * A linear scan returns the first entry with a matching id. If no id matches, it falls back to
     * the first entry in mDatas.
     */
    private fun getMyNodeBean(id: Int): MyNodeBean {
        mDatas.forEach { myNode -> if(myNode.getId() == id) return myNode }
        return mDatas[0]
    }
    /**
     * Returns the dialog so the call can be chained after the constructor.
     */
    fun setListener(listener: TreeDialogListener) : RegionTreeDialog {
        this.listener = listener
        return this
    }
    interface TreeDialogListener {
        fun handleResult(node: Node,myNodeBean: MyNodeBean)
    }
    override fun getLayoutId(): Int = R.layout.dialog_tree_layout
}
