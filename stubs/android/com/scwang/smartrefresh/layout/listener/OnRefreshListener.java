/*
 * Part of the stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout):
 * a small replacement written from the app's calls. Not the library's source.
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
