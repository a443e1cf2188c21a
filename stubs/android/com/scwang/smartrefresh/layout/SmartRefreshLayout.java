// Stand-in for SmartRefreshLayout (pull to refresh / load more around one list): a pull down of
// over 100 px while the list is at its top refreshes; a pull up while it can't scroll further loads
// more, until finishLoadmoreWithNoMoreData() (resetNoMoreData() allows it again). No header or
// footer is drawn; a pull while a refresh or load runs starts nothing.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float PULL_DISTANCE = 100;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    /** Refreshes after delay ms, with the listener set by then. */
    public void autoRefresh(int delay) {
        postDelayed(this::refresh, delay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0 && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            View list = getChildAt(0);
            if (dy > PULL_DISTANCE && !list.canScrollVertically(-1)) {
                refresh();
            } else if (dy < -PULL_DISTANCE && !list.canScrollVertically(1) && !noMoreData && loadmoreListener != null) {
                loading = true;
                loadmoreListener.onLoadmore(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void refresh() {
        if (refreshListener == null) return;
        refreshing = true;
        refreshListener.onRefresh(this);
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadmore() {
        loading = false;
    }

    @Override
    public void finishLoadmoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    @Override
    public void resetNoMoreData() {
        noMoreData = false;
    }
}
