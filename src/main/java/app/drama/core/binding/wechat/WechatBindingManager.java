/*
 * Decides whether to show the WeChat binding dialog on exit, at most once per app process. It uses
 * the cached user, or asks the server for fresh user info, which it also saves to the cache. The
 * shared singleton keeps the shown flag, so every screen sees the same state.
 */
package app.drama.core.binding.wechat;

import android.app.Activity;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.data.model.UserDto;

import app.core.ApiClient;
import app.core.AppDataCache;
import lib.common.base.core.http.ResponseCallback;
import m.t.listener.BaseResponseListener;
import privacy.agreement.PrivacyDialogs;

/**
 * 退出时的微信绑定引导，每次启动最多弹一次
 */
public class WechatBindingManager {

    private static final WechatBindingManager instance = new WechatBindingManager();

    /**
     * Lives in the singleton, so it resets only when the process restarts.
     */
    private boolean dialogShown;

    public static WechatBindingManager getInstance() {
        return instance;
    }

    public boolean isWechatBound() {
        return AppDataCache.getInstance().hasBindWeChat();
    }

    /**
     * 本地用户信息已知未绑定且本次未弹过
     */
    public boolean shouldShowBindingDialog() {
        // When no user is cached it returns false, not true.
        return !dialogShown && AppDataCache.getInstance().getUserDto() != null && !isWechatBound();
    }

    public void showBindingDialog(Activity activity) {
        // The flag is set before the dialog opens, so the check methods return false from then on.
        dialogShown = true;
        PrivacyDialogs.showWechatBinding(activity);
    }

    /**
     * 向服务端拉取用户信息，回调 Boolean：是否需要弹绑定框
     */
    public void checkBinding(final Activity activity, final ResponseCallback callback) {
        ApiClient.sendRequestWithoutParams(activity, new BaseResponseListener<UserDto>() {
            @Override
            public void onData(UserDto userDto) {
                if (userDto != null) {
                    AppDataCache.getInstance().saveUserDto(activity, userDto);
                }
                // A non-null user is saved first. The callback gets true only when a user came
                // back, is not bound and the dialog has not yet been shown.
                callback.onSuccessResponse(userDto != null && !userDto.hasBindWeChat() && !dialogShown);
            }

            @Override
            public void onEmpty() {
                // An empty response counts as no need to show the dialog.
                callback.onSuccessResponse(false);
            }

            @Override
            public void onRealErrorResponse(ResponseBean errorBean) {
                // Errors are passed on to the caller unchanged, with no cache update.
                callback.onErrorResponse(errorBean);
            }
        }, "userinfo", "get_use_info");
    }
}
