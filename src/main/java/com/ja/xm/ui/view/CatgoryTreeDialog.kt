/*
 * Requests category tree entries through ApiService.queryCategoryTree off the main thread and maps
 * each entry's id, pId and name into a MyNodeBean. It builds a tree adapter over those beans for
 * treeLv. Loading begins in the constructor, so the tree appears only once the request completes.
 * A tap on a leaf passes the node and the bean matching its parent id to the registered listener,
 * then dismisses the dialog. Taps on inner nodes are ignored.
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

class CatgoryTreeDialog(private val activity: Activity) : DialogBindingUtil(activity) {

    private lateinit var dialogTreeBinding: DialogTreeLayoutBinding
    /**
     * Holds the beans in API order; the adapter and getMyNodeBean both read this same list.
     */
    private val mDatas: ArrayList<MyNodeBean> = ArrayList()
    private var adapter: MyCatgoryTreeDListViewAdapter<MyNodeBean>? = null
    private var listener: TreeDialogListener? = null
    private var loading: Dialog = Loading.loadingDialog(activity)

    init {
        // The cast is valid only while getLayoutId points at dialog_tree_layout.
        dialogTreeBinding = dialogBinding as DialogTreeLayoutBinding
        initData()
    }

    private fun initData(){
        launch {
            // The spinner shows before the request and is dismissed after both the success path
            // and the catch block.
            loading.show()
            try {
                val result = withContext(Dispatchers.IO) {
                    ApiService.queryCategoryTree()
                }
                Log.e("strList", result.toString())
                for (region in result) {
                    mDatas.add(MyNodeBean(region.id, region.pId, region.name))
                }
                // If the request throws, this call is skipped, so treeLv gets no adapter.
                initAdapter()
            } catch (e: Exception) {
                Log.e("error",e.message.toString())
                ToastUtil.requestFailed(e)
            }
            loading.dismiss()
        }
    }

    private fun initAdapter() {
        try {
            adapter = MyCatgoryTreeDListViewAdapter(
                dialogTreeBinding.treeLv, activity, mDatas,
                10
            )
            adapter!!.setOnTreeNodeClickListener(object : TreeListViewAdapter.OnTreeNodeClickListener{
                override fun onClick(node: Node, position: Int) {
                    if (node.isLeaf) {
                        ToastUtil.toast(node.name)
                        // Because this is a fun interface, callers can pass a lambda to
                        // setListener; if none was set, the tap only toasts.
                        if (listener != null) {
                            listener!!.handleResult(node, getMyNodeBean(node.getpId()))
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
        // Also reached when construction failed with a caught exception, leaving adapter null.
        dialogTreeBinding.treeLv.setAdapter(adapter)
    }

    /**
     * Returns the first bean whose id equals the given parent id, falling back to mDatas[0] when
     * no bean matches.
     */
    private fun getMyNodeBean(id: Int): MyNodeBean {
        for (myNodeBean in mDatas) {
            if (myNodeBean.id == id) return myNodeBean
        }
        return mDatas[0]
    }

    fun setListener(listener: TreeDialogListener):CatgoryTreeDialog {
        this.listener = listener
        return this
    }

    fun interface TreeDialogListener {
        fun handleResult(node: Node, myNodeBean: MyNodeBean)
    }

    override fun getLayoutId() = R.layout.dialog_tree_layout

}
