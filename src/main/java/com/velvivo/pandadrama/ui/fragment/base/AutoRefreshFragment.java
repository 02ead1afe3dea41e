/*
 * Base for list screens that pair a SwipeRefreshLayout with a MyRecyclerView and send every load
 * trigger into one loadData() call. LazyFragment calls initView() and then lazyLoad() the first
 * time the fragment becomes visible, so the adapter, list and refresh layout are bound only from
 * that point on. Later, pull-to-refresh (onRefresh) and reaching the list end (onLoadMore) call
 * the same loadData(), which must tell these cases apart itself.
 */
package com.velvivo.pandadrama.ui.fragment.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.apps.quicklibrary.custom.widget.MyRecyclerView;

import com.velvivo.pandadrama.R;
import com.zhang.library.adapter.BaseRecyclerAdapter;

/**
 * 下拉刷新 + 自动滚动加载更多的Fragment基类
 *
 * @see MyRecyclerView
 */
public abstract class AutoRefreshFragment<T> extends LazyFragment
        implements SwipeRefreshLayout.OnRefreshListener, MyRecyclerView.OnLoadingListener {

    public BaseRecyclerAdapter<T> adapter;
    public SwipeRefreshLayout refreshLayout;
    public MyRecyclerView recyclerView;

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void lazyLoad() {
        loadData();
    }

    /**
     * 加载数据（下拉刷新、加载更多及首次加载时调用）
     */
    public abstract void loadData();

    @Override
    public void initView() {
        adapter = createAdapter();
        recyclerView = findView(R.id.rv_content);
        recyclerView.setAdapter(adapter);
        // A layout manager already set on the view, for example from the layout XML, is kept;
        // createLayoutManager() is used only when none is present.
        if (recyclerView.getLayoutManager() == null)
            recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setOnLoadingListener(this);
        refreshLayout = findView(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(this);
    }

    public abstract BaseRecyclerAdapter<T> createAdapter();

    public RecyclerView.LayoutManager createLayoutManager() {
        // By the time initView() runs, activity has already been assigned by initContext() during
        // onActivityCreated.
        return new LinearLayoutManager(activity);
    }

    @Override
    public void onRefresh() {
        loadData();
    }
}
