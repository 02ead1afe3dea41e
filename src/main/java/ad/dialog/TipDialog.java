package ad.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.R;

import lib.base.common.utils.view.ActivityUtils;

public class TipDialog extends BaseDialog {

    public TextView contentText;
    public TextView cancelText;
    public TextView confirmText;

    public TipDialog(@NonNull Activity context, String adId) {
        super(context, R.style.dialog_20);
        if (!TextUtils.isEmpty(adId)) {
            showAd(adId);
        }
    }

    @Override
    public void bindViews() {
        TextView titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        cancelText = findViewById(R.id.tv_cancel);
        confirmText = findViewById(R.id.tv_confirm);
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());

        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_tip;
    }

    public void setContentText(CharSequence contentText) {
        this.contentText.setText(contentText);
    }

    public void setCancelText(CharSequence cancelText) {
        ActivityUtils.setText(this.cancelText, cancelText);
    }

    public void setConfirmText(CharSequence confirmText) {
        ActivityUtils.setText(this.confirmText, confirmText);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
                break;
        }
    }
}
