/*
 * Shows a resource-site ad dialog five seconds after a request, then marks it shown in AppPrefs.
 * startAdCountdown checks the site and the daily flag, then starts a shared 5 s CountDownTimer.
 * The timer, its owner activity and the site id live in one singleton, so a new call replaces any
 * pending countdown.
 */
package app.core;

import android.app.Activity;
import android.os.CountDownTimer;

import ad.dialog.AdDialog;

import com.velvivo.pandadrama.data.model.ResourceSiteListVo;

public class RewardAdTimer {

    public static final RewardAdTimer instance = new RewardAdTimer();
    public CountDownTimer countDownTimer;
    /**
     * Read again when the timer fires, so a later call for another site on the same activity
     * changes which site the pending countdown shows.
     */
    public int siteId;
    public Activity owner;

    public static RewardAdTimer getInstance() {
        return instance;
    }

    public void startAdCountdown(final Activity activity, int siteId) {
        this.siteId = siteId;

        final ResourceSiteListVo siteListVo =
                AppDataCache.getInstance().findResourceSite(this.siteId);
        if (siteListVo == null) {
            return;
        }

        // Returns unless shouldShowTodayDialog is true for this site and entry.
        if (!AppPrefs.shouldShowTodayDialog(
                activity,
                this.siteId,
                siteListVo.getId()
        )) {
            return;
        }

        // A pending countdown is cancelled first, so repeated calls restart the 5 s wait instead
        // of stacking dialogs.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The timer is made again for another activity, so the ad shows on the current one.
        if (countDownTimer == null || owner != activity) {
            owner = activity;
            countDownTimer = new CountDownTimer(5000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // Only the timer still stored clears the fields; one that has already been
                    // replaced leaves them alone.
                    if (countDownTimer == this) {
                        countDownTimer = null;
                        owner = null;
                    }
                    // The site and the flag are looked up again because either may change during
                    // the 5 s wait.
                    final ResourceSiteListVo listVo =
                            AppDataCache.getInstance().findResourceSite(RewardAdTimer.this.siteId);
                    if (listVo == null) {
                        return;
                    }

                    if (!AppPrefs.shouldShowTodayDialog(
                            activity,
                            RewardAdTimer.this.siteId,
                            listVo.getId()
                    )) {
                        return;
                    }

                    // A destroyed activity gets no dialog, and the flag stays unset.
                    if (!(activity instanceof Activity) || !activity.isDestroyed()) {
                        AdDialog.showSiteAd(activity, listVo);
                        // Marking it shown makes the check above fail, so the ad appears
                        // once until the flag is set again.
                        AppPrefs.markTodayDialogShown(
                                activity,
                                RewardAdTimer.this.siteId,
                                listVo.getId()
                        );
                    }
                }
            };
        }
        countDownTimer.start();
    }
}
