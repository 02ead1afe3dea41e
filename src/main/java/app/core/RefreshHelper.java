/*
 * Ends pull-to-refresh and load-more on a list. The two variants also switch further loading off
 * or on. Null views are skipped.
 */
package app.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.apps.quicklibrary.custom.widget.MyRecyclerView;

/**
 * 结束下拉刷新和加载更多
 */
public class RefreshHelper {

    /**
     * Stops both indicators and leaves load-more as it was.
     */
    public static void finishRefresh(MyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (recyclerView != null) {
            recyclerView.setLoading(false);
        }
    }

    /**
     * Used when the last page has arrived: further load-more is turned off.
     */
    public static void finishRefreshNoMore(MyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        finishRefresh(recyclerView, refreshLayout);
        if (recyclerView != null) {
            recyclerView.setCanLoadable(false);
        }
    }

    /**
     * Used when more pages remain: load-more is turned back on.
     */
    public static void finishRefreshWithMore(MyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        finishRefresh(recyclerView, refreshLayout);
        if (recyclerView != null) {
            recyclerView.setCanLoadable(true);
        }
    }
}
