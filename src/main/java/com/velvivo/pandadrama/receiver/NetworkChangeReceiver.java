/*
 * Broadcast receiver that shows a toast when a broadcast finds no connected active network. It
 * ignores the replay delivered at registration. When registered on an activity, it also ignores
 * broadcasts while that activity lacks window focus.
 */
package com.velvivo.pandadrama.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.context.ToastUtils;

/**
 * 网络变化监听：每个页面注册一个，只有前台页面在断网时提示
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 注册时收到的粘性广播不是变化
        if (isInitialStickyBroadcast()) {
            return;
        }
        // Window focus stands for the page in front; a context that is not an Activity skips this
        // check.
        if (context instanceof Activity && !((Activity) context).hasWindowFocus()) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            ToastUtils.show("网络已断开，请检查网络设置");
        }
    }
}
