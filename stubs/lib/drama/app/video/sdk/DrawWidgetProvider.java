// Stand-in for the maker's drama library, which is not served: hands out the SDK's video feed widget.
package lib.drama.app.video.sdk;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

public class DrawWidgetProvider {
    private static final DrawWidgetProvider INSTANCE = new DrawWidgetProvider();

    public static DrawWidgetProvider getInstance() {
        return INSTANCE;
    }

    public IDPWidget createDrawWidget(DPWidgetDrawParams params) {
        return DPSdk.factory().createDraw(params);
    }
}
