// Stand-in for the maker's ad library, which is not served: the app's hooks for launch interstitials.
package lib.base.ad.callback;

import android.app.Activity;

public interface PlaqueAdCallback {
    boolean isEnabled();

    void showLoading(Activity activity);

    void onAdResult(int errorCode, String placement, String sspName, double ecpm);

    void onAdClosed();

    void hideLoading();
}
