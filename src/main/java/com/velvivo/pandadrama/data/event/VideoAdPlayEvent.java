/*
 * Reports video ad lifecycle steps over EventBus. Each notify method posts an event whose type is
 * one of four private constants, and subscribers use the matching is-methods to tell them apart.
 * Every constructor call logs the type for debugging.
 */
package com.velvivo.pandadrama.data.event;

import app.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class VideoAdPlayEvent extends BaseEvent {
    private static final String AD_SHOW = "AD_SHOW";
    private static final String AD_CLICK = "AD_CLICK";
    private static final String AD_CLOSE = "AD_CLOSE";
    private static final String AD_ERROR = "AD_ERROR";

    public VideoAdPlayEvent(String type) {
        super(type);
        LogUtils.debug("DEVLOG", "VideoAdPlayEvent()>>>action = " + type);
    }

    public static void notifyVideoAdShow() {
        EventBus.getDefault().post(new VideoAdPlayEvent(AD_SHOW));
    }

    public static void notifyVideoAdClick() {
        EventBus.getDefault().post(new VideoAdPlayEvent(AD_CLICK));
    }

    public static void notifyVideoAdClose() {
        EventBus.getDefault().post(new VideoAdPlayEvent(AD_CLOSE));
    }

    public static void notifyVideoAdError() {
        EventBus.getDefault().post(new VideoAdPlayEvent(AD_ERROR));
    }

    /**
     * All four checks call equalsIgnoreCase on the constant, so they ignore case, and a null type
     * returns false rather than throwing.
     */
    public boolean isAdClicked() {
        return AD_CLICK.equalsIgnoreCase(getType());
    }

    public boolean isAdClosed() {
        return AD_CLOSE.equalsIgnoreCase(getType());
    }

    public boolean isAdError() {
        return AD_ERROR.equalsIgnoreCase(getType());
    }

    public boolean isAdShown() {
        return AD_SHOW.equalsIgnoreCase(getType());
    }
}
