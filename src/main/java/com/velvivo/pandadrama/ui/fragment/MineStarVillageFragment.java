/*
 * Shows the user's profile, gold-coin and cash balances, and two lists of withdrawal options, and
 * withdraws the option the user has picked. Gold options are type 1 and red/cash options are type
 * 2. HeaderViewHolder caches the views, and two lazily built WithdrawConfigAdapter instances share
 * the selectedWithdraw field; selecting in one list clears the other, so one option across both
 * lists is the active one. Bus events refresh the header or rebuild the lists. Pull-to-refresh
 * re-requests user info and options, and the spinner stops when a UserUIEvent arrives. Pressing
 * the operation button checks balance, super-red count and user level in that order, shows the
 * dialog for the first unmet one, and otherwise calls the withdraw API.
 */
package com.velvivo.pandadrama.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.data.event.UserUIEvent;
import com.velvivo.pandadrama.data.event.WithdrawConfigChangeEvent;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.RuleVo;
import com.velvivo.pandadrama.data.model.SuperRedVo;
import com.velvivo.pandadrama.data.model.WithdrawTapVo;
import com.velvivo.pandadrama.ui.activity.AboutStarVillageActivity;
import com.velvivo.pandadrama.ui.activity.MainStarVillageActivity;
import com.velvivo.pandadrama.ui.adapter.WithdrawConfigAdapter;
import com.velvivo.pandadrama.ui.fragment.base.BaseEventFragment;
import com.zhang.library.adapter.callback.SelectManager;
import com.zhang.library.view.XMCircleImageView;

import sdk.common.util.AccountHolder;
import app.context.AppContext;
import lib.common.util.text.ClipboardUtils;
import lib.app.core.util.format.MoneyFormatter;
import lib.base.common.utils.tools.AppUtils;
import app.context.ToastUtils;
import lib.base.common.utils.view.ActivityUtils;

import app.core.AppDataCache;
import app.core.AppPrefs;
import app.core.ImageLoader;
import app.withdraw.WithdrawTapManager;
import m.t.listener.ResponseAdapter;
import app.ads.ApiRequest;
import app.ads.WithdrawTaskManager;
import ad.dialog.BaseDialog;
import ad.dialog.ConditionDialog;
import ad.dialog.WithdrawSuccessDialog;
import feature.list.recycler.adapter.listener.ItemClickListener;

public class MineStarVillageFragment extends BaseEventFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the views that this fragment writes, and the whole holder is also passed to
     * WithdrawTaskManager.updateConditionViews so it can fill in the gold and red condition rows.
     */
    public static final class HeaderViewHolder {

        public XMCircleImageView headImage;
        public TextView userLevel;
        public TextView nickName;
        public TextView accountCode;
        public ImageView settingIcon;

        public TextView goldBalance;
        public RecyclerView goldList;
        public TextView goldConditionContent;
        public TextView goldConditionNow;
        public TextView goldConditionRequire;
        public ProgressBar goldConditionProgress;
        public TextView goldLevelExperience;
        public ConstraintLayout goldCondition;

        public TextView redBalance;
        public RecyclerView redList;
        public TextView redConditionContent;
        public TextView redConditionNow;
        public TextView redConditionRequire;
        public ProgressBar redConditionProgress;
        public TextView redLevelExperience;
        public ConstraintLayout redCondition;
        public TextView withdrawRule;

        public TextView operationButton;
        public ConstraintLayout bodyLayout;
        public SwipeRefreshLayout swipeRefresh;

        /**
         * rootView must be the inflated fragment_mine view; any id missing from it leaves the
         * matching field null.
         */
        public HeaderViewHolder(View rootView) {
            ImageView topBackground = rootView.findViewById(R.id.iv_top_bg);
            XMCircleImageView headBoard = rootView.findViewById(R.id.iv_head_board);
            headImage = rootView.findViewById(R.id.iv_head);
            userLevel = rootView.findViewById(R.id.tv_user_level);
            nickName = rootView.findViewById(R.id.tv_nick_name);
            accountCode = rootView.findViewById(R.id.tv_account_code);
            settingIcon = rootView.findViewById(R.id.iv_setting);

            goldBalance = rootView.findViewById(R.id.tv_gold_balance);
            goldList = rootView.findViewById(R.id.rv_gold_withdraw);
            TextView goldConditionLabel = rootView.findViewById(R.id.tv_gold_condition_label);
            goldConditionContent = rootView.findViewById(R.id.tv_gold_condition_content);
            goldConditionNow = rootView.findViewById(R.id.tv_gold_condition_now);
            goldConditionRequire = rootView.findViewById(R.id.tv_gold_condition_require);
            LinearLayout goldProgressLayout = rootView.findViewById(R.id.layout_gold_condition_progress);
            goldConditionProgress = rootView.findViewById(R.id.pb_gold_condition_progress);
            goldLevelExperience = rootView.findViewById(R.id.tv_gold_level_condition_experience);
            goldCondition = rootView.findViewById(R.id.layout_gold_condition);
            ConstraintLayout goldWithdrawLayout = rootView.findViewById(R.id.layout_gold_withdraw);

            redBalance = rootView.findViewById(R.id.tv_red_balance);
            redList = rootView.findViewById(R.id.rv_red_withdraw);
            TextView redConditionLabel = rootView.findViewById(R.id.tv_red_condition_label);
            redConditionContent = rootView.findViewById(R.id.tv_red_condition_content);
            redConditionNow = rootView.findViewById(R.id.tv_red_condition_now);
            redConditionRequire = rootView.findViewById(R.id.tv_red_condition_require);
            LinearLayout redProgressLayout = rootView.findViewById(R.id.layout_red_condition_progress);
            redConditionProgress = rootView.findViewById(R.id.pb_red_condition_progress);
            redLevelExperience = rootView.findViewById(R.id.tv_red_level_condition_experience);
            redCondition = rootView.findViewById(R.id.layout_red_condition);
            ConstraintLayout redWithdrawLayout = rootView.findViewById(R.id.layout_red_withdraw);
            withdrawRule = rootView.findViewById(R.id.tv_withdraw_rule);

            operationButton = rootView.findViewById(R.id.tv_operation);
            bodyLayout = rootView.findViewById(R.id.layout_body);
            swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        }
    }

    /**
     * Null until onViewCreated runs; refreshUserInfo, the adapter callbacks and onMessageEvent all
     * dereference it.
     */
    public HeaderViewHolder viewHolder;
    public WithdrawConfigAdapter redAdapter;
    public WithdrawConfigAdapter goldAdapter;
    /**
     * The option most recently selected in either list; it outlives list reloads so
     * refreshWithdrawLists can select it again.
     */
    public WithdrawTapVo selectedWithdraw;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new HeaderViewHolder(view);
        // The getters create each adapter together with its selection and click listeners, so the
        // lists are wired before any data is set into them.
        viewHolder.goldList.setAdapter(getGoldAdapter());
        viewHolder.redList.setAdapter(getRedAdapter());
        viewHolder.accountCode.setOnClickListener(this);
        viewHolder.settingIcon.setOnClickListener(this);
        viewHolder.operationButton.setOnClickListener(this);
        viewHolder.swipeRefresh.setOnRefreshListener(this);

        // The body's bottom padding is offset + 2.5 × button height; for an offset of 40 and a
        // height of 48 that is (int)(40 + 120.0) = 160 pixels.
        int btnTop = ActivityUtils.getViewOffset(viewHolder.operationButton, 4);
        int btnHeight = ActivityUtils.getViewHeight(viewHolder.operationButton);
        viewHolder.bodyLayout.setPadding(0, 0, 0, (int) (btnTop + 2.5f * btnHeight));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // User info and option lists are built from cached data first, and the rule text is then
        // fetched from the server.
        refreshUserInfo();
        refreshWithdrawLists();
        loadWithdrawRule();
        AccountHolder.accountCode = AppPrefs.getAccountCode(context);
    }

    /**
     * Builds the gold-list adapter once and reuses it afterwards; the callbacks go through this
     * getter rather than the field.
     */
    public final WithdrawConfigAdapter getGoldAdapter() {
        if (goldAdapter == null) {
            goldAdapter = new WithdrawConfigAdapter();
            goldAdapter.getSelectManager().setCallback(new SelectManager.OnSelectChangeListener<WithdrawTapVo>() {
                @Override
                public void onSelectChanged(WithdrawTapVo vo, boolean isSelect) {
                    int position = getGoldAdapter().getData().indexOf(vo);
                    getGoldAdapter().notifyItemChanged(position);
                    // Only a selection has side effects: it becomes selectedWithdraw, the red
                    // list's selection is cleared, and the condition views are redrawn for it. A
                    // deselection only redraws its own row.
                    if (isSelect) {
                        selectedWithdraw = vo;
                        // If clearing reports deselections through the red list's callback, that
                        // callback takes only its redraw branch, so the two lists do not keep
                        // reselecting each other.
                        getRedAdapter().getSelectManager().clear();
                        WithdrawTaskManager.getInstance().updateConditionViews(selectedWithdraw, viewHolder);
                    }
                }
            });
            goldAdapter.getAdapterHelper().setItemClickListener(new ItemClickListener<WithdrawTapVo>() {
                @Override
                public void onItemClick(View itemView, WithdrawTapVo vo, int index) {
                    // A tap only asks the select manager to select the row; the listener
                    // registered above records it and updates the rest of the screen.
                    getGoldAdapter().getSelectManager().select(vo, true);
                }
            });
        }
        return goldAdapter;
    }

    /**
     * Same construction as getGoldAdapter with the roles of the two lists swapped: selecting a red
     * option clears the gold list.
     */
    public final WithdrawConfigAdapter getRedAdapter() {
        if (redAdapter == null) {
            redAdapter = new WithdrawConfigAdapter();
            redAdapter.getSelectManager().setCallback(new SelectManager.OnSelectChangeListener<WithdrawTapVo>() {
                @Override
                public void onSelectChanged(WithdrawTapVo vo, boolean isSelect) {
                    int position = getRedAdapter().getData().indexOf(vo);
                    getRedAdapter().notifyItemChanged(position);
                    if (isSelect) {
                        selectedWithdraw = vo;
                        getGoldAdapter().getSelectManager().clear();
                        WithdrawTaskManager.getInstance().updateConditionViews(selectedWithdraw, viewHolder);
                    }
                }
            });
            redAdapter.getAdapterHelper().setItemClickListener(new ItemClickListener<WithdrawTapVo>() {
                @Override
                public void onItemClick(View itemView, WithdrawTapVo vo, int index) {
                    getRedAdapter().getSelectManager().select(vo, true);
                }
            });
        }
        return redAdapter;
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        // A user-data change redraws the header and the condition views for the current selection,
        // which may be null, and ends a pull-to-refresh started in onRefresh.
        if (event instanceof UserUIEvent) {
            refreshUserInfo();
            WithdrawTaskManager.getInstance().updateConditionViews(selectedWithdraw, viewHolder);
            if (viewHolder.swipeRefresh.isRefreshing()) {
                viewHolder.swipeRefresh.setRefreshing(false);
            }
        } else if (event instanceof WithdrawConfigChangeEvent) {
            refreshWithdrawLists();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Dispatches on the three views registered in onViewCreated; any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_account_code:
                // Copies the stored account code to the clipboard, the same value shown in the
                // accountCode label.
                ClipboardUtils.copy(activity, AppPrefs.getAccountCode(activity), true);
                break;
            case R.id.iv_setting:
                AboutStarVillageActivity.start(activity);
                break;
            case R.id.tv_operation:
                onOperationClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Starts two requests and does not stop the spinner itself; onMessageEvent stops it when a
     * UserUIEvent arrives.
     */
    @Override
    public void onRefresh() {
        ApiRequest.fetchUserInfo(activity);
        WithdrawTapManager.getInstance().requestTaps(activity);
    }

    public final void refreshUserInfo() {
        ImageLoader.loadImageNoPlaceholder(viewHolder.headImage.getContext(),
                AppDataCache.getInstance().getHeadAvatar(),
                viewHolder.headImage);
        viewHolder.nickName.setText(AppDataCache.getInstance().getNickname());
        viewHolder.accountCode.setText(AppContext.getString(R.string.mine_account_code,
                AppPrefs.getAccountCode(activity)));
        viewHolder.userLevel.setText(AppContext.getString(R.string.mine_user_level,
                AppDataCache.getInstance().getUserLevel()));
        // The coin count is converted as (100 × coin) / 100000 in long integer arithmetic, so
        // large counts do not overflow int. For example, 12345 coins gives 1234500 / 100000 = 12,
        // and 999 coins gives 0.
        final int coin = AppDataCache.getInstance().getGold();
        String rmb = MoneyFormatter.format((100L * coin) / 100000);
        viewHolder.goldBalance.setText(AppContext.getString(R.string.withdraw_gold_balance, coin, rmb));

        String money = MoneyFormatter.format(AppDataCache.getInstance().getMoney());
        viewHolder.redBalance.setText(AppContext.getString(R.string.text_rmb, money));
    }

    /**
     * With no cached options, the method only requests them and leaves the lists unchanged until a
     * later call. Otherwise it fills the gold list with type 1 options and the red list with type
     * 2 options, then selects one entry.
     */
    public final void refreshWithdrawLists() {
        if (WithdrawTapManager.getInstance().isEmpty()) {
            WithdrawTapManager.getInstance().requestTaps(activity);
        } else {
            getGoldAdapter().getData().setData(WithdrawTapManager.getInstance().getTapsByType(1));
            getRedAdapter().getData().setData(WithdrawTapManager.getInstance().getTapsByType(2));
            // The earlier choice is kept only while it still has an exchange opportunity.
            // Otherwise the manager picks an available option, and that option is selected in the
            // list that matches its type.
            if (selectedWithdraw != null && selectedWithdraw.hasExchangeOpportunity()) {
                if (selectedWithdraw.isGoldType()) {
                    // indexOf looks the earlier choice up by equality in the freshly set data, so
                    // the position comes from the new list.
                    int position = getGoldAdapter().getData().indexOf(selectedWithdraw);
                    getGoldAdapter().getSelectManager().selectPosition(position, true);
                } else {
                    int position = getRedAdapter().getData().indexOf(selectedWithdraw);
                    getRedAdapter().getSelectManager().selectPosition(position, true);
                }
            } else {
                WithdrawTapVo vo = WithdrawTapManager.getInstance().findAvailableTap();
                if (vo.isGoldType()) {
                    getGoldAdapter().getSelectManager().select(vo, true);
                } else {
                    getRedAdapter().getSelectManager().select(vo, true);
                }
            }
        }
    }

    /**
     * Reads the gold list first and falls back to the red list. With nothing selected in either
     * list, the button does nothing.
     */
    public final void onOperationClicked() {
        WithdrawTapVo selectedVo = (WithdrawTapVo) getGoldAdapter().getSelectManager().getSelected();
        if (selectedVo == null) {
            selectedVo = (WithdrawTapVo) getRedAdapter().getSelectManager().getSelected();
        }
        if (selectedVo == null) return;
        // true means a condition is unmet and the check has already shown a dialog or started the
        // super-red request; only false leads to the withdraw call.
        if (checkWithdrawCondition(selectedVo)) {
            //条件未达成
        } else {
            requestWithdraw(selectedVo);
        }
    }

    /**
     * Returns true at the first unmet condition. The balance is checked against cash for type 2
     * and against gold otherwise, then the super-red count and then the user level. Example: a
     * type 1 option needs 5000 and the gold balance is 3000, so the balance dialog is shown. With
     * 6000 gold and a level requirement of 5 at level 3, the level dialog is shown instead.
     */
    public final boolean checkWithdrawCondition(final WithdrawTapVo selectTap) {
        final int conditionNum = selectTap.getRequireNum();
        final int now = selectTap.getType() == 2 ?
                AppDataCache.getInstance().getMoney() : AppDataCache.getInstance().getGold();
        if (now < conditionNum) {
            showConditionDialog(conditionNum, now, selectTap.getType());
            return true;
        } else {
            if (selectTap.hasRedTaskCondition()) {
                final int requireNum = selectTap.getRequireSuperRedNum();
                int superRed = AppDataCache.getInstance().getSuperRedNum();
                if (superRed < requireNum) {
                    // Returns true at once; the dialog for this condition appears only when the
                    // asynchronous response arrives.
                    requestSuperRedData(selectTap);
                    return true;
                }
            }
            if (selectTap.hasLevelCondition()) {
                final int requireNum = selectTap.getRequireUserLevel();
                final int now2 = AppDataCache.getInstance().getUserLevel();
                if (now2 < requireNum) {
                    showLevelDialog(requireNum, now2);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Cash amounts go through MoneyFormatter and gold amounts are shown as plain integers.
     * Confirming opens MainStarVillageActivity at position 0 for cash and at position 1 for gold.
     */
    public final void showConditionDialog(final int conditionNum, final int now, final int type) {
        CharSequence content;
        String title;
        String operation;
        if (type == 2) {
            content = WithdrawTaskManager.getInstance().formatHtml(AppContext.getString(R.string.withdraw_condition_require_red_balance,
                    MoneyFormatter.format(conditionNum),
                    MoneyFormatter.format(now)));
            title = AppContext.getString(R.string.withdraw_condition_title_balance_red);
            operation = AppContext.getString(R.string.withdraw_condition_operation_balance_red);
            ConditionDialog.show(activity, "tp002", title, content, operation, new BaseDialog.Callback2() {
                @Override
                public void onConfirm() {
                    MainStarVillageActivity.launchWithPosition(activity, 0);
                }
            });
        } else {
            content = WithdrawTaskManager.getInstance().formatHtml(AppContext.getString(R.string.withdraw_condition_require_gold_balance,
                    String.valueOf(conditionNum),
                    String.valueOf(now)));
            title = AppContext.getString(R.string.withdraw_condition_title_balance_gold);
            operation = AppContext.getString(R.string.withdraw_condition_operation_balance_gold);
            ConditionDialog.show(activity, "tp002", title, content, operation, new BaseDialog.Callback2() {
                @Override
                public void onConfirm() {
                    MainStarVillageActivity.launchWithPosition(activity, 1);
                }
            });
        }
    }

    /**
     * Uses its own dialog key and, on confirm, opens MainStarVillageActivity at position 1, the
     * same target as the gold balance dialog.
     */
    public final void showLevelDialog(final int conditionNum, final int now2) {
        CharSequence content = WithdrawTaskManager.getInstance().formatHtml(AppContext.getString(R.string.withdraw_condition_require_user_level,
                String.valueOf(conditionNum),
                String.valueOf(now2)));
        ConditionDialog.show(activity,
                "tp003",
                AppContext.getString(R.string.withdraw_condition_title_level),
                content,
                AppContext.getString(R.string.withdraw_condition_operation_level), new BaseDialog.Callback2() {
                    @Override
                    public void onConfirm() {
                        MainStarVillageActivity.launchWithPosition(activity, 1);
                    }
                });
    }

    /**
     * The title is the app name followed by a fixed suffix, and the amount is the option's value
     * passed through MoneyFormatter.
     */
    public final void showWithdrawSuccess(WithdrawTapVo vo) {
        WithdrawSuccessDialog dialog = new WithdrawSuccessDialog(activity);
        dialog.setTitleText(AppUtils.getAppName(context) + "提现即将到账");
        dialog.setMoneyText(AppContext.getString(R.string.withdraw_red_task_money,
                MoneyFormatter.format(vo.getAmount())));
        dialog.show();
    }


    /**
     * Only the success callback is overridden here. A null response is ignored, and otherwise the
     * reward is applied to the cache before the dialog, toast and exchange record.
     */
    public final void requestWithdraw(final WithdrawTapVo vo) {
        ApiRequest.withdraw(activity, vo.getId(), new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                if (response == null) return;
                AppResponseDto rawResponse = (AppResponseDto) response;
                CommonRewardVo result = (CommonRewardVo) rawResponse.data;
                AppDataCache.getInstance().applyReward(result);
                showWithdrawSuccess(vo);
                //兑现成功
                ToastUtils.show(AppContext.getString(R.string.withdraw_successfull_tip));
                WithdrawTapManager.getInstance().recordExchange(vo);
            }
        });
    }

    /**
     * A null response shows nothing; otherwise WithdrawTaskManager shows the super-red dialog for
     * this option with the returned data.
     */
    public final void requestSuperRedData(final WithdrawTapVo vo) {
        ApiRequest.getSuperRedData(activity, vo.getId(), new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                if (response == null) return;
                AppResponseDto rawResponse = (AppResponseDto) response;
                SuperRedVo result = (SuperRedVo) rawResponse.data;
                WithdrawTaskManager.getInstance().showSuperRedDialog(activity, vo, result);
            }
        });
    }

    public final void loadWithdrawRule() {
        // Requests rule 1; the response's rule string is HTML and is rendered with Html.fromHtml
        // into the withdraw rule label.
        ApiRequest.getRule(activity, 1, new ResponseAdapter() {
            @Override
            public void onSuccessResponse(Object response) {
                if (response == null) return;
                AppResponseDto rawResponse = (AppResponseDto) response;
                RuleVo result = (RuleVo) rawResponse.data;
                String html = result.getRule();
                viewHolder.withdrawRule.setText(Html.fromHtml(html));
            }
        });
    }
}
