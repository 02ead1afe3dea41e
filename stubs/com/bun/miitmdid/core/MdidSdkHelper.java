// Stand-in for the MSA OAID SDK, which is not served: this device has no id provider, so it answers "not supported".
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, () -> "");
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
