/*
 * A dialog with a scrollable description and two text buttons. Their clicks are forwarded to the
 * callback's onCancel or onConfirm. The text setters write into views bound in bindViews, so they
 * need binding to have happened first.
 */
package m.t.version.ui;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.dialog.BaseDialog;

import com.velvivo.pandadrama.R;

public class VersionUpdateDialog extends BaseDialog {
    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;

    public VersionUpdateDialog(@NonNull Activity activity) {
        super(activity, R.style.dialog_40);
    }

    @Override
    public void configureWindow(Window window) {
        super.configureWindow(window);
        // After the base setup, replaces the window background with the translucent black colour
        // resource.
        window.setBackgroundDrawableResource(R.color.translucent_60_black);
    }

    @Override
    public void bindViews() {
        // The title view is looked up but never changed.
        TextView titleView = findViewById(com.velvivo.pandadrama.R.id.tv_version_update_title);
        contentView = findViewById(com.velvivo.pandadrama.R.id.tv_version_update_content);
        cancelButton = findViewById(com.velvivo.pandadrama.R.id.tv_version_update_cancel);
        confirmButton = findViewById(com.velvivo.pandadrama.R.id.tv_version_update_confirm);
        // Lets long version descriptions scroll inside the text view.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Needs bindViews to have run, because the button and content fields are null until then.
     */
    public void setCancelText(CharSequence text) {
        cancelButton.setText(text);
    }

    public void setConfirmText(CharSequence text) {
        confirmButton.setText(text);
    }

    public void setContentText(CharSequence text) {
        contentView.setText(text);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isCancelable() {
        // Reports true whatever value was passed to setCancelable.
        return true;
    }

    @Override
    public void onClick(View clickedView) {
        super.onClick(clickedView);
        switch (clickedView.getId()) {
            // Without a callback, either button does nothing beyond the base click handling.
            case com.velvivo.pandadrama.R.id.tv_version_update_cancel:
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            case com.velvivo.pandadrama.R.id.tv_version_update_confirm:
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_version_update;
    }
}
