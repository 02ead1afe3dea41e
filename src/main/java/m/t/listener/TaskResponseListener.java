package m.t.listener;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import lib.apps.quick.base.loading.LoadingManager;
import lib.apps.quick.utils.common.Logger;

/**
 * Hides loading both before data is delivered and on error.
 */
public abstract class TaskResponseListener<T> extends BaseResponseListener<T> {

    @Override
    public void onRealErrorResponse(ResponseBean errorBean) {
        Logger.log("TaskFragment", "SmartFrameRespInterface的onRealErrorResponse ----> ");
        // The base class hides loading again after this returns.
        LoadingManager.hideLoading();
    }

    @Override
    public void onBeforeData(Object response) {
        LoadingManager.hideLoading();
    }
}
