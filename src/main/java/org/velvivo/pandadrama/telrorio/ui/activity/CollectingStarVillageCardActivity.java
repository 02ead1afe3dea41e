/*
 * Runs a card-collecting screen. On creation it loads a banner of users who finished synthesis and
 * the user's current participation record from CardCollectApi. refreshActivityView then reads that
 * record to choose between the activity picker and the detail panel. Most server actions end by
 * calling requestActivityInfo, which replaces the shared activityInfo field and re-renders. That
 * field is the state nearly every handler reads and null-checks. Rewarded videos gate the draw,
 * charge and video-task actions, and each one's success callback fires the matching request. The
 * share task is tied to share-success listeners that are registered in onCreate and removed in
 * onDestroy, together with the countdown timer.
 */
package org.velvivo.pandadrama.telrorio.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.enums.VideoModuleKeyEnum;
import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.data.event.SignInEvent;
import com.velvivo.pandadrama.data.model.AppResponseDto;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.data.model.RewardItemVo;
import com.velvivo.pandadrama.ui.activity.base.BaseEventActivity;
import com.velvivo.pandadrama.ui.widget.TitleNavigationbar;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.third.verticalbannerview.VerticalBannerView;

import java.util.ArrayList;
import java.util.List;

import lib.common.base.core.http.ResponseCallback;
import app.context.AppContext;
import app.util.LogUtils;
import lib.app.core.util.common.StatusBarUtils;
import app.context.ToastUtils;
import lib.base.common.utils.view.ActivityUtils;

import app.ads.ShareHelper;
import m.t.listener.AdListenerAdapter;
import app.event.EventHub;
import app.core.AppDataCache;
import app.core.RewardUtils;

import org.velvivo.pandadrama.telrorio.model.ChargingDto;
import org.velvivo.pandadrama.telrorio.model.DebrisCollectionDto;
import org.velvivo.pandadrama.telrorio.model.ParticipationActivityInfoVo;
import org.velvivo.pandadrama.telrorio.model.RewardDebrisWindowVo;
import org.velvivo.pandadrama.telrorio.model.SynthesisUserDto;
import org.velvivo.pandadrama.telrorio.model.event.CommitDataSuccessEvent;
import org.velvivo.pandadrama.telrorio.model.event.UnSubmitDataEvent;
import org.velvivo.pandadrama.telrorio.ui.widget.Collect9CardView;
import org.velvivo.pandadrama.telrorio.ui.widget.CollectCardTaskView;
import org.velvivo.pandadrama.telrorio.ui.widget.SelectActivityView;
import org.velvivo.pandadrama.telrorio.ui.widget.UniversalCardView;

import plugin.card.collect.feature.api.CardCollectApi;
import app.telrorio.banner.TelroRioBannerAdapter;
import app.telrorio.dialog.ConfirmCardDialog;
import app.telrorio.dialog.DebrisRewardDialog;
import app.telrorio.dialog.SelectCardDialog;
import app.telrorio.dialog.SuccessCardDialog;

import app.ads.ApiRequest;
import app.ads.AutoInterstitialAdManager;
import app.task.api.TaskApi;
import app.core.AdSdkHelper;
import app.core.BusinessUtil;
import ad.dialog.BaseDialog;
import ad.dialog.TipDialog;

/**
 * Implements the two share-success listener interfaces so that a share started from the task view
 * can be turned into a task submission once the share platform reports success.
 */
public class CollectingStarVillageCardActivity extends BaseEventActivity
        implements EventHub.WeChatShareListener, EventHub.QQShareListener {

    public TitleNavigationbar titleBar;

    public SelectActivityView selectActivityView;

    public NestedScrollView detailScrollView;

    public VerticalBannerView bannerView;

    public TextView countDownTextView;

    public Collect9CardView collectCardView;

    public TextView goodsNameTextView, submitTextView;

    public CollectCardTaskView taskView;

    public UniversalCardView universalCardView;

    public TelroRioBannerAdapter bannerAdapter;
    public SuccessCardDialog successDialog;
    public CountDownTimer countDownTimer;

    /**
     * Holds the last list fetched by requestSynthesisUsers; the same list reference is handed to
     * the banner adapter.
     */
    public List<SynthesisUserDto> synthesisUsers;
    /**
     * Null until the first participation query returns, and set back to null after a successful
     * quit; most handlers return early while it is null.
     */
    public ParticipationActivityInfoVo activityInfo;

    /**
     * Starts the screen with no extras, since all state is fetched from the server after creation.
     */
    public static void start3(Context context) {
        context.startActivity(new Intent(context, CollectingStarVillageCardActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_cards);
        ActivityUtils.setImmersive(activity);
        ActivityUtils.setStatusBarLightMode(false, activity);
        // initViews must run before initData, because the request callbacks write into views and
        // into the banner adapter that initViews creates.
        initViews();
        initData();
        // Both listeners are removed in onDestroy; without that the singleton hub would keep
        // calling into a destroyed activity.
        EventHub.getInstance().addWeChatShareListener(this);
        EventHub.getInstance().addQQShareListener(this);
    }

    // 分享任务进行中，分享成功后提交任务
    public boolean shareTaskPending = false;
    /**
     * When true, the next share success reloads the participation record once and then clears the
     * flag.
     */
    public boolean refreshAfterShare = false;

    @Override
    public void onQQShareSuccess() {
        LogUtils.debug("DebrisFragment>>>onQQShareSuccess()");
        // Only shareActivity sets this flag, so shares made elsewhere while this screen is alive
        // do not submit task type 1; clearing it stops a repeated callback from submitting twice.
        if (shareTaskPending) {
            submitTaskStatus(1);
            shareTaskPending = false;
        }

        if (refreshAfterShare) {
            requestActivityInfo();
            refreshAfterShare = false;
        }
    }

    @Override
    public void onWeChatShareSuccess(BaseResp baseResp) {
        // Same handling as the QQ path, so either share channel completes the share task the same
        // way.
        LogUtils.debug("DebrisFragment>>>onWeChatShareSuccess()");
        if (shareTaskPending) {
            submitTaskStatus(1);
            shareTaskPending = false;
        }

        if (refreshAfterShare) {
            requestActivityInfo();
            refreshAfterShare = false;
        }
    }

    /**
     * Decides which panel to show, in this order: no record, not joined, failed, succeeded, and
     * then the in-progress detail. Only the in-progress path fills the detail views.
     */
    public final void refreshActivityView() {
        if (activityInfo == null) {
            return;
        }

        if (!activityInfo.hasJoined()) {
            // 未加入活动
            requestActivityList();
            return;
        }

        // Computed before the branches but used only to decide whether to start the countdown;
        // after the end time no timer starts and the countdown text keeps whatever it showed
        // before.
        boolean activityOngoing = BusinessUtil.millisUntil(activityInfo.getEndTime()) > 0;

        // A failed record either shows the failure dialog over the detail panel, when the server
        // asks for it, or goes straight to the activity list.
        if (activityInfo.isFailed()) {
            if (activityInfo.needShowDialog()) {
                showFailedDialog();
                selectActivityView.setVisibility(View.GONE);
                detailScrollView.setVisibility(View.VISIBLE);
            } else {
                requestActivityList();
            }
            return;
        }

        // A finished, successful record sends the user back to the list to pick a new activity.
        if (activityInfo.isSuccess()) {
            requestActivityList();
            return;
        }

        // 隐藏活动列表，显示详情
        selectActivityView.setVisibility(View.GONE);
        detailScrollView.setVisibility(View.VISIBLE);

        // Re-opens the synthesis success dialog while still rendering the detail panel underneath
        // it.
        if (activityInfo.needSubmitData()) {
            showSynthesisSuccess();
        }

        String activityTitle = activityInfo.getActivityInfoVo().getTitle();

        titleBar.setTitleText(AppContext.getString(R.string.title_collect_card, activityTitle));
        // 顶部（集满可兑换****）
        goodsNameTextView.setText(String.format("集满可兑换%s", activityTitle));

        if (activityOngoing) {
            // 开启倒计时
            startCountDown();
        }

        // 集卡
        collectCardView.setDatas(activityInfo);

        // 合成按钮文字描述
        updateSynthesisButton();

        // 任务
        taskView.setData(activityInfo);

        // 充电
        universalCardView.setData(activityInfo.getUniversalCardRate(), activityInfo.getUniversalCardExchangeStatus());
    }

    /**
     * Enables the synthesis button only when every normal debris has at least cardGroupNum pieces.
     * For example, with cardGroupNum 3 and normal counts 3, 5, 2, the loop stops at 2 and the
     * button is disabled. Non-normal debris never block synthesis. A null or empty list returns
     * before touching the button.
     */
    public final void updateSynthesisButton() {
        if (activityInfo == null || activityInfo.getDebridDetailVoList() == null
                || activityInfo.getDebridDetailVoList().isEmpty()) {
            return;
        }

        // 按钮合成描述
        int cardGroupNum = activityInfo.getActivityInfoVo().getCardGroupNum();
        boolean canSynthesis = true;
        List<ParticipationActivityInfoVo.DebridDetailVo> list = activityInfo.getDebridDetailVoList();
        for (ParticipationActivityInfoVo.DebridDetailVo debris : list) {
            // 普通碎片数量不足时不可合成
            if (debris.isNormalDebris() && debris.getNum() < cardGroupNum) {
                canSynthesis = false;
                break;
            }
        }

        // The label is set whether or not the button ends up enabled.
        String synthesisDesc = "合成" + activityInfo.getActivityInfoVo().getTitle();
        submitTextView.setText(synthesisDesc);

        submitTextView.setEnabled(canSynthesis);
    }

    /**
     * Creates an adapter lazily; initViews already assigns one, so normally the existing adapter
     * is returned.
     */
    public final TelroRioBannerAdapter getBannerAdapter() {
        if (bannerAdapter == null) {
            List<SynthesisUserDto> synthesisUsers = new ArrayList<>();
            bannerAdapter = new TelroRioBannerAdapter(synthesisUsers);
        }
        return bannerAdapter;
    }

    /**
     * Wires the picker, the draw entry, the task view and the universal-card view to the request
     * methods. It is called from initViews after every view field is assigned.
     */
    public final void initListeners() {
        // 选中活动
        selectActivityView.setCallback(new SelectActivityView.Callback() {
            @Override
            public void onSelect(DebrisCollectionDto debrisCollectionDto) {
                // 开启活动
                requestJoinActivity(debrisCollectionDto);
            }
        });

        // 活动入口
        findViewById(R.id.iv_active_operation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The draw and the watch report run only on the ad's success callback; ad errors
                // are ignored and nothing is requested.
                AdSdkHelper.showRewardVideoDefault(activity, "sp010", new AdListenerAdapter() {
                    @Override
                    public void onSuccessResponse(Object o) {
                        // 抽奖
                        requestVideoDraw();

                        // 激励视频被观看统计接口
                        ApiRequest.watchVideoReward(activity, VideoModuleKeyEnum.COLLECT_CARD, null);
                    }

                    @Override
                    public void onErrorResponse(ResponseBean bean) {

                    }
                });
            }
        });

        // 分享任务
        taskView.setDelegate(new CollectCardTaskView.Delegate() {
            @Override
            public void onShare() {
                shareActivity();
            }

            @Override
            public void onWatchVideo() {
                // Video task completion is submitted as type 2, while shares submit type 1.
                AdSdkHelper.showRewardVideoDefault(activity, "sp012", new AdListenerAdapter() {
                    @Override
                    public void onSuccessResponse(Object o) {
                        // 提交集卡活动状态
                        submitTaskStatus(2);

                        // 激励视频被观看统计接口
                        ApiRequest.watchVideoReward(activity, VideoModuleKeyEnum.COLLECT_CARD, null);
                    }

                    @Override
                    public void onErrorResponse(ResponseBean bean) {

                    }
                });
            }

            // The draw type comes from the task view and is passed unchanged to requestDraw.
            @Override
            public void onDraw(int type) {
                // 抽奖
                requestDraw(type);
            }
        });

        // 万能卡，兑换与充电
        universalCardView.setCallback(new UniversalCardView.Callback() {
            // Exchange always asks the dialog for a single card.
            @Override
            public void onExchange() {
                // 兑换 1张通用卡
                showSelectCardDialog(1);
            }

            // The null check comes before the ad, so no video is shown when there is no
            // participation record to charge.
            @Override
            public void onCharge() {
                // 充电
                if (activityInfo == null) {
                    return;
                }

                AdSdkHelper.showRewardVideoDefault(activity, "sp011", new AdListenerAdapter() {
                    @Override
                    public void onSuccessResponse(Object o) {
                        requestCharge();

                        ApiRequest.watchVideoReward(activity, VideoModuleKeyEnum.COLLECT_CARD, null);
                    }

                    @Override
                    public void onErrorResponse(ResponseBean bean) {

                    }
                });
            }
        });
    }

    /**
     * The two requests run independently, so their responses may arrive in either order.
     */
    public void initData() {
        // 合成用户列表
        requestSynthesisUsers();

        // 查询正在进行中的合成活动
        requestActivityInfo();
    }

    public final void initViews() {
        // Applied to the same view that is assigned to titleBar on the next line.
        StatusBarUtils.fitStatusBar(findViewById(R.id.view_title));

        titleBar = findViewById(R.id.view_title);
        titleBar.setDelegate(new TitleNavigationbar.NavigationDelegate() {
            @Override
            public void onBackClick() { CollectingStarVillageCardActivity.this.onBackPressed(); }

            @Override
            public void onRightClick() { }
        });
        selectActivityView = findViewById(R.id.view_select);
        detailScrollView = findViewById(R.id.view_detail);

        // 轮播
        bannerView = findViewById(R.id.view_vertical_banner);

        // 倒计时
        countDownTextView = findViewById(R.id.tv_count_time);

        collectCardView = findViewById(R.id.view_collect_card);

        goodsNameTextView = findViewById(R.id.tv_goods_name);

        submitTextView = findViewById(R.id.tv_submit);

        taskView = findViewById(R.id.view_task);
        universalCardView = findViewById(R.id.view_charge);

        findViewById(com.velvivo.pandadrama.R.id.tt_root_view);


        // Created with an empty list so the banner has an adapter before the user list arrives;
        // requestSynthesisUsers later replaces the data.
        bannerAdapter = new TelroRioBannerAdapter(new ArrayList<SynthesisUserDto>());
        bannerView.setAdapter(bannerAdapter);

        // The activity itself is the click listener; onClick routes by view id.
        findViewById(R.id.tv_finish).setOnClickListener(this);
        submitTextView.setOnClickListener(this);

        // Must come last, because the listeners reference views assigned above.
        initListeners();
    }

    /**
     * Sets the pending flag before opening the panel. If the user never completes a share, the
     * flag stays true, and a later share success on this screen will still submit the task.
     */
    public final void shareActivity() {
        if (activityInfo == null) {
            return;
        }

        String shareImgUrl = activityInfo.getActivityInfoVo().getShareImgUrl();

        shareTaskPending = true;
        ShareHelper.showSharePanel(activity, shareImgUrl, "");
    }

    /**
     * On success it replaces activityInfo and re-renders. A null body leaves the current state
     * untouched. A null data field makes refreshActivityView return early, leaving the views as
     * they were.
     */
    public final void requestActivityInfo() {
        CardCollectApi.queryParticipationInfo(activity, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object body) {
                if (body == null) {
                    return;
                }

                // Unchecked cast that assumes every success body from this API is an
                // AppResponseDto carrying the participation record.
                AppResponseDto<ParticipationActivityInfoVo> appResponseDto =
                        (AppResponseDto<ParticipationActivityInfoVo>) body;
                activityInfo = appResponseDto.data;

                refreshActivityView();
            }

            @Override
            public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

            }
        });
    }

    /**
     * Loads the selectable activities. An empty or null list only shows a toast and leaves both
     * panels' visibility as it was.
     */
    public final void requestActivityList() {
        CardCollectApi.queryActivityList(activity, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object body) {
                if (body == null) {
                    return;
                }

                AppResponseDto<List> appResponseDto = (AppResponseDto<List>) body;
                // 结果为0个活动时，提示没有活动
                List infoVos = appResponseDto.data;
                if (infoVos == null || infoVos.isEmpty()) {
                    ToastUtils.show(AppContext.getString(R.string.text_activity_list_empty));
                    return;
                }

                // Fills the picker first, then swaps the panels so the list replaces the detail
                // view.
                selectActivityView.setActivityList(infoVos);
                selectActivityView.setVisibility(View.VISIBLE);

                detailScrollView.setVisibility(View.GONE);
            }

            @Override
            public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

            }
        });
    }

    /**
     * Reloads the record on any success, even one with a null body, so the charge rate shown stays
     * current.
     */
    public final void requestCharge() {
        if (activityInfo == null) {
            return;
        }

        CardCollectApi.charge(activity,
                activityInfo.getDebriCollectionId(), activityInfo.getDebriJoinId(), new ResponseCallback() {
                    @Override
                    public void onSuccessResponse(Object body) {
                        // 刷新活动信息
                        requestActivityInfo();

                        if (body == null) {
                            return;
                        }

                        AppResponseDto<ChargingDto> appResponseDto =
                                (AppResponseDto<ChargingDto>) body;
                        ChargingDto chargingDto = appResponseDto.data;
                        if (chargingDto == null) {
                            return;
                        }

                        // The percent sign is passed as a format argument rather than written in
                        // the pattern, which avoids escaping it; a rate of 40 yields text ending
                        // in 40% followed by the remaining words.
                        ToastUtils.show(String.format("恭喜您充电成功，已有%s%s电量", chargingDto.getUniversalCardRate(), "%"));
                    }

                    @Override
                    public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

                    }
                });
    }

    /**
     * Same reward handling as requestDraw, and it also refreshes the daily tasks because a video
     * draw counts toward them.
     */
    public final void requestVideoDraw() {
        if (activityInfo == null) {
            return;
        }

        CardCollectApi.drawByVideo(activity,
                activityInfo.getDebriCollectionId(), activityInfo.getDebriJoinId(), new ResponseCallback() {
                    @Override
                    public void onSuccessResponse(Object body) {
                        if (body == null) {
                            return;
                        }

                        AppResponseDto<RewardDebrisWindowVo> appResponseDto =
                                (AppResponseDto<RewardDebrisWindowVo>) body;
                        RewardDebrisWindowVo data = appResponseDto.data;

                        handleReward(data);

                        TaskApi.refreshDailyTasks(activity);
                    }

                    @Override
                    public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

                    }
                });
    }

    /**
     * Type 1 comes from the share path and type 2 from the video task; the response body is
     * ignored, and the record is reloaded to show the new task state.
     */
    public final void submitTaskStatus(int type) {
        if (activityInfo == null) {
            return;
        }

        CardCollectApi.submitTask(activity, type, activityInfo.getDebriJoinId(), new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object body) {
                // 刷新活动信息
                requestActivityInfo();
            }

            @Override
            public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

            }
        });
    }

    /**
     * After a successful quit, activityInfo is cleared, so the following refreshActivityView
     * returns at once and the list request does the visible work.
     */
    public final void requestQuitActivity() {
        if (activityInfo == null) {
            return;
        }

        CardCollectApi.quitActivity(activity, activityInfo.getDebriJoinId(), new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object body) {
                if (body == null) {
                    return;
                }

                activityInfo = null;
                refreshActivityView();

                // 显示活动列表
                requestActivityList();
            }

            @Override
            public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

            }
        });
    }

    /**
     * Sends the single chosen card id as a string and then shows the reward dialog with that id.
     * It reads activityInfo without a null check, so it relies on being called from the select
     * dialog, which is only reached with a loaded record.
     */
    public final void requestExchangeCard(final int cardId, int cardCount) {
        String cardIds = String.valueOf(cardId);
        CardCollectApi.exchangeCard(activity, cardIds, activityInfo.getDebriJoinId(), cardCount, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object body) {
                // 展示兑换提示
                showCardDialog(activityInfo.getActivityInfoVo().getTitle(),
                        activityInfo.getActivityInfoVo().getCardGroupNum(), cardId);

                // 刷新活动
                requestActivityInfo();
            }

            @Override
            public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

            }
        });
    }

    /**
     * Joining may grant a card, shown in a dialog; the record is then reloaded and the entrance
     * upload marks collect-card status as true in the app cache.
     */
    public final void requestJoinActivity(DebrisCollectionDto dto) {
        CardCollectApi.joinActivity(activity, dto.getId(), new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object body) {
                if (body == null) {
                    return;
                }

                AppResponseDto<RewardDebrisWindowVo> appResponseDto =
                        (AppResponseDto<RewardDebrisWindowVo>) body;
                RewardDebrisWindowVo data = appResponseDto.data;

                if (data != null) {
                    showCardDialog(data.getTitle(), data.getCardGroupNum(), data.rewardId);
                }

                // 刷新活动
                requestActivityInfo();

                ApiRequest.uploadCollectCardsEntrance(activity, new ResponseCallback() {
                    @Override
                    public void onSuccessResponse(Object body) {
                        AppDataCache.getInstance().updateCollectCardStatus(true);
                    }

                    @Override
                    public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

                    }
                });
            }

            @Override
            public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

            }
        });
    }

    /**
     * super.onClick runs first so the base activity can handle its own ids before this switch.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_finish:
                showFinishDialog();
                break;
            case R.id.tv_submit:
                // 提交
                if (activityInfo == null) {
                    return;
                }

                // If the server still expects the synthesis to be confirmed, the success dialog is
                // shown again instead of sending a second synthesis request.
                if (activityInfo.needSubmitData()) {
                    showSynthesisSuccess();
                    return;
                }

                requestSynthesis();
                break;
            default:
                break;
        }
    }

    /**
     * Only reached from onClick after its null check. A null body shows nothing, and the record is
     * not reloaded here; reloading happens when the success dialog is confirmed.
     */
    public final void requestSynthesis() {
        CardCollectApi.synthesize(activity, activityInfo.getDebriJoinId(), new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object body) {
                if (body == null) {
                    return;
                }

                // 显示合成成功
                showSynthesisSuccess();
            }

            @Override
            public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

            }
        });
    }

    /**
     * Draws with the given type and sends the result through handleReward, which also reloads the
     * record.
     */
    public final void requestDraw(int type) {
        if (activityInfo == null) {
            return;
        }

        CardCollectApi.drawCard(activity, type, activityInfo.getDebriJoinId(), new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object body) {
                if (body == null) {
                    return;
                }

                AppResponseDto<RewardDebrisWindowVo> appResponseDto =
                        (AppResponseDto<RewardDebrisWindowVo>) body;
                RewardDebrisWindowVo data = appResponseDto.data;

                handleReward(data);
            }

            @Override
            public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

            }
        });
    }

    /**
     * Stores the user list and pushes it into the banner adapter; a null body keeps the previous
     * list.
     */
    public final void requestSynthesisUsers() {
        CardCollectApi.querySynthesisUsers(activity, new ResponseCallback() {
            @Override
            public void onSuccessResponse(Object body) {
                if (body == null) {
                    return;
                }

                AppResponseDto<List<SynthesisUserDto>> appResponseDto =
                        (AppResponseDto<List<SynthesisUserDto>>) body;
                List<SynthesisUserDto> data = appResponseDto.data;
                synthesisUsers = data;

                getBannerAdapter().setData(data);

                // 刷新列表
                bannerView.l();
            }

            @Override
            public void onErrorResponse(cn.apps.quicklibrary.custom.http.ResponseBean bean) {

            }
        });
    }

    /**
     * Dismisses any open success dialog first, so at most one is shown. The field is kept so that
     * a commit-success event can close it later.
     */
    public final void showSynthesisSuccess() {
        if (successDialog != null && successDialog.isShowing()) {
            successDialog.dismiss();
        }

        successDialog = new SuccessCardDialog(activity);
        if (activityInfo != null) {
            successDialog.loadImage(activityInfo.getActivityInfoVo().getSmallImgUrl());
            successDialog.setDesc(String.format("成功合成《%s》", activityInfo.getActivityInfoVo().getTitle()));
        }
        // Confirming reloads the participation record so the screen moves out of the
        // submit-pending state.
        successDialog.setCallback(new BaseDialog.Callback2() {
            @Override
            public void onConfirm() {
                if (activityInfo == null) {
                    return;
                }

                // 重新拉取用户参加的活动，确定以加入状态
                requestActivityInfo();
            }
        });
        successDialog.show();
    }

    /**
     * Asks for confirmation before leaving the activity; the quit request is sent from the
     * dialog's cancel callback, not from confirm.
     */
    public final void showFinishDialog() {
        ConfirmCardDialog dialog = new ConfirmCardDialog(activity);
        dialog.setTitleImage(R.mipmap.jieshubiaoti);
        dialog.setTitle("重新选择福利，进度条清零");
        dialog.setYellowText("不了，继续集卡");
        if (activityInfo != null) {
            dialog.loadImage(activityInfo.getActivityInfoVo().getSmallImgUrl());
        }
        dialog.setCallback(new BaseDialog.Callback2() {
            @Override
            public void onCancel() {
                super.onCancel();

                requestQuitActivity();
            }
        });
        dialog.show();
    }

    /**
     * Only the yellow button is shown. Confirm opens the activity list, while an event whose first
     * argument is "close" finishes this screen.
     */
    public final void showFailedDialog() {
        ConfirmCardDialog dialog = new ConfirmCardDialog(activity);
        dialog.setTitleImage(R.mipmap.jikashibeibt);
        dialog.setTitle("很遗憾！未在时间内完成，下期加油");
        if (activityInfo != null) {
            dialog.loadImage(activityInfo.getActivityInfoVo().getSmallImgUrl());
        }
        dialog.showYellowOnly();
        dialog.setYellowText("选择新一轮福利集卡");
        dialog.setCallback(new BaseDialog.Callback2() {
            @Override
            public void onEvent(Object... args) {
                super.onEvent(args);

                if (args == null) {
                    return;
                }

                if (args[0].equals("close")) {
                    CollectingStarVillageCardActivity.this.finish();
                }
            }

            @Override
            public void onConfirm() {
                // 选择新一轮福利集卡，显示活动列表
                requestActivityList();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Always shows a count of one card for the given reward id. When the dialog is dismissed, a
     * daily interstitial video is requested.
     */
    public final void showCardDialog(String title, int cardGroupNum, int rewardId) {
        DebrisRewardDialog dialog = new DebrisRewardDialog(activity);
        dialog.showReward(title, 1, rewardId, R.mipmap.qd_pic_libao);
        dialog.setCallback(new BaseDialog.Callback2() {
            @Override
            public void onDismissed(DialogInterface dialog) {
                // 请求视频广告
                AutoInterstitialAdManager.getInstance().showDailyVideoAd(activity);
            }
        });

        dialog.show();
    }

    /**
     * Reloads the record first, even when data is null. It then shows one of three outcomes: a
     * no-reward tip, a card dialog when the card exists in the collect view, or a generic reward
     * dialog.
     */
    public final void handleReward(RewardDebrisWindowVo data) {
        // 刷新活动信息
        requestActivityInfo();

        if (data == null) {
            return;
        }

        // The no-reward case returns after the tip, so the card and generic reward paths never run
        // for it.
        if (data.isNoReward()) {
            // 提示未中奖
            TipDialog dialog = new TipDialog(activity, "tp003");
            dialog.setContentText("很遗憾，您未中奖哦，再试试吧");
            dialog.setConfirmText("知道了");
            dialog.setCallback(null);
            dialog.show();
            return;
        }

        // 提示随机卡片
        if (data.isCardsReward() && data.rewardId != null
                && collectCardView.getDebrisList(data.getCardGroupNum(), data.rewardId) != null) {
            // 展示集卡列表
            showCardDialog(data.getTitle(), data.getCardGroupNum(), data.getRewardId());
            return;
        }

        // 展示奖励弹窗
        List<RewardItemVo> rewardItemVos = new ArrayList<>();

        // Builds a single reward item from the response name, type and count for the shared reward
        // dialog.
        RewardItemVo rewardItemVo = new RewardItemVo();
        rewardItemVo.setRewardName(data.getElementsName());
        rewardItemVo.setRewardKey(data.getRewardType());
        rewardItemVo.setRewardNum(data.getNum());
        rewardItemVos.add(rewardItemVo);

        CommonRewardVo commonRewardVo = new CommonRewardVo();
        commonRewardVo.setRewardItemVos(rewardItemVos);

        RewardUtils.showRewardDialog(activity, "tp004", commonRewardVo, null);
    }

    /**
     * The dialog reports the chosen position in the debris list as an Integer in args[0]; that
     * position is mapped to the debris id before the exchange request.
     */
    public final void showSelectCardDialog(int cardCount) {
        // 弹出选择弹窗
        SelectCardDialog dialog = new SelectCardDialog(activity);
        dialog.setData(activityInfo);
        dialog.setCallback(new BaseDialog.Callback2() {
            @Override
            public void onResult(Object... args) {
                super.onResult(args);

                // The first result argument is the chosen card position in the debris list.
                int cardId = activityInfo.getDebridDetailVoList().get((Integer) args[0]).getId();

                // 兑换卡片
                requestExchangeCard(cardId, cardCount);
            }
        });
        dialog.show();
    }

    /**
     * Cancels any earlier timer so only one countdown updates the text. The duration is taken once
     * at start, with one tick per second.
     */
    public final void startCountDown() {
        if (activityInfo == null) {
            return;
        }

        final String endTime = activityInfo.getEndTime();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Each tick recomputes the remaining time from endTime instead of using
        // millisUntilFinished, so the display follows the clock; for example, 90,500 ms left shows
        // as 90 seconds.
        countDownTimer = new CountDownTimer(BusinessUtil.millisUntil(endTime), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long leftMillis = BusinessUtil.millisUntil(endTime);
                if (leftMillis < 0) {
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
                countDownTextView.setText(BusinessUtil.formatLeftTime(leftMillis / 1000));
            }

            @Override
            public void onFinish() {
                long leftMillis = BusinessUtil.millisUntil(endTime);
                countDownTextView.setText(BusinessUtil.formatLeftTime(leftMillis / 1000));

                // 刷新数据
                requestActivityInfo();
            }
        };
        countDownTimer.start();
    }

    /**
     * Listeners are removed and the timer is cancelled before super, so no share callback or
     * onFinish reload can reach this activity after it is destroyed.
     */
    @Override
    public void onDestroy() {
        EventHub.getInstance().removeWeChatShareListener(this);
        EventHub.getInstance().removeQQShareListener(this);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }

    /**
     * Sign-in, commit-success and unsubmitted-data events all reload the record; a commit-success
     * event also closes and drops the success dialog first, so it does not stay over the refreshed
     * view.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        super.onMessageEvent(event);

        if (event instanceof SignInEvent
                || event instanceof CommitDataSuccessEvent
                || event instanceof UnSubmitDataEvent) {
            if (event instanceof CommitDataSuccessEvent) {
                if (successDialog != null && successDialog.isShowing()) {
                    successDialog.dismiss();
                    successDialog = null;
                }
            }

            // 重置视图并获取视图数据
            requestActivityInfo();
        }
    }
}
