/*
 * Keeps one account-warning dialog tied to the activity that last asked for it, and shows it
 * unless it is already on screen.
 */
package app.ads;

import android.app.Activity;

import ad.dialog.AccountWarningDialog;
import ad.dialog.BaseDialog;

/**
 * 弹窗管理类
 */
public class DialogManager {

    public static DialogManager instance;

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }


    /**
     * Built with the caller's activity and reused while later calls come from the same activity.
     */
    public AccountWarningDialog dialog;

    /**
     * Compared by identity, so a call from any other activity builds and registers a fresh dialog.
     */
    private Activity dialogActivity;


    /**
     * 入口→显示弹窗
     */
    public void showDialog(Activity activity) {
        showDialog(activity, null);
    }

    /**
     * 入口→显示弹窗（message 未使用）
     */
    public void showDialog(Activity activity, CharSequence message) {
        if (dialog == null || dialogActivity != activity) {
            dialogActivity = activity;
            dialog = new AccountWarningDialog(activity);
            dialog.setCallback(new BaseDialog.Callback2() {
            });
        }
        // A call while the dialog is visible does nothing rather than showing it a second time.
        if (dialog.isShowing()) return;
        dialog.show();
    }


}
