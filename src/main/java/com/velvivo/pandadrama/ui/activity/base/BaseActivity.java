/*
 * Common base for the app's activities. It stores itself in the context and activity fields,
 * creates a main-thread Handler, registers a connectivity receiver for its whole created lifetime,
 * and can keep the screen on. Every key or touch event calls
 * AutoInterstitialAdManager.scheduleAutoShow before normal dispatch. onResume calls EventHub
 * resumeAll and onPause calls pauseAll. Permission results go to PermissionHelper and activity
 * results go to QqShareHelper. onDestroy clears pending handler work and unregisters the receiver
 * registered in onCreate, so the two calls stay paired.
 */
package com.velvivo.pandadrama.ui.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AutoInterstitialAdManager;
import app.core.QqShareHelper;
import app.event.EventHub;

import com.velvivo.pandadrama.receiver.NetworkChangeReceiver;

import app.context.AppContext;
import lib.apps.common.permission.PermissionHelper;
import app.util.LogUtils;
import lib.app.core.util.common.StatusBarUtils;

/**
 * 基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public Context context;
    public Activity activity;

    public String pageTag;
    public Handler handler;

    public NetworkChangeReceiver networkReceiver;
    public IntentFilter intentFilter;

    @Override
    public boolean dispatchKeyEvent(KeyEvent KeyEvent) {
        // This runs for every key event, both press and release, before the event is dispatched as
        // usual.
        AutoInterstitialAdManager.getInstance().scheduleAutoShow();
        return super.dispatchKeyEvent(KeyEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch dispatch does the same for every MotionEvent, including moves, so this call runs
        // many times during a single gesture.
        AutoInterstitialAdManager.getInstance().scheduleAutoShow();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are handed only to PermissionHelper; the superclass method is not called.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs after super, so QqShareHelper sees every result whatever its request code.
        QqShareHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // The handler is bound to the main looper; onDestroy removes all its callbacks and
        // messages, so work posted through it is dropped when the activity is destroyed.
        handler = new Handler(Looper.getMainLooper());
        // Unless a subclass overrides toString, this is the class name plus hash code, used to tag
        // this instance's log lines.
        pageTag = toString();
        LogUtils.debug(pageTag);
        registerNetworkReceiver(true);
        // The screen is kept on only when AppContext reports that turning the screen off is
        // not allowed.
        if (!AppContext.isScreenOffAllowed()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        registerNetworkReceiver(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug("onResume", pageTag);
        EventHub.getInstance().resumeAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventHub.getInstance().pauseAll();
    }

    public void setStatusBar(boolean darkFont) {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setDarkMode(this, darkFont);
    }

    /**
     * Each register call creates a new filter and receiver, and an unregister call uses the last
     * receiver stored. Calls must therefore alternate true then false, because unregisterReceiver
     * throws IllegalArgumentException for a receiver that is not registered. The method is final,
     * so subclasses keep this pairing.
     */
    public final void registerNetworkReceiver(boolean register) {
        if (register) {
            intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkReceiver = new NetworkChangeReceiver();
            registerReceiver(networkReceiver, intentFilter);
        } else {
            unregisterReceiver(networkReceiver);
        }
    }

    /**
     * The default does nothing; subclasses override it to handle clicks on views that were given
     * this activity as their listener.
     */
    @Override
    public void onClick(View v) {
    }
}
