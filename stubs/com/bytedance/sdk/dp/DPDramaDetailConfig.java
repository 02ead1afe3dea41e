// Stand-in for the short-drama SDK, which is not served: settings of the drama detail player.
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Of these settings, this stub's player reads only the listener; the layout options have no effect
 * here, unlike in the real SDK.
 */
public class DPDramaDetailConfig {
    public int freeSet = -1;
    public int lockSet = -1;
    final String mode;
    int bottomOffset;
    boolean hideLeftTopTips;
    View.OnClickListener backListener;
    int scriptTipsTopMargin;
    boolean hideMore;
    IDPDramaListener listener;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig bottomOffset(int offset) {
        this.bottomOffset = offset;
        return this;
    }

    public DPDramaDetailConfig hideLeftTopTips(boolean hide, View.OnClickListener backListener) {
        this.hideLeftTopTips = hide;
        this.backListener = backListener;
        return this;
    }

    public DPDramaDetailConfig scriptTipsTopMargin(int margin) {
        this.scriptTipsTopMargin = margin;
        return this;
    }

    public DPDramaDetailConfig hideMore(boolean hide) {
        this.hideMore = hide;
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}
