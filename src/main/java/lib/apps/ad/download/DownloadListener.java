/*
 * Callbacks for the download of an app started from an ad; start, update, pause and fail each
 * report total and current bytes with file and app name.
 */
package lib.apps.ad.download;

/**
 * 广告中应用下载的进度回调
 */
public interface DownloadListener extends lib.ad.option.RewardAdOptions {

    void onDownloadStart(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadUpdate(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPause(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFail(long totalBytes, long currBytes, String fileName, String appName);

    /**
     * Finish and install events carry no current byte count.
     */
    void onDownloadFinish(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
