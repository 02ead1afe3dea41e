/*
 * Exit prompt carrying a patch ad, built by showExitApp with the caller's callback and then shown.
 * The close icon only dismisses, while the continue label fires onConfirm before dismissing.
 */
package ad.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.R;

public class ExitAppDialog extends BaseDialog {

    // 退出应用广告
    @SuppressLint("WrongConstant")
    public ExitAppDialog(@NonNull Activity context) {
        super(context, R.style.dialog_40);
        // Runs after the super constructor has set the layout, so dialog_exit_app must provide
        // both ad containers or construction throws.
        showAd("tp005");
    }

    public static void showExitApp(Activity ownerActivity, Callback2 callback) {
        final BaseDialog dialog = new ExitAppDialog(ownerActivity);
        dialog.setCallback(callback);
        dialog.show();
    }

    @Override
    public void bindViews() {
        findViewById(com.velvivo.pandadrama.R.id.iv_close).setOnClickListener(this);
        findViewById(com.velvivo.pandadrama.R.id.tv_continue).setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.velvivo.pandadrama.R.id.iv_close) {
            // No callback hook is fired here, though onDismissed still reaches the callback
            // through BaseDialog.onDismiss.
            dismiss();
        } else if (id == com.velvivo.pandadrama.R.id.tv_continue) {
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_exit_app;
    }

}
