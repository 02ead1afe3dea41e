/*
 * Reads the channel from application meta-data; both other getters return that same value.
 */
package lib.ad.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道号：取自清单meta-data UMENG_CHANNEL，没有时为空串
 */
public class ChannelUtils {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                // String.valueOf keeps numeric meta-data usable, since the manifest stores a
                // numeric value as a number, not a String.
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // A missing package and a missing key both fall through to the empty string.
        return "";
    }

    public static String getChannelCode(Context context) {
        return getChannel(context);
    }

    public static String getOriginalChannel(Context context) {
        return getChannel(context);
    }
}
