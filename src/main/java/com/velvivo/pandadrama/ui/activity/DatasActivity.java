/*
 * Builds a list screen on AutoRefreshActivity with items typed as Object. The layout comes from
 * getLayoutResId and the adapter from createAdapter. This class adds a title bar with a fixed
 * caption whose back button finishes the screen, and loadData adds no loading of its own.
 */
package com.velvivo.pandadrama.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.activity.base.AutoRefreshActivity;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

public class DatasActivity extends AutoRefreshActivity<Object> {

    public static void start(Context context) {
        Intent intent = new Intent(context, DatasActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // Delegates to the base class without reading any extras of its own.
        super.parseIntent(intent);
    }

    public TitleNavigationbar titleBar;

    public final void initTitleBar() {
        titleBar = findViewById(R.id.titlebar);
        titleBar.setTitleText("广告列表");
        titleBar.setDelegate(new TitleNavigationbar.NavigationDelegate() {
            @Override
            public void onBackClick() {
                DatasActivity.this.finish();
            }

            @Override
            public void onRightClick() {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base setup is complete before the title bar is looked
        // up.
        initTitleBar();
    }

    @Override
    public void loadData() {

    }

    @Override
    public BaseRecyclerAdapter<Object> createAdapter() {
        return new BaseRecyclerAdapter<Object>() {
            @Override
            public void x(BaseRecyclerViewHolder<Object> holder, Object model, int position) {
            }

            @Override
            public BaseRecyclerViewHolder<Object> z(ViewGroup parent, int viewType) {
                return null;
            }
        };
    }

    @Override
    public int getLayoutResId() {
        // Names the recycler layout that this screen uses.
        return R.layout.activity_recyleview;
    }
}
