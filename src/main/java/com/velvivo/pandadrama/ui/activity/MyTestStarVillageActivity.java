/*
 * A debug screen whose click handler sends each button to a test action: ad tests, dialogs, a
 * WeChat mini program launch, web pages, and two jobs against the content SDK (DPSdk). The sync
 * job requests the SDK's full drama list ten at a time and appends each entry to syncInfos. It
 * moves the progress bar after every page and uploads the whole list once the last page arrives.
 * The offline check fetches the server's playlet ids, asks the SDK for those dramas and reports
 * the ids the SDK did not return. onCreate must run before the sync job, because it binds
 * progressBar, which the sync callback writes to.
 */
package com.velvivo.pandadrama.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.ads.ShareHelper;
import app.context.ToastUtils;
import app.core.AdSdkHelper;
import app.core.AppDataCache;
import app.core.AppPrefs;
import app.core.RewardUtils;
import app.core.WeChatApi;
import app.drama.callback.DramaRequests;
import app.util.CollectionUtils;

import cn.apps.adunion.ui.activity.AdTestActivity;
import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.enums.RewardKey;
import com.velvivo.pandadrama.data.model.RewardItemVo;
import com.velvivo.pandadrama.model.PlayleSyncInfoDto;
import com.velvivo.pandadrama.ui.activity.base.BaseActivity;
import com.velvivo.pandadrama.videoqa.model.ValnoToVO;
import com.velvivo.pandadrama.views.FlikerProgressBar;
import com.velvivo.pandadrama.withdraw.ui.SecondWithdrawRecordActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.dialog.BaseDialog;
import ad.dialog.ExitCashDialog;
import ad.dialog.TipDialog;
import lib.ad.util.AdConfig;
import lib.common.base.core.http.ResponseCallback;
import app.context.AppContext;
import app.util.LogUtils;

import m.t.listener.AdErrorListenerAdapter;
import m.t.listener.BaseResponseListener;

import plugin.sdk.http.crypto.EncryptTester;
import plugin.web.core.page.config.ConfigLoader;

import org.velvivo.pandadrama.browser.WebBrowserActivity;
import org.velvivo.pandadrama.telrorio.ui.activity.CollectingStarVillageCardActivity;

public class MyTestStarVillageActivity extends BaseActivity {

    public Button adSwitchButton;

    /**
     * Next page to request, starting at 1. It moves forward only after a page is accepted, so a
     * failure or a rejected response leaves it on the same page.
     */
    public int page = 1;
    /**
     * Counts consecutive failed page requests. Any accepted page resets it to zero.
     */
    public int retryCount = 0;
    /**
     * -1 means the page count is not yet known. The first accepted page sets it from the SDK's
     * reported total.
     */
    public int totalPages = -1;
    /**
     * Set while a page request is in flight, so a second click on the sync button during a request
     * returns at once instead of starting a parallel chain.
     */
    private boolean pageRequestPending = false;
    /**
     * Collects the converted entries from every page fetched so far. It is uploaded as one list
     * after the last page.
     */
    public final List<PlayleSyncInfoDto> syncInfos = new ArrayList<>();
    public FlikerProgressBar progressBar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyTestStarVillageActivity.class));
    }

    /**
     * Builds the reward list for the reward dialog. It adds the gold entry, which carries the max
     * flag, and the money entry only when the value object reports that reward, so the result can
     * be empty.
     */
    public final List<RewardItemVo> buildRewardList(ValnoToVO valnoToVO) {
        RewardItemVo rewardGold = new RewardItemVo();
        rewardGold.setRewardKey(RewardKey.GOLD.getKey());
        rewardGold.setRewardNum(valnoToVO.getGoldReward());
        rewardGold.setMaxFlag(true);
        RewardItemVo rewardMoney = new RewardItemVo();
        rewardMoney.setRewardKey(RewardKey.MONEY.getKey());
        rewardMoney.setRewardNum(valnoToVO.getRedPacketReward());
        List<RewardItemVo> rewards = new ArrayList<>();
        if (valnoToVO.hasGoldReward()) {
            rewards.add(rewardGold);
        }
        if (valnoToVO.hasRedReward()) {
            rewards.add(rewardMoney);
        }
        return rewards;
    }

    public final boolean isAdSwitchOn() {
        return AdConfig.localAdSwitch;
    }

    /**
     * Server ids from the latest offline check, kept on the activity so the nested SDK callback
     * compares against the same list it requested.
     */
    public List<Long> playletIds;

    public final void checkOfflineDramas() {
        if (!DPSdk.isStartSuccess()) {
            ToastUtils.showShort("内容SDK未初始化成功");
            return;
        }

        // Two chained requests: the server's id list first, then the SDK lookup of those ids
        // inside its callback. An empty server list stops the check before the SDK is called.
        DramaRequests.requestPlayletIds(activity, new BaseResponseListener<List<Long>>() {
            @Override
            public void onData(List<Long> list) {
                if (CollectionUtils.isEmpty(list)) {
                    ToastUtils.showShort("服务端的id列表是空的,请与服务端核对情况");
                    return;
                }

                MyTestStarVillageActivity.this.playletIds = list;

                // 请求所有的短剧
                DPSdk.factory().requestDrama(list, new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraInfo) {
                        if (CollectionUtils.isEmpty(dramaList)) {
                            ToastUtils.showShort("穿山甲返回的数据列表是空的");
                            return ;
                        }

                        // Emptied before each comparison so ids from an earlier check do not carry
                        // into this report.
                        offlineIds.clear();
                        // An id counts as offline when no returned drama has the same id. For
                        // example, server ids 1, 2, 3 with SDK results for 1 and 3 leave
                        // offlineIds holding just 2.
                        for (Long playletId : playletIds) {
                            boolean result = false;
                            for (DPDrama dpDrama : dramaList) {
                                if (dpDrama.id == playletId){
                                    result = true;
                                    break;
                                }
                            }

                            if (!result) {
                                offlineIds.add(playletId);
                            }
                        }

                        // The server is called only when at least one id is missing. Otherwise the
                        // check ends with a toast.
                        if (!offlineIds.isEmpty()) {
                            ToastUtils.showShort("下架情况收集完毕，本次总检测到下架" + offlineIds.size() + "个");
                            DramaRequests.requestPlayletOff(activity, offlineIds, new ResponseCallback() {
                                @Override
                                public void onSuccessResponse(Object response) {
                                    // Cleared after a successful report. After a failed report
                                    // the ids stay until the next check rebuilds the list.
                                    offlineIds.clear();
                                    ToastUtils.showShort("上报下架情况成功 感谢使用 明日再见");
                                }

                                @Override
                                public void onErrorResponse(ResponseBean bean) {
                                    ToastUtils.showShort("上报服务端下架短剧列表失败 请与开发同学联系");
                                }
                            });
                        } else {
                            ToastUtils.showShort("今日未检测到有下架的短剧\n谢谢检测 明日再见");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort("穿山甲请求所有id的列表Error");
                    }
                });
            }
        });
    }

    /**
     * Runs the sync as a self-calling chain. Each accepted page calls this again for the next
     * page, and each failure calls it again for the same page. The chain ends after the last page,
     * on a rejected response, or on the fourth failure in a row.
     */
    public final void loadDramaPage() {

        if (!DPSdk.isStartSuccess()) {
            ToastUtils.showShort("内容SDK未初始化成功");
            return;
        }

        // Returns once every known page has been fetched. After a completed sync, page stays past
        // totalPages, so later clicks on this activity do nothing.
        if (page > totalPages && totalPages != -1) return;
        if (pageRequestPending) return;
        // Set before the request and cleared first thing in both callbacks, so the recursive calls
        // below are not blocked by their own guard.
        pageRequestPending = true;

        DPSdk.factory().requestAllDrama(page, 10, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraInfo) {
                // The early returns below end the chain without a retry and without moving page,
                // so the next click asks for the same page again.
                pageRequestPending = false;
                if (CollectionUtils.isEmpty(dramaList)) {
                    ToastUtils.showShort("请求的列表是空的");
                    return;
                }

                if (extraInfo == null) {
                    ToastUtils.showShort("Map为空");
                    return;
                }

                if (!extraInfo.containsKey("total")) {
                    ToastUtils.showShort("Map 没有 总短剧数的key");
                    return;
                }

                // Read as an int. The same total is also shown in the completion toast.
                int total = (int) extraInfo.get("total");
                retryCount = 0;

                // The page count is worked out only from the first page, so later pages keep that
                // count even if the SDK reports a different total.
                if (page == 1) {
                    // Ceiling division by the page size of 10: a total of 25 gives 2 + 1 = 3
                    // pages, and a total of 30 gives exactly 3.
                    totalPages = total / 10 + (total % 10 > 0 ? 1 : 0);
                    progressBar.setMax(totalPages);
                }

                for (DPDrama dpDrama : dramaList) {
                    PlayleSyncInfoDto info = new PlayleSyncInfoDto();
                    info.playletId = dpDrama.id;
                    info.playletName = dpDrama.title;
                    info.playletImage = dpDrama.coverImage;
                    info.playletCategoryName = dpDrama.type;
                    info.totalEpisodeNum = dpDrama.total;
                    info.playletDescribe = dpDrama.desc;
                    // An SDK status of 0 is stored as finished (1), and every other status as 0.
                    info.isFinish = dpDrama.status == 0 ? 1 : 0;
                    syncInfos.add(info);
                }

                // Capped at totalPages so the bar never goes past the maximum set on the first
                // page.
                progressBar.setProgress(Math.min(page, totalPages));
                page++;

                // page has already moved forward, so passing totalPages means the page just
                // handled was the last. With 3 pages, handling page 3 makes page 4, which triggers
                // the upload.
                if (page > totalPages) {
                    // 请求到最后一页列表了
                    ToastUtils.showShort("同步收集短剧完毕\n短剧收集总数列表是" + syncInfos.size() + "个\n 穿山甲给的总数量是 "+ total + "个开始上传给服务端");
                    DramaRequests.syncPlayletInfo(activity, syncInfos, new ResponseCallback() {
                        @Override
                        public void onSuccessResponse(Object response) {
                            ToastUtils.showShort("同步成功!!! 感谢使用，明日再见");
                        }

                        @Override
                        public void onErrorResponse(ResponseBean bean) {
                            ToastUtils.showShort("服务端接收失败，请重试 -> 请告知于开发");
                        }
                    });

                } else {
                    loadDramaPage();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Cleared before the retry call below, otherwise that call would return at the
                // pending guard.
                pageRequestPending = false;
                ToastUtils.showShort("列表请求失败，重试中");
                retryCount++;
                // Failures 1 to 3 retry the same page and the fourth gives up. Giving up also
                // clears the count, so a later run gets its own retries.
                if (retryCount > 3) {
                    ToastUtils.showShort("列表请求失败超过3次 请飞书联系Android开发 张三");
                    retryCount = 0;
                    return;
                }
                loadDramaPage();
            }
        });
    }

    /**
     * Sets the in-memory flag that isAdSwitchOn reads and also stores it in preferences.
     */
    public final void setAdSwitchOn(boolean on) {
        AdConfig.localAdSwitch = on;
        AppPrefs.setAdIgnoreSwitch(on);
    }

    /**
     * Fills the static ad unit ids on AdTestActivity and then starts it, so the test screen reads
     * these values when it opens. The native ids for two of the networks are left empty.
     */
    public final void initAdConfig() {
        AdTestActivity.bannerAdId = "YOUR_BANNER_AD_ID";
        AdTestActivity.rewardAdId = "YOUR_REWARD_AD_ID";
        AdTestActivity.nativeAdId = "YOUR_NATIVE_AD_ID";
        AdTestActivity.splashAdId = "YOUR_SPLASH_AD_ID";
        AdTestActivity.interactionAdId = "YOUR_INTERACTION_AD_ID";
        AdTestActivity.drawVideoAdId = "YOUR_DRAW_VIDEO_AD_ID";

        AdTestActivity.gdtBannerAdId = "YOUR_GDT_BANNER_AD_ID";
        AdTestActivity.gdtRewardAdId = "YOUR_GDT_REWARD_AD_ID";
        AdTestActivity.gdtNativeAdId = "";
        AdTestActivity.gdtSplashAdId = "YOUR_GDT_SPLASH_AD_ID";
        AdTestActivity.gdtInteractionAdId = "YOUR_GDT_INTERACTION_AD_ID";
        AdTestActivity.gdtDrawVideoAdId = "YOUR_GDT_DRAW_VIDEO_AD_ID";

        AdTestActivity.ksBannerAdId = "YOUR_KS_BANNER_AD_ID";
        AdTestActivity.ksRewardAdId = "YOUR_KS_REWARD_AD_ID";
        AdTestActivity.ksNativeAdId = "";
        AdTestActivity.ksSplashAdId = "YOUR_KS_SPLASH_AD_ID";
        AdTestActivity.ksInteractionAdId = "YOUR_KS_INTERACTION_AD_ID";
        AdTestActivity.ksDrawVideoAdId = "YOUR_KS_DRAW_VIDEO_AD_ID";

        AdTestActivity.csjBannerAdAppId = "YOUR_CSJ_BANNER_AD_ID";
        AdTestActivity.csjRewardAdAppId = "YOUR_CSJ_REWARD_AD_ID";
        AdTestActivity.csjNativeAdAppId = "YOUR_CSJ_NATIVE_AD_ID";
        AdTestActivity.csjSplashAdAppId = "YOUR_CSJ_SPLASH_AD_ID";
        AdTestActivity.csjInteractionAdAppId = "YOUR_CSJ_INTERACTION_AD_ID";
        AdTestActivity.csjDrawVideoAdAppId = "YOUR_CSJ_DRAW_VIDEO_AD_ID";
        AdTestActivity.start(context);
    }

    /**
     * Ids the latest check found missing from the SDK results. It is emptied at the start of each
     * comparison and again after a successful report.
     */
    public List<Long> offlineIds = new ArrayList<>();

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Routes by view id. Any id not matched here goes to the base class handler, which
        // receives the back button registered in onCreate.
        switch (view.getId()) {
            case R.id.btn_withdraw_red_task:
                AdSdkHelper.showRewardVideoDefault(MyTestStarVillageActivity.this, "FORCE_AD_UNFINISHED", new AdErrorListenerAdapter() {
                    @Override
                    public void onSuccessResponse(Object response) {
                    }
                });
                break;
            case R.id.btn_collect_cards:
                String originId = "YOUR_MINI_PROGRAM_ORIGIN_ID";
                String path = "pages/index/index?state=hy0001001000l200";
                WeChatApi.getInstance().launchMiniProgram(originId, path);
                break;
            case R.id.btn_test_collect_card:
                CollectingStarVillageCardActivity.start3(activity);
                break;
            case R.id.btn_bindwechat:
                // If the WeChat bind check fails, it opens the personal data screen and stops.
                // Otherwise it shows a tip dialog whose confirm button opens the bind screen.
                if (!AppDataCache.getInstance().hasBindWeChat()) {
                    PersonalDataActivity.start(activity);
                    return;
                }


                TipDialog tipDialog = new TipDialog(activity, "tp003");
                tipDialog.setContentText("您尚未登陆，请先登陆哦");
                tipDialog.setConfirmText(AppContext.getString(R.string.text_confirm));
                tipDialog.setCancelText(AppContext.getString(R.string.text_cancel));
                tipDialog.setCallback(new BaseDialog.Callback2() {
                    @Override
                    public void onConfirm() {
                        BindStarVillageWechatActivity.start(activity);
                    }
                });
                tipDialog.show();
                break;
            case R.id.btn_dialog:
                startActivity(new Intent(this, SecondWithdrawRecordActivity.class));
                break;
            case R.id.btn_dialog_onDismiss:
                // Only the gold amount is set, so the dialog shows whatever buildRewardList keeps
                // for a value object with gold and no red packet amount.
                ValnoToVO vo = new ValnoToVO();
                vo.setGoldReward(6666);
                RewardUtils.showRewards(activity, buildRewardList(vo));
                break;
            case R.id.btn_turntable:
                ToastUtils.show("您的网络不佳哦");
                break;
            case R.id.btn_new_info_flow_ad:
                break;
            case R.id.btn_ad_switch:
                // Flips the stored switch, then reads it back so the label matches the value
                // actually set.
                setAdSwitchOn(!isAdSwitchOn());
                if (isAdSwitchOn()) {
                    adSwitchButton.setText("本地广告开关：开");
                } else {
                    adSwitchButton.setText("本地广告开关：关");
                }
                break;
            case R.id.btn_ads:
                initAdConfig();
                break;
            case R.id.btn_share:
                ShareHelper.showInviteShare(this);
                break;
            case R.id.btn_sync_tt_drama:
                loadDramaPage();
                break;

            case R.id.btn_filter_tt_drama:
                // 上报下短剧信息
                checkOfflineDramas();
                break;
            case R.id.btn_exit_cash:
                ExitCashDialog.showWithdrawDialog(MyTestStarVillageActivity.this);
                break;
            case R.id.btn_load_customized:
                // Asks the config loader to load a remote configuration file.
                ConfigLoader.getInstance().load(context, "http://test.app.example/CONFIG/AND/config.json");
                break;
            case R.id.btn_web:
                WebBrowserActivity.start(context,"http://app.example/?media_id=3&ignore_head=1");
                break;
            case R.id.btn_web_test:
                WebBrowserActivity.start(context, "file:///android_asset/js-call-native.html");
                break;
            case R.id.btn_http_encrypt:
                // Runs the encryption test, then writes a debug log line.
                EncryptTester.run();
                LogUtils.debug("AesEncryptUtils");
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(true);
        setContentView(R.layout.activity_test);
        // The label shows the current switch value when the screen is created, the same way the
        // toggle updates it later.
        adSwitchButton = findViewById(R.id.btn_ad_switch);
        if (isAdSwitchOn()) {
            adSwitchButton.setText("本地广告开关：开");
        } else {
            adSwitchButton.setText("本地广告开关：关");
        }

        // The back button and the two SDK job buttons are registered as click listeners here.
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_sync_tt_drama)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_filter_tt_drama)).setOnClickListener(this);
        // Bound here because the sync callback calls setMax and setProgress on it without a null
        // check.
        progressBar = findViewById(R.id.progress_sync);
    }
}
