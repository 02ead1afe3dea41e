/*
 * Gives AdListener empty click and extra-info handlers, so subclasses override only what they
 * need.
 */
package m.t.listener;

import java.util.Map;

import lib.apps.ad.core.listener.AdListener;

public abstract class AdListenerAdapter implements AdListener {

    @Override
    public void onAdClick() {

    }

    @Override
    public void onExtraInfo(Map extraInfo) {

    }
}
