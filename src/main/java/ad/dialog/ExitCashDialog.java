package ad.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.enums.VideoModuleKeyEnum;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.WithdrawTapVo;
import com.velvivo.pandadrama.luckbag.model.ValnoToDto;
import com.velvivo.pandadrama.ui.activity.WelcomStarVillageActivity;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;
import com.velvivo.pandadrama.ui.adapter.WithdrawConfigAdapter;

import java.util.ArrayList;
import java.util.List;

import app.activity.tracker.ActivityStack;
import app.context.AppContext;
import lib.common.base.core.http.ResponseCallback;
import ad.dialog.LoadingDialog;
import lib.base.common.utils.tools.AppUtils;
import app.util.LogUtils;
import app.context.ToastUtils;

import app.ads.ApiRequest;
import m.t.listener.AdErrorListenerAdapter;
import m.t.listener.BaseResponseListener;
import m.t.state.SharedState;
import app.core.AdSdkHelper;
import app.core.AppDataCache;
import app.core.AppPrefs;
import app.core.ImageLoader;

public class ExitCashDialog extends BaseDialog {

    public TextView videoNumberText;
    public TextView conditionContentText;
    public TextView conditionNowText;
    public TextView conditionRequireText;
    public WithdrawConfigAdapter withdrawAdapter;
    public List<WithdrawTapVo> tapList;
    public TextView operationButton;
    public ProgressBar conditionProgress;

    public ImageView headImage;
    public TextView nameText;
    public TextView idText;
    public TextView goldBalanceText;
    public RecyclerView withdrawRecycler;

    public ExitCashDialog(@NonNull Activity context) {
        this(context, null);
    }

    public ExitCashDialog(@NonNull Activity context, String adId) {
        super(context, com.velvivo.pandadrama.R.style.dialog_20);
    }

    @Override
    public void initData() {
        ImageLoader.loadDefaultAvatar(ownerContext, AppDataCache.getInstance().getHeadAvatar(), headImage);
        nameText.setText(AppDataCache.getInstance().getNickname());
        idText.setText(AppContext.getString(R.string.mine_account_code, AppPrefs.getAccountCode(ownerContext)));

        float welfarePopupWithdrawAmount = AppDataCache.getInstance().getWelfarePopupWithdrawAmount();
        goldBalanceText.setText(AppContext.getString(R.string.withdraw_gold_balance, (int) (welfarePopupWithdrawAmount * 100000), welfarePopupWithdrawAmount));
        initWithdrawTabs();
        updateVideoCount();
        showAd("tp007");
    }

    @Override
    public void bindViews() {
        headImage = findViewById(R.id.iv_head);
        nameText = findViewById(com.velvivo.pandadrama.R.id.tv_name);
        idText = findViewById(R.id.tv_id);
        goldBalanceText = findViewById(R.id.tv_gold_balance);
        withdrawRecycler = findViewById(R.id.rv_gold_withdraw);
        conditionContentText = findViewById(R.id.tv_gold_condition_content);
        conditionNowText = findViewById(R.id.tv_gold_condition_now);
        conditionRequireText = findViewById(R.id.tv_gold_condition_require);
        conditionProgress = findViewById(R.id.pb_gold_condition_progress);
        operationButton = findViewById(R.id.tv_operation);
        videoNumberText = findViewById(R.id.tv_video_number);
        operationButton.setOnClickListener(this);
    }

    public final void initWithdrawTabs() {
        tapList = new ArrayList<>();
        WithdrawTapVo withdrawTapVo1 = new WithdrawTapVo();
        withdrawTapVo1.setName("0.3元");
        withdrawTapVo1.setDialogTimes("剩3次");
        withdrawTapVo1.setGoldTypeExchange(false);
        tapList.add(withdrawTapVo1);

        WithdrawTapVo withdrawTapVo2 = new WithdrawTapVo();
        withdrawTapVo2.setName(AppDataCache.getInstance().getWelfarePopupWithdrawAmount() + "元");
        withdrawTapVo2.setDialogTimes("新人专享");
        withdrawTapVo2.setGoldTypeExchange(true);
        tapList.add(withdrawTapVo2);

        WithdrawTapVo withdrawTapVo3 = new WithdrawTapVo();
        withdrawTapVo3.setName("1元");
        withdrawTapVo3.setDialogTimes("剩2次");
        withdrawTapVo3.setGoldTypeExchange(false);
        tapList.add(withdrawTapVo3);

        WithdrawTapVo withdrawTapVo4 = new WithdrawTapVo();
        withdrawTapVo4.setName("2元");
        withdrawTapVo4.setDialogTimes("剩1次");
        withdrawTapVo4.setGoldTypeExchange(false);
        tapList.add(withdrawTapVo4);

        WithdrawTapVo withdrawTapVo5 = new WithdrawTapVo();
        withdrawTapVo5.setName("10元");
        withdrawTapVo5.setDialogTimes("剩1次");
        withdrawTapVo5.setGoldTypeExchange(false);
        tapList.add(withdrawTapVo5);

        WithdrawTapVo withdrawTapVo6 = new WithdrawTapVo();
        withdrawTapVo6.setName("50元");
        withdrawTapVo6.setDialogTimes("剩1次");
        withdrawTapVo6.setGoldTypeExchange(false);
        tapList.add(withdrawTapVo6);

        if (withdrawAdapter == null) {
            withdrawAdapter = new WithdrawConfigAdapter();
            withdrawRecycler.setAdapter(withdrawAdapter);
        }
        withdrawAdapter.getDataHelper().setData(tapList);

        withdrawAdapter.getSelectHelper().setSelected(1, true);
        withdrawAdapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit_cash;
    }

    public final void updateVideoCount() {
        int count = AppPrefs.getExitCashCount();
        LogUtils.debug("showContentVideoNumber count: " + count);
        if (count > 0) {
            if (count > 2) {
                conditionProgress.setProgress(100);
            } else {
                conditionProgress.setProgress(50);
            }
            videoNumberText.setVisibility(View.VISIBLE);
            videoNumberText.setText(String.format("再观看%s个视频即可到账", 3 - count));
            conditionContentText.setText(String.format("已成功发起提现，再观看%s个视频即可到账", 3 - count));
            conditionNowText.setText(String.valueOf(count - 1));
            conditionRequireText.setText("/2");
            operationButton.setText("加速到账");
        } else {
            conditionProgress.setProgress(100);
            videoNumberText.setVisibility(View.GONE);
            conditionContentText.setText(Html.fromHtml(String.format("<font color='#F50505'>%s</font><font color='#000000'>%s</font>", "0金币", "无条件提现（新人专享）")));
            conditionNowText.setText("1");
            conditionRequireText.setText("/1");
            operationButton.setText("立即提现");
        }
        if (count > 2) {
            dismiss();
            showWithdrawSuccessDialog(getOwnerActivity());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_operation:
                startWithdrawFlow();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final void startWithdrawFlow() {
        AdSdkHelper.showRewardVideoDefault(getOwnerActivity(), "sp016", new AdErrorListenerAdapter() {
            @Override
            public void onSuccessResponse(Object ad) {
                LoadingDialog.showLoading(getOwnerActivity(), false);
                ApiRequest.watchVideoReward(getOwnerActivity(), VideoModuleKeyEnum.EXIT_CASH_KEY, new BaseResponseListener() {
                    @Override
                    public void onData(Object result) {
                        LoadingDialog.hideLoading();
                        if (!AppPrefs.isPopupNetworkError(ownerContext)) {
                            int count = AppPrefs.getExitCashCount();
                            int flag = AppDataCache.getInstance().getWelfarePopupNetworkErrorFlag();
                            if (flag > 0 && flag == ++count) {
                                ToastUtils.show("您的手机网络不太顺畅哦～请重新尝试");
                                // 标记网络错误
                                AppPrefs.setPopupNetworkError(ownerContext);
                            } else {
                                // 增加提现次数
                                AppPrefs.incrementExitCashCount();
                                refreshDialog(ExitCashDialog.this);
                            }
                        } else {
                            // 增加提现次数
                            AppPrefs.incrementExitCashCount();
                            refreshDialog(ExitCashDialog.this);
                        }
                    }
                });
            }
        });
    }


    public static void refreshDialog(ExitCashDialog exitDialog) {
        exitDialog.updateVideoCount();
    }



    public static Runnable countTimeRunnable = new Runnable() {
        @Override
        public void run() {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            // Anything other than a regular page (except the welcome page) counts as "other"
            boolean isOther = !(activity instanceof BaseActivity && !(activity instanceof WelcomStarVillageActivity));
            LogUtils.debug("countTimeRunnable isOther: " + isOther);
            if (isOther) {
                AppContext.getHandler().postDelayed(this, 5 * 1000);
                return;
            }
            if (AppDataCache.getInstance().isExitCashTriggered()) {
                SharedState.enabled = true;
                showWithdrawDialog(activity);
            } else {
                ApiRequest.checkWelfarePopup(activity, 1, new ResponseCallback() {
                    @Override
                    public void onSuccessResponse(Object result) {
                        AppResponseDto dto = (AppResponseDto) result;
                        if (dto != null && dto.data != null && ((ValnoToDto) dto.data).isSuccess()) {
                            SharedState.enabled = true;
                            showWithdrawDialog(activity);
                        }
                    }

                    @Override
                    public void onErrorResponse(ResponseBean errorBean) {
                    }
                });
            }
        }
    };


    public static void checkCashExitDialog() {
        boolean isCashDialog = AppDataCache.getInstance().isExitSwitchThree();
        LogUtils.debug("isCashStyleExitDialog: " + isCashDialog);
        if (isCashDialog) {
            int idleDelayMs = AppDataCache.getInstance().getExitSwitchIdleVal();
            LogUtils.debug("queryCashTriggerAutoShow time: " + idleDelayMs);
            if (idleDelayMs <= 0) {
                return;
            }
            stopCountTimer();
            startCountTimer(idleDelayMs);
        }
    }

    public static void requestWithdrawAward(Activity context, final ResponseCallback callback) {
        // 是否符合领奖条件
        ApiRequest.checkWelfarePopup(context, 2, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object result) {
                AppResponseDto dto = (AppResponseDto) result;
                if (dto != null && dto.data != null && ((ValnoToDto) dto.data).isSuccess()) {
                    showWithdrawDialog(context);
                } else {
                    if (callback != null) {
                        callback.onErrorResponse(ResponseBean.create());
                    }
                }
            }

            @Override
            public void onErrorResponse(ResponseBean errorBean) {
                if (callback != null) {
                    callback.onErrorResponse(errorBean);
                }
            }
        });
    }





    public static void showWithdrawDialog(Activity context) {
        if (AppPrefs.getExitCashCount() > 2) {
            showWithdrawSuccessDialog(context);
            return;
        }
        new ExitCashDialog(context).show();
    }

    public static void showWithdrawSuccessDialog(Activity context) {
        WithdrawSuccessDialog successDialog = new WithdrawSuccessDialog(context);
        float welfarePopupWithdrawAmount = AppDataCache.getInstance().getWelfarePopupWithdrawAmount();
        successDialog.setTitleText(AppUtils.getAppName(context) + "提现即将到账");
        successDialog.setMoreText("答对20首歌即可提现1元");
        successDialog.setMessage("tp007");
        successDialog.setMoneyText(AppContext.getString(R.string.withdraw_red_task_money, welfarePopupWithdrawAmount));
        successDialog.show();
    }

    public static void startCountTimer(int time) {
        AppContext.getHandler().postDelayed(countTimeRunnable, time);
    }

    public static void stopCountTimer() {
        LogUtils.debug("queryCashTriggerAutoShow stop CountTime ");
        AppContext.getHandler().removeCallbacks(countTimeRunnable);

    }
}
