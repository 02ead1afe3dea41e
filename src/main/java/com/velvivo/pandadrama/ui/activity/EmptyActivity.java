/*
 * A placeholder screen with a title bar whose back button goes through onBackPressed, so it
 * behaves like the system back key; the right-hand action does nothing.
 */
package com.velvivo.pandadrama.ui.activity;

import android.os.Bundle;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

public class EmptyActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(true);
        setContentView(R.layout.activity_empty);
        setupNavigation();
    }

    private void setupNavigation() {
        TitleNavigationbar titleNavigationbar  =findViewById(R.id.view_title);
        titleNavigationbar.setDelegate(new TitleNavigationbar.NavigationDelegate() {
            @Override
            public void onBackClick() {
                // Going through onBackPressed rather than finish() keeps any back handling in
                // BaseActivity on this path too.
                onBackPressed();
            }
            @Override
            public void onRightClick() {
            }
        });
    }

}
