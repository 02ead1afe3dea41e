/*
 * Binds a WeChat account to the current user. onCreate starts the WeChat authorization and
 * registers with EventHub, and the authorization response comes back through onData, which sends
 * its code to ApiRequest.bindAccount. Cancel, a failed request and a successful bind all close the
 * screen, and the listener is removed in onDestroy.
 */
package com.velvivo.pandadrama.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import lib.common.base.core.http.ResponseCallback;
import app.context.AppContext;
import app.context.ToastUtils;

import app.ads.ApiRequest;
import app.core.EventPoster;
import app.core.WeChatApi;
import app.event.EventHub;

public class BindStarVillageWechatActivity extends BaseActivity implements EventHub.DataListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, BindStarVillageWechatActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onData(Object extra) {
        // Assumes every data event delivered here is a SendAuth.Resp; any other type throws
        // ClassCastException.
        SendAuth.Resp sendAuthResp = (SendAuth.Resp) extra;
        bindWechat(sendAuthResp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_bind);

        initData();
        setTranslucentStatus();
        // Starts the WeChat login request. The response arrives later through onData.
        startWechatLogin();

        // Paired with the removal in onDestroy so the hub stops calling this activity once it is
        // destroyed.
        toggleEventListener(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        toggleEventListener(false);
    }

    public final void initData() {
    }

    public final void startWechatLogin() {
        WeChatApi.getInstance().loginWithWeChat();
    }

    public final void setTranslucentStatus() {
        Window window = getWindow();
        // Makes the status bar translucent over this screen's layout.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public final void bindWechat(SendAuth.Resp result) {
        // Only the authorization code from the response is sent.
        ApiRequest.bindAccount(activity, result.code, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object response) {
                ToastUtils.show(AppContext.getString(R.string.bind_phone_wechat_bind_success));

                // The bind and user-data events go out before finish, so other screens can
                // refresh.
                EventPoster.postWechatBind();
                EventPoster.postUserData();
                BindStarVillageWechatActivity.this.finish();
            }

            @Override
            public void onErrorResponse(ResponseBean response) {
                // A failed request closes the screen without showing a message of its own.
                BindStarVillageWechatActivity.this.finish();
            }
        });
    }

    public final void toggleEventListener(boolean open) {
        if (open) {
            EventHub.getInstance().addDataListener(this);
        } else {
            EventHub.getInstance().removeDataListener(this);
        }
    }

}
