/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout).
 * A small replacement written from the app's calls: a layout around one content child
 * (usually a RecyclerView) that calls its refresh / load-more listeners on a pull gesture and
 * finishes them after the delay the listener passes. Not the library's source.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Gestures: with the content at its top, a drag down moves the content down (at half the finger
 * speed); released at least {@link #TRIGGER_DP} dp down it starts a refresh and calls
 * OnRefreshListener.onRefresh. With the content unable to scroll further down, a drag up does
 * the same for load-more (OnLoadMoreListener.onLoadMore). While a refresh or load-more runs the
 * content stays offset and no new gesture starts, until finishRefresh / finishLoadMore (or
 * their delayed forms) end it. A direction without a listener, or disabled, is not pulled.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final float DRAG_RATE = 0.5f;
    /** Offset (dp) that must be reached to trigger, and that is held while busy. */
    private static final int TRIGGER_DP = 60;
    private static final long ANIMATION_MS = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerPx;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private int dragMode = NONE;
    private float downY;

    private final Runnable endRefresh = () -> {
        refreshing = false;
        moveContent(0);
    };
    private final Runnable endLoadMore = () -> {
        loading = false;
        moveContent(0);
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerPx = Math.round(TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- API

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean autoRefresh() {
        if (!canRefresh() || refreshing || loading) {
            return false;
        }
        // In this stub onRefresh is called at once, inside autoRefresh, while the content only
        // animates to the trigger offset; SmartRefreshLayout first animates the header open and
        // calls onRefresh after that animation ends.
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!canLoadMore() || refreshing || loading) {
            return false;
        }
        startLoadMore();
        return true;
    }

    /**
     * The no-argument finish here ends at once (delay 0), and finishLoadMore() does the same; in
     * SmartRefreshLayout the no-argument forms wait out a short minimum time since the refresh or
     * load-more opened.
     */
    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        schedule(endRefresh, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        schedule(endLoadMore, delayed);
        return this;
    }

    // ---------------------------------------------------------------- gesture

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!gestureAllowed()) {
            dragMode = NONE;
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == NONE) {
                    dragMode = pickMode(ev.getY() - downY);
                }
                if (dragMode != NONE) {
                    drag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = NONE;
                break;
            default:
                break;
        }
        return dragMode != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch.
                downY = ev.getY();
                dragMode = NONE;
                return gestureAllowed();
            case MotionEvent.ACTION_MOVE:
                if (dragMode == NONE && gestureAllowed()) {
                    dragMode = pickMode(ev.getY() - downY);
                }
                if (dragMode != NONE) {
                    drag(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragMode != NONE) {
                    dragMode = NONE;
                    moveContent(0);
                }
                return true;
            default:
                return true;
        }
    }

    private boolean gestureAllowed() {
        return isEnabled() && !refreshing && !loading && content() != null
                && (canRefresh() || canLoadMore());
    }

    private int pickMode(float dy) {
        if (Math.abs(dy) <= touchSlop) {
            return NONE;
        }
        View content = content();
        if (dy > 0 && canRefresh() && !content.canScrollVertically(-1)) {
            return PULL_DOWN;
        }
        if (dy < 0 && canLoadMore() && !content.canScrollVertically(1)) {
            return PULL_UP;
        }
        return NONE;
    }

    private void drag(float y) {
        float dy = y - downY;
        float offset = dragMode == PULL_DOWN
                ? Math.max(0f, dy - touchSlop) * DRAG_RATE
                : Math.min(0f, dy + touchSlop) * DRAG_RATE;
        float limit = Math.max(3f * triggerPx, getHeight() / 2f);
        offset = Math.max(-limit, Math.min(limit, offset));
        View content = content();
        content.animate().cancel();
        content.setTranslationY(offset);
    }

    private void release() {
        int mode = dragMode;
        dragMode = NONE;
        View content = content();
        if (mode == NONE || content == null) {
            return;
        }
        float offset = content.getTranslationY();
        if (mode == PULL_DOWN && offset >= triggerPx && canRefresh()) {
            startRefresh();
        } else if (mode == PULL_UP && -offset >= triggerPx && canLoadMore()) {
            startLoadMore();
        } else {
            moveContent(0);
        }
    }

    // ---------------------------------------------------------------- state

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null;
    }

    private void startRefresh() {
        handler.removeCallbacks(endRefresh);
        refreshing = true;
        moveContent(triggerPx);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        handler.removeCallbacks(endLoadMore);
        loading = true;
        moveContent(-triggerPx);
        loadMoreListener.onLoadMore(this);
    }

    private void schedule(Runnable end, int delayed) {
        handler.removeCallbacks(end);
        if (delayed <= 0) {
            end.run();
        } else {
            handler.postDelayed(end, delayed);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void moveContent(float target) {
        View content = content();
        if (content == null) {
            return;
        }
        content.animate().cancel();
        content.animate().translationY(target).setDuration(ANIMATION_MS).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending delayed finishes would outlive the view: end them now.
        handler.removeCallbacks(endRefresh);
        handler.removeCallbacks(endLoadMore);
        refreshing = false;
        loading = false;
        dragMode = NONE;
        View content = content();
        if (content != null) {
            content.animate().cancel();
            content.setTranslationY(0);
        }
        super.onDetachedFromWindow();
    }
}
