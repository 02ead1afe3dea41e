/*
 * A response callback base that ignores errors, so subclasses only handle success.
 */
package m.t.listener;

import cn.apps.quicklibrary.custom.http.ResponseBean;

public abstract class ResponseAdapter implements lib.common.base.core.http.ResponseCallback {

    @Override
    public void onErrorResponse(ResponseBean responseBean) {

    }
}
