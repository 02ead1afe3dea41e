/*
 * Provides a screen of launch buttons for other parts of the app. It inflates fragment_test, and
 * once the host activity exists it registers this fragment as the click listener on five views,
 * then runs an empty loadData. onClick maps each id to starting one activity: a test screen,
 * DatasActivity, AppTabActivity, the in-app web browser on a fixed page, or
 * AboutStarVillageActivity.
 */
package com.velvivo.pandadrama.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.activity.AboutStarVillageActivity;
import com.velvivo.pandadrama.ui.activity.AppTabActivity;
import com.velvivo.pandadrama.ui.activity.DatasActivity;
import com.velvivo.pandadrama.ui.activity.MyTestStarVillageActivity;
import com.velvivo.pandadrama.ui.fragment.base.BaseFragment;

import org.velvivo.pandadrama.browser.WebBrowserActivity;

public class TestFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in rootView so the lookups in bindClickListeners, which run later in
        // onActivityCreated, have a layout to search.
        rootView = inflater.inflate(R.layout.fragment_test, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached only here, after onCreateView has set rootView.
        bindClickListeners();
        loadData();
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; ids not matched below fall through with no
        // action.
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_hello_word:
                MyTestStarVillageActivity.start(context);
                break;
            case R.id.btn_datas_activity:
                DatasActivity.start(context);
                break;
            case R.id.btn_tabs_activity:
                AppTabActivity.start(context);
                break;
            case R.id.btn_web_activity:
                WebBrowserActivity.start(context, "http://m.baidu.com/");
                break;
            // This button starts AboutStarVillageActivity, the same screen the setting icon opens
            // in MineStarVillageFragment.
            case R.id.btn_videos:
                AboutStarVillageActivity.start(context);
                break;
        }
    }

    public final void loadData() {

    }

    /**
     * Each id must exist in fragment_test, because setOnClickListener is called directly on the
     * lookup result.
     */
    public final void bindClickListeners() {
        findViewById2(R.id.tv_hello_word).setOnClickListener(this);
        findViewById2(R.id.btn_datas_activity).setOnClickListener(this);
        findViewById2(R.id.btn_tabs_activity).setOnClickListener(this);
        findViewById2(R.id.btn_web_activity).setOnClickListener(this);
        findViewById2(R.id.btn_videos).setOnClickListener(this);
    }

}
