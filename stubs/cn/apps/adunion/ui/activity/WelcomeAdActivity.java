// Stand-in for the maker's ad-union library, which is not served: a placeholder splash ad that goes on to the app after 3 s or a skip.
package cn.apps.adunion.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.ad.util.AdConfig;

public class WelcomeAdActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishSplash = this::finishSplash;
    private boolean done;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WelcomeAdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(this);
        textView.setText("开屏广告");
        layout.addView(textView);
        Button skip = new Button(this);
        skip.setText("跳过");
        skip.setOnClickListener(v -> finishSplash());
        layout.addView(skip);
        setContentView(layout);
        handler.postDelayed(finishSplash, 3000);
    }

    private void finishSplash() {
        if (done) {
            return;
        }
        done = true;
        handler.removeCallbacks(finishSplash);
        if (AdConfig.splashCallback != null) {
            AdConfig.splashCallback.jumpToMain(this);
            AdConfig.splashCallback.onFinish();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(finishSplash);
        super.onDestroy();
    }
}
