package cn.apps.quicklibrary.custom.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * List that asks for more when scrolled to its end, or when a layout shows its items up to the end,
 * unless it is already loading, refreshing or has nothing more to load.
 */
public class MyRecyclerView extends RecyclerView {

    private OnLoadingListener onLoadingListener;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean loading;
    private boolean canLoadable = true;

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        onLoadingListener = listener;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout) {
        swipeRefreshLayout = layout;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setCanLoadable(boolean canLoadable) {
        this.canLoadable = canLoadable;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // dy is 0 after a layout that changed the items in view
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        if (dy < 0 || dy == 0 && empty || loading || !canLoadable || onLoadingListener == null || canScrollVertically(1)) {
            return;
        }
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            return;
        }
        loading = true;
        onLoadingListener.onLoadMore();
    }

    public interface OnLoadingListener {
        void onLoadMore();
    }
}
