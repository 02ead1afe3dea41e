/*
 * Reads version info from the cached business global info. When a new version exists, it shows a
 * VersionUpdateDialog set up for an optional or forced update. Both public entry points run the
 * same checks and return whether a dialog was shown. showVersionDialog sets the text and
 * cancelability and routes the buttons. In forced mode, cancel exits the app, and confirm opens
 * the download URL and then shows a loading tip with the dialog left open.
 */
package m.t.version;

import android.app.Activity;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.model.BusinessGlobalInfoDto;
import com.velvivo.pandadrama.detection.model.VersionInfo;

import app.context.AppContext;
import ad.dialog.LoadingDialog;
import lib.base.common.utils.tools.AppUtils;
import lib.app.common.general.util.UriLauncher;
import app.core.AppDataCache;
import m.t.version.ui.VersionUpdateDialog;
import ad.dialog.BaseDialog;

public class VersionUpdater {

    public static boolean showUpdateDialog(Activity activity) {
        BusinessGlobalInfoDto businessGlobalInfo = AppDataCache.getInstance().getBusinessGlobalInfo();
        // Returns false with no dialog when the global info is not cached yet, has no version
        // info, or reports no version.
        if (businessGlobalInfo == null || businessGlobalInfo.getVersionInfo() == null ||
                businessGlobalInfo.getVersionInfo().isNoVersion()) {
            return false;
        }
        VersionInfo versionInfo = businessGlobalInfo.getVersionInfo();
        VersionUpdater.showVersionDialog(activity, versionInfo);
        return true;
    }

    /**
     * Same preconditions and dialog as showUpdateDialog; the version info decides whether the
     * update is forced.
     */
    public static boolean showForceUpdateDialog(Activity activity) {
        BusinessGlobalInfoDto businessGlobalInfo = AppDataCache.getInstance().getBusinessGlobalInfo();
        if (businessGlobalInfo == null || businessGlobalInfo.getVersionInfo() == null ||
                businessGlobalInfo.getVersionInfo().isNoVersion()) {
            return false;
        }
        showVersionDialog(activity, businessGlobalInfo.getVersionInfo());
        return true;
    }

    public static void showVersionDialog(Activity activity, VersionInfo versionInfo) {
        VersionUpdateDialog dialog = new VersionUpdateDialog(activity);
        // The callback below captures this value, so the mode is fixed when the dialog is built.
        boolean neededForceUpdate = versionInfo.isNeedForceUpdate();
        // A forced update turns off cancelling by the back key and by outside touches.
        dialog.setCancelable(!neededForceUpdate);
        dialog.setCanceledOnTouchOutside(!neededForceUpdate);
        dialog.setContentText(versionInfo.getVersionDesc());
        dialog.setConfirmText(AppContext.getString(R.string.version_update_confirm));
        dialog.setCancelText(AppContext.getString(neededForceUpdate ? R.string.version_update_exit : R.string.version_update_cancel));
        dialog.setCallback(new BaseDialog.Callback2() {
            @Override
            public void onCancel() {
                if (neededForceUpdate) {
                    AppUtils.exitApp(activity);
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onConfirm() {
                UriLauncher.launch(activity, versionInfo.getUrl());
                // In forced mode, the dialog is not dismissed. A loading tip with the downloading
                // text is shown over it instead.
                if (neededForceUpdate) {
                    LoadingDialog.showLoadingWithTip(activity, false, AppContext.getString(R.string.version_update_downloading));
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

}
