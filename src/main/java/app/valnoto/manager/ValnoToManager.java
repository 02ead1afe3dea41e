/*
 * Process-wide singleton that holds state its callers share: whether the server reported an
 * openable box, whether a check request is in flight, and whether the popup is on screen.
 * checkTrigger gates the idle check on the user's entry flag, the home screen and the configured
 * idle time. check then asks the server and reports surpriseBoxSuccess. showValnoTo opens the
 * popup, whose result leads to open. open plays a rewarded video, asks the server to open the box,
 * applies the reward and shows it in a second popup.
 */
package app.valnoto.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.data.model.AppGlobalInfoDto;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.UserDto;

import ad.dialog.BaseDialog;
import app.ads.ApiRequest;
import app.core.AdSdkHelper;
import app.core.AppDataCache;
import app.dialog.ValnoToDialog;
import app.valnoto.api.ValnoToApi;
import lib.app.base.state.AppState;
import lib.common.base.core.http.ResponseCallback;
import m.t.listener.AdListenerAdapter;
import m.t.listener.BaseResponseListener;

/**
 * 福袋（神秘宝箱）：入口图标、闲置触发与看视频开启
 */
public class ValnoToManager {

    /**
     * Created eagerly during class initialisation, so getInstance needs no locking.
     */
    private static final ValnoToManager instance = new ValnoToManager();

    /**
     * 服务端确认有可开启的福袋，开启后清除
     */
    private boolean surpriseBoxSuccess;
    /**
     * True from the start of check until either server callback arrives.
     */
    private boolean requesting;
    /**
     * Set by the dialog's shown and dismissed callbacks; while it is true, showValnoTo returns
     * without opening a second popup.
     */
    private boolean popupShowing;

    public static ValnoToManager getInstance() {
        return instance;
    }

    public void setSurpriseBoxSuccess(boolean success) {
        surpriseBoxSuccess = success;
    }

    public boolean isSurpriseBoxSuccess() {
        return surpriseBoxSuccess;
    }

    public boolean isRequesting() {
        return requesting;
    }

    public boolean isPopupShowing() {
        return popupShowing;
    }

    /**
     * 用户的 surpriseBoxFlag 为0时显示入口
     */
    public boolean isEntryEnabled() {
        UserDto userDto = AppDataCache.getInstance().getUserDto();
        return userDto != null && userDto.getSurpriseBoxFlag() == 0;
    }

    public long getIdleDurationMs() {
        AppGlobalInfoDto info = AppDataCache.getInstance().getAppGlobalInfo();
        // The global setting is multiplied by 1000 as a long, so 30 gives 30000 ms without int
        // overflow; missing global info gives 0, which checkTrigger treats as disabled.
        return info == null ? 0 : info.getSurpriseBoxFreeTime() * 1000L;
    }

    /**
     * 闲置触发检查，回调 Boolean；不满足检查条件时回调错误，闲置计时不再重启
     */
    public void checkTrigger(Activity activity, ResponseCallback callback) {
        // Each failed condition is reported through onErrorResponse with an empty ResponseBean, so
        // the caller still gets one callback and no request is sent.
        if (activity == null || !AppState.mainActive || !isEntryEnabled() || getIdleDurationMs() <= 0) {
            callback.onErrorResponse(ResponseBean.create());
            return;
        }
        check(activity, 1, callback);
    }

    /**
     * type 1 闲置触发 2 返回键触发
     */
    public void check(Activity activity, int type, final ResponseCallback callback) {
        requesting = true;
        ValnoToApi.checkSurpriseBox(activity, type, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object response) {
                // Cleared before the caller is notified, so a caller that checks isRequesting
                // inside its callback sees false.
                requesting = false;
                // ValnoToApi has already stored the result in surpriseBoxSuccess
                callback.onSuccessResponse(surpriseBoxSuccess);
            }

            @Override
            public void onErrorResponse(ResponseBean errorBean) {
                requesting = false;
                callback.onErrorResponse(errorBean);
            }
        });
    }

    /**
     * 福袋弹窗：看视频后领取奖励
     */
    public void showValnoTo(final Activity activity) {
        if (popupShowing) {
            return;
        }
        ValnoToDialog.show2(activity, "tp001", true, new BaseDialog.Callback2() {
            @Override
            public void onResult(Object... objects) {
                // objects[0] is cast to the Dialog so open can dismiss it once the reward arrives.
                open(activity, (Dialog) objects[0]);
            }

            @Override
            public void onShown(DialogInterface dialogInterface) {
                popupShowing = true;
            }

            @Override
            public void onDismissed(DialogInterface dialogInterface) {
                popupShowing = false;
            }
        });
    }

    private void open(final Activity activity, final Dialog dialog) {
        // The box is opened on the server only after the rewarded video reports success; an ad
        // error leaves the dialog up and the box unopened.
        AdSdkHelper.showRewardVideoDefault(activity, "sp015", new AdListenerAdapter() {
            @Override
            public void onSuccessResponse(Object o) {
                ValnoToApi.openValnoTo(activity, new BaseResponseListener<CommonRewardVo>() {
                    @Override
                    public void onData(CommonRewardVo rewardVo) {
                        // The box is used up, so the flag clears before the reward is applied and
                        // user info is fetched again.
                        surpriseBoxSuccess = false;
                        dialog.dismiss();
                        AppDataCache.getInstance().applyReward(rewardVo);
                        ApiRequest.fetchUserInfo(activity);
                        // rewardVo is dereferenced for its items, and a finishing activity gets no
                        // new dialog, so both guards must hold before the result popup.
                        if (rewardVo != null && !activity.isFinishing()) {
                            ValnoToDialog.show2(activity, "tp001", false, null).setRewards(rewardVo.getRewardItemVos());
                        }
                    }
                });
            }

            @Override
            public void onErrorResponse(ResponseBean response) {
            }
        });
    }
}
