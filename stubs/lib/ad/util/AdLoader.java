// Stand-in for the maker's ad library, which is not served: each ad is a placeholder dialog the user closes (a download ad also offers its app).
package lib.ad.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import cn.apps.quicklibrary.custom.http.ResponseBean;
import lib.ad.listener.interstitial.InterstitialAdListener;
import lib.ad.listener.reward.RewardAdListener;
import lib.ad.option.RewardAdOptions;
import lib.apps.ad.download.DownloadListener;
import lib.base.ad.listener.reward.RewardVideoListener;

public class AdLoader {

    private static ResponseBean noActivity() {
        ResponseBean bean = ResponseBean.create();
        bean.setErrorCode(-1);
        bean.setErrorDesc("no activity");
        return bean;
    }

    public static void showRewardVideo(Activity activity, String placementId, RewardAdListener listener) {
        showDownloadRewardVideo(activity, placementId, null, null, listener);
    }

    /**
     * Closing the placeholder counts as watching the video to the end: show, reward verified, close.
     */
    public static void showDownloadRewardVideo(Activity activity, final String placementId, String downloadId,
                                               RewardAdOptions options, final RewardAdListener listener) {
        final RewardVideoListener global = AdConfig.rewardVideoListener;
        Dialog dialog = placeholder(activity, "激励视频 " + placementId);
        if (dialog == null) {
            if (global != null) {
                global.onError(-1, "no activity");
            }
            listener.onErrorResponse(noActivity());
            return;
        }
        dialog.setOnShowListener(d -> {
            if (global != null) {
                global.onAdShow(placementId, "");
            }
            listener.onAdShow(new HashMap<>());
        });
        dialog.setOnDismissListener(d -> {
            Map<Object, Object> result = new HashMap<>();
            result.put("placementId", placementId);
            if (global != null) {
                global.onReward();
            }
            listener.onRewardVerify(result);
            if (global != null) {
                global.onAdClose();
            }
            listener.onSuccessResponse(placementId);
        });
        if (options instanceof DownloadListener) {
            // The advertised app: "下载" downloads and installs it at once
            DownloadListener download = (DownloadListener) options;
            String file = placementId + ".apk", app = "广告应用" + placementId;
            Button button = new Button(activity);
            button.setText("下载");
            button.setOnClickListener(v -> {
                download.onDownloadStart(100, 0, file, app);
                download.onDownloadFinish(100, file, app);
                download.onInstalled(file, app);
            });
            ((LinearLayout) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).addView(button);
        }
        dialog.show();
    }

    public static void showInterstitial(Activity activity, final String placement, final InterstitialAdListener listener) {
        Dialog dialog = placeholder(activity, "插屏广告 " + placement);
        if (dialog == null) {
            listener.onErrorResponse(noActivity());
            return;
        }
        dialog.setOnShowListener(d -> listener.onAdShow());
        dialog.setOnDismissListener(d -> {
            listener.onAdClosed();
            listener.onSuccessResponse(placement);
        });
        dialog.show();
    }

    /**
     * The key an ad put on the clipboard for the app it advertises; the placeholders put none there.
     */
    public static String getCopyKey(Activity activity) {
        return null;
    }

    static Dialog placeholder(Activity activity, String text) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView textView = new TextView(activity);
        textView.setText(text);
        layout.addView(textView);
        Button close = new Button(activity);
        close.setText("关闭");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close);
        dialog.setContentView(layout);
        return dialog;
    }
}
