// Stand-in for the maker's ad library, which is not served: its switches and the app's global ad callbacks.
package lib.ad.util;

import android.content.Context;

import lib.base.ad.listener.reward.RewardVideoListener;

public class AdConfig {
    public static boolean adEnabled = true;
    public static boolean localAdSwitch;
    public static boolean isGdtad = true;
    public static boolean isKsad = true;
    public static boolean isDsptad = true;
    public static boolean adSourceEnabled = true;
    public static int splashLaunchValue;
    public static String oaid;
    public static SplashCallback splashCallback;
    public static RewardVideoListener rewardVideoListener;

    public static void setOaid(String oaid) {
        AdConfig.oaid = oaid;
    }

    public static void setAdSourceEnabled(boolean enabled) {
        adSourceEnabled = enabled;
    }

    public interface SplashCallback {
        void jumpToMain(Context context);

        void onFinish();
    }
}
