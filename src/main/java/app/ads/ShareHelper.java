/*
 * Shares images to QQ or WeChat and builds the invite-friend share. showInviteShare reads the
 * invite page and picture from cached global info, adds the channel and invite codes to the page
 * URL, and opens the share panel. The panel's confirm callback takes the QQ path and its cancel
 * callback takes the WeChat path. Both paths first load the image through
 * BusinessUtil.loadImageCached with the URL plus a tag, and act only in its success callback; on a
 * load failure nothing is shown.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.data.model.AppGlobalInfoDto;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import ad.dialog.BaseDialog;
import ad.dialog.ShareDialog;

import app.core.AppDataCache;
import app.core.AppPrefs;
import app.core.BusinessUtil;
import app.core.QqShareHelper;
import app.core.WeChatApi;

import app.event.EventHub;

import lib.ad.config.ChannelUtils;
import lib.common.base.core.http.ResponseCallback;
import lib.common.util.text.ClipboardUtils;
import app.util.LogUtils;
import app.context.ToastUtils;

public class ShareHelper {

    /**
     * 微信|下载图片
     *
     * @param activity
     * @param imageUrl
     * @param type
     */
    public static void shareImage(Activity activity, String imageUrl, String type) {
        // Only delegates to shareImageViaWeChat, which passes the loaded bitmap to
        // WeChatApi.shareImage.
        shareImageViaWeChat(activity, imageUrl, type);
    }

    /**
     * QQ|分享图片
     *
     * @param activity
     * @param imageUrl
     * @param type
     */
    public static void shareImageToQq(Activity activity, String imageUrl, String type) {
        shareImageViaQq(activity, imageUrl, type);
    }

    /**
     * The success payload is unused here. The QQ SDK gets the value AppPrefs holds under a key
     * made by ClipboardUtils.digest from the image URL followed by the tag, so the key depends on
     * both strings exactly as they were passed to loadImageCached.
     */
    public static void shareImageViaQq(Activity activity, String shareImageUrl, String type) {
        BusinessUtil.loadImageCached(activity, shareImageUrl, type, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object object) {
                String key = ClipboardUtils.digest(shareImageUrl + type);
                String filePath = AppPrefs.getValueForPhone(activity, key);
                QqShareHelper.getInstance().shareImage(activity, filePath, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        // Only a completed QQ share ticks EventHub; errors and cancels are only
                        // logged.
                        EventHub.getInstance().tick();
                        LogUtils.info("shareImage onComplete");
                    }

                    @Override
                    public void onError(UiError uiError) {
                        LogUtils.info("shareImage onError:" + uiError.toString());
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.info("shareImage onCancel");
                    }

                    @Override
                    public void onWarning(int i) {

                    }
                });
            }

            @Override
            public void onErrorResponse(ResponseBean bean) {
            }

        });
    }

    /**
     * 保存图片
     *
     * @param activity
     * @param imageUrl
     * @param type
     */
    public static void shareImageViaWeChat(Activity activity, String imageUrl, String type) {
        BusinessUtil.loadImageCached(activity, imageUrl, type, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object object) {
                // The loaded object is cast to a Bitmap, so this path relies on loadImageCached
                // delivering one.
                Bitmap bitmap = (Bitmap) object;
                // dispatchResult(null) runs only when WeChatApi.shareImage returns true.
                if (WeChatApi.getInstance().shareImage(bitmap, false)) {
                    EventHub.getInstance().dispatchResult(null);
                }
            }

            @Override
            public void onErrorResponse(ResponseBean bean) {
            }

        });
    }

    /**
     * 邀请好友分享面板
     */
    public static void showInviteShare(final Activity activity) {
        AppGlobalInfoDto appGlobalInfoDto = AppDataCache.getInstance().getAppGlobalInfo();
        // Each missing piece of config shows its own toast and stops. The panel opens only when
        // global info, a page URL and a picture URL are all present.
        if (appGlobalInfoDto == null) {
            ToastUtils.show("未配置");
            return;
        }
        String url = appGlobalInfoDto.getInviteH5Url();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("邀请好友地址未配置");
            return;
        }
        String imageUrl = appGlobalInfoDto.getInvitePictureUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.show("邀请好友图片未配置");
            return;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder uriBuilder = uri.buildUpon();

        // appendQueryParameter encodes the values and keeps any existing query. For a page URL
        // ending in ?a=1, the result ends ?a=1&channelCode=…&inviteCode=….
        String channel = ChannelUtils.getChannelCode(activity);
        uriBuilder.appendQueryParameter("channelCode", channel);
        uriBuilder.appendQueryParameter("inviteCode", AppDataCache.getInstance().getExclusiveInviteCode());
        // The full invite URL is passed on as the tag, so it becomes part of the image cache key
        // and differs for each channel and invite code.
        final String imageTag = uriBuilder.build().toString();

        ShareHelper.showSharePanel(activity, imageUrl, imageTag);
    }

    public static void showSharePanel(final Activity activity, final String imageUrl, final String imageTag) {
        // A new dialog is built on every call. Its cancel callback starts the WeChat share rather
        // than only dismissing.
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.setCallback(new BaseDialog.Callback2() {
            @Override
            public void onConfirm() {
                shareImageToQq(activity, imageUrl, imageTag);
            }

            @Override
            public void onCancel() {
                shareImage(activity, imageUrl, imageTag);
            }
        });
        shareDialog.show();
    }


}
