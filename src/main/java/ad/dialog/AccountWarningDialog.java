package ad.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.R;

import app.core.AppPrefs;
import app.context.AppContext;
import lib.base.common.utils.tools.AppUtils;

/**
 * 账号异常警告
 */
public class AccountWarningDialog extends BaseDialog {
    public TextView userCodeText;

    public AccountWarningDialog(@NonNull Activity context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        userCodeText.setText(AppContext.getString(R.string.account_warning_user_code, AppPrefs.getAccountCode(AppContext.getAppContext())));
    }

    @Override
    public void bindViews() {
        userCodeText = findViewById(R.id.tv_user_code);
        findViewById(R.id.tv_operation).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_warning;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        dismiss();
        AppUtils.exitApp(getOwnerActivity());
    }


}
