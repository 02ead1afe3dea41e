/*
 * Asks the user to confirm account cancellation. Tapping the cancellation button calls
 * BusinessUtil.verifyThenRestart, and the title bar's back button closes the screen. onCreate sets
 * the layout and translucent status bar before initTitleBar looks up views.
 */
package com.velvivo.pandadrama.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

import lib.app.core.util.common.StatusBarUtils;
import lib.base.common.utils.view.ActivityUtils;

import app.core.BusinessUtil;

public class CancelStarVillageConfirmActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, CancelStarVillageConfirmActivity.class);
        context.startActivity(intent);
    }

    public TitleNavigationbar titleBar;

    @Override
    public void onClick(View v) {
        // Base click handling runs first; only the cancellation button is acted on here.
        super.onClick(v);
        if (v.getId() == R.id.tv_cancellation) {
            BusinessUtil.verifyThenRestart(activity);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_confirm);
        ActivityUtils.initActivity(activity);
        ActivityUtils.setStatusBarTranslucent(true, activity);

        initTitleBar();
        initData();
    }

    public void initTitleBar() {
        titleBar = findViewById(R.id.titlebar);
        // Pads the title bar to clear the translucent status bar set in onCreate.
        StatusBarUtils.fitStatusBar(titleBar);
        titleBar.setDelegate(new TitleNavigationbar.NavigationDelegate() {
            @Override
            public void onBackClick() {
                // The default back handling runs before finish; the close and right clicks keep
                // only the defaults.
                super.onBackClick();

                CancelStarVillageConfirmActivity.this.finish();
            }

            @Override
            public void onCloseClick() {
                super.onCloseClick();

            }

            @Override
            public void onRightClick() {
                super.onRightClick();

            }
        });

        // Registering the button here routes its taps to onClick.
        findViewById(R.id.tv_cancellation).setOnClickListener(this);
    }

    public void initData() {

    }

}
