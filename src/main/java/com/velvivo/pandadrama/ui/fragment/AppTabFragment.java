/*
 * Shows a two-tab screen by inflating a layout with a TabLayout and a ViewPager and filling the
 * pager once the host activity exists. onActivityCreated runs findViews before initTabs, and that
 * order is required because setupTabs dereferences the viewPager and tabLayout fields that
 * findViews sets. setupTabs hands three index-aligned arrays (fragment class names, titles,
 * subtitles) and an empty Fragment array to a TabFragmentAdapter. The pages are built on the child
 * fragment manager. It then ties the tab strip to the pager and styles it.
 */
package com.velvivo.pandadrama.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.apps.quicklibrary.ui.adapter.TabFragmentAdapter;

import com.google.android.material.tabs.TabLayout;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.fragment.base.BaseFragment;

import app.core.BusinessUtil;

public class AppTabFragment extends BaseFragment {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public String[] fragmentClassNames;
    public String[] titles;
    public String[] subtitles;
    public Fragment[] fragments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root element's layout_ attributes are not resolved
        // against container; rootView is the field that findViews reads from later.
        rootView = inflater.inflate(R.layout.fragment_app_tabs, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // findViews must come first: without it viewPager and tabLayout are still null when
        // setupTabs calls methods on them.
        findViews();
        initTabs();
        setUserVisible(true);
    }

    public final void findViews() {
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.vPager);
    }

    public final void setUserVisible(boolean visible) {

    }

    public final void initTabs() {
        setupTabs();
    }

    public final void setupTabs() {
        // Index 0 pairs TestFragment with the title 关注 and index 1 pairs DatasFragment with 推荐;
        // adding a tab means extending all three arrays at the same position.
        fragmentClassNames = new String[]{
                TestFragment.class.getName(),
                DatasFragment.class.getName(),
        };
        titles = new String[]{"关注", "推荐"};
        subtitles = new String[]{"", ""};

        // One null slot per class name, handed to the adapter together with the class names.
        fragments = new Fragment[fragmentClassNames.length];
        //keep many fragments in memory.
        viewPager.setOffscreenPageLimit(fragmentClassNames.length);
        // The child fragment manager is used so the page fragments are nested inside this fragment
        // rather than attached to the activity.
        viewPager.setAdapter(
                new TabFragmentAdapter(getChildFragmentManager(), fragments, titles, fragmentClassNames, subtitles));
        //bind TabLayout and ViewPager.
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager, which builds the tabs from the adapter, so the styling
        // call sees tabs that already exist.
        BusinessUtil.bindTabStyle(context, tabLayout);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after the base class has finished its own teardown, mirroring the
        // setUserVisible(true) call at the end of onActivityCreated.
        setUserVisible(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
