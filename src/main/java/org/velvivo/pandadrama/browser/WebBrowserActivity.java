/*
 * Hosts a WebBrowserFragment under a title bar. start() passes the URL as the "type_extra" extra.
 * onCreate hides the bar when the query asks for it, hands the same URL to the fragment and copies
 * page titles into the title view. A back press, from the system or the back icon, first closes
 * the fragment's full-screen view, then goes to the fragment's own back handling, and only then
 * finishes the activity.
 */
package org.velvivo.pandadrama.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.velvivo.pandadrama.databinding.ActivityFragmentWebviewBinding;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;

/**
 * 应用内浏览器，承载 WebBrowserFragment；链接带 ignore_head=1 时隐藏标题栏
 */
public class WebBrowserActivity extends BaseActivity {

    public ActivityFragmentWebviewBinding binding;
    public WebBrowserFragment fragment;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("type_extra", url);
        // Starting from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFragmentWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String url = getIntent().getStringExtra("type_extra");
        Uri uri = url == null ? null : Uri.parse(url);
        // isHierarchical guards getQueryParameter, which throws on opaque URIs such as "mailto:x".
        if (uri != null && uri.isHierarchical() && "1".equals(uri.getQueryParameter("ignore_head"))) {
            binding.titlebar.setVisibility(View.GONE);
        }
        // The activity is the click listener, and onClick below reacts only to the back icon.
        binding.ivBack.setOnClickListener(this);

        // After recreation the FragmentManager restores the earlier fragment. A new fragment is
        // therefore added only on first creation; otherwise it is looked up by container id.
        if (savedInstanceState == null) {
            fragment = new WebBrowserFragment();
            Bundle arguments = new Bundle();
            arguments.putString("type_extra", url);
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), fragment).commit();
        } else {
            fragment = (WebBrowserFragment) getSupportFragmentManager().findFragmentById(binding.fragmentContainer.getId());
        }
        // Set in both branches so the title view of the current binding receives the page titles.
        fragment.setTitleListener(new WebBrowserFragment.TitleListener() {
            @Override
            public void onTitleReceived(WebView webView, String title) {
                binding.tvTitle.setText(title);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // handleBackPressed must return false for the default back behaviour, which finishes the
        // activity, to run.
        if (fragment.isCustomViewShowing()) {
            fragment.exitCustomView();
        } else if (!fragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
