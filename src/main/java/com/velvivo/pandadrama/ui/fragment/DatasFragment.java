/*
 * Provides a list screen on top of AutoRefreshFragment with plain Object items. It supplies the
 * layout id and builds the list adapter for the base class. In onCreate it reads an optional
 * content type from its arguments. Refresh and load-more go straight to the base class
 * implementations.
 */
package com.velvivo.pandadrama.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.fragment.base.AutoRefreshFragment;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

public class DatasFragment extends AutoRefreshFragment<Object> {

    public String contentType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyleview_notitlebar_white;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was created without a Bundle; contentType
        // then stays null.
        Bundle args = getArguments();
        if (args != null) {
            // A Bundle without the "type_extra" key also leaves contentType null.
            contentType = args.getString("type_extra");
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    public BaseRecyclerAdapter<Object> createAdapter() {
        return new BaseRecyclerAdapter<Object>() {
            @Override
            public BaseRecyclerViewHolder<Object> z(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void onBindData(BaseRecyclerViewHolder<Object> viewHolder, Object item, int position) {

            }
        };
    }
}
