// Stand-in for the short-drama SDK, which is not served: which drama and episode the detail player opens.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    public long id;
    public int index;
    public DPDramaDetailConfig mDetailConfig;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }
}
