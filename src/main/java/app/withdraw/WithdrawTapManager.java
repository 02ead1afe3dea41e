/*
 * Holds, in one shared instance, the withdrawal taps fetched from the server, and answers which
 * tap can still be exchanged. requestTaps replaces the whole list after a successful response and
 * posts WithdrawConfigChangeEvent. recordExchange raises a tap's used count in memory, then posts
 * a success event and the same change event. Lookups return null or an empty list while no taps
 * are loaded; otherwise they pick the first tap in natural sort order that reports
 * hasExchangeOpportunity.
 */
package app.withdraw;

import android.content.Context;

import com.velvivo.pandadrama.data.event.WithdrawConfigChangeEvent;
import com.velvivo.pandadrama.data.event.WithdrawSuccessfullyEvent;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.WithdrawTapListVo;
import com.velvivo.pandadrama.data.model.WithdrawTapVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.ApiRequest;
import m.t.listener.ResponseAdapter;
import app.util.CollectionUtils;

/**
 * 提现Taps管理
 */
public class WithdrawTapManager {
    /**
     * Created lazily by getInstance; taps starts null, so isEmpty is true until requestTaps
     * succeeds.
     */
    public static WithdrawTapManager instance;

    // 提现Taps
    public List<WithdrawTapVo> taps;

    /**
     * 获取实例（单例模式）
     */
    public static WithdrawTapManager getInstance() {
        if (instance == null) {
            synchronized (WithdrawTapManager.class) {
                if (instance == null) {
                    instance = new WithdrawTapManager();
                }
            }
        }

        return instance;
    }

    /**
     * 获取排序后第一个有兑换机会的提现Tap
     */
    public WithdrawTapVo findAvailableTap() {
        WithdrawTapVo selectTap = null;

        if (isEmpty()) {
            return selectTap;
        }

        // Sorts the shared list in place, so the order seen through getTaps changes after this
        // call; WithdrawTapVo's natural ordering decides which tap comes first.
        Collections.sort(taps);
        for (WithdrawTapVo tap : taps) {
            // 有兑换机会?
            if (tap.hasExchangeOpportunity()) {
                selectTap = tap;
                break;
            }
        }

        return selectTap;
    }

    /**
     * 获取合适的指定类型提现Tap
     */
    public WithdrawTapVo findAvailableTapByType(int type) {
        WithdrawTapVo selectTap = null;

        List<WithdrawTapVo> rightTypeTaps = new ArrayList<>();

        if (isEmpty()) {
            return selectTap;
        }

        // Filters into a new list and sorts only that copy, leaving the shared list's order
        // unchanged.
        for (WithdrawTapVo tap : taps) {
            if (tap.getType() != type) {
                continue;
            }
            rightTypeTaps.add(tap);
        }

        // 由小到大排序
        Collections.sort(rightTypeTaps);

        for (WithdrawTapVo rightTypeTap : rightTypeTaps) {
            // 有兑换机会?
            if (rightTypeTap.hasExchangeOpportunity()) {
                selectTap = rightTypeTap;
                break;
            }
        }

        return selectTap;
    }

    /**
     * 获取指定类型提现Taps
     */
    public List<WithdrawTapVo> getTapsByType(int type) {
        // A new list on each call, empty when nothing is loaded; it holds the same tap objects as
        // the shared list.
        List<WithdrawTapVo> rightTypeTaps = new ArrayList<>();

        if (isEmpty()) {
            return rightTypeTaps;
        }

        for (WithdrawTapVo tap : taps) {
            if (tap.getType() != type) {
                continue;
            }
            rightTypeTaps.add(tap);
        }

        return rightTypeTaps;
    }

    public List<WithdrawTapVo> getTaps() {
        // Returns the held list itself, which is null before the first successful request.
        return taps;
    }

    /**
     * 刷新提现
     */
    public void requestTaps(Context context) {
        ApiRequest.getWithdrawTapList(context, new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                // A null response keeps the current taps and posts no event; otherwise the
                // response is cast to AppResponseDto with WithdrawTapListVo data, and its list
                // replaces the old one wholesale.
                if (response == null) {
                    return;
                }
                AppResponseDto dto = (AppResponseDto) response;
                WithdrawTapListVo listVo = (WithdrawTapListVo) dto.data;
                taps = listVo.getWithdrawTapVos();

                // 通知提现数据刷新
                WithdrawConfigChangeEvent.notifyWithdrawTapListChange();
            }
        });
    }

    /**
     * 判断是否提现Taps都为空了
     */
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(taps);
    }

    /**
     * 记录一次兑换
     */
    public void recordExchange(WithdrawTapVo tap) {
        // Only the in-memory tap object changes, e.g. a used count of 1 becomes 2; nothing is
        // saved or sent to the server here.
        int alreadyExchangeCount = tap.getAlreadyExchangeCount();
        tap.setAlreadyExchangeCount(++alreadyExchangeCount);

        // 通知提现兑换成功
        WithdrawSuccessfullyEvent.notifyWithdrawSuccessfully();

        // 通知提现数据刷新
        WithdrawConfigChangeEvent.notifyWithdrawTapListChange();
    }
}
