// Stand-in for the maker's ad-union library, which is not served: keeps the ad ids and the user it reports for.
package cn.apps.adunion.util;

import android.content.Context;

public class HdtoarUtil {
    public static String mode;
    public static String[] adIds;
    public static String businessAppId;
    public static String toponAppId;
    public static String accountCode;
    public static String registerTime;

    public static void preInit(Context context, String mode) {
        HdtoarUtil.mode = mode;
    }

    public static void initAdIds(String csjAppId, String gdtAppId, String ksAppId, String gdtSplashId, String toponSplashId) {
        adIds = new String[]{csjAppId, gdtAppId, ksAppId, gdtSplashId, toponSplashId};
    }

    public static void init(Context context, String businessAppId, String toponAppId) {
        HdtoarUtil.businessAppId = businessAppId;
        HdtoarUtil.toponAppId = toponAppId;
    }

    public static void h(Context context, String accountCode, String registerTime) {
        HdtoarUtil.accountCode = accountCode;
        HdtoarUtil.registerTime = registerTime;
    }
}
