/*
 * Builds the withdrawal option display from the taps held by WithdrawTapManager. The constructor
 * copies the manager's current taps into two lists by type 1 or 2, so a later replacement of the
 * manager's list is not seen here, though changes to the same tap objects are. Type 1 taps are
 * measured against the cached gold balance and drive the bank views, and type 2 taps against the
 * cached money balance and the alipay views. For each one, the remaining amount (required minus
 * balance) picks either a shortfall text or an exchangeable text from SpanFormatter.
 */
package app.withdraw;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.model.WithdrawTapVo;

import java.util.ArrayList;
import java.util.List;

import lib.app.core.util.format.MoneyFormatter;
import lib.base.common.util.view.ViewUtils;
import app.core.AppDataCache;
import module.drama.app.ui.span.SpanFormatter;

/**
 * 提现Tap绑定
 */
public class WithdrawTapBinder {
    /**
     * Type 1 taps in the manager's order at construction time; filled only by loadTaps.
     */
    public final List<WithdrawTapVo> firstTypeTaps = new ArrayList<>(); // 第一类型提现Taps
    public final List<WithdrawTapVo> secondTypeTaps = new ArrayList<>(); // 第二类型提现Taps

    public static WithdrawTapBinder create() {
        return new WithdrawTapBinder();
    }

    public WithdrawTapBinder() {
        loadTaps();
    }

    /**
     * 获取第一个还有兑换次数的提现Tap
     */
    public final WithdrawTapVo findAvailableTap() {
        // Scans the manager's live list in its current order, not this binder's copies. A tap
        // qualifies when alreadyExchangeCount < exchangeCount: 2 of 3 used qualifies, 3 of 3 does
        // not. The result is null for an empty or fully used list.
        WithdrawTapVo selectTap = null;

        if (WithdrawTapManager.getInstance().isEmpty()) {
            return selectTap;
        }

        List<WithdrawTapVo> taps = WithdrawTapManager.getInstance().getTaps();
        for (WithdrawTapVo tap : taps) {
            // 可兑换次数
            int exchangeCount = tap.getExchangeCount();
            // 已兑换次数
            int alreadyExchangeCount = tap.getAlreadyExchangeCount();
            if (alreadyExchangeCount < exchangeCount) {
                selectTap = tap;
                break;
            }
        }

        return selectTap;
    }

    /**
     * 获取对应类型需要的数量
     */
    public final int getRequireNumByType(int type) {
        // Looks up through the manager, which sorts and uses hasExchangeOpportunity, not this
        // binder's lists. With no tap it returns Integer.MAX_VALUE, so a caller's require -
        // balance stays positive for a non-negative balance and reads as a shortfall.
        WithdrawTapVo tap = WithdrawTapManager.getInstance().findAvailableTapByType(type);

        if (tap == null) {
            return Integer.MAX_VALUE;
        }

        return tap.getRequireNum();
    }

    public final String getNameByType(int type) {
        WithdrawTapVo tap = WithdrawTapManager.getInstance().findAvailableTapByType(type);

        if (tap == null) {
            // Empty name when no tap of that type is available, alongside the MAX_VALUE fallback
            // in getRequireNumByType.
            return "";
        }

        return tap.getName();
    }

    public final WithdrawTapVo findAvailableTapByType(int type) {
        WithdrawTapVo selectTap = null;

        // Any type other than 1 reads secondTypeTaps, so type 3 is treated like type 2 here.
        List<WithdrawTapVo> taps = type == 1 ? firstTypeTaps : secondTypeTaps;
        for (WithdrawTapVo tap : taps) {
            // 可兑换次数
            int exchangeCount = tap.getExchangeCount();
            // 已兑换次数
            int alreadyExchangeCount = tap.getAlreadyExchangeCount();
            if (alreadyExchangeCount < exchangeCount) {
                selectTap = tap;
                break;
            }
        }

        return selectTap;
    }

    /**
     * 指定类型提现Taps都兑换完毕了?
     */
    public final boolean isTypeExhausted(int type) {
        // Uses this binder's snapshot lists, while getRequireNumByType and getNameByType ask the
        // manager.
        return findAvailableTapByType(type) == null;
    }

    /**
     * 所有提现Tap都兑换完毕了?
     */
    public final boolean isAllExhausted() {
        return findAvailableTap() == null;
    }

    /**
     * 加载提现Taps
     */
    public final void loadTaps() {
        // If the manager has no taps yet, both lists stay empty for this binder's lifetime unless
        // loadTaps is called again.
        if (WithdrawTapManager.getInstance().isEmpty()) {
            return;
        }

        List<WithdrawTapVo> taps = WithdrawTapManager.getInstance().getTaps();
        // Appends without clearing the lists first; types other than 1 and 2 are dropped.
        for (WithdrawTapVo withdrawTapVo : taps) {
            int type = withdrawTapVo.getType();
            if (type == 1) {
                firstTypeTaps.add(withdrawTapVo);
            } else if (type == 2) {
                secondTypeTaps.add(withdrawTapVo);
            }
        }
    }

    /**
     * 更新Tap文本
     */
    public void updateTapText(TextView textView) {
        // The first check walks the manager's list by exchange counts, but the tap shown comes
        // from the manager's sorted lookup by hasExchangeOpportunity, so its result is checked for
        // null separately.
        if (isAllExhausted()) {
            return;
        }

        WithdrawTapVo tap = WithdrawTapManager.getInstance().findAvailableTap();
        if (tap == null) {
            return;
        }

        int type = tap.getType();
        // Types without a case leave the text unchanged.
        switch (type) {
            case 1:
                updateFirstTypeText(textView, tap);
                break;
            case 2:
                updateSecondTypeText(textView, tap);
                break;
        }
    }

    /**
     * 更新第一个类型Tap
     */
    public final void updateFirstTypeText(TextView textView, WithdrawTapVo tap) {
        int goldNum = AppDataCache.getInstance().getGold();
        int require = tap.getRequireNum();
        // A positive remain means a shortfall: require 500 with 320 gold gives 180, shown through
        // goldTipText; with 600 gold it is -100, and the exchangeable text is shown instead.
        int remain = require - goldNum;

        SpannableString spannableString;
        if (remain > 0) { // 数量不足
            spannableString = SpanFormatter.goldTipText(tap.getName(), String.valueOf(remain));
        } else {
            spannableString = SpanFormatter.exchangeableText(tap.getName(), false);
        }

        textView.setText(spannableString);
    }

    /**
     * 更新第二个类型Tap
     */
    public final void updateSecondTypeText(TextView textView, WithdrawTapVo tap) {
        int money = AppDataCache.getInstance().getMoney();
        int require = tap.getRequireNum();
        int remain = require - money;

        SpannableString spannableString;
        if (remain > 0) { // 数量不足
            // The shortfall passes through MoneyFormatter before display; the exchangeable branch
            // shows no amount.
            String unitMoney = MoneyFormatter.format(remain);
            spannableString = SpanFormatter.moneyTipText(tap.getName(), unitMoney);
        } else {
            spannableString = SpanFormatter.exchangeableText(tap.getName(), false);
        }

        textView.setText(spannableString);
    }

    /**
     * 更新Taps
     */
    public void updateTapViews(View bankLayout, ImageView bankIvState, TextView bankTvState, View alipayLayout, ImageView alipayIvState, TextView alipayTvState) {
        // With no taps in the manager, both layouts are hidden and neither per-type update runs.
        if (WithdrawTapManager.getInstance().isEmpty()) {
            if (bankLayout != null) {
                bankLayout.setVisibility(View.GONE);
            }
            if (alipayLayout != null) {
                alipayLayout.setVisibility(View.GONE);
            }
            return;
        }

        updateFirstTypeViews(bankLayout, bankIvState, bankTvState);
        updateSecondTypeViews(alipayLayout, alipayIvState, alipayTvState);
    }

    /**
     * 更新第一类型提现Tap文本和视图
     */
    public final void updateFirstTypeViews(View bankLayout, ImageView bankIvState, TextView bankTvState) {
        // Hides the bank layout and returns when no type 1 tap in this binder has exchanges left;
        // bankIvState and bankTvState are used only when one remains, so they must be non-null
        // then.
        boolean isExhausted = isTypeExhausted(1);
        ViewUtils.setVisible(bankLayout, !isExhausted);
        if (isExhausted) {
            return;
        }
        int goldNum = AppDataCache.getInstance().getGold();
        int require = getRequireNumByType(1);
        int remain = require - goldNum;

        final String bankName = getNameByType(1);
        SpannableString spannableString;
        if (remain > 0) { // 数量不足
            // The first mipmap marks a shortfall; the second marks that the balance covers the
            // requirement.
            bankIvState.setImageResource(R.mipmap.caige_pic_duihua);
            spannableString = SpanFormatter.goldStateText(String.valueOf(remain), bankName);
        } else {
            bankIvState.setImageResource(R.mipmap.caige_pic_duihua2);
            spannableString = SpanFormatter.exchangeableText(bankName, false);
        }

        bankTvState.setText(spannableString);
    }

    /**
     * 更新第二类型提现Tap文本和视图
     */
    public final void updateSecondTypeViews(View alipayLayout, ImageView alipayIvState, TextView alipayTvState) {
        // Same flow as the type 1 update, using the money balance and formatting the shortfall
        // with MoneyFormatter.
        boolean isExhausted = isTypeExhausted(2);
        ViewUtils.setVisible(alipayLayout, !isExhausted);
        if (isExhausted) {
            return;
        }
        int getMoney = AppDataCache.getInstance().getMoney();
        int require = getRequireNumByType(2);
        int remain = require - getMoney;

        final String alipayName = getNameByType(2);
        SpannableString spannableString;
        if (remain > 0) { // 数量不足
            alipayIvState.setImageResource(R.mipmap.caige_pic_duihua);
            String unitMoney = MoneyFormatter.format(remain);
            spannableString = SpanFormatter.moneyStateText(unitMoney, alipayName);
        } else {
            alipayIvState.setImageResource(R.mipmap.caige_pic_duihua2);
            spannableString = SpanFormatter.exchangeableText(alipayName, false);
        }

        alipayTvState.setText(spannableString);
    }
}
