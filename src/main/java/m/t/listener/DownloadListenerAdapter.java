/*
 * Implements each of the six download events it overrides by writing one debug log line with the
 * byte counts, file name and app name. Subclasses can override single events and keep logging for
 * the rest.
 */
package m.t.listener;

import lib.apps.ad.download.DownloadListener;
import app.core.BusinessUtil;

public abstract class DownloadListenerAdapter implements DownloadListener {

    /**
     * The prefix of each log line, followed by the callback name, e.g.
     * "e>>>onDownloadStart()>>>totalBytes = 100  currBytes = 0 ...".
     */
    public static final String TAG = "e";

    @Override
    public void onDownloadStart(long totalBytes, long currBytes, String fileName, String appName) {
        // Only logs. An override that still wants this line must call super.
        BusinessUtil.logDebug(TAG + ">>>onDownloadStart()>>>" + "totalBytes = " + totalBytes + "  currBytes = "+ currBytes + "  fileName = " + fileName + "  appName = " + appName);
    }

    @Override
    public void onDownloadUpdate(long totalBytes, long currBytes, String fileName, String appName) {
        BusinessUtil.logDebug(TAG + ">>>onDownloadUpdate()>>>" + "totalBytes = " + totalBytes + "  currBytes = "+ currBytes + "  fileName = " + fileName + "  appName = " + appName);
    }

    @Override
    public void onDownloadPause(long totalBytes, long currBytes, String fileName, String appName) {
        BusinessUtil.logDebug(TAG + ">>>onDownloadPause()>>>" + "totalBytes = " + totalBytes + "  currBytes = "+ currBytes + "  fileName = " + fileName + "  appName = " + appName);
    }

    @Override
    public void onDownloadFail(long totalBytes, long currBytes, String fileName, String appName) {
        BusinessUtil.logDebug(TAG + ">>>onDownloadFail()>>>" + "totalBytes = " + totalBytes + "  currBytes = "+ currBytes + "  fileName = " + fileName + "  appName = " + appName);
    }

    @Override
    public void onDownloadFinish(long totalBytes, String fileName, String appName) {
        // Unlike the progress events, this one carries no current-byte count.
        BusinessUtil.logDebug(TAG + ">>>onDownloadFinish()>>>" + "totalBytes = " + totalBytes + "  fileName = " + fileName + "  appName = " + appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Installation events carry no byte counts, only the file and app names.
        BusinessUtil.logDebug(TAG + ">>>onInstalled()>>>" + "fileName = " + fileName + "  appName = " + appName);
    }
}
