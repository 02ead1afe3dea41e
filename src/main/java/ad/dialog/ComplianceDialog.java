/*
 * A confirm-or-cancel dialog that shows a text body, built and filled by createWithContent. The
 * close icon and the cancel button both dismiss and then fire the callback's onCancel. The confirm
 * button dismisses and then fires onConfirm.
 */
package ad.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.R;

public class ComplianceDialog extends BaseDialog {
    public TextView contentView;

    public ComplianceDialog(@NonNull Activity activity) {
        super(activity);
    }

    /**
     * setContent relies on contentView, which bindViews assigns during the super constructor, so
     * it can be called as soon as the object exists.
     */
    public static ComplianceDialog createWithContent(Activity activity, String content) {
        ComplianceDialog dialog = new ComplianceDialog(activity);
        dialog.setContent(content);
        return dialog;
    }

    @Override
    public void bindViews() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(com.velvivo.pandadrama.R.id.btn_cancel).setOnClickListener(this);
        findViewById(com.velvivo.pandadrama.R.id.btn_confirm).setOnClickListener(this);
        this.contentView = findViewById(com.velvivo.pandadrama.R.id.tv_content);
    }

    public ComplianceDialog setContent(String content) {
        contentView.setText(content);
        return this;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Dismissing comes before the callback, so anything the callback opens starts after this
        // dialog has been asked to close. With a null callback the buttons only dismiss.
        if (id == R.id.iv_close || id == com.velvivo.pandadrama.R.id.btn_cancel) {
            this.dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        } else if (id == com.velvivo.pandadrama.R.id.btn_confirm) {
            this.dismiss();
            if (callback != null) {
                callback.onConfirm();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_ad_compliance;
    }


}
