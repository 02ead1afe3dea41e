/*
 * Wraps a MyRecyclerView in a pull-to-refresh layout and drives page-numbered loading through one
 * PageLoadListener. A pull-down calls onRefresh, which asks for page 1. Reaching the end of the
 * list calls onLoadMore, which asks for currentPage + 1. The caller answers with addPageData or
 * onLoadFailed: addPageData replaces the adapter list for page 1, appends for any other page, and
 * allows further load-more only when a full page came back, while onLoadFailed stops both
 * spinners. The refresh listener is fixed to this view, and currentPage and pageSize are the state
 * shared between these calls.
 */
package com.velvivo.pandadrama.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.CollectionUtils;

import cn.apps.quicklibrary.custom.http.ResponseBean;
import cn.apps.quicklibrary.custom.widget.MyRecyclerView;

import com.velvivo.pandadrama.R;
import com.zhang.library.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 包含有一些自定义属性：<br>
 * 每页数量（默认为10）<br>
 * <p>
 * 已经封装好获取数据中的指定参数（{@code currentPage}和{@code pageSize}）等方法
 */
public class PageRecyclerView<T> extends SwipeRefreshLayout
        implements SwipeRefreshLayout.OnRefreshListener, MyRecyclerView.OnLoadingListener {

    /**
     * Created in init(), which both constructors call.
     */
    public MyRecyclerView recyclerView;

    //分页参数
    public int pageSize;
    public int currentPage;

    public PageLoadListener pageLoadListener;

    public BaseRecyclerAdapter<T> adapter;


    public PageRecyclerView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Both constructors call this with their own attrs. It adds the inner list as the first child,
     * gives it a fixed id and full size, and hands it this layout through setSwipeRefreshLayout.
     */
    public final void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        recyclerView = new MyRecyclerView(context, attrs);
        recyclerView.setId(R.id.page_rv_id);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(layoutParams);
        addView(recyclerView);
        recyclerView.setSwipeRefreshLayout(this);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PageRecyclerView);
        // 每页数量，默认为10
        pageSize = array.getInteger(2, 10);
        array.recycle();

        currentPage = 1;
        // Calls the super version because this class's own setOnRefreshListener always throws.
        // This view handles every refresh itself and forwards it to pageLoadListener.
        super.setOnRefreshListener(this);
        recyclerView.setOnLoadingListener(this);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Throws only once two children already exist, so a third child is refused. The inner list
        // added in init is the first child.
        if (getChildCount() > 1)
            throw new RuntimeException("Could not add any more child view.");
        super.addView(child, index, params);
    }

    @Override
    public void onLoadMore() {
        if (pageLoadListener != null) {
            // Requests currentPage + 1: after page 3 was shown, it asks for 4. currentPage only
            // moves forward when addPageData reports the page that was loaded.
            pageLoadListener.loadPage(getNextPage(), pageSize);
        }
    }

    /**
     * 分页数据加载失败的时候调用
     * 内部会默认将refreshing，loading置false
     *
     * @param responseBean 请求错误返回
     */
    public void onLoadFailed(ResponseBean responseBean) {
        setRefreshing(false);
        recyclerView.setLoading(false);
    }

    /**
     * 添加数据
     *
     * @param data        分页数据列表
     * @param currentPage 当前页
     */
    public void addPageData(List<T> data, int currentPage) {
        // The refresh spinner is stopped first, even when no adapter is set. In that case the page
        // number and the list's loading flag are left unchanged.
        setRefreshing(false);

        if (adapter == null) {
            return;
        }
        this.currentPage = currentPage;

        // Page 1 replaces the list, so a refresh drops all earlier pages; any other page is
        // appended.
        if (currentPage == 1) {
            adapter.getDataHolder().setList(data);
        } else {
            adapter.getDataHolder().addList(data);
        }
        recyclerView.setLoading(false);
        // A short page ends paging. With pageSize 10, a page of 7 items turns load-more off, while
        // 10 items keep it on.
        recyclerView.setCanLoadable(CollectionUtils.size(data) >= pageSize);
    }

    public BaseRecyclerAdapter<T> getAdapter() {
        return adapter;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getNextPage() {
        return currentPage + 1;
    }

    public int getPageSize() {
        return pageSize;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onRefresh() {
        // Resets the page before the request is made; addPageData sets it again from the page the
        // caller reports.
        currentPage = 1;
        if (pageLoadListener != null) {
            pageLoadListener.loadPage(1, pageSize);
        }
    }

    public void setAdapter(BaseRecyclerAdapter<T> adapter) {
        // Passing the same adapter instance again does not rebind it.
        if (this.adapter == adapter) {
            return;
        }
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    public void setOnPageLoadListener(PageLoadListener listener) {
        this.pageLoadListener = listener;
    }

    /**
     * Don't use this method, please call setOnPageLoadListener instead.
     */
    @Override
    public void setOnRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        throw new RuntimeException("Please call setOnPageLoadListener() instead.");
    }

    public PageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Builds the inner list from these attrs.
        init(context, attrs);
    }

    /**
     * Receives every page request from this view: page 1 for a refresh and the next page for
     * load-more.
     */
    public interface PageLoadListener {

        /**
         * 加载分页数据
         *
         * @param page     查询页数
         * @param pageSize 每页数量
         */
        void loadPage(int page, int pageSize);

    }
}
