/*
 * Shows a reward dialog in one of two states, opened or not yet opened, and can close itself after
 * a short countdown. The constructor may show an ad for a non-empty ad code, then bindState picks
 * the background, video icon and button text by state and fills the balance line; rewards arrive
 * later through setRewards into a lazily built adapter. When a countdown is enabled and the bag is
 * not opened, onShow posts this dialog as a Runnable on the shared app handler, and run reposts
 * itself each second until it dismisses. Dismissing an unopened dialog that holds rewards notifies
 * LottieRewardAnimEvent to play the reward animation, passing the owner activity's class name.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivo.pandadrama.data.event.LottieRewardAnimEvent;
import com.velvivo.pandadrama.data.model.RewardItemVo;
import com.velvivo.pandadrama.videoqa.adapter.QuestionValnoToRewardAdapter;

import java.util.List;

import app.util.CollectionUtils;
import ad.dialog.BaseDialog;
import app.withdraw.WithdrawTapBinder;

import app.context.AppContext;
import lib.base.common.utils.view.ActivityUtils;

import com.velvivo.pandadrama.R;

public class ValnoToDialog extends BaseDialog implements Runnable {

    /**
     * Ticks left before auto-dismiss; run decrements before displaying, so starting from 4 the
     * label shows 3, 2, 1 and the fourth tick, about four seconds after showing, closes the
     * dialog.
     */
    public int countdown = 4;
    public boolean isOpened;
    public boolean autoCountdown = false;

    /**
     * bindState reads views that bindViews assigns, so they must already be bound when this
     * constructor calls it.
     */
    public ValnoToDialog(@NonNull Activity context, String adCode, boolean isOpened) {
        super(context, R.style.dialog_40);
        if (!TextUtils.isEmpty(adCode)) {
            showAd(adCode);
        }
        bindState(isOpened);
    }

    public List<RewardItemVo> rewardItems;

    public ImageView ivBg;
    public TextView tvBalanceInfo;
    public ImageView ivVideoIcon;
    public TextView tvCountdown;
    public TextView tvOperationText;
    public ImageView ivClose;
    public RecyclerView rvReward;

    @Override
    public void bindViews() {
        ivBg = findViewById(com.velvivo.pandadrama.R.id.iv_bg);
        tvBalanceInfo = findViewById(com.velvivo.pandadrama.R.id.tv_balance_info);
        ivVideoIcon = findViewById(com.velvivo.pandadrama.R.id.iv_video_icon);
        tvOperationText = findViewById(com.velvivo.pandadrama.R.id.tv_operation_text);
        tvCountdown = findViewById(com.velvivo.pandadrama.R.id.tv_countdown);
        tvCountdown.setOnClickListener(this);
        ivClose = findViewById(com.velvivo.pandadrama.R.id.iv_close);
        ivClose.setOnClickListener(this);
        findViewById(com.velvivo.pandadrama.R.id.layout_operation).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return com.velvivo.pandadrama.R.layout.dialog_question_lucky_bag_preview;
    }

    public QuestionValnoToRewardAdapter adapter;

    /**
     * The adapter is created once with the isOpened value current at that moment; later bindState
     * calls do not rebuild it.
     */
    public final QuestionValnoToRewardAdapter getAdapter() {
        if (adapter == null) {
            adapter = new QuestionValnoToRewardAdapter(isOpened);
        }
        return adapter;
    }

    public final void initRecyclerView() {
        if (rvReward == null) {
            rvReward = findViewById(com.velvivo.pandadrama.R.id.rv_reward);
            rvReward.setAdapter(getAdapter());
        }
    }

    @Override
    public void initData() {
    }

    /**
     * 开启自动倒数计时
     */
    public void enableCountdown() {
        autoCountdown = true;
    }

    public final void scheduleCountdown() {
        // Opened dialogs never auto-count, and nothing is posted unless enableCountdown ran before
        // the dialog was shown.
        if (isOpened || !autoCountdown) return;
        AppContext.getHandler().postDelayed(this, 1000L);
    }

    public final void dismissSafely() {
        // Pending ticks are removed first so run cannot fire on a closed dialog; exceptions from
        // dismiss are printed and swallowed.
        AppContext.getHandler().removeCallbacks(this);
        if (isShowing()) {
            try {
                dismiss();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    public final void bindState(boolean hasOpened) {
        // isOpened is set before initRecyclerView because the first getAdapter call builds the
        // adapter from it.
        isOpened = hasOpened;
        initRecyclerView();
        ivBg.setImageResource(isOpened ?
                com.velvivo.pandadrama.R.mipmap.tc_hb_bj :
                com.velvivo.pandadrama.R.mipmap.tc_hb_bj_2
        );
        ActivityUtils.setVisible(ivVideoIcon, isOpened);
        String operationText = AppContext.getString(isOpened ?
                com.velvivo.pandadrama.R.string.question_lucky_bag_operation_btn :
                com.velvivo.pandadrama.R.string.question_lucky_bag_operation_btn_2
        );
        tvOperationText.setText(operationText);
        // 显示金额
        WithdrawTapBinder.create().updateTapText(tvBalanceInfo);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.velvivo.pandadrama.R.id.iv_close:
            case com.velvivo.pandadrama.R.id.tv_countdown:
                dismissSafely();
                break;
            case com.velvivo.pandadrama.R.id.layout_operation:
                // An unopened bag closes before the callback runs, while an opened one stays
                // visible and leaves closing to the callback.
                if (!isOpened) {
                    dismissSafely();
                }
                if (callback != null) {
                    callback.onResult(this);
                }
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (!isOpened) {
            // 有未领取的奖励，播放领取动画
            if (!CollectionUtils.isEmpty(rewardItems)) {
                // Stops any pending tick when the dialog closes by a path other than
                // dismissSafely.
                AppContext.getHandler().removeCallbacks(this);
                LottieRewardAnimEvent.notifyPlayAnim(rewardItems, getOwnerActivity().getClass().getName());
            }
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        super.onShow(dialog);
        scheduleCountdown();
    }

    public ValnoToDialog setRewards(final List<RewardItemVo> rewardItems) {
        this.rewardItems = rewardItems;
        getAdapter().getDataHolder().setData(rewardItems);
        return this;
    }

    @Override
    public void run() {
        countdown--;
        // Clamping keeps a stray extra tick from showing a negative number.
        int remaining = Math.max(countdown, 0);
        if (remaining <= 0) {
            dismissSafely();
        } else {
            // While counting, the close icon is hidden and the countdown label takes its place;
            // tapping the label also dismisses.
            tvCountdown.setVisibility(View.VISIBLE);
            ivClose.setVisibility(View.INVISIBLE);
            tvCountdown.setText(String.valueOf(remaining));
            scheduleCountdown();
        }
    }

    public static ValnoToDialog show2(@NonNull Activity activity, String adCode, boolean hasOpened,
                                       BaseDialog.Callback2 callback) {
        // Variant that never starts the countdown.
        return showDialog(activity, adCode, hasOpened, false, callback);
    }

    /**
     * 展示领红包弹窗
     *
     * @param activity        Activity
     * @param adCode          广告代码
     * @param enableCountdown 是否自启倒计时
     * @param callback        用户操作监听
     */
    public static ValnoToDialog showDialog(@NonNull Activity activity, String adCode, boolean hasOpened,
                                            boolean enableCountdown, BaseDialog.Callback2 callback) {
        ValnoToDialog dialog = new ValnoToDialog(activity, adCode, hasOpened);
        // Countdown must be enabled before show, since onShow schedules the first tick from
        // autoCountdown.
        if (enableCountdown) {
            dialog.enableCountdown();
        }
        dialog.setCallback(callback);
        dialog.show();
        return dialog;
    }
}
