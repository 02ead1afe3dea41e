package ad.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.velvivo.pandadrama.R;

import app.context.AppContext;
import lib.common.base.util.handler.SafeHandler;
import lib.base.common.utils.tools.AppUtils;
import app.util.LogUtils;

public class LoadingDialog {


    public static void hideLoading() {
        dismissLoading();
    }

    public static ProgressDialog loadingDialog;

    public static void dismissLoading() {
        if (loadingDialog != null) {
            View iv = loadingDialog.findViewById(R.id.iv_loading);
            iv.clearAnimation();
            spinAnimation.cancel();
            spinAnimation = null;
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                LogUtils.error(e);
            }
        }
        loadingDialog = null;
    }

    public static void hideLoadingOnUi() {
        if (AppUtils.isMainThread()) {
            dismissLoading();
        } else {
            final Handler handler = AppContext.getHandler();
            if (handler == null) {
                return;
            }
            if (handler instanceof SafeHandler) {
                ((SafeHandler) handler).postSafely(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }
        }
    }

    public static void hideLoadingOn(final Handler handler) {
        if (AppUtils.isMainThread()) {
            dismissLoading();
        } else {
            if (handler == null) {
                return;
            }
            if (handler instanceof SafeHandler) {
                ((SafeHandler) handler).postSafely(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }
        }
    }

    public static TextView showLoading(Context contextModel, boolean cancelable) {
        return showLoadingWithTip(contextModel, cancelable, contextModel.getString(R.string.video_ad_loading_tips));
    }

    public static RotateAnimation spinAnimation;

    public static TextView showLoadingWithTip(Context contextModel, boolean cancelable, String tipText) {
        if (contextModel instanceof Activity && ((Activity) contextModel).isFinishing()) {
            return null;
        }
        try {
            hideLoadingOn(null);
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(contextModel, com.velvivo.pandadrama.R.style.DialogPrgressLoading);
                loadingDialog.show();
                loadingDialog.setContentView(R.layout.inflate_video_ad_loading_tips);
                View iv = loadingDialog.findViewById(R.id.iv_loading);
                if (spinAnimation == null) {
                    spinAnimation = new RotateAnimation(0, 359f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    spinAnimation.setDuration(800);
                    spinAnimation.setInterpolator(new LinearInterpolator());
                    spinAnimation.setRepeatCount(Animation.INFINITE);
                    spinAnimation.setRepeatMode(Animation.RESTART);
                }
                iv.clearAnimation();
                iv.startAnimation(spinAnimation);
                loadingDialog.setCancelable(cancelable);
                TextView textView = loadingDialog.findViewById(com.velvivo.pandadrama.R.id.processhint);
                textView.setText(tipText);
                return textView;
            }
        } catch (Exception e) {
            LogUtils.error(e);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        return null;
    }
}
