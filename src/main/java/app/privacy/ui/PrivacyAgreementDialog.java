/*
 * Shows a centered consent dialog that cannot be cancelled, with title, content, cancel and
 * confirm texts supplied through setters, and reports the user's choice to an optional
 * PrivacyDialogListener. The constructor inflates the layout and binds every view, so the setters
 * can be called at any time after construction. Confirm is blocked while the agree-protocol view
 * is visible and unselected. Tapping that view toggles its selected state, which is the only
 * consent state the dialog keeps.
 */
package app.privacy.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import lib.view.util.ClickableMovementMethod;
import app.context.DisplayUtils;
import app.context.ToastUtils;

import com.velvivo.pandadrama.R;

/**
 * 隐私协议弹窗
 */
public class PrivacyAgreementDialog extends Dialog implements View.OnClickListener {

    public TextView titleView;

    public TextView contentView;

    public TextView cancelView;

    public TextView confirmView;

    public TextView agreeProtocolView;

    public PrivacyDialogListener listener;

    public Context context;

    public PrivacyAgreementDialog(Context context) {
        super(context, R.style.dialog_20);
        this.context = context;
        initView();
    }

    public final void initView() {
        setContentView(com.velvivo.pandadrama.R.layout.dialog_privacyagreement);
        // With cancel disabled, back presses and outside touches leave the dialog open, so it
        // closes only through the cancel or confirm buttons.
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 85 percent of the screen width, truncated by the cast: a screen width of 1080
        // gives 918. Height follows the content.
        layoutParams.width = (int) (DisplayUtils.getScreenWidth() * 0.85);
        getWindow().setAttributes(layoutParams);

        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        agreeProtocolView = findViewById(com.velvivo.pandadrama.R.id.tv_agree_protocol);
        ImageView videoView = findViewById(com.velvivo.pandadrama.R.id.iv_video);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        agreeProtocolView.setOnClickListener(this);

        // A movement method on the content view is what lets clickable spans in its text receive
        // taps.
        contentView.setMovementMethod(new ClickableMovementMethod(context));
        View dividerView = findViewById(R.id.tv_divider);
    }

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    public void setCancelText(CharSequence text) {
        cancelView.setText(text);
    }

    public void setConfirmText(CharSequence text) {
        confirmView.setText(text);
    }

    public void setContentText(CharSequence text) {
        contentView.setText(text);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // Cancel dismisses first and then notifies, while confirm notifies before dismissing.
            dismiss();
            if (listener != null)
                listener.onCancel();
        } else if (id == R.id.tv_confirm) {
            // The check applies only while the agree view is VISIBLE; if it is hidden, confirm
            // goes straight through. Otherwise a toast is shown and the dialog stays open without
            // calling the listener.
            if (agreeProtocolView.getVisibility() == View.VISIBLE && !agreeProtocolView.isSelected()) {
                ToastUtils.show(context.getString(com.velvivo.pandadrama.R.string.agree_protocol_check_first));
                return;
            }
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        } else if (id == com.velvivo.pandadrama.R.id.tv_agree_protocol) {
            agreeProtocolView.setSelected(!agreeProtocolView.isSelected());
        }
    }

    public interface PrivacyDialogListener {

        void onCancel();

        void onConfirm();
    }
}
