/*
 * Plays a short drama inside a detail widget from DPSdk, hosted as a fragment, and draws a
 * red-packet progress bar over it whose gears fill as playback passes configured fractions of each
 * episode. The widget's callbacks in mDramaListener drive the state. onDPVideoPlay records the
 * playing drama and episode, resets or completes the bar, and rebuilds one progress record per
 * gear from the reported duration. onDurationChange then marks gears arrived during normal
 * playback or broken after a forward jump, and opens a reward layer once every record is complete.
 * Reward layers are tracked in mShowingLayerSet, which both blocks the widget and holds back the
 * saved ad callback until the last layer goes away. initView must apply the gear config before
 * positioning the gear views and loading the drama; a bottom layer lets the user pick episodes in
 * pages of 50.
 */
package com.velvivo.pandadrama.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.core.business.view.VerticalViewPager;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.activity.base.BaseViewBindingDramaActivity;
import com.velvivo.pandadrama.adapter.DramaSelectIndexAdapter;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.databinding.ActivityDpdramaPlayBinding;
import com.velvivo.pandadrama.databinding.LayerSelectDramaIndexBinding;
import com.velvivo.pandadrama.dialog.SecondSignInDialog;
import com.velvivo.pandadrama.event.PlayPageDramaRedRewardReceivedEvent;
import com.velvivo.pandadrama.model.DPDramaData;
import com.velvivo.pandadrama.model.DramaIndexItem;
import com.velvivo.pandadrama.model.DramaProgressItemRecord;
import com.velvivo.pandadrama.model.EpisodeRedPacketDto;
import com.velvivo.pandadrama.views.RedPaperItemProView;

import app.common.base.adapter.listener.OnItemClickListener;
import app.util.CollectionUtils;
import app.context.ToastUtils;
import m.t.cache.DramaCache;
import app.drama.listener.DramaListener;
import app.drama.listener.EmptyLayerListener;
import app.core.AdSdkHelper;
import app.core.AppDataCache;
import app.core.BusinessUtil;
import m.t.listener.AdErrorListenerAdapter;
import m.t.listener.BaseResponseListener;
import m.t.listener.TaskResponseListener;
import app.drama.DramaMapper;
import app.drama.callback.DramaRequests;
import app.drama.callback.EmptyCallback;
import app.drama.callback.RewardApi;
import app.withdraw.request.ResponseCallback;
import cn.apps.quicklibrary.custom.http.ResponseBean;
import lib.base.common.utils.view.ActivityUtils;
import lib.base.common.util.view.ViewUtils;
import per.goweii.layer.core.anim.AnimStyle;
import app.activity.tracker.c;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * binding and activity are inherited from the base class, which also receives every tap through
 * onClick; gear views live at odd children of progressViewContainer and the views positioned by
 * layoutGearBias at even children, so child 2i+1 belongs to record i.
 */
public class DPDramaPlayActivity extends BaseViewBindingDramaActivity<ActivityDpdramaPlayBinding> {

    /**
     * 正在显示的图层
     */
    public final Set<c> mShowingLayerSet = new HashSet<>();

    /**
     * 最后一次的播放进度
     */
    public long mLastPlayPosition = 0;

    /**
     * Puts the drama id, episode and play type under the keys initView reads; initView falls back
     * to -1, -1 and 0 when an extra is absent.
     */
    public static void startPlayActivity(Context context, long dramaId, int index, int playType) {
        Intent intent = new Intent(context, DPDramaPlayActivity.class);
        intent.putExtra("drama_id_key", dramaId);
        intent.putExtra("drama_index_key", index);
        intent.putExtra("drama_play_type", playType);
        context.startActivity(intent);
    }

    /**
     * Replaced on each showSelectDialog call and not reset afterwards; refreshRemainingRed,
     * highlightSelectedIndex and notifyIndexAdapter return early only while it has never been set.
     */
    public LayerSelectDramaIndexBinding mSelectIndexBinding;
    /**
     * Holds the builder of the episode selection layer from showSelectDialog until that layer's b
     * callback sets it back to null; onDramaSwitch checks it before acting on the layer.
     */
    public q.a.a.b.a mRedPaperLayer;

    /**
     * 监听广告的回调
     */
    public IDPDramaListener.Callback mAdCallback;
    /**
     * Created lazily by getIndexAdapter so its item click listener is attached once, and the same
     * instance is reattached to every new selection list.
     */
    public DramaSelectIndexAdapter mIndexAdapter;

    /**
     * Set from each play callback; showRedPaperDialog, createIndexItems, bindDramaInfo and the
     * selection layer read it directly, so they rely on onDPVideoPlay having run first.
     */
    public DPDrama mDrama;
    /**
     * Business record of the drama, taken from DramaCache in loadDrama or from the details request
     * in onDramaSwitch; isSame against mDrama guards progress, reward and refresh code.
     */
    public DPDramaData dramaData;
    /**
     * Play type from the intent, passed unchanged with every play-info request in onDPVideoPlay.
     */
    public int mPlayType;
    /**
     * 当前页所播放剧集
     */
    public int episodeIndex = -1;
    /**
     * 各档进度配置
     */
    public float[] gearProgressRatios = new float[]{0.1f, 0.3f, 0.5f, 0.7f, 0.9f,};
    /**
     * 各档能领取的钱
     */
    public float[] gearMoneyValues = new float[]{0.10f, 0.15f, 0.20f, 0.25f, 0.30f,};
    /**
     * 各档进度记录
     */
    public final List<DramaProgressItemRecord> progressRecords = new ArrayList<>();

    /**
     * 进度条是否已经设置过了
     */
    public boolean mProgressHasPrepare = false;

    /**
     * 短剧详情的Widget组件
     */
    public IDPWidget mWidget;

    /**
     * The single listener handed to the detail config in openDramaDetail; it exists before the
     * widget, so its callbacks can read every field set in initView.
     */
    public final IDPDramaListener mDramaListener =
            new DramaListener() {
                // Reports a block whenever mShowingLayerSet is non-empty, that is, while a red
                // packet layer from showRedPaperDialog has been added in its d callback and not
                // yet removed in its b callback.
                @Override
                public boolean isNeedBlock(
                        DPDrama drama, int index, @Nullable Map<String, Object> params) {
                    return mShowingLayerSet.size() != 0;
                }

                // Runs as each episode starts, and keeps the order: optional forced ad, one-time
                // overlay placement, drama and episode update, bar reset or completion, label
                // refresh, then fresh progress records.
                @Override
                public void onDPVideoPlay(Map<String, Object> videoInfo) {
                    super.onDPVideoPlay(videoInfo);

                    // When the cache flags the next video as needing an ad, a reward video is
                    // dispatched; only its success response claims reward type 6, which is applied
                    // to the cache before its amount is added to the balance view.
                    if (AppDataCache.getInstance().isNextVideoNeedPlayVideo()) {

                        AdSdkHelper.dispatchRewardVideo(activity, "FORCE_AD_UNFINISHED", "观看广告可获得奖励，是否继续？", new AdErrorListenerAdapter() {
                            @Override
                            public void onSuccessResponse(Object response) {
                                RewardApi.grantWatchReward(activity, 6, null, null, null, new EmptyCallback<CommonRewardVo>() {
                                    @Override
                                    public void onSuccess(CommonRewardVo data) {
                                        AppDataCache.getInstance().applyReward(data);
                                        binding.viewUserBalance.updateBalance(data.getMoneyThisTime());
                                    }
                                });
                            }
                        });
                    }

                    // 视频时长
                    final Object videoDurationObj = videoInfo.get("video_duration");
                    // Without a duration key nothing below runs, so mDrama, episodeIndex and the
                    // progress records keep the previous episode's values.
                    if (videoDurationObj == null) {
                        return;
                    }
                    // The flag makes the guideline be computed only once per activity; later
                    // episodes keep the first position.
                    if (!mProgressHasPrepare) {
                        mProgressHasPrepare = true;

                        // The seek bar and pager are looked up by the SDK's view ids in the
                        // activity's view tree, so this relies on the widget fragment having
                        // inflated them.
                        SeekBar seekBar = activity.findViewById(R.id.ttdp_draw_seekview_seekbar);
                        int[] location = new int[2];
                        seekBar.getLocationInWindow(location);
                        int seekBarY = location[1];

                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

                        VerticalViewPager pager = activity.findViewById(R.id.ttdp_drama_pager);
                        // Fraction of the pager height at the seek bar's top plus 0.235 of the
                        // overlay height in the same units; for example seekBarY 1800, pager 2000
                        // and container 200 give 0.9 + 0.0235 = 0.9235.
                        float gl = (float) seekBarY / pager.getHeight() + binding.progressViewContainer.getHeight() * 0.235f / pager.getHeight();
                        // Any result below 0.85, including 0 when the seek bar has no window
                        // offset and the container no height, is replaced by a fixed fraction near
                        // the bottom.
                        if (gl < 0.85f) {
                            gl = 0.9391659617935136f;
                        }
                        binding.glProgressCenterY.setGuidelinePercent(gl);
                        binding.progressViewContainer.setVisibility(View.VISIBLE);
                    }

                    final DPDrama dpDrama = DramaMapper.parseDrama(videoInfo);
                    mDrama = dpDrama;
                    // The map must hold an Integer under index; the cast unboxes it, so a missing
                    // key throws, and the local shadows the field, hence the qualified assignment.
                    final int episodeIndex = (int) videoInfo.get("index");
                    DPDramaPlayActivity.this.episodeIndex = episodeIndex;

                    // Keeps the parsed drama's index equal to the episode the player reported.
                    mDrama.index = DPDramaPlayActivity.this.episodeIndex;
                    // dramaData is null only before loadDrama has read the cache; otherwise it is
                    // pointed at the new DPDrama and episode number, and the open selection list
                    // is redrawn.
                    if (dramaData != null) {
                        dramaData.setDpDrama(dpDrama);
                        dramaData.setPlayletEpisodeNum(DPDramaPlayActivity.this.episodeIndex);
                        // 更新选集弹窗里的数据
                        notifyIndexAdapter();
                    }


                    // A play-info request is sent for every episode start, including repeats of
                    // the same episode.
                    DramaRequests.requestPlayInfo(activity, mDrama.id, mDrama.index, mPlayType);
                    // An episode whose packet is already received shows a full, hidden bar; any
                    // other episode starts from an empty, visible bar with every gear view normal.
                    if (dramaData != null && dramaData.hasReceived(episodeIndex)) {
                        markProgressComplete();
                    } else {
                        // 重置进度条
                        resetProgress();
                    }

                    // refreshDrama acts only when dramaData matches mDrama, while bindDramaInfo
                    // always updates the labels from the parsed drama.
                    refreshDrama(dramaData);
                    bindDramaInfo(dpDrama);

                    // Resetting the last position sends the next ticks through the 1000 ms branch
                    // of onDurationChange, so a position left from the previous episode cannot
                    // mark gears of this one.
                    mLastPlayPosition = 0;
                    // The duration is read as whole seconds and turned into milliseconds to match
                    // the ticks, e.g. 90 becomes 90000.
                    long videoDuration = ((Integer) videoDurationObj) * 1000L;
                    // A zero or negative duration returns before the records are rebuilt, so the
                    // previous episode's records stay.
                    if (videoDuration <= 0) {
                        return;
                    }
                    // 配置各档进度
                    if (!progressRecords.isEmpty()) {
                        progressRecords.clear();
                    }
                    // One record per gear ratio; with the default ratios and a 90000 ms video the
                    // thresholds come out as 9000, 27000, 45000, 63000 and 81000 ms.
                    for (float ratio : gearProgressRatios) {
                        DramaProgressItemRecord record = new DramaProgressItemRecord();
                        record.hasArrived = false;
                        record.hasBroken = false;
                        record.gearProgress = (long) (ratio * videoDuration);
                        progressRecords.add(record);
                    }
                }

                // The new DPDrama starts at index 1 and becomes mDrama only when onDPVideoPlay
                // reports the real episode.
                @Override
                public void onDramaSwitch(@Nullable Map<String, Object> newDrama) {
                    super.onDramaSwitch(newDrama);
                    // 切换剧目时关闭还在显示的选集弹窗
                    if (mRedPaperLayer != null && mRedPaperLayer.G()) {
                        mRedPaperLayer.p();
                    }

                    // A null map leaves dramaData on the previous drama, so the isSame checks
                    // elsewhere skip progress and reward work.
                    if (newDrama == null) {
                        return;
                    }

                    // 新剧目从第一集开始，重新获取该剧的业务数据
                    final DPDrama dpDrama = DramaMapper.parseDrama(newDrama);
                    dpDrama.index = 1;
                    List<Long> ids = new ArrayList<>();
                    ids.add(dpDrama.id);
                    // Until this request answers, dramaData still belongs to the previous drama
                    // and isSame keeps onDurationChange and the bar tap from acting on the new
                    // one.
                    DramaRequests.requestDramaDetails(activity, ids, new TaskResponseListener<List<DPDramaData>>() {
                        @Override
                        public void onData(List<DPDramaData> data) {
                            // An empty result keeps the old dramaData; otherwise only the first
                            // element is used and paired with the parsed drama.
                            if (CollectionUtils.isEmpty(data)) {
                                return;
                            }
                            dramaData = data.get(0);
                            dramaData.setDpDrama(dpDrama);
                        }
                    });
                }

                // durationMS is compared against gear thresholds and the last stored value, so it
                // is treated as the current playback position in milliseconds.
                @Override
                public void onDurationChange(long durationMS) {
                    // Repeated ticks at the same position are ignored.
                    if (mLastPlayPosition == durationMS) {
                        return;
                    }
                    // While the stored position is at most 1000 ms the tick only records it; after
                    // onDPVideoPlay sets 0, a tick at 500 stores 500, a tick at 1400 still only
                    // stores, and the tick after that is evaluated.
                    if (mLastPlayPosition <= 1000) {
                        mLastPlayPosition = durationMS;
                        return;
                    }
                    // Gears are evaluated only while this episode's packet is unclaimed; a claimed
                    // episode is set to the completed look on every tick instead.
                    if (dramaData != null && !dramaData.hasReceived(episodeIndex)) {

                        // 业务数据与当前剧不一致时不处理
                        if (dramaData != null && mDrama != null) {
                            // A mismatch returns before the position update at the end, so
                            // mLastPlayPosition stays where it was until the data matches again.
                            if (dramaData.isSame(mDrama) == false) {
                                return;
                            }
                        }

                        // A forward jump of more than one second counts as seeking, and each
                        // pending gear at or below the new position becomes broken and can no
                        // longer arrive; a backward move gives a negative difference and takes the
                        // normal branch.
                        if (durationMS - mLastPlayPosition > 1000) {
                            // 拖动了进度条，越过的档位算破碎
                            for (int i = 0; i < progressRecords.size(); i++) {
                                DramaProgressItemRecord record = progressRecords.get(i);
                                if (!record.hasArrived && !record.hasBroken) {
                                    // 未抵达并且未破碎
                                    if (durationMS >= record.gearProgress) {
                                        // 视频进度大于当前档则算破碎
                                        record.hasBroken = true;
                                        // 更新进度条
                                        RedPaperItemProView itemProView = (RedPaperItemProView) binding.progressViewContainer.getChildAt(1 + i * 2);
                                        // The container needs a gear view at child 1 + 2i for
                                        // every record i, so it must have at least twice as many
                                        // children as records.
                                        itemProView.showSelected();
                                    }
                                }
                            }
                        } else {
                            // 视频正常播放中
                            for (int i = 0; i < progressRecords.size(); i++) {
                                // Several gears can be passed in one tick when ticks are sparse;
                                // each one then starts its own fill and money animation.
                                DramaProgressItemRecord record = progressRecords.get(i);
                                if (!record.hasArrived && !record.hasBroken) {
                                    // 未抵达并且未破碎
                                    if (durationMS >= record.gearProgress) {
                                        // 视频进度大于当前档则算抵达
                                        // 更新进度条
                                        record.hasArrived = true;
                                        // 抵达时 样式变为对号
                                        RedPaperItemProView itemProView = (RedPaperItemProView) binding.progressViewContainer.getChildAt(i + i + 1);
                                        itemProView.showChecked();

                                        // Only arrived records count toward the fill, so a broken
                                        // gear lowers the reachable fraction; with 5 gears and 3
                                        // arrived the bar animates to 0.6.
                                        int desiredProgress = 0;
                                        for (DramaProgressItemRecord progressRecord : progressRecords) {
                                            if (progressRecord.hasArrived) {
                                                desiredProgress++;
                                            }
                                        }

                                        // The check runs right after this gear is marked, so the
                                        // reward layer can open on the tick that reaches the last
                                        // gear; the seek branch makes no such check, so there the
                                        // layer opens only through a tap on progress_iv.
                                        if (hasAllRecordsCompleted()) {
                                            // 所有进度完成，弹出红包让用户领取钱
                                            if (dramaData != null) {
                                                showRedPaperDialog(dramaData);
                                            }
                                        }

                                        // 根据进度，更新档位数据
                                        float nextGearMoney = gearMoneyValues[i];
                                        // The label shows this gear's amount with two decimals,
                                        // e.g. 0.15 gives +0.15元; gearMoneyValues and
                                        // gearProgressRatios are always replaced together, so
                                        // index i exists in both.
                                        String money = String.format(Locale.CHINA, "+%.2f元", nextGearMoney);
                                        final String finalMoney = money;

                                        int finalDesiredProgress = desiredProgress;
                                        // Animates over 600 ms from the bar's current fill to
                                        // arrived over total, so repeated arrivals continue from
                                        // wherever the previous animation left the bar.
                                        ValueAnimator animator = ValueAnimator.ofFloat(binding.progressIv.getProgress(), finalDesiredProgress * 1.0f / progressRecords.size());
                                        animator.setDuration(600);
                                        final ValueAnimator.AnimatorUpdateListener listener = new ValueAnimator.AnimatorUpdateListener() {
                                            @Override
                                            public void onAnimationUpdate(ValueAnimator animation) {
                                                float progress = (float) animation.getAnimatedValue();
                                                binding.progressIv.setProgress(progress);
                                            }
                                        };
                                        animator.addUpdateListener(listener);

                                        animator.addListener(new AnimatorListenerAdapter() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                // 展示+元动画
                                                binding.tvIncreaseMoney.setText(finalMoney);
                                                binding.tvIncreaseMoney.setVisibility(View.VISIBLE);
                                                // At the start of the fill the money label is shown
                                                // and slides up by 80% of the bar's height over 800
                                                // ms, then its offset is reset to zero and it is
                                                // hidden so the next gear can reuse it.
                                                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.tvIncreaseMoney, "translationY", -binding.progressIv.getHeight() * 0.8f);
                                                objectAnimator.setDuration(800);
                                                objectAnimator.addListener(new AnimatorListenerAdapter() {
                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        binding.tvIncreaseMoney.setTranslationY(0);
                                                        binding.tvIncreaseMoney.setVisibility(View.INVISIBLE);
                                                    }
                                                });
                                                objectAnimator.start();

                                            }
                                        });
                                        animator.start();
                                    }
                                }
                            }
                        }

                        // Stored only on the unclaimed, matching path, so the seek test always
                        // measures from the last tick that was evaluated.
                        mLastPlayPosition = durationMS;
                    } else if (dramaData != null && dramaData.hasReceived(episodeIndex)) {
                        // A claimed episode, for example after onRewardReceived, keeps the bar
                        // full and hidden on every tick.
                        markProgressComplete();
                    }
                }

                // The SDK's callback is kept rather than answered here; it is answered only when
                // the last tracked red packet layer is removed, and a second call before then
                // replaces the first.
                @Override
                public void showAdIfNeeded(
                        DPDrama drama,
                        IDPDramaListener.Callback callback,
                        @Nullable Map<String, Object> videoInfo) {
                    // 保存回调，红包弹窗全部关闭后再通知继续播放
                    mAdCallback = callback;
                }
            };

    /**
     * Shared generator used by randomEpisodeIndex for every reward layer.
     */
    public final Random random = new Random();

    /**
     * 在配置的区间内取一个随机数
     */
    public int randomEpisodeIndex() {
        // Draws a uniform integer from the inclusive range in the cache, e.g. {20, 50} gives range
        // 31 and results 20 to 50; showRedPaperDialog uses it as the low reward in cents, and a
        // range with max below min makes nextInt throw.
        int minIndex, maxIndex;

        int[] intRange = AppDataCache.getInstance().getIntRange();
        minIndex = intRange[0];
        maxIndex = intRange[1];

        int range = maxIndex - minIndex + 1;
        return minIndex + random.nextInt(range);
    }

    /**
     * 选集弹窗是否显示
     */
    public boolean mSelecting = false;

    /**
     * Four fixed 50-episode pages; createIndexItems and the page labels cut each upper bound to
     * the drama's total.
     */
    public final int[] mRange1To50 = {1, 50};
    public final int[] mRange51To100 = {51, 100};
    public final int[] mRange101To150 = {101, 150};
    public final int[] mRange151To200 = {151, 200};


    /**
     * Tapping an item asks the widget to switch to that episode, so mWidget must already exist,
     * which holds once openDramaDetail has created it.
     */
    public final DramaSelectIndexAdapter getIndexAdapter() {
        if (mIndexAdapter == null) {
            mIndexAdapter = new DramaSelectIndexAdapter();
            mIndexAdapter.getClickHelper().setOnItemClickListener(new OnItemClickListener<DramaIndexItem>() {
                @Override
                public void onItemClick(View view, DramaIndexItem item, int position) {
                    mWidget.setCurrentDramaIndex(item.index);
                }
            });
        }
        return mIndexAdapter;
    }

    /**
     * Only a successful sign-in changes the screen, by adding the reward amount to the balance
     * view; both failure callbacks are ignored.
     */
    public final void showSignInDialog() {

        SecondSignInDialog.show(activity, new ResponseCallback<CommonRewardVo>() {
            @Override
            public void onFail(CommonRewardVo data) {

            }

            @Override
            public void onSuccess(CommonRewardVo data) {
                binding.viewUserBalance.updateBalance(data.getMoneyThisTime());
            }


            @Override
            public void onFailureWithMessage(CommonRewardVo data, String message) {

            }
        });
    }

    /**
     * Returns true only when every record reports hasCompleted, which includes an empty list
     * before the first duration is known.
     */
    public final boolean hasAllRecordsCompleted() {
        boolean allCompleted = true;
        for (DramaProgressItemRecord record : progressRecords) {
            if (!record.hasCompleted()) {
                allCompleted = false;
                break;
            }
        }
        return allCompleted;
    }

    /**
     * Replaces the default ratios and amounts with the cached server config, pushes each amount
     * into its gear view and recomputes the total; with no config the defaults stay and only the
     * total is refreshed.
     */
    public final void initGearConfig() {
        final List<EpisodeRedPacketDto> episodeRedPackets = AppDataCache.getInstance().getEpisodeRedPackets();
        if (CollectionUtils.isEmpty(episodeRedPackets)) {
            BusinessUtil.logDebug("全局下发红包进度奖励配置为null");
            updateTotalMoney();
            return;
        }

        gearProgressRatios = new float[episodeRedPackets.size()];
        gearMoneyValues = new float[episodeRedPackets.size()];
        for (int i1 = 0; i1 < episodeRedPackets.size(); i1++) {
            final EpisodeRedPacketDto redPacketDto = episodeRedPackets.get(i1);
            // The 1.0f factor makes the division floating point, so a schedule of 30 gives 0.3
            // rather than 0.
            gearProgressRatios[i1] = redPacketDto.getPlayletSchedule() * 1.0f / 100.0f;
            gearMoneyValues[i1] = redPacketDto.getMoneyForYuan();
        }
        // Odd child i gets amount i / 2, so children 1, 3 and 5 take amounts 0, 1 and 2; the
        // container's odd children must not outnumber the configured gears.
        final int childCount = binding.progressViewContainer.getChildCount();
        for (int i1 = 0; i1 < childCount; i1++) {
            if (i1 % 2 != 0) {
                final RedPaperItemProView proView = (RedPaperItemProView) binding.progressViewContainer.getChildAt(i1);
                proView.setMoney(gearMoneyValues[i1 / 2]);
            }
        }
        updateTotalMoney();
    }

    /**
     * Sets the horizontal bias of each even child to its gear's fraction, child i using ratio i /
     * 2; e.g. child 4 with ratio 0.5 sits midway in its constraints, and initView runs it after
     * initGearConfig so server ratios apply.
     */
    public final void layoutGearBias() {
        int childCount = binding.progressViewContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i % 2 == 1) {
                continue;
            }
            View childAt = binding.progressViewContainer.getChildAt(i);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) childAt.getLayoutParams();
            layoutParams.horizontalBias = gearProgressRatios[i / 2];
            childAt.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sums the gear amounts and passes the total in cents, rounded; the defaults 0.10 + 0.15 +
     * 0.20 + 0.25 + 0.30 give 1.00 and 100 even if the float sum lands just below one.
     */
    public final void updateTotalMoney() {
        float totalMoney = 0;
        for (float gearMoneyValue : gearMoneyValues) {
            totalMoney += gearMoneyValue;
        }
        binding.progressIv.setMoneyText(Math.round(totalMoney * 100));
    }

    /**
     * Both views route their taps to onClick in this activity.
     */
    public final void bindClickListeners() {
        binding.ivSignIn.setOnClickListener(this);
        binding.progressIv.setOnClickListener(this);
    }

    /**
     * 打开短剧详情页
     *
     * @param dramaId 短剧 id
     * @param index   跳转的集数
     */
    public final void openDramaDetail(long dramaId, int index) {
        // A second call while a widget exists does nothing, so the first drama and episode loaded
        // stay in the fragment.
        if (mWidget != null) {
            return;
        }
        // If the SDK has not started there is no widget and no listener, so none of the progress
        // or reward logic runs.
        if (!DPSdk.isStartSuccess()) {
            return;
        }

        // 短剧详情配置
        DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("specific");
        // 底部边距
        detailConfig.bottomOffset((int) (ActivityUtils.getScreenHeight(activity) * 0.0255f))

                // 隐藏左上角提示，点击时关闭页面
                .hideLeftTopTips(true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing from the top-left tip finishes this activity.
                        finish();
                    }
                })
                // 左上角提示的顶部边距
                .scriptTipsTopMargin(ViewUtils.dp2px(activity, 30))
                // 隐藏更多按钮
                .hideMore(true)
                .listener(mDramaListener);

        // 短剧详情参数
        DPWidgetDramaDetailParams detailParams = DPWidgetDramaDetailParams.obtain();
        // The episode is passed through as given, including -1 when the extra was missing.
        detailParams.id = dramaId;
        detailParams.index = index;
        detailParams.mDetailConfig = detailConfig;
        // Only a non-null widget is placed into fl_container, replacing any fragment there; the
        // transaction is committed asynchronously.
        mWidget = DPSdk.factory().createDramaDetail(detailParams);
        if (mWidget != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mWidget.getFragment()).commit();
        }
    }

    /**
     * 领取红包
     * */
    public final void onRewardReceived(DPDramaData dpDramaData, int index, CommonRewardVo rewardVo, c redPaperLayer) {
        // The bar is hidden only when isSameByIndexAndId accepts the data's own playlet id with
        // the claimed index.
        if (dpDramaData.isSameByIndexAndId(dpDramaData.getPlayletId(), index)) {
            binding.progressIv.setVisibility(View.INVISIBLE);
        }
        // The claimed index is recorded on the data before refreshDrama updates the remaining
        // count and the open selection list.
        dpDramaData.updateAlreadyReceivedIndexList(index);
        refreshDrama(dpDramaData);
        // The reward is applied to the cache first, then its amount this time is added to the
        // balance view.
        AppDataCache.getInstance().applyReward(rewardVo);
        binding.viewUserBalance.updateBalance(rewardVo.getMoneyThisTime());
        if (redPaperLayer != null) {
            redPaperLayer.p();
        }

        // 通知其他页面红包已领取
        PlayPageDramaRedRewardReceivedEvent.notifyEvent(dpDramaData);
    }

    /**
     * Empties and shows the bar and returns every gear view at an odd child to its normal look;
     * markProgressComplete sets the opposite state.
     */
    public final void resetProgress() {
        binding.progressIv.setProgress(0);
        binding.progressIv.setVisibility(View.VISIBLE);

        int childCount = binding.progressViewContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i % 2 != 1) {
                continue;
            }
            RedPaperItemProView itemProView = (RedPaperItemProView) binding.progressViewContainer.getChildAt(i);
            itemProView.showNormal();
        }
    }

    /**
     * 展示短剧信息
     *
     * @param drama 当前播放的短剧
     */
    public final void bindDramaInfo(DPDrama drama) {
        // Fills the top and bottom labels from the drama; status 0 is shown as finished and any
        // other value as ongoing.
        binding.tvDramaName.setText(drama.title);
        binding.tvIndex.setText(String.format(Locale.CHINA, "第%d集", drama.index));

        binding.tvBottomDramaName.setText(drama.title);
        binding.tvStatus.setText(drama.status == 0 ? "已完结" : "未完结");
        binding.tvTotal.setText(String.format(Locale.CHINA, "共%d集", drama.total));
    }

    /**
     * 展示红包弹窗
     */
    public final void showRedPaperDialog(DPDramaData dramaData) {
        // The low amount is drawn once per layer, so its label and the claim request carry the
        // same cents.
        final int moneyCent = randomEpisodeIndex();
        final int current = mDrama.index;
        final long dramaId = dramaData.getPlayletId();
        final String dramaIdStr = dramaData.getIdStr();
        final int total = mDrama.total;
        q.a.a.b.a builder = new q.a.a.b.a(activity);

        builder.o1(R.layout.layer_red_paper_progress_reward);


        builder.q1(Gravity.CENTER);
        builder.k1();
        builder.n1(AnimStyle.ZOOM);
        final c layer = builder.l1(false);
        layer.e0(false);
        layer.j(new c.g() {
            @Override
            public void a(@NonNull c layer) {
                // Shows the low amount in yuan with two decimals, e.g. 35 cents gives 只领取0.35元.
                TextView tvLowEpisodeValue = (TextView) layer.r(R.id.tv_low);
                float payValue = moneyCent * 1.0f / 100;
                String text = String.format(Locale.CHINA, "只领取%.2f元", payValue);
                tvLowEpisodeValue.setText(text);
                TextView tvMoney = (TextView) layer.r(R.id.tv_money);
                // The video option offers the sum of all gear amounts; a whole total drops its
                // decimals, so 1.00 becomes +1元 while 1.50 stays +1.50元.
                float addValue = 0;
                for (float value : gearMoneyValues) {
                    addValue += value;
                }
                String money = String.format(Locale.CHINA, "+%.2f元", addValue);
                if (money.endsWith("00元")) {
                    money = money.substring(0, money.indexOf(".")) + "元";
                }
                tvMoney.setText(money);

                tvLowEpisodeValue.getPaint().setUnderlineText(true);
            }
        });
        layer.k(new c.h() {
            // When the config asks for it, the low option first needs a reward ad and then claims
            // type 5; otherwise it is claimed directly with requestWatchRed.
            @Override
            public void a(@NonNull c layer, @NonNull View view) {
                // 领取较小值，按配置决定是否先看广告
                if (AppDataCache.getInstance().isLowRewardNeedVideo()) {
                    AdSdkHelper.dispatchRewardVideo(activity, "sp003", "观看广告可获得奖励，是否继续？", new AdErrorListenerAdapter() {
                        @Override
                        public void onSuccessResponse(Object response) {
                            // The payload joins the drama id string and the cent amount with a
                            // comma, e.g. 42 and 35 give 42,35.
                            RewardApi.grantWatchReward(activity, 5, DPDramaPlayActivity.this.dramaData.getIdStr() + "," + String.valueOf(moneyCent), current, 1, new EmptyCallback<CommonRewardVo>() {
                                @Override
                                public void onSuccess(CommonRewardVo data) {
                                    onRewardReceived(dramaData, current, data, layer);
                                }
                            });
                        }

                        @Override
                        public void onErrorResponse(ResponseBean responseBean) {
                        }
                    });
                    // Returning keeps the direct request below from also running for the same tap.
                    return;
                }
                // Claims directly with the drama id, episode and cents; success goes through the
                // same onRewardReceived path.
                DramaRequests.requestWatchRed(activity, dramaId, current, moneyCent, new BaseResponseListener<CommonRewardVo>() {
                    @Override
                    public void onData(CommonRewardVo data) {
                        onRewardReceived(dramaData, current, data, layer);
                    }
                });
            }
        }, R.id.tv_low);
        layer.k(new c.h() {
            @Override
            public void a(@NonNull c layer, @NonNull View view) {

                // The one-element array lets the anonymous listener set the flag; it turns true
                // once the ad is shown, so an error after that shows the watch-in-full hint while
                // an error before it stays silent.
                final boolean[] isPlayedCompleted = {false};
                AdSdkHelper.dispatchRewardVideo(activity, "sp002", "观看广告可获得奖励，是否继续？", new AdErrorListenerAdapter() {
                    @Override
                    public void onAdShow(Map code) {
                        super.onAdShow(code);
                        isPlayedCompleted[0] = true;
                    }

                    @Override
                    public void onErrorResponse(ResponseBean responseBean) {
                        super.onErrorResponse(responseBean);
                        if (isPlayedCompleted[0]) {
                            ToastUtils.showShort("需要观看完整视频领取");
                        }
                    }

                    @Override
                    public void onSuccessResponse(Object response) {
                        // The full reward claims type 3 with the drama id string and episode, and
                        // the balance is updated from the response, not from gearMoneyValues.
                        RewardApi.grantWatchReward(activity, 3, dramaIdStr, current, null, new EmptyCallback<CommonRewardVo>() {
                            @Override
                            public void onSuccess(CommonRewardVo data) {
                                onRewardReceived(dramaData, current, data, layer);
                            }
                        });
                    }
                });
            }
        }, R.id.iv_watch_video);

        layer.m(new EmptyLayerListener() {
            @Override
            public void d(@NonNull c layer) {
                // Adding the layer here and removing it in the b callback below is what makes
                // isNeedBlock report a block while the layer is up.
                mShowingLayerSet.add(layer);
            }
        });

        layer.l(new EmptyLayerListener() {
            @Override
            public void b(@NonNull c layer) {
                mShowingLayerSet.remove(layer);
                // The saved SDK callback is answered once, when the last tracked layer leaves the
                // set, and then dropped so it cannot fire twice.
                if (mShowingLayerSet.size() == 0 && mAdCallback != null) {
                    mAdCallback.onDramaRewardArrived();
                    mAdCallback = null;
                }
            }

        });
        layer.g0();
    }

    /**
     * 展示选集弹窗
     */
    public final void showSelectDialog() {
        // The selection layer opens only when both records exist and refer to the same drama; each
        // failing case is only logged.
        if (dramaData == null) {
            BusinessUtil.logDebug("点击选集弹窗 业务数据是空的");
            return;
        } else if (mDrama == null) {
            BusinessUtil.logDebug("点击选集弹窗 DPDrama是空的");
            return;
        } else if (!dramaData.isSame(mDrama)) {
            BusinessUtil.logDebug("点击选集弹窗 不是同一个数据");
            return;
        }

        // A new binding and layer are built on every call; the root is given full width and
        // wrapped height before the layer takes it.
        mSelectIndexBinding = LayerSelectDramaIndexBinding.inflate(getLayoutInflater(), null, false);
        mSelectIndexBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        q.a.a.b.a builder = new q.a.a.b.a(activity);
        mRedPaperLayer = builder;

        builder.p1(mSelectIndexBinding.getRoot());
        builder.q1(Gravity.BOTTOM);
        builder.k1();
        builder.m1(true);
        builder.n1(AnimStyle.BOTTOM);

        builder.j(new c.g() {
            @Override
            public void a(@NonNull c layer) {

                // The count is colored from its position to remain.length() + 3; 3 gives 3个红包待领取
                // with characters 0 to 4 red, covering the number and the three characters after
                // it.
                int remainRed = dramaData.getUnreceivedRedNum();

                String remain = String.valueOf(remainRed);
                String tips = String.format(Locale.CHINA, "%d个红包待领取", remainRed);
                int idx = tips.indexOf(remain);

                SpannableString spannableString = new SpannableString(tips);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E4412E")), idx, remain.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mSelectIndexBinding.tvRemainderRedNum.setText(spannableString);


                mSelectIndexBinding.tvTotal.setText(String.format(Locale.CHINA, "共%d集", mDrama.total));
                mSelectIndexBinding.tvStatus.setText(mDrama.status == 0 ? "已完结" : "未完结");

                // 每页50集，计算页数
                final int total = mDrama.total;
                // Ceiling division by 50: 120 episodes give 2 + 1 = 3 pages, while 100 give
                // exactly 2.
                final int pageCount = total / 50 + (total % 50 > 0 ? 1 : 0);
                ViewGroup selectContainer = mSelectIndexBinding.containerSelectIndexPage;
                int childCount = selectContainer.getChildCount();
                // Every page tab gets this activity as its click handler; tabs from pageCount on
                // are hidden and keep their old text.
                for (int i = 0; i < childCount; i++) {
                    TextView childAt = (TextView) selectContainer.getChildAt(i);
                    childAt.setOnClickListener(DPDramaPlayActivity.this);
                    ViewUtils.setVisible(childAt, i < pageCount);
                    if (i >= pageCount) {
                        continue;
                    }
                    // Tab i shows its fixed range with the upper bound cut to the total, so 120
                    // episodes label the third tab 101-120.
                    List<int[]> rangeList = new ArrayList<>();
                    rangeList.add(mRange1To50);
                    rangeList.add(mRange51To100);
                    rangeList.add(mRange101To150);
                    rangeList.add(mRange151To200);
                    int[] range = rangeList.get(i);

                    int max = mDrama.total < range[1] ? mDrama.total : range[1];
                    String pageTxt = String.format(Locale.CHINA, "%d-%d", range[0], max);
                    childAt.setText(pageTxt);
                }

                mSelectIndexBinding.rvIndexList.setAdapter(getIndexAdapter());
            }
        });

        // The c callback marks the layer open for notifyIndexAdapter and refreshDrama, and the d
        // callback highlights tvSelect150 and loads page 0 on every opening.
        builder.m(new c.p_2() {
            @Override
            public void c(@NonNull c layer) {
                mSelecting = true;
            }

            @Override
            public void d(@NonNull c layer) {
                highlightSelectedIndex(mSelectIndexBinding.tvSelect150);
                selectRange(0);
            }
        });
        // Callback a clears mSelecting and b drops the stored layer, so onDramaSwitch no longer
        // sees a closed one.
        builder.l(new c.i_2() {
            @Override
            public void a(@NonNull c layer) {
                mSelecting = false;
            }

            @Override
            public void b(@NonNull c layer) {
                mRedPaperLayer = null;
            }
        });

        builder.g0();
    }

    /**
     * An existing mDrama, if any, is attached to the cached data before the widget opens; on first
     * launch it is still null and nothing is attached.
     */
    public final void loadDrama(long dramaId, int episode) {
        dramaData = DramaCache.getInstance().getDrama(dramaId);
        // 沿用已有的DPDrama实例
        if (mDrama != null) {
            dramaData.setDpDrama(mDrama);
        }
        openDramaDetail(dramaId, episode);
    }

    /**
     * Rewrites the remaining count of the last built selection layer as plain text without the
     * colored span, e.g. 2 gives 2个红包.
     */
    public final void refreshRemainingRed() {
        if (mSelectIndexBinding == null) {
            return;
        }
        mSelectIndexBinding.tvRemainderRedNum.setText(String.format(Locale.CHINA, "%d个红包", dramaData.getUnreceivedRedNum()));
    }

    /**
     * Refreshes only while the selection layer is open; its items hold dramaData, so a full rebind
     * shows the changed received state.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void notifyIndexAdapter() {
        // 更新选集弹窗数据
        if (!mSelecting || mSelectIndexBinding == null) {
            return;
        }
        getIndexAdapter().notifyDataSetChanged();
    }

    /**
     * Positions 0 to 3 map to the four fixed pages; any other value leaves the list as it is.
     */
    public final void selectRange(int pos) {
        if (pos == 0) {
            List<DramaIndexItem> data = createIndexItems(mRange1To50);
            getIndexAdapter().getDataHelper().setList(data);
        } else if (pos == 1) {
            List<DramaIndexItem> data = createIndexItems(mRange51To100);
            getIndexAdapter().getDataHelper().setList(data);
        } else if (pos == 2) {
            List<DramaIndexItem> data = createIndexItems(mRange101To150);
            getIndexAdapter().getDataHelper().setList(data);
        } else if (pos == 3) {
            List<DramaIndexItem> data = createIndexItems(mRange151To200);
            getIndexAdapter().getDataHelper().setList(data);
        }
    }

    /**
     * 生成区间内的选集条目，上限不超过总集数
     */
    public final List<DramaIndexItem> createIndexItems(@Size(2) int[] range) {
        // Builds one item per episode from range[0] up to the smaller of range[1] and the total,
        // each sharing the current dramaData; {51, 100} with 72 episodes gives 22 items, and a
        // total below range[0] gives none.
        List<DramaIndexItem> data = new ArrayList<>();
        int max = mDrama.total < range[1] ? mDrama.total : range[1];
        for (int i = range[0]; i <= max; i++) {
            DramaIndexItem item = new DramaIndexItem();
            item.index = i;
            item.dramaData = dramaData;
            data.add(item);
        }
        return data;
    }

    /**
     * Selects only the given tab and clears the others; a view outside the container clears all of
     * them.
     */
    public final void highlightSelectedIndex(View highLight) {
        if (mSelectIndexBinding == null) {
            return;
        }
        int childCount = mSelectIndexBinding.containerSelectIndexPage.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = mSelectIndexBinding.containerSelectIndexPage.getChildAt(i);
            child.setSelected(child == highLight);
        }
    }

    /**
     * 从业务层请求短剧数据后再加载
     */
    public final void fetchDramaThenLoad(long dramaId, int episode) {
        // Requests the details first, and loadDrama runs even on an empty result, with only a
        // debug line marking that case.
        List<Long> ids = new ArrayList<>();
        ids.add(dramaId);
        DramaRequests.requestDramaDetails(activity, ids, new TaskResponseListener<List<DPDramaData>>() {
            @Override
            public void onData(List<DPDramaData> data) {
                if (CollectionUtils.isEmpty(data)) {
                    BusinessUtil.logDebug("没有这个id的数据,业务逻辑无法进行！");
                }
                loadDrama(dramaId, episode);
            }
        });
    }

    /**
     * Shows the bar full but hidden with every gear view checked; used whenever the current
     * episode's packet is already received.
     */
    public void markProgressComplete() {
        binding.progressIv.setProgress(1.0f);
        binding.progressIv.setVisibility(View.INVISIBLE);
        int childCount = binding.progressViewContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i % 2 != 1) {
                continue;
            }
            RedPaperItemProView itemProView = (RedPaperItemProView) binding.progressViewContainer.getChildAt(i);
            itemProView.showChecked();
        }
    }

    /**
     * Skips null data and data for a drama other than mDrama, then updates the remaining count
     * and, while the selection layer is open, its items.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshDrama(DPDramaData dramaData) {
        if (dramaData == null) {
            return;
        }

        // 不是当前剧的数据时不刷新
        if (!dramaData.isSame(mDrama)) {
            return;
        }
        refreshRemainingRed();
        if (mSelecting && mSelectIndexBinding != null) {
            getIndexAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The single handler for the total label, the page tabs, sign-in and the progress bar; the
     * base class sees every tap first.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_total:
                showSelectDialog();
                break;
            case R.id.tv_select_1_50:
                highlightSelectedIndex(v);
                selectRange(0);
                break;
            case R.id.tv_select_51_100:
                highlightSelectedIndex(v);
                selectRange(1);
                break;
            case R.id.tv_select_101_150:
                highlightSelectedIndex(v);
                selectRange(2);
                break;
            case R.id.tv_select_151_200:
                highlightSelectedIndex(v);
                selectRange(3);
                break;

            case R.id.iv_sign_in:
                showSignInDialog();
                break;
            // Tapping the bar opens the reward layer only when data is loaded, matches the playing
            // drama, this episode is unclaimed and every gear record is complete; otherwise it
            // logs or shows a hint.
            case R.id.progress_iv:
                if (dramaData == null) {
                    BusinessUtil.logDebug("当前短剧数据未请求");
                    return;
                }

                // 业务数据与当前剧不一致时不处理
                if (mDrama == null) {
                    return;
                }
                if (dramaData.isSame(mDrama) == false) {
                    return;
                }

                if (dramaData.hasReceived(mDrama.index)) {
                    BusinessUtil.logDebug("已领取");
                    return;
                }

                if (!hasAllRecordsCompleted()) {
                    ToastUtils.showShort("完整观看剧集可领丰厚红包！");
                    return;
                }
                showRedPaperDialog(dramaData);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the extras, wires the taps, applies the gear config before positioning the gear views
     * so they use the final ratios, then loads from cache or fetches first.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        long dramaId = intent.getLongExtra("drama_id_key", -1);
        int episode = intent.getIntExtra("drama_index_key", -1);
        mPlayType = intent.getIntExtra("drama_play_type", 0);

        bindClickListeners();

        initGearConfig();
        layoutGearBias();

        // 检查有没有缓存数据
        if (!DramaCache.getInstance().containsDrama(dramaId)) {
            fetchDramaThenLoad(dramaId, episode);
        } else {
            loadDrama(dramaId, episode);
        }

        binding.tvTotal.setOnClickListener(this);
    }

    /**
     * Adds the keep-screen-on flag to the window so the display stays on while episodes play.
     */
    @Override
    public void beforeBinding() {
        /*
         * 防锁屏
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
