// Stand-in for the maker's ad library, which is not served: events of one interstitial ad.
package lib.ad.listener.interstitial;

import cn.apps.quicklibrary.custom.http.ResponseBean;

public interface InterstitialAdListener {
    default void onAdShow() {
    }

    default void onAdClosed() {
    }

    void onErrorResponse(ResponseBean errorBean);

    /**
     * The ad was shown and closed.
     */
    void onSuccessResponse(Object result);
}
