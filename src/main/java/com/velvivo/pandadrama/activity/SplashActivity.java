/*
 * Splash screen that fills a progress bar to 15000 and then opens the main screen. If DPSdk has
 * already started, the short animator runs at once; otherwise a 15-second fallback animator runs
 * until a TTDPSDKInitEvent cancels it and starts the short animator from the progress reached.
 * Only the end of the short animator opens the main screen: the fallback reaching its end just
 * detaches its listeners and leaves the bar full.
 */
package com.velvivo.pandadrama.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import app.core.AdSdkHelper;

import com.bytedance.sdk.dp.DPSdk;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.event.TTDPSDKInitEvent;
import com.velvivo.pandadrama.ui.activity.base.BaseEventActivity;

import lib.app.base.state.AppState;

public class SplashActivity extends BaseEventActivity {

    public ProgressBar progressBar;

    /**
     * 当前进度
     */
    public int progress;
    /**
     * Created by getSdkAnimator; its end is the only path to navigateToMain.
     */
    public ValueAnimator sdkAnimator;
    /**
     * Created by getFallbackAnimator; cancelled when the SDK init event arrives.
     */
    public ValueAnimator fallbackAnimator;

    /**
     * 启动闪屏页面
     */
    public static void start2(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);
        progressBar = findViewById(R.id.progress_prepare);
        // The maximum matches the end value of both animators, so the bar is full exactly when
        // either finishes.
        progressBar.setMax(15000);
        if (DPSdk.isStartSuccess()) {
            getSdkAnimator().start();
        } else {
            getFallbackAnimator().start();
        }
    }

    @Override
    public void onDestroy() {
        // Listeners are removed first so cancelling does not open the main screen.
        if (sdkAnimator != null) {
            sdkAnimator.removeAllListeners();
            sdkAnimator.removeAllUpdateListeners();
            sdkAnimator.cancel();
        }
        if (fallbackAnimator != null) {
            fallbackAnimator.removeAllListeners();
            fallbackAnimator.removeAllUpdateListeners();
            fallbackAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof TTDPSDKInitEvent) {
            // Example: with the fallback at 6000, the short animator runs from 6000 to 15000 in
            // 500 ms and then navigates.
            getFallbackAnimator().cancel();
            getSdkAnimator().start();
        }
    }

    public final ValueAnimator getSdkAnimator() {
        if (sdkAnimator == null) {
            // The start value is read when the animator is first built, not when start is called,
            // so building it late resumes from the current bar.
            sdkAnimator = ValueAnimator.ofInt(progress, 15000);
            sdkAnimator.setDuration(500);
            sdkAnimator.setInterpolator(new DecelerateInterpolator());
            sdkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (int) animation.getAnimatedValue();
                    progressBar.setProgress(progress);
                }
            });
            sdkAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Listeners are detached before navigating, so no later end of this animator
                    // updates the bar or navigates.
                    sdkAnimator.removeAllListeners();
                    sdkAnimator.removeAllUpdateListeners();
                    navigateToMain();
                }
            });
        }
        return sdkAnimator;
    }

    public final ValueAnimator getFallbackAnimator() {
        if (fallbackAnimator == null) {
            fallbackAnimator = ValueAnimator.ofInt(0, 15000);
            fallbackAnimator.setDuration(15000);
            fallbackAnimator.setInterpolator(new AccelerateInterpolator());
            fallbackAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (int) animation.getAnimatedValue();
                    progressBar.setProgress(progress);
                }
            });
            fallbackAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The fallback end only detaches its listeners and opens nothing, so without
                    // the SDK event the splash stays on a full bar.
                    fallbackAnimator.removeAllListeners();
                    fallbackAnimator.removeAllUpdateListeners();
                }
            });
        }
        return fallbackAnimator;
    }

    /**
     * 跳转首页界面，并关闭当前页面
     */
    public final void navigateToMain() {
        // The ad channel and AppState are set up before the main screen opens, and finish removes
        // the splash from the back stack.
        AdSdkHelper.setAdChannel();
        AppState.init(activity);
        DramaMoneyMainDramaActivity.start(activity);
        finish();
    }
}
