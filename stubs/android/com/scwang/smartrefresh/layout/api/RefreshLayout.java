/*
 * Part of the stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout):
 * a small replacement written from the app's calls (the listeners receive this interface and
 * call finishRefresh(ms) / finishLoadMore(ms) on it). Not the library's source.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    /** Ends the running refresh now. */
    RefreshLayout finishRefresh();

    /** Ends the running refresh after {@code delayed} milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the running load-more now. */
    RefreshLayout finishLoadMore();

    /** Ends the running load-more after {@code delayed} milliseconds. */
    RefreshLayout finishLoadMore(int delayed);

    /** Starts a refresh as if pulled down; false if disabled, busy or without a listener. */
    boolean autoRefresh();

    /** Starts a load-more as if pulled up; false if disabled, busy or without a listener. */
    boolean autoLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    boolean isRefreshing();

    boolean isLoading();
}
