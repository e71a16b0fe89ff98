/*
 * Fetches a flat category list from ApiService on the IO dispatcher and turns each entry into a
 * MyNodeBean of id, parent id and name. It then shows the beans as a tree in the dialog's treeLv.
 * The constructor starts the load at once, so the data and adapter exist only after the request
 * returns. Tapping a leaf hands the node and its parent bean to the listener from setListener and
 * closes the dialog. Taps on non-leaf nodes do nothing here.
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

class CatgoryDialog(private val activity: Activity) : DialogBindingUtil(activity) {

    private lateinit var dialogTreeBinding: DialogTreeLayoutBinding
    /**
     * Filled only by initData, in the order the API returned, and read by the adapter and
     * getMyNodeBean.
     */
    private val mDatas: ArrayList<MyNodeBean> = ArrayList()
    private var adapter: MyCatgoryTreeListViewAdapter<MyNodeBean>? = null
    private var listener: TreeDialogListener? = null
    private var loading: Dialog = Loading.loadingDialog(activity)

    init {
        // The cast holds because getLayoutId returns the tree layout, whose generated binding is
        // DialogTreeLayoutBinding.
        dialogTreeBinding = dialogBinding as DialogTreeLayoutBinding
        initData()
    }

    private fun initData(){
        launch {
            // The loading dialog is dismissed after the try/catch, so it closes both on success
            // and on a caught failure.
            loading.show()
            try {
                val result = withContext(Dispatchers.IO) {
                    ApiService.queryCategory()
                }
                Log.e("strList", result.toString())
                for (category in result) {
                    mDatas.add(MyNodeBean(category.id, category.parentId, category.categoryName))
                }
                // Called only after every entry is added; a failed request leaves no adapter and
                // an empty list.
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
            adapter = MyCatgoryTreeListViewAdapter(
                dialogTreeBinding.treeLv, activity, mDatas,
                10
            )
            adapter!!.setOnTreeNodeClickListener(object : TreeListViewAdapter.OnTreeNodeClickListener{
                override fun onClick(node: Node, position: Int) {
                    if (node.isLeaf) {
                        ToastUtil.toast(node.name)
                        // Without a listener, a leaf tap only toasts the name and the dialog stays
                        // open.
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
        // Runs even if the adapter constructor threw one of the caught exceptions, in which case
        // adapter is still null.
        dialogTreeBinding.treeLv.setAdapter(adapter)
    }

    /**
     * Linear scan for the bean with this id; if none matches, such as the parent id of a root
     * node, the first loaded bean is returned.
     */
    private fun getMyNodeBean(id: Int): MyNodeBean {
        for (myNodeBean in mDatas) {
            if (myNodeBean.id == id) return myNodeBean
        }
        return mDatas[0]
    }

    fun setListener(listener: TreeDialogListener):CatgoryDialog {
        this.listener = listener
        return this
    }

    interface TreeDialogListener {
        fun handleResult(node: Node, myNodeBean: MyNodeBean)
    }

    override fun getLayoutId() = R.layout.dialog_tree_layout

}
