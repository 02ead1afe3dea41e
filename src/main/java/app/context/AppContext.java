package app.context;

import android.content.Context;
import android.content.res.Resources;

public class AppContext {
    public static Context appContext;     //全局application

    public static final Context getAppContext() {
        return appContext;
    }

    public static final void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }
}
