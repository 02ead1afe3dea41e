/*
 * Displays either the privacy policy or the user agreement as HTML text. The choice depends on
 * which string resource the "weburl" extra equals. onCreate reads the extra, binds the views, then
 * loads the text, and that order matters because loadAgreement needs both webUrl and the views.
 * Each document comes from a raw resource, has its style blocks removed and is rendered with
 * Html.fromHtml into a TextView.
 */
package com.velvivo.pandadrama.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;

import java.util.regex.Pattern;

import lib.app.core.util.common.RawResourceReader;
import lib.app.core.util.common.StatusBarUtils;
import lib.base.common.utils.view.ActivityUtils;

public class SystemWebviewActivity extends BaseActivity {

    public String webUrl;

    //控件
    public TitleNavigationbar titleBar;
    public TextView contentView;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sysrem_webview);
        readIntentExtras(getIntent());
        initViews();
        // Runs last because it uses webUrl and both views.
        loadAgreement();
    }



    /**
     * 从intent取出数据
     */
    public void readIntentExtras(Intent intent){
        // If the extra is missing, this is null and neither agreement branch matches, so the page
        // stays blank with its default title.
        webUrl = intent.getStringExtra("weburl");

    }

    /**
     * 加载协议
     */
    public void loadAgreement(){
        // equals is called on the resource string, so a null webUrl simply fails the comparison.
        if (getString(R.string.protocol_privacy_agreement).equals(webUrl)) {
            String yszcStr = RawResourceReader.readRawText(this, R.raw.yszc);
            // Style blocks are removed first so their CSS rules do not reach Html.fromHtml.
            contentView.setText(Html.fromHtml(stripStyleTags(yszcStr)));
            titleBar.setTitleText("隐私政策");
        } else if(getString(R.string.protocol_user_agreement).equals(webUrl)) {
            String yhxyStr = RawResourceReader.readRawText(this, R.raw.yhxy);
            contentView.setText(Html.fromHtml(stripStyleTags(yhxyStr)));
            titleBar.setTitleText("用户协议");
        }

    }

    /**
     * 初始化
     */
    public void initViews(){
        ActivityUtils.setTranslucentStatus(activity);
        ActivityUtils.setStatusBarDarkMode(true, activity);
        titleBar = findViewById(R.id.titlebar);
        StatusBarUtils.fitStatusBar(titleBar);
        titleBar.setDelegate(new TitleNavigationbar.NavigationDelegate(){
            @Override
            public void onBackClick() {
                // Back closes the page. Close and right clicks only run the default handlers.
                super.onBackClick();
                finish();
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

        contentView = findViewById(R.id.webview);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){

        }
    }

    /**
     * Removes each style element with its contents, in any letter case. [\s\S] lets a block span
     * lines, and the lazy match stops at the nearest closing tag. Example: "
     * <STYLE>p{}</style><p>Hi</p>" becomes "<p>Hi</p>" after the final trim.
     */
    public static String stripStyleTags(String html) {
        return Pattern.compile("<style[^>]*?>[\\s\\S]*?<\\/style>", Pattern.CASE_INSENSITIVE)
                .matcher(html)
                .replaceAll("")
                .trim();
    }
}
