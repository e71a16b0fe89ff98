/*
 * Loads a house tree from ApiService and shows it as an expandable list inside a dialog. Tapping a
 * leaf hands the node and its parent bean to a registered listener, then closes the dialog.
 * Construction starts a coroutine that shows a loading dialog and fetches regions on the IO
 * dispatcher. Each region becomes one MyNodeBean in mDatas, and the adapter is built from them
 * only once all are added.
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

class HouseTreeDialog(private val activity: Activity) : DialogBindingUtil(activity) {
    private val mDatas = mutableListOf<MyNodeBean>()
    /**
     * The cast throws ClassCastException if dialogBinding is any other binding type.
     */
    private val dialogTreeBinding = dialogBinding as DialogTreeLayoutBinding
    private var adapter: MyHouseTreeDListViewAdapter<MyNodeBean>? = null
    private var listener: TreeDialogListener? = null
    private var loading: Dialog = Loading.loadingDialog(activity)

    init {
        // The fetch starts during construction, before setListener can be called. That is still in
        // time because the listener is read only when a leaf is clicked.
        initData()
    }

    private fun initData() {
        launch {
            loading.show()
            try {
                val result = withContext(Dispatchers.IO) {
                    ApiService.queryHouseTree()
                }
                Log.e("strList", result.toString())
                // Nothing clears mDatas first, so this relies on initData running only once, from
                // init.
                for (region in result) {
                    mDatas.add(MyNodeBean(region.id, region.pId, region.name))
                }
                initAdapter()
            } catch (e: Exception) {
                Log.e("error",e.message.toString())
                ToastUtil.requestFailed(e)
            }
            // This sits after the try/catch, so it runs on success and on any caught Exception.
            loading.dismiss()
        }
    }

    private fun initAdapter() {
        try {
            adapter = MyHouseTreeDListViewAdapter<MyNodeBean>(
                    dialogTreeBinding.treeLv,
                    activity, mDatas, 10).apply {
                setOnTreeNodeClickListener(object : TreeListViewAdapter.OnTreeNodeClickListener {
                    override fun onClick(node: Node, position: Int) {
                        // Taps on nodes that have children do nothing here. With no listener set,
                        // a leaf tap only toasts and the dialog stays open.
                        if (node.isLeaf) {
                            ToastUtil.toast(node.name)
                            listener?.let {
                                // At a root node no bean matches the parent id, so getMyNodeBean
                                // returns the first bean instead.
                                it.handleResult(node, getMyNodeBean(node.getpId()))
                                dialogDismiss()
                            }
                        }
                    }
                })
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        dialogTreeBinding.treeLv.adapter = adapter
    }

    // Falls back to the first entry when no bean has the given id.
    private fun getMyNodeBean(id: Int): MyNodeBean {
        // Linear scan; for example, pId 0 with no bean of id 0 returns mDatas[0]. Clicks need
        // nodes, so mDatas is not empty when this runs.
        for (item in mDatas) {
            if (item.id == id){
                return item
            }
        }
        return mDatas[0]
    }

    fun interface TreeDialogListener{
        fun handleResult(node:Node,myNodeBean: MyNodeBean)
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    fun setListener(listener: TreeDialogListener): HouseTreeDialog {
        this.listener = listener
        return this
    }

   override fun getLayoutId(): Int {
        return R.layout.dialog_tree_layout
    }
}
