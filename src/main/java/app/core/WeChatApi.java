/*
 * Wraps the WeChat OpenSDK IWXAPI handle for login, mini-program launch and image sharing.
 * getInstance lazily creates one shared instance, whose constructor builds api from the
 * application context and the app id held in a string resource. Each public action first calls
 * isWeChatAvailable, which shows a toast and stops the action when WeChat is not installed. It
 * then fills a request object and passes it to api.sendReq.
 */
package app.core;

import android.graphics.Bitmap;

import com.velvivo.pandadrama.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import app.context.AppContext;
import lib.android.common.utils.image.BitmapUtils;
import app.context.ToastUtils;

public class WeChatApi {
    /**
     * Shared instance, set lazily by getInstance.
     */
    public static WeChatApi instance;
    public com.tencent.mm.opensdk.openapi.IWXAPI api; // 微信 api

    public static String getWeChatAppId() {
        return AppContext.getString(R.string.wechat_appid);
    }

    /**
     * 获取实例（单例模式）
     * @return WeChatApi
     */
    public static WeChatApi getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops a thread
        // that waited on the lock from creating a second one.
        if (instance == null) {
            synchronized (WeChatApi.class) {
                if (instance == null) {
                    instance = new WeChatApi();
                }
            }
        }
        return instance;
    }

    public WeChatApi() {
        if (api == null) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(AppContext.getAppContext(), getWeChatAppId());
        }
    }

    /**
     * 生产微信事务Id
     * @param type 类型前缀（可选）传入需要尾随
     * @return String
     */
    public final String buildTransactionId(String type) {
        // A null type gives just the current milliseconds as text; otherwise the prefix comes
        // first, e.g. "img" followed by the millisecond value.
        return(type == null) ? String.valueOf(System.currentTimeMillis()): type + System.currentTimeMillis();
    }

    /**
     * 判断微信是否可用
     * @return 是否可用
     */
    public final boolean isWeChatAvailable() {
        // 未安装微信时提示
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(AppContext.getText(R.string.no_weixin));
            return false;
        }

        return true;
    }

    /**
     * 微信登录
     */
    public void loginWithWeChat() {
        // Builds a SendAuth request with the userinfo scope and a fixed state string.
        if (!isWeChatAvailable()) {
            return;
        }

        final com.tencent.mm.opensdk.modelmsg.SendAuth.Req req = new com.tencent.mm.opensdk.modelmsg.SendAuth.Req();
        req.scope = "snsapi_userinfo"; // 如果非要获取用户信息，这里为：snsapi_userinfo 否则为：snsapi_base
        req.state = "wechat_sdk_demo_test"; // 官网解释：用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止csrf攻击（跨站请求伪造攻击），建议第三方带上该参数，可设置为简单的随机数加session进行校验。
        api.sendReq(req);
    }

    /**
     * 跳转小程序 默认正式版
     * @param userName 小程序原始Id
     * @param path 路径
     */
    public void launchMiniProgram(String userName, String path) {
        if (!isWeChatAvailable()) {
            return;
        }

        com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 小程序原始Id
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public boolean shareImage(Bitmap targetBitmap, boolean isTimeLine) {
        // Returns false without sending when WeChat is missing or the bitmap is null; returns true
        // only after sendReq has been called.
        if (!isWeChatAvailable()) {
            return false;
        }

        com.tencent.mm.opensdk.modelmsg.WXImageObject imgObj = new com.tencent.mm.opensdk.modelmsg.WXImageObject(targetBitmap);
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage();
        msg.mediaObject = imgObj;

        if (targetBitmap != null) {
            // The 56 x 100 filtered thumbnail is made before the source is recycled, because
            // createScaledBitmap reads the source pixels; after this the caller's bitmap is
            // recycled and must not be drawn.
            Bitmap thumb = Bitmap.createScaledBitmap(targetBitmap, 56, 100, true);
            targetBitmap.recycle();
            msg.thumbData = BitmapUtils.toByteArray(thumb, true);

            com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
            req.transaction = buildTransactionId("img");
            req.message = msg;
            // isTimeLine true posts to the timeline scene; false sends to a chat session.
            req.scene = isTimeLine ? com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneTimeline : com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
            return true;
        }

        return false;
    }
}
