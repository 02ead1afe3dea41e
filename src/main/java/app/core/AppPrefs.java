/*
 * Static accessors over one key-value preference store, reached through PrefsUtils, that hold
 * app-wide flags, counters, timestamps and identifiers. Each setter writes under a fixed literal
 * key and its getter reads the same key, so the paired strings must stay identical. Some keys gain
 * a suffix so one setting keeps a separate value per case: the stored phone number, the package
 * name, today's date or the KeyUtils suffix. Methods that take a Context use the caller's context,
 * while the others go through AppContext.getAppContext() or a PrefsUtils overload without a
 * Context.
 */
package app.core;

import android.content.Context;

import app.context.AppContext;
import lib.android.common.utils.date.DateUtils;
import lib.android.common.utils.format.KeyUtils;
import lib.util.time.ServerClock;
import lib.android.common.utils.tool.PrefsUtils;
import app.context.ToastUtils;

/**
 * 全局配置项管理
 *
 */
public class AppPrefs {


    /**
     * 【需要依赖手机号码】 以 key + 手机号码 作为键保存值。
     */
    public static void setValueForPhone(Context context, String key, String value) {
        // The real key is the given key followed by the value stored under "phoneNum", so each
        // saved phone number gets its own copy; after the number changes, values written under the
        // old one are no longer found.
        PrefsUtils.putString(context, key + getPhoneNum(context), value);
    }

    /**
     * 【需要依赖手机号码】 以 key + 手机号码 作为键读取值。
     */
    public static String getValueForPhone(Context context, String key) {
        // Must build the key exactly as setValueForPhone does, reading the phone number at call
        // time.
        return PrefsUtils.getString(context, key + getPhoneNum(context));
    }

    // App进入后台的时间
    public static void setLeaveAppTime(Context context, long leave) {
        // Written and read under the same literal key as getLeaveAppTime; both strings must match
        // character for character, including the escaped trailing character.
        PrefsUtils.putLong(context, "LeaveAppTimeKey\u2014", leave);
    }

    public static long getLeaveAppTime(Context context) {
        return PrefsUtils.getLong(context, "LeaveAppTimeKey\u2014");
    }

    // 账号Code
    public static void setAccountCode(Context context, String accountCode) {
        PrefsUtils.putString(context, "AccountCode", accountCode);
    }

    public static String getAccountCode(Context context) {
        return PrefsUtils.getString(context, "AccountCode");
    }

    // 是否弹窗了网络错误
    public static boolean isPopupNetworkError(Context context) {
        // Once setPopupNetworkError has run, this stays true; no method in this class writes
        // false.
        return PrefsUtils.getBoolean(context, "isPopupNetworkError2");
    }

    // 标记已弹窗网络错误
    public static void setPopupNetworkError(Context context) {
        PrefsUtils.putBoolean(context, "isPopupNetworkError2", true);
    }

    /**
     * 是否设置推送开关打开了
     */
    public static boolean isPushSwitchOpen(Context context) {
        // IsPushSwitchOpen and IsPush2SwitchOpen are independent keys; setting one never changes
        // the other.
        return PrefsUtils.getBoolean(context, "IsPushSwitchOpen");
    }

    public static void setPush2SwitchOpen(Context context, boolean isOpen) {
        PrefsUtils.putBoolean(context, "IsPush2SwitchOpen", isOpen);
    }

    public static boolean isPush2SwitchOpen(Context context) {
        return PrefsUtils.getBoolean(context, "IsPush2SwitchOpen");
    }

    public static void setPushSwitchOpen(Context context, boolean isOpen) {
        PrefsUtils.putBoolean(context, "IsPushSwitchOpen", isOpen);
    }

    public static String getOaid(Context context) {
        // The package name is part of the key, so builds with different package names keep
        // separate OAID values; setOaid uses the same suffix.
        return PrefsUtils.getString(context, "OAID_Key_" + context.getPackageName());
    }

    public static void setOaid(Context context, String oaid) {
        PrefsUtils.putString(context, "OAID_Key_" + context.getPackageName(), oaid);
    }

    public static void setOaidSupported(Context context, boolean isSupport) {
        // Stored under its own package-suffixed key, separate from the OAID value itself.
        PrefsUtils.putBoolean(context, "isSupportedOaid_Key_" + context.getPackageName(), isSupport);
    }

    /**
     * 当前是否需要显示某个弹窗
     */
    public static boolean shouldShowTodayDialog(Context context, int mainID, String subID) {
        // The key holds today's date from DateUtils.getToday() and both IDs, e.g. mainID 3 and
        // subID "vip" give isTodayNeedShowDialog2_<today>_3_vip. On a new day the key differs, so
        // every dialog shows again, and a missing key reads as the default true, meaning show.
        String key = String.format("isTodayNeedShowDialog2_%s_%s_%s", DateUtils.getToday(), mainID, subID);
        // 当天未清除过的弹窗需要显示
        return PrefsUtils.getPrefs(context).getBoolean(key, true);
    }

    /**
     * 保存某个弹窗今天不需要显示
     */
    public static void markTodayDialogShown(Context context, int mainID, String subID) {
        String key = String.format("isTodayNeedShowDialog2_%s_%s_%s", DateUtils.getToday(), mainID, subID);
        // Must format the key with the same pattern and argument order as shouldShowTodayDialog,
        // or the mark is never read.
        PrefsUtils.putBoolean(context, key, false);
    }

    /**
     * 广告是否忽略加载
     */
    public static boolean isAdIgnoreSwitch(boolean isPositive) {
        // Reads through the PrefsUtils overload without a Context, while setAdIgnoreSwitch writes
        // through AppContext.getAppContext(); both use key_ad_ignore_switch.
        return PrefsUtils.getBoolean("key_ad_ignore_switch", isPositive);

    }

    /**
     * 存储广告开关
     */
    public static void setAdIgnoreSwitch(boolean isPositive) {
        PrefsUtils.putBoolean(AppContext.getAppContext(), "key_ad_ignore_switch", isPositive);
    }

    /**
     * 是否是正常用户
     */
    public static boolean isNormalUser() {
        return PrefsUtils.getBoolean("isNormalUser", false);
    }

    /**
     * 设置是否是正常用户
     */
    public static void setNormalUser(boolean hasFullLogin) {
        PrefsUtils.putBoolean(AppContext.getAppContext(), "isNormalUser", hasFullLogin);
    }

    /**
     * 退出提现的次数
     */
    public static int getExitCashCount() {
        return PrefsUtils.getInt(AppContext.getAppContext(), "ExitCashdCountKey6");
    }

    /**
     * 退出提现的次数 +1
     */
    public static void incrementExitCashCount() {
        int count = getExitCashCount();
        // Reads and then writes in two separate PrefsUtils calls: with 2 stored, this writes 3.
        PrefsUtils.putInt(AppContext.getAppContext(), "ExitCashdCountKey6", ++count);
    }

    /**
     * 保存登录状态
     */
    public static void setLogined(Context context, boolean isLogined) {
        PrefsUtils.putBoolean(context, "isLogined", isLogined);
    }

    public static boolean isLogined(Context context) {
        return PrefsUtils.getBoolean(context, "isLogined");
    }

    public static String getPhoneNum(Context context) {
        // Also supplies the key suffix for setValueForPhone and getValueForPhone.
        return PrefsUtils.getString(context, "phoneNum");
    }

    /**
     * 保存看视频时间
     */
    public static void saveWatchVideoTime(Context context) {
        // Stores ServerClock time rather than the device clock, so isWatchVideoTooFrequent
        // compares values on one time base.
        PrefsUtils.putLong(context, "WatchVideoValueKEY-", ServerClock.getInstance().currentTimeMillis());
    }

    public static long getWatchVideoTime(Context context) {
        return PrefsUtils.getLong(context, "WatchVideoValueKEY-");
    }

    /**
     * 返回判断1分钟内看视频频繁
     */
    public static boolean isWatchVideoTooFrequent(Context context) {
        long lastTime = AppPrefs.getWatchVideoTime(context);
        long elapsed = ServerClock.getInstance().currentTimeMillis() - lastTime;
        int timeSeconds = 60;
        // The limit is 60 seconds, compared in milliseconds as 60 * 1000 = 60000.
        boolean isTooFrequent = elapsed < timeSeconds * 1000;
        if (isTooFrequent) {
            // Remaining seconds use integer division: with elapsed 20500 ms, 20500 / 1000 = 20,
            // and the toast shows 60 - 20 = 40.
            ToastUtils.show(String.format("操作频繁啦，请休息%s秒后再来试试吧", timeSeconds - elapsed / 1000));
        }
        return isTooFrequent;
    }

    /**
     * 最新的版本时间
     */
    public static long getLastVersionTime() {
        return PrefsUtils.getLong(AppContext.getAppContext(), "LastVersionTimeKey");
    }

    /**
     * 最新的版本时间
     */
    public static void setLastVersionTime(long lastVersionTime) {
        PrefsUtils.putLong(AppContext.getAppContext(), "LastVersionTimeKey", lastVersionTime);
    }

    /**
     * 是否发送了key
     */
    public static boolean isPostKeyEvent(Context context) {
        // The key carries KeyUtils.getSuffix(), so the sent flag is kept per suffix;
        // setPostKeyEvent must format the same key.
        return PrefsUtils.getBoolean(context, String.format("isPostKeyEvent-%s", KeyUtils.getSuffix()));
    }

    /**
     * 标记已经发送了
     */
    public static void setPostKeyEvent(Context context) {
        PrefsUtils.putBoolean(context, String.format("isPostKeyEvent-%s", KeyUtils.getSuffix()), true);
    }

    /**
     * 开屏次数加一并保存
     */
    public static int nextSplashLaunchValue(int value) {
        // Never reads the stored count; the caller passes the current value, e.g. 4 stores and
        // returns 5.
        PrefsUtils.putInt(AppContext.getAppContext(), "SplashLaunchValue", value + 1);
        return value + 1;
    }
}
