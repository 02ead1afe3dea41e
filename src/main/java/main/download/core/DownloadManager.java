/*
 * Keeps the download settings in a static field and creates the directory when downloads are
 * enabled.
 */
package main.download.core;

public class DownloadManager {

    public static DownloadConfig config;

    /**
     * The download folder is created here.
     */
    public static void init(DownloadConfig downloadConfig) {
        config = downloadConfig;
        if (config.enabled && config.downloadDir != null) {
            config.downloadDir.mkdirs();
        }
    }
}
