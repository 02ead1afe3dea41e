/*
 * Shows a two-page tab screen whose pages come from DatasFragment and TestFragment. onCreate reads
 * the starting page from the position extra, looks up the tab layout and pager, then builds the
 * pager. The lookups must come first, since setupTabPager uses both views and the saved position.
 */
package com.velvivo.pandadrama.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.apps.quicklibrary.ui.adapter.TabFragmentAdapter;

import com.google.android.material.tabs.TabLayout;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;
import com.velvivo.pandadrama.ui.fragment.DatasFragment;
import com.velvivo.pandadrama.ui.fragment.TestFragment;

import app.core.BusinessUtil;

public class AppTabActivity extends BaseActivity implements View.OnClickListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public int position;

    public static void start(Context context) {
        Intent intent = new Intent(context, AppTabActivity.class);
        context.startActivity(intent);
    }

    public Fragment[] fragments;
    public String[] titles;
    public String[] subtitles, classNames;

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_tab);
        readPosition();
        findTabViews();

        initTabPage();
    }

    public final void initTabPage() {
        setupTabPager();
    }

    public final void setupTabPager() {
        // classNames, titles, subtitles and fragments line up by index, so adding a page means
        // adding an entry to each. The fragments array holds only nulls when it is handed to the
        // adapter.
        classNames = new String[]{DatasFragment.class.getName(),TestFragment.class.getName()};
        titles = new String[]{"关注","粉丝" };

        subtitles=new String[]  {"","" };

        fragments=new Fragment[classNames.length];

        // The offscreen limit equals the page count, so both pages stay alive while the other is
        // shown.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(),
                fragments, titles, classNames, subtitles));
        tabLayout.setupWithViewPager(viewPager);

        BusinessUtil.bindTabStyle(context, tabLayout);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int position2) {

            }

        });

        // Runs after the adapter is set. ViewPager clamps an out-of-range position, so an extra of
        // 5 opens the last page.
        viewPager.setCurrentItem(position);
    }



    public final void findTabViews() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vPager);
    }

    public final void readPosition() {
        // Defaults to 0, the first page, when the extra is absent.
        position = getIntent().getIntExtra("position", 0);
    }



}
