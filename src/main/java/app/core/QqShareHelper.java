/*
 * Keeps one shared Tencent SDK client and the listener of the most recent share. This lets a share
 * started from an Activity be finished once that Activity forwards its result. init has to run
 * before shareImage, because shareImage reads the client without checking it. onActivityResult
 * passes the result to whichever listener was stored last.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvivo.pandadrama.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import lib.base.common.utils.tools.AppUtils;
import app.context.ToastUtils;

public class QqShareHelper {
    public Tencent tencent;
    public IUiListener uiListener;

    /**
     * The singleton is created eagerly, and getInstance returns this same object, so tencent and
     * uiListener are shared by every caller.
     */
    public static final QqShareHelper instance = new QqShareHelper();

    public static QqShareHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        if (tencent == null) {//第一次初始化创建Tencent
            tencent = Tencent.createInstance(context.getString(R.string.qq_appid), context, context.getPackageName()
                    + ".fileprovider");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (tencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    public void shareImage(Activity activity, String imageLocalPath, IUiListener listener) {
        if (!tencent.isQQInstalled(activity)) {
            ToastUtils.show("您未安装QQ哦");
            return;
        }
        // The listener is stored before sharing so that a later onActivityResult routes the result
        // to it. Each new share replaces the listener of the previous one.
        this.uiListener = listener;
        Bundle params = new Bundle();
        params.putString("imageLocalUrl", imageLocalPath); // 设置图片的本地路径
        params.putString("appName", AppUtils.getAppName(activity));
        params.putInt("req_type", 5);
        params.putInt("cflag", 2);
        tencent.shareToQQ(activity, params, listener);
    }
}
