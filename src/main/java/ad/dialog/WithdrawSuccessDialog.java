/*
 * Dialog shown after a withdrawal, with title, amount and extra text set through chained setters,
 * and an optional message that is passed to showAd. bindViews looks up the text views, so every
 * setter depends on it having run first.
 */
package ad.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.activity.MainStarVillageActivity;

public class WithdrawSuccessDialog extends BaseDialog {

    public TextView moneyText;
    public TextView titleText;
    public TextView moreText;
    public String message;

    public WithdrawSuccessDialog(@NonNull Activity actContext) {
        super(actContext);
    }

    @Override
    public void initData() {
        // Runs again from setMessage, which comes after construction; an empty or null message
        // skips the ad.
        if (!TextUtils.isEmpty(message)) {
            showAd(message);
        }
    }

    @Override
    public void bindViews() {
        moneyText = findViewById(R.id.tv_money);
        titleText = findViewById(R.id.tv_title);
        moreText = findViewById(R.id.tv_money_more);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_operation).setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_success;
    }


    public WithdrawSuccessDialog setMessage(String message) {
        // Stores the message and runs initData again, so each call with a non-empty message calls
        // showAd again.
        this.message = message;
        initData();
        return this;
    }

    public WithdrawSuccessDialog setMoreText(CharSequence  text) {
        moreText.setText(text);
        return this;
    }

    public WithdrawSuccessDialog setTitleText(CharSequence text) {
        titleText.setText(text);
        return this;
    }

    public WithdrawSuccessDialog setMoneyText(CharSequence text) {
        moneyText.setText(text);
        return this;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_close:
                // Close only dismisses and reports no callback.
                dismiss();
                break;
            case R.id.tv_operation:
                // Opens MainStarVillageActivity at position 0 from the owning activity, then
                // closes the dialog.
                MainStarVillageActivity.launchWithPosition(getOwnerActivity(), 0);
                dismiss();
                break;
            default:
                break;
        }
    }
}
