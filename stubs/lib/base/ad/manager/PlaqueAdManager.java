// Stand-in for the maker's ad library, which is not served: holds the app's launch-interstitial hooks.
package lib.base.ad.manager;

import lib.base.ad.callback.PlaqueAdCallback;

public class PlaqueAdManager {
    public static PlaqueAdCallback callback;

    public static void setCallback(PlaqueAdCallback callback) {
        PlaqueAdManager.callback = callback;
    }
}
