// Stand-in for the AnyThink ad SDK, which is not served: keeps the channel that ad requests report.
package com.anythink.core.api;

public class ATSDK {
    public static String channel;

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }
}
