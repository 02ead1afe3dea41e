/*
 * Eager singleton that forwards each exit-retention request to ValnoToManager's singleton. It
 * reports whether a confirmed offer is pending and whether the entry is disabled, shows the offer,
 * and asks the server by calling check with the argument 2. All state lives in ValnoToManager;
 * this class holds none.
 */
package module.main.app.offer.manager;

import android.app.Activity;

import app.valnoto.manager.ValnoToManager;
import lib.common.base.core.http.ResponseCallback;

/**
 * 退出挽留：返回键时由服务端判断是否送出福袋
 */
public class ExitOfferManager {

    private static final ExitOfferManager instance = new ExitOfferManager();

    public static ExitOfferManager getInstance() {
        return instance;
    }

    /**
     * 已确认可开启、尚未开启的福袋
     */
    public boolean hasPendingOffer() {
        return ValnoToManager.getInstance().isSurpriseBoxSuccess();
    }

    public void showOffer(Activity activity) {
        ValnoToManager.getInstance().showValnoTo(activity);
    }

    /**
     * 用户不再显示福袋时不再挽留
     */
    public boolean isOfferUsedUp() {
        return !ValnoToManager.getInstance().isEntryEnabled();
    }

    /**
     * 回调 Boolean：是否送出福袋
     */
    public void loadOffer(Activity activity, ResponseCallback callback) {
        ValnoToManager.getInstance().check(activity, 2, callback);
    }
}
