/*
 * Fires an ACTION_VIEW intent for a URL string and logs a warning, rather than throwing, when no
 * app can handle it.
 */
package lib.app.common.general.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * 用系统中能处理该地址的应用打开它（浏览器、应用scheme等）
 */
public class UriLauncher {

    public static void launch(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                // A context that is not an Activity has no task to start into, so the new-task
                // flag is required.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("UriLauncher", "no app for " + url);
        }
    }
}
