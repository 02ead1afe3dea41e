/*
 * Shows the fragment_empty layout. After the host activity is created, it runs initViews and then
 * loadData in that order. Clicks go to the base class first and then to a switch on the view id
 * that has no cases.
 */
package com.velvivo.pandadrama.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.fragment.base.BaseFragment;

public class EmptyFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in rootView rather than only returned, so later lookups in this fragment can use
        // the inflated layout.
        rootView = inflater.inflate(R.layout.fragment_empty, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        loadData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){

        }
    }

    public final void loadData() {

    }

    public final void initViews() {

    }

}
