/*
 * Single callback for a finished request, receiving its ResponseBean.
 */
package lib.common.base.net.callback;

import cn.apps.quicklibrary.custom.http.ResponseBean;

/**
 * 请求结束（成功或失败）
 */
public interface RequestFinishListener {
    void onFinish(ResponseBean bean);
}
