/*
 * Turns a raw response callback into typed data. On success, the data field of AppResponseDto is
 * unwrapped, and a null response goes to onEmpty. On error, the subclass hook runs first and then
 * the loading dialog is hidden.
 */
package m.t.listener;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.data.model.AppResponseDto;

import lib.common.base.core.http.ResponseCallback;
import ad.dialog.LoadingDialog;

public abstract class BaseResponseListener<T> implements ResponseCallback {

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccessResponse(Object response) {
        // Runs before the null check, so it also sees null responses.
        onBeforeData(response);
        if (response == null) {
            onEmpty();
            return;
        }
        // This cast is unchecked. A non-null response that is not an AppResponseDto throws
        // ClassCastException.
        this.onData((T) ((AppResponseDto) response).data);
    }

    public void onBeforeData(Object response) {
    }

    public void onEmpty() {
    }

    public abstract void onData(T data);

    @Override
    public final void onErrorResponse(ResponseBean errorBean) {
        onRealErrorResponse(errorBean);
        LoadingDialog.hideLoading();
    }

    public void onRealErrorResponse(ResponseBean errorBean) {
    }

}
