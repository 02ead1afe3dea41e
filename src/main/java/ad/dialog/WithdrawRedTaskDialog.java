/*
 * Dialog for a staged withdraw red task whose layout follows the schedule value of a SuperRedVo.
 * getCustomView inflates the layout into a ViewHolder, and every other method reads views, so
 * nothing may touch the UI before that holder exists. setData shows the amount and applies the
 * schedule, and advanceStep raises the schedule by one and applies it again. Button clicks and
 * back presses go to the base callback as onConfirm or onCancel, and the countdown tip is rebuilt
 * from WithdrawTaskManager on each resume.
 */
package ad.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.ads.WithdrawTaskManager;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.model.SuperRedVo;
import com.velvivo.pandadrama.ui.widget.WithdrawRedTaskReceivingStepView;
import app.context.AppContext;
import lib.app.core.util.format.MoneyFormatter;
import lib.base.common.utils.view.ActivityUtils;

public class WithdrawRedTaskDialog extends BaseDialog {

    /**
     * Assigned in getCustomView and null until then.
     */
    public ViewHolder views;
    /**
     * Holds the object passed to setData, not a copy, so advanceStep also changes the caller's
     * object.
     */
    public SuperRedVo superRedVo;

    public WithdrawRedTaskDialog(@NonNull Activity actContext) {
        super(actContext);
    }

    @Override
    public void initData() {
        highlightReceiveText();
        updateOperatingTip();
    }

    @Override
    public void bindViews() {
        views.closeButton.setOnClickListener(this);
        views.operationButton.setOnClickListener(this);
    }

    @Override
    public View getCustomView() {
        // The layout is inflated with a null parent, so the dialog attaches the returned root view
        // itself.
        views = new ViewHolder(getLayoutInflater().inflate(getLayoutId(), null));
        return views.rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_red_task;
    }

    public static final class ViewHolder {
        public View rootView;
        public ImageView closeButton;
        public TextView moneyText;
        public CardView stepCard;
        public WithdrawRedTaskReceivingStepView stepView;
        public CardView operatingStepCard;
        public TextView experienceText;
        public TextView receiveText;
        public TextView operationButton;
        public TextView tipText;


        public ViewHolder(View rootView) {
            this.rootView = rootView;
            closeButton = rootView.findViewById(R.id.iv_close);
            moneyText = rootView.findViewById(R.id.tv_money);
            stepCard = rootView.findViewById(R.id.layout_receiving_step);
            stepView = rootView.findViewById(R.id.view_step_progress);
            experienceText = rootView.findViewById(R.id.tv_operating_experience);
            operatingStepCard = rootView.findViewById(R.id.layout_operating_step);
            receiveText = rootView.findViewById(R.id.tv_operating_receive);
            operationButton = rootView.findViewById(R.id.tv_operation);
            tipText = rootView.findViewById(R.id.tv_ps_tip);
            LinearLayout bodyLayout = rootView.findViewById(R.id.layout_body);
        }

    }


    public int getSchedule() {
        // Returns 0 when no data has been set, which is the same value as the first stage.
        return superRedVo != null ? superRedVo.getSuperRedSchedule() : 0;
    }

    /**
     * 更新试玩提示信息
     */
    public final void updateOperatingTip() {
        WithdrawTaskManager instance = WithdrawTaskManager.getInstance();
        // WithdrawTaskManager's timing is started by ForegroundTracker when the app goes to
        // background and stopped when it returns.
        int remainingSeconds = instance.getRemainingSeconds();
        String countTime = String.valueOf(remainingSeconds);
        String message = AppContext.getString(R.string.withdraw_red_task_operating_step_second, countTime);
        // The span covers the last occurrence of the number in the formatted text. For example, 5
        // seconds marks one character, and 12 marks two.
        int startIndex = message.lastIndexOf(countTime);
        int stopIndex = startIndex + countTime.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppContext.getColor(R.color.color_withdraw_red_task_highlight));
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(colorSpan, startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        views.experienceText.setText(spannableString);
    }

    /**
     * 突出显示领取文字
     */
    public final void highlightReceiveText() {
        // Starts from the text the layout supplied, then enlarges and colours only its last two
        // characters, using the same range for both spans. For text of length 10, both spans cover
        // indices 8 to 10.
        SpannableString spannableString = new SpannableString(views.receiveText.getText());
        RelativeSizeSpan largeText = new RelativeSizeSpan(1.4666667f);
        spannableString.setSpan(largeText, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int colorCode = AppContext.getColor(R.color.color_withdraw_red_task_highlight);
        ForegroundColorSpan ps = new ForegroundColorSpan(colorCode);
        spannableString.setSpan(ps, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        views.receiveText.setText(spannableString);
    }

    /**
     * moneyValue goes through MoneyFormatter.format before it is substituted into the format
     * string.
     */
    public final void setMoneyText(int moneyValue) {
        String money = AppContext.getString(R.string.withdraw_red_task_money, MoneyFormatter.format(moneyValue));
        views.moneyText.setText(money);
    }

    public WithdrawRedTaskDialog setData(SuperRedVo data) {
        // A null argument leaves the previous data and views as they were.
        if (data == null) {
            return this;
        }
        this.superRedVo = data;
        // Both calls write to views, so setData must run after getCustomView.
        setMoneyText(superRedVo.getSuperRedAmount());
        updateStepState(superRedVo.getSuperRedSchedule());

        return this;
    }

    /**
     * 更新阶段状态
     */
    public final void updateStepState(int superRedSchedule) {
        // Schedule 0 or below shows only the step card, with a download label. Schedule 1 hides
        // the step card and shows the tip, step view, operating card and countdown text, with a
        // register label. Schedule 2 or more swaps the countdown for the receive text, with a
        // receive label.
        boolean isStage_1 = superRedSchedule >= 1;
        boolean isStage_2 = superRedSchedule >= 2;

        boolean showStepCard = !isStage_1;
        boolean showTipText = isStage_1;
        boolean showReceivingStepCard = isStage_1;
        boolean showExperienceText = isStage_1 && !isStage_2;
        boolean showReceiveText = isStage_2;

        ActivityUtils.setVisible(views.stepCard, showStepCard);
        ActivityUtils.setVisible(views.tipText, showTipText);
        ActivityUtils.setVisible(views.stepView, showReceivingStepCard);
        ActivityUtils.setVisible(views.operatingStepCard, showReceivingStepCard);
        ActivityUtils.setVisible(views.experienceText, showExperienceText);
        ActivityUtils.setVisible(views.receiveText, showReceiveText);
        if (isStage_2) {
            views.operationButton.setText(R.string.withdraw_red_task_operation_receive);
        } else if (isStage_1) {
            views.operationButton.setText(R.string.withdraw_red_task_operation_register);
        } else {
            views.operationButton.setText(R.string.withdraw_red_task_operation_download);
        }
        // The step view gets the raw schedule even at stage 0, while it is hidden.
        views.stepView.updateSteps(superRedSchedule);

    }

    @Override
    public void onBackPressed() {
        // A back press is reported as a cancel, the same as the close button, before the default
        // back handling runs.
        if (null != callback) {
            callback.onCancel();
        }
        super.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_close:
                //关闭
                if (null != callback) {
                    callback.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_operation:
                //操作
                if (null != callback) {
                    // The operation button only reports confirm and leaves the dialog open, so the
                    // caller decides whether to dismiss it or call advanceStep.
                    callback.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the countdown so that the seconds shown match the manager's current value.
        updateOperatingTip();
    }

    public void advanceStep() {
        // Does nothing without data. Example: schedule 1 becomes 2, and updateStepState switches
        // the button from register to receive and shows the receive text.
        if (superRedVo == null) {
            return;
        }
        int superRedSchedule = superRedVo.getSuperRedSchedule();
        superRedVo.setSuperRedSchedule(superRedSchedule + 1);
        updateStepState(superRedVo.getSuperRedSchedule());
    }

}
