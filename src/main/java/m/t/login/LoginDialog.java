/*
 * Shows a login dialog that demands a ticked agreement before the login action reaches the
 * callback. The static helpers build, configure and show it. bindViews wires the login area, the
 * agreement toggle, the linked protocol text and the close button, all routed to onClick. The
 * close button and the back key both call the callback's onCancel and dismiss. The login action
 * only calls onResult and leaves dismissal to the callback.
 */
package m.t.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.context.AppContext;
import lib.view.util.ClickableMovementMethod;
import lib.base.common.utils.view.ActivityUtils;
import app.context.ToastUtils;
import ad.dialog.BaseDialog;

import com.velvivo.pandadrama.R;

public class LoginDialog extends BaseDialog {

    public View closeButton;
    public TextView agreeView;

    public LoginDialog(@NonNull Activity activity) {
        super(activity, R.style.dialog_40);
        // Stops outside touches from cancelling. The back key still closes the dialog through the
        // onBackPressed override below.
        setCancelable(false);
    }

    public static LoginDialog showLogin(Activity activity, boolean closable, BaseDialog.Callback2 callback) {
        LoginDialog dialog = new LoginDialog(activity);
        dialog.setCallback(callback);
        // When closable is false, the close button is hidden, so back is the only way to leave
        // without logging in.
        ActivityUtils.setGone(dialog.closeButton, !closable);
        dialog.show();
        return dialog;
    }

    public static LoginDialog showForceLogin(Activity activity, BaseDialog.Callback2 callback) {
        // Passes closable as false, so the close button is hidden.
        return showLogin(activity, false, callback);
    }

    @Override
    public void bindViews() {
        findViewById(com.velvivo.pandadrama.R.id.view_operation).setOnClickListener(this);
        agreeView = findViewById(com.velvivo.pandadrama.R.id.tv_agree);
        agreeView.setOnClickListener(this);

        String userAgreementLink = AppContext.getString(com.velvivo.pandadrama.R.string.protocol_user_agreement);
        String privacyAgreementLink = AppContext.getString(com.velvivo.pandadrama.R.string.protocol_privacy_agreement);
        // Two red links built from string resources. Taps are handled by ClickableMovementMethod
        // with the owner activity.
        Spanned protocolContentSpanned = Html.fromHtml(String.format("<font color='#f40009'><a href=\"%s\">《用户协议》</a></font>和" +
                "<font color='#f40009'><a href=\"%s\">《隐私政策》</a></font>", userAgreementLink, privacyAgreementLink));

        TextView protocolContentTextView = findViewById(com.velvivo.pandadrama.R.id.tv_user_protocol);
        protocolContentTextView.setText(protocolContentSpanned);
        protocolContentTextView.setMovementMethod(new ClickableMovementMethod(getOwnerActivity()));

        closeButton = findViewById(com.velvivo.pandadrama.R.id.iv_close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back reports a cancel just as the close button does, even though the dialog is
        // non-cancelable.
        if (callback != null) {
            callback.onCancel();
        }
        dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View clickedView) {
        super.onClick(clickedView);
        int id = clickedView.getId();
        if (id == com.velvivo.pandadrama.R.id.iv_close) {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
        } else if (id == com.velvivo.pandadrama.R.id.tv_agree) {
            // The selected state of the agreement view serves as the checkbox value.
            agreeView.setSelected(!agreeView.isSelected());
        } else if (id == com.velvivo.pandadrama.R.id.view_operation) {
            // Login is refused with a toast until the agreement is ticked.
            if (!agreeView.isSelected()) {
                ToastUtils.showShort("请勾选下方用户协议才能登录");
                return;
            }
            if (callback != null) {
                // This always passes true, since the unticked case returned above. The dialog
                // stays open for the callback to close.
                callback.onResult(this, agreeView.isSelected());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_force_wechat_login;
    }

}
