/*
 * Fragment base whose subclasses supply a layout id and two hooks: setOnCreate runs during
 * onCreate, and initDataView runs in onCreateView right after the data-binding layout is inflated,
 * so fragmentDataBinding is already set when it runs. The fragment is also a main-thread coroutine
 * scope, cancelled in onDestroy.
 */
package com.bramerio.kj.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseLibFragment : Fragment(), CoroutineScope by MainScope() {

    var fragmentDataBinding: ViewDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        fragmentDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initDataView()
        return fragmentDataBinding?.root
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun setOnCreate()

    protected abstract fun initDataView()

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, stopping coroutines launched from this fragment.
        cancel()
    }
}
