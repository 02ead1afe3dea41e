// Stand-in for the short-drama SDK, which is not served: builds widgets and answers drama queries.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void requestAllDrama(int page, int count, boolean isDesc, DramaCallback callback);

    interface DramaCallback {
        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extraInfo);

        void onError(int code, String msg);
    }
}
