/*
 * Derives task states from the AppDataCache task resource switch: 3 makes isNotMaintenance false,
 * 2 makes isVipState true, and isActivityAlive requires a non-null, undestroyed activity.
 */
package app.task.state;

import android.app.Activity;

import app.core.AppDataCache;

public class TaskConditions {

    public static boolean isNotMaintenance() {
        return AppDataCache.getInstance().getTaskResourceSwitch() != 3;
    }

    public static boolean isVipState() {
        if (!isNotMaintenance()) {
            return false;
        }
        return (AppDataCache.getInstance().getTaskResourceSwitch() == 2);
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isDestroyed();
    }
}
