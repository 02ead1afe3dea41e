/*
 * Shows the immersive short-drama video feed from the DP SDK and pays progress red packets as the
 * user watches each video. At each new play the player callbacks rebuild one progress record per
 * configured gear, then compare position updates against the gear times: steady playback checks a
 * gear off, while a jump of more than a second voids every gear it skips. Once all gears are done
 * a reward dialog opens, and its buttons lead through the listener and callback classes back to
 * onRewardGranted. The video is hidden whenever a dialog is open, the fragment is hidden or
 * paused, another activity is on top, or the screen is off, and a flag for each case records what
 * to undo.
 */
package com.velvivo.pandadrama.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.activity.DPDramaPlayActivity;
import com.velvivo.pandadrama.activity.DramaMoneyMainDramaActivity;
import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.databinding.FragmentDramaRecommendBinding;
import com.velvivo.pandadrama.dialog.SecondSignInDialog;
import com.velvivo.pandadrama.event.DramaRedNumChangeEvent;
import com.velvivo.pandadrama.event.PlayPageDramaRedRewardReceivedEvent;
import com.velvivo.pandadrama.event.TTDPSDKInitEvent;
import com.velvivo.pandadrama.fragment.base.BaseBindingFragment;
import com.velvivo.pandadrama.model.BaseDramaData;
import com.velvivo.pandadrama.model.DPDramaData;
import com.velvivo.pandadrama.model.DramaProgressItemRecord;
import com.velvivo.pandadrama.model.EpisodeRedPacketDto;
import com.velvivo.pandadrama.views.RedPaperItemProView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import app.activity.tracker.ActivityStack;
import lib.base.common.util.view.ViewUtils;

import app.util.CollectionUtils;
import app.context.DisplayUtils;
import app.context.ToastUtils;
import app.core.AppDataCache;
import app.core.BusinessUtil;
import app.drama.DramaMapper;
import app.drama.listener.DrawListener;
import app.drama.listener.EmptyLayerListener;
import app.drama.callback.DramaRequests;
import m.t.listener.BaseResponseListener;
import app.withdraw.request.ResponseCallback;

import per.goweii.layer.core.anim.AnimStyle;

import app.activity.tracker.c;

/**
 * <p>短剧推荐界面</p>
 */
public class DramaRecommendFragment extends BaseBindingFragment<FragmentDramaRecommendBinding> {

    /**
     * Created only once, by loadDrawWidget, and null until the SDK has started, so every use
     * checks it for null.
     */
    public IDPWidget drawWidget;
    /**
     * 当前正在播放的「沉浸式播放视频列表界面」 dp 短剧对象
     */
    public DPDrama currentDrama;
    /**
     * Server data for currentDrama; set only when a details response matches currentDrama's id, so
     * a late reply for an earlier video is dropped.
     */
    public DPDramaData currentDramaData;

    /**
     * 隐藏时暂停
     */
    public boolean hiddenPaused = false;
    /**
     * 暂停
     */
    public boolean paused = false;
    /**
     * 暂停时隐藏了视频，恢复时需要重新显示
     */
    public boolean pendingShowOnResume = false;

    /**
     * Set when a duration update finds another activity on top of the stack; onResume clears it
     * and shows the video again.
     */
    public boolean leftMainActivity = false;
    /**
     * Set when a duration update finds the screen non-interactive; onResume clears it and shows
     * the video again.
     */
    public boolean screenWasOff = false;
    /**
     * 是否已请求加载
     */
    public boolean drawRequested = false;
    /**
     * 上一次时长进度更新的值
     */
    public long lastPosition = 0;
    /**
     * Obtained in initView and polled on every duration update to detect a screen-off state.
     */
    public PowerManager powerManager;
    /**
     * 各档位占视频总时长的比例
     * */
    public float[] progressRatios = new float[] {0.1f, 0.3f, 0.5f, 0.7f, 0.9f};
    /**
     * 各档位对应的红包金额（元）
     * */
    public float[] rewardMoneys = new float[] {0.1f, 0.15f, 0.2f, 0.25f, 0.3f};
    /**
     * One record per gear, rebuilt on each onDPVideoPlay; index i pairs with progressRatios[i],
     * rewardMoneys[i] and container child i*2+1.
     */
    public final List<DramaProgressItemRecord> progressRecords = new ArrayList<>();
    /**
     * Dialogs currently open; while the set is non-empty the video stays hidden, including a video
     * that starts playing in the meantime.
     */
    public final Set<c> activeLayers = new HashSet<>();
    /**
     * Reused by pickRandomAmount for each dialog's low amount.
     */
    public final Random random = new Random();

    /**
     * 供弹窗按钮回调获取宿主 Activity
     */
    public static Activity getHostActivity(DramaRecommendFragment fragment) {
        // Exposes the fragment's activity to the package's listener and callback classes that
        // build ad and reward requests.
        return fragment.activity;
    }

    @Override
    public void initView(View view) {
        // Gear config is loaded before the nodes are laid out because layoutProgressNodes reads
        // progressRatios; loadDrawWidget(false) does nothing if the SDK has not started yet, and
        // the SDK-init event retries it.
        powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        //初始化 进度配置
        initProgressConfig();
        //布局进度条节点
        layoutProgressNodes();
        //绑定点击监听器
        bindClickListeners();
        //加载 主要视图的 widget控件
        loadDrawWidget(false);
    }

    /**
     * 刷新 可见性
     * */
    public final void refreshVisibility() {
        // Runs from the player callbacks, so hiding for a hidden or paused fragment takes effect
        // on the next callback; the flags let onHiddenChanged and onResume show the video again.
        if (isHidden() && drawWidget != null) {
            //如果是隐藏的, 该widget 不为null
            hideDrawWidget();
            hiddenPaused = true;
        }
        if (paused && drawWidget != null) {
            hideDrawWidget();
            pendingShowOnResume = true;
        }
    }

    /**
     * 随机选择一个 奖励的多少
     * @return 奖励多少 分
     * */
    public int pickRandomAmount() {
        // The range is inclusive: for [10, 30], nextInt(21) yields 0..20, giving 10..30 cents;
        // upper must not be below lower, or nextInt throws.
        int[] min = AppDataCache.getInstance().getIntRange();
        int lower = min[0];
        int upper = min[1];
        int offset = random.nextInt((upper - lower + 1));

        return lower + offset;
    }

    /**
     * 展示签到弹出框
     */
    public final void showSignInDialog() {
        // Only a successful sign-in changes the balance; both failure callbacks do nothing.
        SecondSignInDialog.show(activity, new ResponseCallback<CommonRewardVo>() {
            @Override
            public void onSuccess(final CommonRewardVo data) {
                //切换奖励余额
                binding.viewUserBalance.updateBalance(data.getMoneyThisTime());
            }

            @Override
            public void onFail(CommonRewardVo data) {
            }

            @Override
            public void onFailureWithMessage(CommonRewardVo data, String msg) {

            }
        });
    }


    /**
     * 当前是否所有档的进度条都已标记为达成了奖励
     * 所有进度都已达成时 即是完整看完了
     */
    public final boolean isAllProgressCompleted() {
        // An empty list yields true, so the result only means "watched in full" once onDPVideoPlay
        // has built the records.
        for (DramaProgressItemRecord item : progressRecords) {
            if (!item.hasCompleted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化 进度配置
     * */
    public final void initProgressConfig() {

        List<EpisodeRedPacketDto> packets = AppDataCache.getInstance().getEpisodeRedPackets();

        // With no config the default five gears stay in place and the packet views keep their
        // current money labels.
        if(CollectionUtils.isEmpty(packets)) {
            BusinessUtil.logDebug("全局下发红包进度奖励配置为null");
            //配置为空时保持默认配置，刷新总金额显示
            updateTotalMoney();
            return;
        }
        //档位比例
        progressRatios = new float[packets.size()];
        //档位对应金额
        rewardMoneys = new float[progressRatios.length];

        for(int i = 0; i < packets.size(); ++i) {
            EpisodeRedPacketDto dto = packets.get(i);
            // The schedule is a percentage: 30 becomes the ratio 0.3, which on a 60 s video places
            // that gear at 18000 ms.
            progressRatios[i] = dto.getPlayletSchedule() * 1f / 100;
            rewardMoneys[i] = dto.getMoneyForYuan();
        }
        //遍历进度条视图设置金额
        int progressChildCount = binding.progressViewContainer.getChildCount();
        // Odd children are the packet views for gear i/2, so child 3 shows rewardMoneys[1]; the
        // container needs one node and one packet view per gear for these indexes to line up.
        for (int i = 0; i < progressChildCount; i++) {
            if (i % 2 == 0) {
                //偶数位置不是红包视图 无需设置金额
                continue;
            }
            RedPaperItemProView itemProView = (RedPaperItemProView) binding.progressViewContainer.getChildAt(i);
            int pos = i / 2;
            itemProView.setMoney(rewardMoneys[pos]);
        }
        //刷新总金额显示
        updateTotalMoney();
    }

    /**
     * 加载沉浸式短剧视频流 widget
     */
    public final void loadDrawWidget(boolean retry) {

        // Returns early until the SDK reports a successful start; onMessageEvent calls again with
        // retry true after the init event.
        if (!DPSdk.isStartSuccess()) {
            return;
        }

        if (drawRequested) {
            //已请求过就跳过
            return;
        }
        // Only a retry call sets the flag, after which every further call returns early; a call
        // with false leaves later calls free to proceed.
        drawRequested = retry;

        //只加载一个 widget
        if (drawWidget == null) {
            // 创建短剧详情页配置
            DPDramaDetailConfig dramaDetailConfig = DPDramaDetailConfig.obtain("specific");
            dramaDetailConfig.freeSet = -1;
            dramaDetailConfig.lockSet = -1;

            DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain().adOffset(0)
                    .titleTopMargin(ViewUtils.dp2px(activity, DisplayUtils.getStatusBarHeight()))
                    //「沉浸式视频列表页」 内容类型
                    .drawContentType(4)
                    //「沉浸式视频列表页」 频道类型
                    .drawChannelType(1)
                    //隐藏短剧入口
                    .hideDramaEnter(true)
                    //隐藏短剧简介
                    .hideDramaInfo(true)
                    //隐藏收藏按钮
                    .hideFollow(true)
                    //隐藏频道名称
                    .hideChannelName(true)
                    .dramaDetailConfig(dramaDetailConfig)
                    //隐藏关闭按钮
                    .hideClose(true, null)
                    .listener(new DrawListener() {
                        @Override
                        public void onDPVideoContinue(Map<String, Object> map) {
                            super.onDPVideoContinue(map);
                            // Resuming playback re-applies the hidden or paused hiding.
                            refreshVisibility();
                        }

                        /**
                         * 视频播放
                         * @param map 视频播放信息
                         */
                        @Override
                        public void onDPVideoPlay(Map<String, Object> map) {
                            super.onDPVideoPlay(map);
                            refreshVisibility();
                            //获取视频时长
                            Object videoDuration = map.get("video_duration");
                            // Without a duration no gear times can be computed, so the whole play
                            // event is ignored, leaving currentDrama and the previous records
                            // unchanged.
                            if (videoDuration == null) {
                                Log.d("drama_play", "总进度值没有拿到");
                                return;
                            }
                            DPDrama dpDrama = DramaMapper.parseDrama(map);
                            // currentDrama is replaced before the asynchronous details request, so
                            // the id check in its response compares against the newest video.
                            currentDrama = dpDrama;
                            int index = (int) map.get("index");
                            //拉取剧集播放信息
                            DramaRequests.requestPlayInfo(activity, currentDrama.id,
                                    currentDrama.index, 1);
                            // The details request carries a single id, and its answer arrives
                            // later, possibly after another video has started.
                            List<Long> playIds = new ArrayList<>();
                            playIds.add(dpDrama.id);
                            //拉取下发 短剧数据
                            DramaRequests.requestDramaDetails(activity, playIds,
                                    new BaseResponseListener<List<DPDramaData>>() {
                                @Override
                                public void onData(List<DPDramaData> data1) {

                                    if (CollectionUtils.isEmpty(data1)) {
                                        BusinessUtil.logDebug("requestDramaInfoById 请求的数据是空的");
                                        return;
                                    }

                                    // Only the first item is used, since the request asked for one
                                    // id.
                                    DPDramaData temp = data1.get(0);
                                    /*
                                     * 短剧id是否相同
                                     * */
                                    if (currentDrama.id != temp.getPlayletId()) {
                                        return;
                                    }

                                    currentDramaData = temp;

                                    currentDramaData.setDpDrama(dpDrama);
                                    //已领取状态切换
                                    if (currentDramaData.hasReceived(1)) {
                                        // For an already-claimed episode the bar is filled and
                                        // hidden with every packet checked; otherwise the bar and
                                        // the packets return to their normal state.
                                        showProgressComplete();
                                    } else {
                                        resetProgressUi();
                                    }

                                    // The remainder badge shows only while some red packets remain
                                    // unclaimed.
                                    ViewUtils.setVisible(binding.layoutRemainderRed,
                                            currentDramaData.getUnreceivedRedNum() > 0 ? true : false);

                                    updateRemainderText(currentDramaData);
                                }
                            });
                            //展示短剧信息 UI
                            showDramaInfoUi(dpDrama);
                            //重置上次进度
                            lastPosition = 0;
                            // The duration arrives in seconds as an Integer, so 60 becomes 60000
                            // ms; a zero or negative value leaves the old records in place.
                            long timeMillis = ((Integer) videoDuration) * 1000L;
                            if (timeMillis <= 0) {
                                return;
                            }
                            //进度记录集合不为空的话 清除集合
                            if (!progressRecords.isEmpty()) {
                                // Records from the previous video are dropped, so gears never
                                // carry over between videos.
                                progressRecords.clear();
                            }

                            for (float progressRatio : progressRatios) {
                                //进度项对象
                                DramaProgressItemRecord record = new DramaProgressItemRecord();
                                record.hasArrived = false;
                                record.hasBroken = false;
                                //档位比例乘以视频总时长, 得出该档位的时间点(毫秒)
                                record.gearProgress=(long)(progressRatio*timeMillis);
                                // For a 60000 ms video the default ratios give gear times of 6000,
                                // 18000, 30000, 42000 and 54000 ms.
                                progressRecords.add(record);
                            }

                            //有弹窗显示时隐藏视频
                            if (activeLayers.size() != 0) {
                                // A dialog opened before this video started keeps the new video
                                // hidden.
                                hideDrawWidget();
                            }
                        }

                        @Override
                        public void onDurationChange(long duration) {
                            //当前栈顶页面不是主界面时隐藏视频
                            if (!(ActivityStack.getInstance().getTopActivity() instanceof DramaMoneyMainDramaActivity)) {
                                // These flags let onResume show the video again once the main
                                // activity or the screen is back.
                                leftMainActivity = true;
                                hideDrawWidget();
                            }
                            if (!powerManager.isInteractive()) {
                                screenWasOff = true;
                                hideDrawWidget();
                            }
                            refreshVisibility();
                            // A repeated position is ignored, so each new value is evaluated only
                            // once.
                            if (lastPosition == duration) {
                                //时间点没有变, 直接跳过
                                return;
                            }
                            //上次进度不超过1秒时只记录进度
                            if (lastPosition <= 1000) {
                                // While the last position is at most 1000 ms, an update only
                                // records the position, so the first report after a play
                                // (lastPosition 0) never counts as a seek, even if it lands deep
                                // in the video.
                                lastPosition = duration;
                                return;
                            }
                            //短剧数据为空
                            if (currentDramaData == null) {
                                return;
                            }

                            //本集红包已领取
                            if (currentDramaData.hasReceived(1)) {
                                return;
                            }

                            // A jump of more than 1000 ms counts as a seek: on a 60 s video,
                            // moving from 5000 to 20000 ms voids the 6000 and 18000 ms gears,
                            // while moving from 5500 to 6200 ms counts as playback and reaches the
                            // 6000 ms gear.
                            final boolean forward = duration - lastPosition > 1000;
                            if (forward) {
                                //进度跳跃超过1秒, 视为拖动, 跳过的档位作废
                                for (int i = 0; i < progressRecords.size(); ++i) {
                                    DramaProgressItemRecord record = progressRecords.get(i);
                                    // Each skipped gear is marked broken and its packet view shows
                                    // the selected state; because the arrival check also requires
                                    // not broken, a broken gear can never be reached afterwards.
                                    if(!record.hasArrived && !record.hasBroken && duration >= record.gearProgress) {
                                        record.hasBroken = true;
                                        RedPaperItemProView itemProView = (RedPaperItemProView) binding.progressViewContainer
                                                .getChildAt(i * 2 + 1);
                                        itemProView.showSelected();
                                    }
                                }
                            } else {
                                //正常播放, 到达档位时间点
                                for (int i = 0; i < progressRecords.size(); ++i) {
                                    DramaProgressItemRecord record = progressRecords.get(i);
                                    // Several gears can be reached in one update; each one gets
                                    // its own check mark, count and animation.
                                    if(!record.hasArrived && !record.hasBroken && duration >= record.gearProgress) {
                                        record.hasArrived = true;
                                        RedPaperItemProView itemProView = (RedPaperItemProView) binding.progressViewContainer
                                                .getChildAt(i * 2 + 1);
                                        itemProView.showChecked();
                                        // 统计已到达的档位数
                                        int currentCount = 0;
                                        // The bar's target is arrived gears over all gears, so 2
                                        // of 5 animates to 0.4; broken gears are not counted.
                                        for (DramaProgressItemRecord recordTemp : progressRecords) {
                                            if (recordTemp.hasArrived) {
                                                ++currentCount;
                                            }
                                        }
                                        //完整看完进度
                                        if (isAllProgressCompleted() && currentDramaData != null) {
                                            //弹出拆包弹窗
                                            DPDramaData temp = currentDramaData;
                                            // The dialog opens from inside the loop as soon as
                                            // every record reports completed.
                                            showRewardDialogUi(temp);
                                        }

                                        // The money text uses the reached gear's amount, so a
                                        // rewardMoneys[1] of 0.15 renders "+0.15元".
                                        float reward = rewardMoneys[i];
                                        String rewardText1 = String.format(Locale.CHINA, "+%.2f元", reward);
                                        //进度条动画,
                                        ValueAnimator progressAnim = ValueAnimator.ofFloat(binding.progressIv.getProgress(),
                                                currentCount * 1.0f / progressRecords.size());
                                        // The bar animates from its current value over 600 ms.
                                        progressAnim.setDuration(600L);
                                        progressAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                            @Override
                                            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                                                //动画当前进度值
                                                float value = (float) animation.getAnimatedValue();
                                                binding.progressIv.setProgress(value);
                                            }
                                        });
                                        progressAnim.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationStart(@NonNull Animator animation) {
                                                //金额文字动画;
                                                binding.tvIncreaseMoney.setText(rewardText1);
                                                binding.tvIncreaseMoney.setVisibility(View.VISIBLE);
                                                // The money label rises by 80% of the bar's height
                                                // over 800 ms, then is reset to its origin and made
                                                // invisible, ready for the next gear.
                                                ObjectAnimator moneyAnim = ObjectAnimator.ofFloat(binding.tvIncreaseMoney,
                                                        "translationY",
                                                        -(binding.progressIv.getHeight() * 0.8f));
                                                moneyAnim.setDuration(800L);
                                                moneyAnim.addListener(new AnimatorListenerAdapter() {
                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        binding.tvIncreaseMoney.setTranslationY(0);
                                                        binding.tvIncreaseMoney.setVisibility(View.INVISIBLE);
                                                    }
                                                });
                                                moneyAnim.start();
                                            }
                                        });
                                        progressAnim.start();
                                    }
                                }
                            }
                            // Stored after both branches, so the next update measures its jump
                            // from this position.
                            lastPosition = duration;
                        }
                    });
            // Reached only while no widget exists, so the SDK widget and its child fragment are
            // created at most once.
            drawWidget = DPSdk.factory().createDraw(drawParams);
            Fragment fragment = drawWidget.getFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, "DrawDramaVideo")
                    .commit();
        }
    }

    /**
     * 布局进度节点
     * */
    public final void layoutProgressNodes() {
        //进度条容器中奇数位置为红包视图, 偶数位置为档位节点
        int childCount = binding.progressViewContainer.getChildCount();
        // Even children are gear nodes: child 4 is gear 2 and gets horizontalBias
        // progressRatios[2], placing it at that fraction along its horizontal constraints.
        for (int i = 0; i < childCount; i++) {
            if (i % 2 == 1) {
                //跳过红包视图
                continue;
            }
            View v = binding.progressViewContainer.getChildAt(i);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) v.getLayoutParams();
            //除以2 是因为每个档位占两个子视图
            int progressIndex = i / 2;
            params.horizontalBias = progressRatios[progressIndex];
            v.setLayoutParams(params);
        }
    }

    /**
     * Sums the gear amounts and passes the total in cents: the default 0.1+0.15+0.2+0.25+0.3 gives
     * 1.0 yuan, or 100 cents, and rounding absorbs float error such as 0.99999.
     */
    public final void updateTotalMoney() {
        float totalMoney = 0;
        for (float money : rewardMoneys) {
            totalMoney = totalMoney + money;
        }
        //转换成分
        int totalMoneyCents = Math.round(totalMoney * 100);
        binding.progressIv.setMoneyText(totalMoneyCents);
    }

    /**
     * 绑定点击事件监听器
     */
    public final void bindClickListeners() {
        // All three views route to this fragment's onClick.
        binding.tvNext.setOnClickListener(this);
        binding.progressIv.setOnClickListener(this);
        binding.ivSignIn.setOnClickListener(this);
    }

    /**
     * 红包奖励领取成功后更新界面
     * */
    public final void onRewardGranted(DPDramaData dramaData, CommonRewardVo data, c layer) {

        // The bar is hidden only when the rewarded drama matches the current one by id with index
        // 1; the remaining updates apply to any drama passed in.
        if (currentDramaData != null && dramaData.isSameByIndexAndId(currentDramaData.getPlayletId(), 1)) {
            binding.progressIv.setVisibility(View.INVISIBLE);
        }

        // Updated before updateRemainderText reads the same object for its count.
        dramaData.updateAlreadyReceivedIndexList(1);
        //切换UI红包总数文案
        updateRemainderText(dramaData);
        //记录本次奖励
        AppDataCache.getInstance().applyReward(data);
        //切换奖励余额
        binding.viewUserBalance.updateBalance(data.getMoneyThisTime());
        layer.p();
    }

    /**
     * Resets the bar and every packet view to normal; the gear records themselves are rebuilt
     * separately in onDPVideoPlay.
     */
    public final void resetProgressUi() {
        binding.progressIv.setProgress(0);
        binding.progressIv.setVisibility(View.VISIBLE);
        int progressChildCount = binding.progressViewContainer.getChildCount();
        for (int i = 0; i < progressChildCount; i++) {
            if (i % 2 == 0) {
                continue;
            }
            RedPaperItemProView itemProView = (RedPaperItemProView) binding.progressViewContainer.getChildAt(i);
            itemProView.showNormal();
        }
    }

    public final void showDramaInfoUi(DPDrama dpDrama) {
        Log.d("onShowDramaInfoUI", dpDrama.toString());
        binding.tvDramaName.setText(dpDrama.title);
        // The episode label is fixed at 1, the same index passed to the reward checks and
        // requests.
        binding.tvIndex.setText(String.format(Locale.CHINA, "第%d集", 1));
        binding.tvDramaDescription.setText(dpDrama.desc);
    }

    /**
     * 展示拆包弹窗视图
     */
    public final void showRewardDialogUi(DPDramaData dramaData) {
        //随机低额红包金额（分）
        final int amount = pickRandomAmount();
        // The amount in cents is drawn once per dialog, so the label and the low-amount claim use
        // the same value.
        final long playletId = dramaData.getPlayletId();
        final String dramaId = dramaData.getIdStr();
        q.a.a.b.a layerBuilder = new q.a.a.b.a(activity);
        layerBuilder.o1(R.layout.layer_red_paper_progress_reward);
        layerBuilder.q1(Gravity.CENTER);
        layerBuilder.k1();
        layerBuilder.n1(AnimStyle.ZOOM);
        c layer = layerBuilder.l1(false);
        layer.e0(false);
        //设置红包金额文案
        layer.j(new c.g() {
            @Override
            public void a(@NonNull c oyer) {
                TextView lowLabel = (TextView) oyer.r(R.id.tv_low);
                // Converts cents to yuan for display, so 25 becomes "只领取0.25元".
                float minAmount = amount * 1f / 100;
                lowLabel.setText(String.format(Locale.CHINA, "只领取%.2f元", minAmount));
                TextView totalLabel = (TextView) oyer.r(R.id.tv_money);
                // The full amount is the sum of all gears and is shown without decimals when they
                // are zero: "+1.00元" becomes "+1元", while "+1.50元" stays as it is.
                float fullAmount = 0;
                for (float money : rewardMoneys) {
                    fullAmount += money;
                }
                String value = String.format(Locale.CHINA, "+%.2f元", fullAmount);
                totalLabel.setText(value.endsWith("00元") ? value.substring(0, value.indexOf(".")) + "元" : value);
                lowLabel.getPaint().setUnderlineText(true);
            }
        });

        //只领取低额红包点击事件
        layer.k(new RedPacketClickListener(this, amount, dramaData, playletId), R.id.tv_low);
        //观看视频领取点击事件
        layer.k(new RewardAdClickListener(this, dramaId, dramaData), R.id.iv_watch_video);
        //添加显示事件监听器
        layer.m(new EmptyLayerListener() {
            @Override
            public void d(@NonNull c viewBinding) {
                // activeLayers keeps the video hidden while any dialog is open; with two dialogs
                // open, closing one leaves the video hidden until the other closes too.
                activeLayers.add(viewBinding);
                hideDrawWidget();
            }
        });
        //添加关闭事件监听器
        layer.l(new EmptyLayerListener() {
            @Override
            public void b(@NonNull c viewBinding) {
                activeLayers.remove(viewBinding);
                if (activeLayers.size() == 0) {
                    showDrawWidget();
                }
            }
        });
        layer.g0();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Restores the video only when it was hidden because the fragment itself was hidden.
        if (!hidden && drawWidget != null && hiddenPaused) {
            hiddenPaused = false;
            showDrawWidget();
        }
    }

    @Override
    public void onMessageEvent(BaseEvent event) {

        if (event instanceof TTDPSDKInitEvent) {
            // Retries the widget creation that initView skipped because the SDK had not started
            // yet.
            loadDrawWidget(true);
        } else if (event instanceof DramaRedNumChangeEvent) {
            BaseDramaData data = (BaseDramaData) event.getData();
            if (data.isSameId(currentDramaData)) {
                // A count sent from another screen updates the label only for the drama shown now.
                binding.tvRemainder.setText(String.format(Locale.CHINA, "%d个红包", data.getUnreceivedRedNum()));
            }
        } else if (event instanceof PlayPageDramaRedRewardReceivedEvent) {
            BaseDramaData data = (BaseDramaData) event.getData();
            if (currentDramaData != null && currentDramaData.isSameId(data)) {
                // Adopts the claimed-index list from the play screen, so a claim made there also
                // completes the bar here.
                currentDramaData.mUnlockAndWatchedList = data.getAlreadyReceivedDramaIndexList();
                if (currentDramaData.hasReceived(1)) {
                    showProgressComplete();
                }
            }
        }
    }

    /**
     * The inverse of resetProgressUi: the bar is filled and then hidden, and every packet view is
     * checked.
     */
    public void showProgressComplete() {
        binding.progressIv.setProgress(1.0f);
        binding.progressIv.setVisibility(View.INVISIBLE);
        int progressChildCount = binding.progressViewContainer.getChildCount();
        for (int i = 0; i < progressChildCount; i++) {
            if (i % 2 == 0) {
                continue;
            }
            RedPaperItemProView itemProView = (RedPaperItemProView) binding.progressViewContainer.getChildAt(i);
            itemProView.showChecked();
        }
    }

    public void updateRemainderText(DPDramaData data) {
        if (data == null) return;
        // Ignores data for any drama other than the one playing.
        if (!data.isSame(currentDrama)) return;
        binding.tvRemainder.setText(String.format(Locale.CHINA, "%d个红包", data.getUnreceivedRedNum()));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_next:
                // Does nothing until a video has played and set currentDrama.
                if (currentDrama == null) return;
                DPDramaPlayActivity.startPlayActivity(activity, currentDrama.id, 2, 3);
                break;
            case R.id.progress_iv:
                // The dialog opens from the bar only for a loaded, unclaimed, fully watched
                // episode; otherwise a toast or a log line explains why.
                if (currentDramaData == null) {
                    BusinessUtil.logDebug("当前短剧数据未请求");
                    return;
                }
                if (currentDramaData.hasReceived(1)) {
                    BusinessUtil.logDebug("已领取");
                    return;
                }
                if (!isAllProgressCompleted()) {
                    ToastUtils.showShort("完整观看剧集可领取丰厚红包！");
                    return;
                }
                showRewardDialogUi(currentDramaData);
                break;
            case R.id.iv_sign_in:
                showSignInDialog();
                break;
        }
    }

    public final void showDrawWidget() {
        // The null check lets callers run before the widget exists; visibility is driven through
        // setUserVisibleHint on the widget's fragment.
        if (drawWidget != null) {
            Fragment f = drawWidget.getFragment();
            f.setUserVisibleHint(true);
        }
    }

    public void refreshWidget() {
        // Does nothing until loadDrawWidget has created the widget.
        if (drawWidget == null) {
            return;
        }
        drawWidget.refresh();
    }

    /**
     * 隐藏视频 widget
     * 将 Widget 的 Fragment 设为用户不可见
     */
    public final void hideDrawWidget() {
        if (drawWidget != null) {
            Fragment f = drawWidget.getFragment();
            f.setUserVisibleHint(false);
        }
    }


    @Override
    public void onResume() {
        // Each flag records one reason the video was hidden; any flag that is set shows the video
        // again and is cleared.
        paused = false;
        if (drawWidget != null && pendingShowOnResume) {
            pendingShowOnResume = false;
            showDrawWidget();
        }

        if (drawWidget != null && leftMainActivity) {
            leftMainActivity = false;
            showDrawWidget();
        }

        if (drawWidget != null && screenWasOff) {
            screenWasOff = false;
            showDrawWidget();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The hiding for this pause happens on the next player callback, through
        // refreshVisibility.
        paused = true;
    }
}
