package ad.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.R;

public class ConditionDialog extends BaseDialog {

    public TextView titleText;
    public TextView contentText;
    public TextView operationText;

    public ConditionDialog(@NonNull Activity context, String adId) {
        super(context);
        if (!TextUtils.isEmpty(adId)) {
            showAd(adId);
        }
    }

    public static void show(Activity context, String adId, String title, CharSequence content, String operation, BaseDialog.Callback2 callback) {
        ConditionDialog dialog = new ConditionDialog(context, adId)
                .setTitleText(title)
                .setContentText(content)
                .setOperationText(operation);
        dialog.setCallback(callback);
        dialog.show();
    }

    public final ConditionDialog setContentText(CharSequence content) {
        contentText.setText(content);
        return this;
    }

    public final ConditionDialog setOperationText(CharSequence operation) {
        operationText.setText(operation);
        return this;
    }

    public final ConditionDialog setTitleText(CharSequence title) {
        titleText.setText(title);
        return this;
    }

    @Override
    public void bindViews() {
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        operationText = findViewById(com.velvivo.pandadrama.R.id.tv_operation);
        operationText.setOnClickListener(this);
        findViewById(com.velvivo.pandadrama.R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_withdraw_condition;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.velvivo.pandadrama.R.id.tv_operation:
                if (callback != null) {
                    callback.onConfirm();
                }
                // fall through: both buttons close the dialog
            case com.velvivo.pandadrama.R.id.iv_close:
                dismiss();
                break;
        }
    }
}
