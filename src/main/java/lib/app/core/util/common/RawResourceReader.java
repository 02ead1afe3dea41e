/*
 * Three unrelated helpers that log under one tag: reading a raw resource as text, writing a line
 * to the info log, and queuing an apk download with the system DownloadManager.
 */
package lib.app.core.util.common;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.RawRes;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 读取raw资源文本、记录请求日志、下载安装包
 */
public class RawResourceReader {

    public static final String TAG = "RawResourceReader";

    /**
     * Reads a raw resource as UTF-8 text; a read error gives "".
     */
    public static String readRawText(Context context, @RawRes int resId) {
        try (InputStream in = context.getResources().openRawResource(resId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Chunks of 4096 bytes are all collected before decoding, so a multi-byte character
            // split across two reads still decodes correctly.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "readRawText", e);
            return "";
        }
    }

    public static void record(String text) {
        Log.i(TAG, text);
    }

    /**
     * Hands the apk to the system download manager, which saves it to Downloads and notifies
     * when done.
     */
    public static void downloadApk(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            // The saved file takes the URL's last path segment as its name; a URL with no path
            // gives null here.
            String fileName = uri.getLastPathSegment();
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setMimeType("application/vnd.android.package-archive");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns at once while the system service runs the download; any exception
            // before this point, such as a scheme the request rejects, is only logged.
            manager.enqueue(request);
        } catch (Exception e) {
            Log.e(TAG, "downloadApk " + url, e);
        }
    }
}
