// Stand-in for the maker's ad library, which is not served: the placement of download reward videos.
package lib.base.ad.manager;

public class RewardDownloadConfig {
    public static String downloadId;

    public static void setDownloadId(String id) {
        downloadId = id;
    }
}
