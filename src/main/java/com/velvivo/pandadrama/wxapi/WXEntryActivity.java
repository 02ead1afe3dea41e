/*
 * Receives results from the WeChat OpenSDK: onCreate and onNewIntent pass the incoming intent to
 * IWXAPI.handleIntent, which reports back through onReq and onResp. For an authorization response,
 * success dispatches the SendAuth.Resp through EventHub and shows a toast. Cancel and denial show
 * a toast and call returnToHome, and a communication error is stored in pendingErrCode. Every
 * onReq and onResp call finishes the activity.
 */
package com.velvivo.pandadrama.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.velvivo.pandadrama.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.LogUtils;

import app.event.EventHub;
import app.core.WeChatApi;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;
    /**
     * Starts at 0 and is only ever set to ERR_COMM, by onResp.
     */
    public int pendingErrCode;

    public final void returnToHome() {
        // Delegates entirely to EventHub.stopAll and is called on every path in this class except
        // a successful authorization.
        EventHub.getInstance().stopAll();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WeChatApi.getWeChatAppId(), false);
        wxApi.registerApp(WeChatApi.getWeChatAppId());
        wxApi.handleIntent(getIntent(), this);
        LogUtils.debug(this + ",onCreate");
        // This is true only if onResp has already stored ERR_COMM on this instance; in that case
        // it returns to home and finishes again.
        if (pendingErrCode == BaseResp.ErrCode.ERR_COMM) {
            returnToHome();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.debug(this + ",onDestroy");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        LogUtils.debug(this + "openid = " + req.openId);
        returnToHome();
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.debug("openid: " + resp.openId + ",errStr: " + resp.errStr + ",errCode: " + resp.errCode + ",transaction: " + resp.transaction);
        // A result of 0 means no toast; only ERR_OK, cancel and denial assign a message string.
        int result = 0;
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The authorization code is a credential and is not written to the log.
            LogUtils.debug(String.format(
                    "code:%s,country%s,lang:%s,state:%s,url:%s",
                    ((SendAuth.Resp) resp).code == null ? null : "***",
                    ((SendAuth.Resp) resp).country,
                    ((SendAuth.Resp) resp).lang,
                    ((SendAuth.Resp) resp).state,
                    ((SendAuth.Resp) resp).url
            ));
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Success hands the response, including its code, to EventHub and is the one
                    // case that does not call returnToHome.
                    EventHub.getInstance().dispatchData((SendAuth.Resp) resp);
                    result = R.string.errcode_ok;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = R.string.err_auth_cancel;
                    returnToHome();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = R.string.err_auth_denied;
                    returnToHome();
                    break;
                // Communication errors show no toast, and the code is kept for the check in
                // onCreate.
                case BaseResp.ErrCode.ERR_COMM:
                    pendingErrCode = resp.errCode;
                    returnToHome();
                    break;
                default:
                    returnToHome();
                    break;
            }
            if (result != 0) {
                Toast.makeText(this, result, Toast.LENGTH_LONG).show();
            }
        } else {
            // Responses other than authorization are not inspected.
            returnToHome();
        }
        // This line is reached for every response type and error code.
        finish();
    }

}
