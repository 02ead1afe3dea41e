// Stand-in for the maker's ad library, which is not served: remembers whether the last reward ad opened another app.
package lib.core.monitor;

import android.app.Activity;

public class VideoAdMonitorHelper {
    public static boolean adViewOpenedApp;

    public static void recordAdViewOpenApp(Activity activity, boolean openedApp) {
        adViewOpenedApp = openedApp;
    }
}
