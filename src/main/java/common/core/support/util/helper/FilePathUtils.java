package common.core.support.util.helper;

import java.io.File;

import app.context.AppContext;

public class FilePathUtils {

    /**
     * A JPEG path named by time in the app's cache folder, e.g. .../cache/images/1698665000000.jpg.
     */
    public static String createImagePath(long time) {
        File dir = new File(AppContext.getAppContext().getCacheDir(), "images");
        dir.mkdirs();
        return new File(dir, time + ".jpg").getAbsolutePath();
    }
}
