// Stand-in for the QQ open SDK, which is not served: shares through the QQ app when one is installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;

public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final int REQUEST_QQ_SHARE = 10103;
    private final String appId;
    private final String authority;

    private Tencent(String appId, String authority) {
        this.appId = appId;
        this.authority = authority;
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId, authority);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (!isQQInstalled(activity)) {
            listener.onError(new UiError(-6, "QQ is not installed", null));
            return;
        }
        // Only imageLocalUrl is read, as a plain image share; the QQ SDK also reads the title,
        // summary and link keys.
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(QQ_PACKAGE).setType("image/*");
        String path = params.getString("imageLocalUrl");
        if (path != null) {
            Uri uri = FileProvider.getUriForFile(activity, authority, new File(path));
            intent.putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("appId", appId);
        activity.startActivityForResult(intent, REQUEST_QQ_SHARE);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE || listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            // Passes the raw result Intent, where the QQ SDK gives a parsed JSON response.
            listener.onComplete(data);
        } else {
            listener.onCancel();
        }
        return true;
    }
}
