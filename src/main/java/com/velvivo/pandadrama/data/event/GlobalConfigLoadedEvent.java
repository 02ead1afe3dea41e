package com.velvivo.pandadrama.data.event;

import p.c.a.c;

public class GlobalConfigLoadedEvent extends BaseEvent {
    public static void notifyAppGlobalConfigLoaded() {
        c.c().k(new GlobalConfigLoadedEvent("App"));
    }

    public static void notifyBusinessGlobalConfigLoaded() {
        c.c().k(new GlobalConfigLoadedEvent("中台"));
    }

    public GlobalConfigLoadedEvent(String type) {
        super(type);
    }

    /**
     * Only the exact type "App" counts as app config. "中台" or any other type returns false.
     */
    public boolean isAppGlobal() {
        return "App".equals(getType());
    }
}
