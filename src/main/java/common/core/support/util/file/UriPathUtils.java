package common.core.support.util.file;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.InputStream;

import app.context.AppContext;
import common.core.support.util.image.load.BitmapLoadCallback;

/**
 * 选图返回的Uri转路径，以及按路径异步加载图片
 */
public class UriPathUtils {

    /**
     * Under scoped storage the file path is not readable, so the content uri itself is the path;
     * loadBitmap reads it through the content resolver.
     */
    public static String getScopedPath(Activity activity, Uri uri) {
        return uri == null ? null : uri.toString();
    }

    /**
     * The file path behind a file or media-store uri, or null when there is none.
     */
    public static String getRealPath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Only the legacy DATA column is requested; a provider without it throws from
        // getColumnIndexOrThrow inside the try, which yields null.
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every return path; a null cursor is allowed and
        // simply not closed.
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes off the main thread; the callback runs on the main thread.
     */
    public static void loadBitmap(final String path, final BitmapLoadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if (path != null) {
                    try (InputStream in = path.startsWith(ContentResolver.SCHEME_CONTENT + "://")
                            ? AppContext.getAppContext().getContentResolver().openInputStream(Uri.parse(path))
                            : new FileInputStream(path)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Copied into a final local so the main-thread runnable can capture it.
                final Bitmap result = bitmap;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A null path, an open or read error, or data that does not decode all end
                        // in onFailure.
                        if (result != null) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }
        }).start();
    }
}
