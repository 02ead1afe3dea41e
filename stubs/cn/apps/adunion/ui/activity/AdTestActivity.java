// Stand-in for the maker's ad-union library, which is not served: a test screen listing the ad ids set on it.
package cn.apps.adunion.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class AdTestActivity extends Activity {
    public static String bannerAdId, rewardAdId, nativeAdId, splashAdId, interactionAdId, drawVideoAdId;
    public static String gdtBannerAdId, gdtRewardAdId, gdtNativeAdId, gdtSplashAdId, gdtInteractionAdId, gdtDrawVideoAdId;
    public static String ksBannerAdId, ksRewardAdId, ksNativeAdId, ksSplashAdId, ksInteractionAdId, ksDrawVideoAdId;
    public static String csjBannerAdAppId, csjRewardAdAppId, csjNativeAdAppId, csjSplashAdAppId, csjInteractionAdAppId, csjDrawVideoAdAppId;

    public static void start(Context context) {
        Intent intent = new Intent(context, AdTestActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[][] ids = {
                {bannerAdId, rewardAdId, nativeAdId, splashAdId, interactionAdId, drawVideoAdId},
                {gdtBannerAdId, gdtRewardAdId, gdtNativeAdId, gdtSplashAdId, gdtInteractionAdId, gdtDrawVideoAdId},
                {ksBannerAdId, ksRewardAdId, ksNativeAdId, ksSplashAdId, ksInteractionAdId, ksDrawVideoAdId},
                {csjBannerAdAppId, csjRewardAdAppId, csjNativeAdAppId, csjSplashAdAppId, csjInteractionAdAppId, csjDrawVideoAdAppId}};
        String[] kinds = {"banner", "reward", "native", "splash", "interaction", "draw"};
        StringBuilder text = new StringBuilder();
        for (String[] row : ids) {
            for (int i = 0; i < kinds.length; i++) {
                text.append(kinds[i]).append(": ").append(row[i]).append('\n');
            }
        }
        TextView textView = new TextView(this);
        textView.setText(text);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
