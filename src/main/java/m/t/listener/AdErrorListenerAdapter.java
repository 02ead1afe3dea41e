/*
 * An ad listener base that ignores error responses by default.
 */
package m.t.listener;

import cn.apps.quicklibrary.custom.http.ResponseBean;

public abstract class AdErrorListenerAdapter extends AdListenerAdapter {

    @Override
    public void onErrorResponse(ResponseBean errorBean) {
    }
}
