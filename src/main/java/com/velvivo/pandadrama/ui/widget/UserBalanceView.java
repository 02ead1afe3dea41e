/*
 * Shows the user's gold and cash balances from AppDataCache in a two-part layout, and opens
 * MainStarVillageActivity at position 2 when either part is tapped. bindViews collects the views
 * into a UserBalanceViews holder and initViews fills in the balances. bindViews therefore has to
 * run first, or refreshBalance would use a null holder. While attached to a window, the view
 * listens on the event bus and redraws both balances on any UserUIEvent, and showCashOutTips
 * reveals the withdraw tag on both parts and passes its views to WithdrawTapBinder.
 */
package com.velvivo.pandadrama.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppDataCache;
import app.withdraw.WithdrawTapBinder;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.data.event.UserUIEvent;
import com.velvivo.pandadrama.ui.activity.MainStarVillageActivity;

import app.context.AppContext;
import lib.app.core.util.format.MoneyFormatter;
import app.util.LogUtils;

public class UserBalanceView extends BaseAppView{

    //region 视图
    public UserBalanceViews views;
    //endregion

    public UserBalanceView(@NonNull Context context) {
        super(context);
    }

    public UserBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_user_balance;
    }


    @Override
    public void initViews() {
        refreshBalance();
    }

    @Override
    public void bindViews() {
        views = new UserBalanceViews(this);
        views.redBalanceLayout.setOnClickListener(this);
        views.goldBalanceLayout.setOnClickListener(this);
    }

    /**
     * 刷新余额
     */
    public void refreshBalance() {
        //金币
        int gold = AppDataCache.getInstance().getGold();
        // Gold is shown as a plain whole number, so 1250 becomes "1250".
        views.goldBalanceText.setText(String.valueOf(gold));
        //现金
        String rmbMoney = MoneyFormatter.format(AppDataCache.getInstance().getMoney());
        // Cash goes through MoneyFormatter first and is then placed into the text_rmb string
        // resource as its argument.
        views.redBalanceText.setText(AppContext.getString(R.string.text_rmb, rmbMoney));
    }

    /**
     * 提现标签展示
     */
    public void showCashOutTips(){
        // The tags count as shown only when both are visible. If just one is visible, both are set
        // visible again.
        boolean isVisibility = views.goldCashOutTips.getVisibility() == VISIBLE
                && views.redCashOutTips.getVisibility() == VISIBLE;
        if (!isVisibility) {
            views.goldCashOutTips.setVisibility(VISIBLE);
            views.redCashOutTips.setVisibility(VISIBLE);
        }

        // The arguments are the gold container, background and description first, then the same
        // three for cash.
        WithdrawTapBinder.create().updateTapViews(views.goldCashOutTips
                , views.goldCashTipsBg
                , views.goldInfoDesc
                , views.redCashOutTips
                , views.redPaperCashTipsBg
                ,views.redPaperInfoDesc);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows the window lifetime, so balance updates arrive only while the view
        // is attached; onDetachedFromWindow undoes it.
        registerEventBus(true);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_gold_balance:
            case R.id.layout_red_balance:{
                // Both balance parts open the same screen.
                MainStarVillageActivity.launchWithPosition(getContext(),2);
                break;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        LogUtils.debug(tag,"onDetachedFromWindow()");
        super.onDetachedFromWindow();
        registerEventBus(false);
    }

    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        // All other event types are ignored.
        if (baseEvent instanceof UserUIEvent){
            refreshBalance();
        }
    }

    /**
     * Looks up each child once from the inflated layout so that later updates reuse the same
     * references.
     */
    public static final class UserBalanceViews {

        //region 余额展示布局容器
        public ConstraintLayout redBalanceLayout;
        public ConstraintLayout goldBalanceLayout;
        //endregion

        //region 余额内容文本
        /**现金*/
        public TextView redBalanceText;
        /**金币*/
        public TextView goldBalanceText;
        //endregion

        //region 提现标签布局容器
        public ViewGroup redCashOutTips;
        public ViewGroup goldCashOutTips;
        //endregion

        //region 提现文本描述
        public TextView redPaperInfoDesc;
        public TextView goldInfoDesc;
        //endregion

        //region 余额布局的约束屏障
        public Barrier balanceBarrier;
        //endregion

        //region 横版背景
        public ImageView redPaperCashTipsBg;

        public ImageView goldCashTipsBg;
        //endregion

        public UserBalanceViews(View rootView){
            ImageView redIcon = rootView.findViewById(R.id.iv_red_icon);
            redBalanceText = rootView.findViewById(R.id.tv_red_num);
            TextView redWithdraw = rootView.findViewById(R.id.tv_red_withdraw);
            redBalanceLayout = rootView.findViewById(R.id.layout_red_balance);

            ImageView goldIcon = rootView.findViewById(R.id.iv_gold_icon);
            goldBalanceText = rootView.findViewById(R.id.tv_gold_num);
            TextView goldWithdraw = rootView.findViewById(R.id.tv_gold_withdraw);
            goldBalanceLayout = rootView.findViewById(R.id.layout_gold_balance);

            redCashOutTips = rootView.findViewById(R.id.layout_red_paper_cash_out_tips);
            redPaperInfoDesc = rootView.findViewById(R.id.tv_red_paper_info_desc);
            redPaperCashTipsBg = rootView.findViewById(R.id.iv_red_paper_cash_tips_bg);
            goldCashOutTips = rootView.findViewById(R.id.layout_gold_cash_out_tips);
            goldInfoDesc = rootView.findViewById(R.id.tv_gold_info_desc);
            goldCashTipsBg = rootView.findViewById(R.id.iv_gold_cash_tips_bg);

            balanceBarrier = rootView.findViewById(R.id.barrier_user_balance);
            // The barrier follows the outer edge of the cash balance part and the cash tag
            // together. Views constrained to it clear whichever of the two reaches further.
            balanceBarrier.setReferencedIds(new int[]{
                    R.id.layout_red_balance,
                    R.id.layout_red_paper_cash_out_tips
            });
        }
    }
}
