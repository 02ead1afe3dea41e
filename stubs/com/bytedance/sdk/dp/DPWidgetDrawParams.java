// Stand-in for the short-drama SDK, which is not served: settings of the video feed.
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * This stub's feed reads only the listener and quizMode; every other setting is stored and never
 * used, unlike in the real SDK, which lays out its feed by them.
 */
public class DPWidgetDrawParams {
    int adOffset;
    int titleTopMargin;
    int drawContentType;
    int drawChannelType;
    boolean hideDramaEnter;
    boolean hideDramaInfo;
    boolean hideFollow;
    boolean hideChannelName;
    DPDramaDetailConfig dramaDetailConfig;
    boolean hideClose;
    View.OnClickListener closeListener;
    IDPDrawListener listener;
    int quizMode;
    boolean showGuide;
    IDPAdListener adListener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int offset) {
        this.adOffset = offset;
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int margin) {
        this.titleTopMargin = margin;
        return this;
    }

    public DPWidgetDrawParams drawContentType(int type) {
        this.drawContentType = type;
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int type) {
        this.drawChannelType = type;
        return this;
    }

    public DPWidgetDrawParams hideDramaEnter(boolean hide) {
        this.hideDramaEnter = hide;
        return this;
    }

    public DPWidgetDrawParams hideDramaInfo(boolean hide) {
        this.hideDramaInfo = hide;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        this.hideFollow = hide;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        this.hideChannelName = hide;
        return this;
    }

    public DPWidgetDrawParams dramaDetailConfig(DPDramaDetailConfig config) {
        this.dramaDetailConfig = config;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        this.hideClose = hide;
        this.closeListener = listener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDrawParams quizMode(int mode) {
        this.quizMode = mode;
        return this;
    }

    public DPWidgetDrawParams showGuide(boolean show) {
        this.showGuide = show;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener listener) {
        this.adListener = listener;
        return this;
    }
}
