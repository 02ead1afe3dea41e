package lib.base.common.tools.util;

import android.content.Context;

import java.io.File;

import app.context.AppContext;

/**
 * 应用私有目录下的文件夹路径
 */
public class PathUtils {

    public static String getImageCachePath() {
        return new File(AppContext.getAppContext().getCacheDir(), "image_cache").getAbsolutePath();
    }

    /**
     * A folder under the app's external files dir (internal files dir when there is no external
     * storage), created if missing.
     */
    public static String getDirPath(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
