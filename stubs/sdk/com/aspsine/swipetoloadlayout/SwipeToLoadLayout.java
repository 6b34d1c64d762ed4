// Stand-in for the SwipeToLoadLayout widget library: pull down at the top of child "swipe_target" to refresh, scroll to its end to load more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private final float pullDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private int loadedCount = -1;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = 48 * getResources().getDisplayMetrics().density;
    }

    /**
     * A scroll listener on the target list starts a load-more once its last item shows, at most
     * once per item count. A listener the screen sets on the list replaces it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View target = target();
        if (target instanceof AbsListView) {
            ((AbsListView) target).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int first, int visible, int total) {
                    if (first > 0 && first + visible >= total && total != loadedCount && !loadingMore) {
                        loadedCount = total;
                        setLoadingMore(true);
                    }
                }
            });
        }
    }

    private View target() {
        int id = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        View target = id == 0 ? null : findViewById(id);
        return target != null ? target : getChildAt(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > pullDistance && !target().canScrollVertically(-1)) {
            // Here refresh starts mid-move, once the pull passes a fixed 48 dp, and the listener
            // runs at once. The library waits for the finger to lift and for its header animation.
            setRefreshing(true);
        }
        return super.dispatchTouchEvent(event);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start) {
            loadedCount = -1;
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        boolean start = loadingMore && !this.loadingMore;
        this.loadingMore = loadingMore;
        if (start && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
