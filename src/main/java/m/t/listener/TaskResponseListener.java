/*
 * Hides the loading dialog before handling any success response. On errors, it logs and then hides
 * the dialog.
 */
package m.t.listener;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import ad.dialog.LoadingDialog;
import app.util.LogUtils;

public abstract class TaskResponseListener<T> extends BaseResponseListener<T> {

    @Override
    public void onRealErrorResponse(ResponseBean errorBean) {
        LogUtils.debug("TaskFragment", "SmartFrameRespInterface的onRealErrorResponse ----> ");
        // The base onErrorResponse hides the dialog again after this call, so on errors it is
        // hidden twice.
        LoadingDialog.hideLoading();
    }

    @Override
    public void onBeforeData(Object response) {
        LoadingDialog.hideLoading();
    }
}
