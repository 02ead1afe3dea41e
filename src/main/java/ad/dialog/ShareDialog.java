package ad.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.R;

public class ShareDialog extends BaseDialog {

    @Override
    public void configureWindow(Window window) {
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public ShareDialog(@NonNull Activity context) {
        super(context);
    }

    @Override
    public void bindViews() {
        findViewById(com.velvivo.pandadrama.R.id.view_wechat_friend).setOnClickListener(this);
        findViewById(com.velvivo.pandadrama.R.id.view_wechat_circle).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_share;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case com.velvivo.pandadrama.R.id.view_wechat_friend:
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
                break;
            case com.velvivo.pandadrama.R.id.view_wechat_circle:
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
                break;
        }
    }
}
