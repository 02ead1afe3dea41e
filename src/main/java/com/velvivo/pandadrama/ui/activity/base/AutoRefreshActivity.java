/*
 * Base activity for paged lists. onCreate sets the content view, binds the adapter from
 * createAdapter to rv_content, wires load-more and swipe-to-refresh, and loads the first page. A
 * subclass's loadData fetches the page numbered by pageIndex and reports back through onDataLoaded
 * or onLoadError. Load-more calls loadData with the current pageIndex, while refresh first resets
 * it to 1. pageIndex advances only when a non-empty page arrives, so after an error or an empty
 * page the next call asks for the same page again.
 */
package com.velvivo.pandadrama.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.RefreshHelper;
import app.util.CollectionUtils;

import cn.apps.quicklibrary.custom.http.ResponseBean;
import cn.apps.quicklibrary.custom.widget.MyRecyclerView;

import com.velvivo.pandadrama.R;
import com.zhang.library.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 列表界面基类
 */
public abstract class AutoRefreshActivity<T> extends BaseEventActivity {
    public BaseRecyclerAdapter<T> adapter;
    public int pageIndex = 1;
    public int pageSize = 10;
    public MyRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A view from createContentView takes priority, and getLayoutResId is used only when it
        // returns null. A value of 0 or below leaves no content set, so one of the two must supply
        // the rv_content and swipe_refresh views looked up below.
        View root = createContentView();
        if (null != root) {
            setContentView(root);
        } else {
            int layoutResID = getLayoutResId();
            if (layoutResID > 0) {
                setContentView(layoutResID);
            }
        }
        // Intent parsing runs before createAdapter, so subclasses can use intent data when
        // building the adapter.
        parseIntent(getIntent());
        adapter = createAdapter();
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setAdapter(adapter);
        // A layout manager that is already set is kept; only when there is none is the default
        // LinearLayoutManager, vertical by default, applied.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(createLayoutManager());
        }
        recyclerView.setOnLoadingListener(new MyRecyclerView.OnLoadingListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        refreshLayout = findViewById(R.id.swipe_refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which sends the result into the first-page branch of
                // onDataLoaded.
                pageIndex = 1;
                loadData();
            }
        });
        loadData();
    }

    public void parseIntent(Intent intent) {
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    public View createContentView() {
        return null;
    }

    public abstract int getLayoutResId();

    public abstract BaseRecyclerAdapter<T> createAdapter();

    public abstract void loadData();

    public void onLoadError(ResponseBean errorBean) {
        RefreshHelper.finishRefresh(recyclerView, refreshLayout);
    }

    public void onDataLoaded(List<T> list) {
        if (null == recyclerView) {
            return;
        }
        recyclerView.setSwipeRefreshLayout(refreshLayout);
        // A page index of 1, from the first load or a refresh, takes the b branch; any later page
        // takes the e branch on the same g() object.
        boolean refresh = pageIndex == 1;
        if (refresh) {
            adapter.g().b(list);
        } else {
            adapter.g().e(list);
        }
        if (CollectionUtils.isEmpty(list)) {
            RefreshHelper.finishRefreshNoMore(recyclerView, refreshLayout);
        } else {
            RefreshHelper.finishRefreshWithMore(recyclerView, refreshLayout);
        }
        // Worked example with pageSize 10: a full page of 10 moves pageIndex from 1 to 2 and
        // leaves more to load. A page of 4 still advances the index, but the size check below then
        // marks no more. An empty page keeps the index unchanged.
        if (!CollectionUtils.isEmpty(list)) {
            pageIndex++;
        }
        if (list.size() < pageSize) {
            RefreshHelper.finishRefreshNoMore(recyclerView, refreshLayout);
        }

    }

}
