/*
 * Announces on EventBus that a global config has loaded. notifyAppGlobalConfigLoaded sets the type
 * to "App", notifyBusinessGlobalConfigLoaded sets a different fixed string, and isAppGlobal
 * returns true only for "App".
 */
package com.velvivo.pandadrama.data.event;

import org.greenrobot.eventbus.EventBus;

public class GlobalConfigLoadedEvent extends BaseEvent {
    public static void notifyAppGlobalConfigLoaded() {
        EventBus.getDefault().post(new GlobalConfigLoadedEvent("App"));
    }

    public static void notifyBusinessGlobalConfigLoaded() {
        EventBus.getDefault().post(new GlobalConfigLoadedEvent("中台"));
    }

    public GlobalConfigLoadedEvent(String type) {
        super(type);
    }

    public boolean isAppGlobal() {
        return "App".equals(getType());
    }
}
