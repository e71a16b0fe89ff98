/*
 * Shows a fixed sample hierarchy in a tree list and reports the user's leaf choice. mDatas lists
 * beans as (id, parent id, name), with the single top bean under parent 0, and the adapter built
 * in initAdapter turns it into the tree shown in treeLv. A click on a leaf toasts its name. If a
 * listener is set, that click also passes the node plus the bean for its parent to the listener
 * and dismisses. Clicks on branch nodes do nothing here.
 */
package com.ja.xm.ui.view

import android.app.Activity

import com.ja.xm.R
import com.ja.xm.databinding.DialogTreeLayoutBinding
import com.ja.xm.utils.ToastUtil
import com.bramerio.kj.utils.DialogBindingUtil
import com.bramerio.kj.view.bean.MyNodeBean
import com.bramerio.kj.view.tree.Node
import com.bramerio.kj.view.tree.TreeListViewAdapter

class TreeDialog(private val activity: Activity) : DialogBindingUtil(activity) {
    private var listener: TreeDialogListener? = null
    private var dialogTreeBinding: DialogTreeLayoutBinding? = null
    private var adapter: MyTreeListViewAdapter<MyNodeBean>? = null
    // Sample tree data: each bean is (id, parent id, name)
    private val mDatas: ArrayList<MyNodeBean> = arrayListOf(
        MyNodeBean(1, 0, "中国古代"),
        MyNodeBean(2, 1, "唐朝"), MyNodeBean(3, 1, "宋朝"), MyNodeBean(4, 1, "明朝"),
        MyNodeBean(5, 2, "李世民"), MyNodeBean(6, 2, "李白"),
        MyNodeBean(7, 3, "赵匡胤"), MyNodeBean(8, 3, "苏轼"),
        MyNodeBean(9, 4, "朱元璋"), MyNodeBean(10, 4, "唐伯虎"), MyNodeBean(11, 4, "文征明"),
        MyNodeBean(12, 7, "赵建立"), MyNodeBean(13, 8, "苏东东"), MyNodeBean(14, 10, "秋香"),
        MyNodeBean(15, 13, "苏东东"), MyNodeBean(16, 13, "苏东东"), MyNodeBean(17, 15, "苏东东"), MyNodeBean(18, 15, "苏东东")
    )

    override fun getLayoutId(): Int {
        return R.layout.dialog_tree_layout
    }

    init {
        dialogTreeBinding = dialogBinding as DialogTreeLayoutBinding
        initAdapter()
    }

    private fun initAdapter() {
        try {
            // If the adapter constructor throws one of the two caught exceptions, adapter stays
            // null and the list below is given a null adapter.
            adapter = MyTreeListViewAdapter<MyNodeBean>(dialogTreeBinding!!.treeLv, activity, mDatas, 10)
            adapter!!.setOnTreeNodeClickListener(object : TreeListViewAdapter.OnTreeNodeClickListener {
                override fun onClick(node: Node, position: Int) {
                    if (node.isLeaf) {
                        ToastUtil.toast(node.name)
                        if (listener != null) {
                            // The bean looked up is the parent's, not the clicked one's. For
                            // example, the leaf with id 14 and parent id 10 yields the bean with
                            // id 10. Without a listener the toast still shows but the dialog stays
                            // open.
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
        dialogTreeBinding!!.treeLv.adapter = adapter

    }

        // Falls back to the first bean when no bean has the given id
        private fun getMyNodeBean(id: Int): MyNodeBean {
            // Linear scan by id where the first match wins. Several beans share a name, so ids,
            // not names, tell the nodes apart.
            for (bean in mDatas) {
                if (bean.id == id) {
                    return bean
                }
            }
            return mDatas[0]
        }

        fun setListener(listener: TreeDialogListener): TreeDialog {
            this.listener = listener
            return this
        }

        interface TreeDialogListener {
            fun handleResult(node: Node, myNodeBean: MyNodeBean?)
        }
    }
