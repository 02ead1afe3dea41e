/*
 * Runs a swipe-through video quiz feed. A DPSdk draw widget supplies the videos and, for each
 * item, two answer options; these are bound into quiz views and cached per group_id in
 * itemCacheMap. A tap records the choice and sends it to QuestionApi, or first through a rewarded
 * video for a top player's correct answer. The returned AnswerVo updates the streak, income and
 * top-player state. A result panel then offers an ad-backed double reward or resurrection, while
 * handler2 runs a timed chain that hides the panel and advances the widget one page; when hidden
 * or paused, that advance waits in pendingPageChange until onResume or onHiddenChanged.
 */
package com.velvivo.pandadrama.videoqa.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import cn.apps.quicklibrary.custom.http.ResponseBean;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.bytedance.sdk.dp.IDPWidget;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.enums.VideoModuleKeyEnum;
import com.velvivo.pandadrama.data.event.BaseEvent;
import com.velvivo.pandadrama.data.event.InterstitialAdDismissEvent;
import com.velvivo.pandadrama.data.event.UserUIEvent;
import com.velvivo.pandadrama.data.event.WithdrawConfigChangeEvent;
import com.velvivo.pandadrama.data.model.CommonRewardVo;
import com.velvivo.pandadrama.event.TTDPSDKInitEvent;
import com.velvivo.pandadrama.luckbag.event.ValnoToIconEvent;
import com.velvivo.pandadrama.ui.fragment.base.BaseEventFragment;
import com.velvivo.pandadrama.ui.widget.UserBalanceView;
import com.velvivo.pandadrama.util.FragmentGuideManager;
import com.velvivo.pandadrama.videoqa.model.AnswerVo;
import com.velvivo.pandadrama.videoqa.model.DPDrawSDKItemCache;
import com.velvivo.pandadrama.videoqa.util.lucky_bag.QuestionValnoToHelper;
import com.velvivo.pandadrama.videoqa.view.GuessRewardView;
import com.zhang.library.view.XMStrokeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.context.AppContext;
import lib.app.core.util.common.StatusBarUtils;
import app.context.ToastUtils;

import m.t.listener.ActionCallback;
import m.t.listener.AdListenerAdapter;
import m.t.listener.BaseResponseListener;
import m.t.listener.TaskResponseListener;
import app.valnoto.manager.ValnoToManager;
import app.core.AdSdkHelper;
import app.core.AppDataCache;
import app.core.ForegroundTracker;
import app.core.RewardUtils;
import app.ads.ApiRequest;
import app.ad.DramaAdListener;
import lib.drama.app.video.cache.AnswerVoCache;
import lib.drama.app.video.question.QuestionApi;
import lib.drama.app.video.sdk.DrawWidgetProvider;
import app.animation.builder.ScaleAnimationBuilder;
import app.animation.builder.TranslateAnimationBuilder;
import app.context.DisplayUtils;
import lib.base.common.util.view.ViewUtils;

import org.velvivo.pandadrama.telrorio.ui.activity.CollectingStarVillageCardActivity;

public class MainStarVillageFragment extends BaseEventFragment implements Runnable, ForegroundTracker.BackgroundListener {

    /**
     * Gap in milliseconds between hiding the reward views and moving the widget to the next page,
     * used by every path that schedules refreshRunnable.
     */
    private static final int DELAY_MS = 2000;
    /**
     * Created once by createDrawWidget; null until the SDK has started and attachVideoFragment has
     * run.
     */
    public IDPWidget drawWidget;
    /**
     * The widget's own fragment, placed into video_fragment_container; lifecycle and visibility
     * calls on this fragment are forwarded to it by hand.
     */
    public Fragment childFragment;
    /**
     * Guards attachVideoFragment so the widget is created and committed only once, even though
     * both loadQuestion and the SDK init event call it.
     */
    public boolean widgetAdded = false;
    public int seriesNum = 0;//连续答题数
    public float income;//获得的奖励
    public String groupId;
    public float highestAmount;//历史最高金额
    public boolean goldFlag = false;//顶尖玩家标识位
    public TranslateAnimation fadeInAnimation;
    public ScaleAnimation scaleAnimation;
    public CountDownTimer countDownTimer;
    public FragmentViews viewHolder;
    /**
     * -1 before any answer this session, 1 after a correct result, 0 after a wrong one;
     * requestReward picks the double-reward or resurrection ad from it.
     */
    public int lastResult = -1;//上次答题结果
    /**
     * Carries the auto-advance callbacks (this fragment's run and refreshRunnable) and is passed
     * to RewardUtils together with hideRunnable, so removeCallbacksAndMessages(null) in resetState
     * and onDestroy cancels all of them at once.
     */
    public Handler handler2 = new Handler();
    public final ShowNextPageRunnable refreshRunnable = new ShowNextPageRunnable();
    public final HideRewardViewRunnable hideRunnable = new HideRewardViewRunnable();
    public FragmentGuideManager guideManager;

    /**
     * Posted as the delayed hide of the guess-reward bubble; the null check keeps a missing bubble
     * view from crashing the post.
     */
    public class HideRewardViewRunnable implements Runnable {
        @Override
        public void run() {
            if (viewHolder.guessRewardView != null) {
                viewHolder.guessRewardView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Final step of the auto-advance chain. When the fragment is hidden or paused, the advance is
     * not done; the panel is reset and pendingPageChange is set so onResume or onHiddenChanged
     * moves one page later. Example: on page 3 while visible, the widget is sent to page 4.
     */
    public class ShowNextPageRunnable implements Runnable {
        @Override
        public void run() {
            pendingRefresh = true;
            if (drawWidget == null) {
                return;
            }
            if (isHidden() || paused) {
                resetState();
                pendingPageChange = true;
            } else {
                drawWidget.setCurrentPage(currentPage + 1);
            }
        }
    }

    //抖音PageIndex
    public int currentPage;
    /**
     * Quiz state per video, keyed by String.valueOf(group_id); filled in onQuizBindData and
     * emptied when the feed finishes a refresh.
     */
    public final Map<String, DPDrawSDKItemCache> itemCacheMap = new HashMap<>();
    /**
     * Set in onPause and cleared in onResume; read by ShowNextPageRunnable and onDPVideoPlay to
     * hold back page moves and playback while paused.
     */
    public boolean paused = false;
    /**
     * Set when an advance fired while the fragment could not show it; consumed exactly once by
     * whichever of onResume or onHiddenChanged runs next.
     */
    public boolean pendingPageChange = false;
    public boolean pendingRefresh;

    /**
     * Builds a new animation on each call, so each guide finger gets its own instance; it shifts
     * the finger by 8 dp on both axes over 600 ms at a steady rate.
     */
    public final TranslateAnimation buildGuideFingerAnimation() {
        TranslateAnimation as2 = TranslateAnimationBuilder.newInstance()
                .setFromX(0)
                .setFromY(0)
                .setToX(-DisplayUtils.dp2px(8))
                .setToY(-DisplayUtils.dp2px(8))
                .setDuration(600L)
                .repeatWithMode(2)
                .setInterpolator(new LinearInterpolator())
                .create();
        return as2;
    }

    /**
     * Built lazily and then shared by every option button; it scales the tapped button from 90% to
     * full size around its centre in 300 ms.
     */
    public final ScaleAnimation getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = ScaleAnimationBuilder.withPivotType(1)
                    .centerPivot()
                    .setFromX(0.9f)
                    .setToX(1f)
                    .setFromY(0.9f)
                    .setToY(1f)
                    .setInterpolator(new AnticipateOvershootInterpolator())
                    .setDuration(300L)
                    .create();
        }
        return scaleAnimation;
    }

    /**
     * Returns null for a group that has not been bound yet, or after a refresh cleared the map;
     * every caller checks for that.
     */
    public final DPDrawSDKItemCache findItemCache(String groupId) {
        return itemCacheMap.get(groupId);
    }

    /**
     * Built once and reused for each correct-answer display; fillAfter keeps the streak layout at
     * its end position until hideRewardViews clears the animation.
     */
    public final TranslateAnimation getFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = TranslateAnimationBuilder.withType(1)
                    .setFromX(1f)
                    .setToX(0f)
                    .setDuration(500)
                    .setFillAfter(true)
                    .setInterpolator(new AccelerateInterpolator())
                    .create();
        }
        return fadeInAnimation;
    }

    /**
     * Clearing the animation first matters because the fade-in keeps its end state; without it,
     * the streak layout would stay drawn after being made invisible.
     */
    public final void hideRewardViews() {
        viewHolder.layoutContinuity.clearAnimation();//连续答题布局，清除动效
        viewHolder.layoutContinuity.setVisibility(View.INVISIBLE);//连续答题布局
        viewHolder.ivAddReward.setVisibility(View.INVISIBLE);//添加奖励按钮
        viewHolder.layoutDisappearCountdown.setVisibility(View.INVISIBLE);//消失倒计时
        viewHolder.layoutAddReward.setVisibility(View.INVISIBLE);//添加奖励外层布局
    }

    /**
     * Does nothing until DPSdk reports a successful start; the TTDPSDKInitEvent handler calls this
     * again, so a feed that was not ready at loadQuestion time is attached later.
     * commitAllowingStateLoss lets the commit go through even after state has been saved.
     */
    public final void attachVideoFragment() {
        if (!DPSdk.isStartSuccess()) {
            return;
        }
        if (widgetAdded) {
            return;
        }
        createDrawWidget();
        childFragment = drawWidget.getFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.video_fragment_container, childFragment)
                .commitAllowingStateLoss();
        widgetAdded = true;
    }

    /**
     * The question request and the widget attach start together; the response only feeds
     * applyAnswerState and the lucky-bag helper, so the video feed does not wait for it.
     */
    public final void loadQuestion() {
        QuestionApi.requestQuestion(new BaseResponseListener<AnswerVo>() {
            @Override
            public void onData(@Nullable AnswerVo result) {
                applyAnswerState(result, false, true);
                QuestionValnoToHelper.obtain().bind(activity, MainStarVillageFragment.this, result, (TextView) findViewById2(R.id.tv_lucky_bag_operation), findViewById2(R.id.view_lucky_bag_bg));
            }
        });
        attachVideoFragment();
    }

    /**
     * The listener below is the bridge between the SDK and this fragment: quiz binding fills
     * itemCacheMap, page changes set currentPage and groupId, and a feed refresh clears the cache.
     */
    public final void createDrawWidget() {
        drawWidget = DrawWidgetProvider.getInstance().createDrawWidget(DPWidgetDrawParams.obtain()
                .quizMode(1)
                .adOffset(0)
                .drawContentType(1)
                .drawChannelType(1)
                .hideFollow(true)
                .hideChannelName(true)
                .showGuide(false)
                .hideClose(true, null)
                .listener(new IDPDrawListener() {
                    // Inflated without attaching, so the SDK adds the view to the parent itself;
                    // the layout must contain the option, icon, tip and finger ids looked up in
                    // onQuizBindData.
                    @Override
                    public View onCreateQuizView(ViewGroup parent) {
                        return LayoutInflater.from(parent.getContext()).inflate(R.layout.media_layout_quiz, parent, false);
                    }

                    // When playback starts while the fragment is hidden, or paused with the widget
                    // attached, it is suppressed again: with a widget present the child only loses
                    // its visible hint, otherwise the child is paused. Errors are printed and
                    // swallowed so a callback cannot crash the feed.
                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        try {
                            if (isHidden() || (paused && DPSdk.isStartSuccess() && widgetAdded)) {
                                if (drawWidget != null) {
                                    if (childFragment != null) {
                                        childFragment.setUserVisibleHint(false);
                                    }
                                } else {
                                    if (childFragment != null) {
                                        childFragment.onPause();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Binds one video's two options. Each button gets its text and a neutral grey
                    // look; the tick or cross icon is shown only for an option already chosen
                    // (lastAnswer), and a top player sees the answer tip on the correct option
                    // while still unanswered. The loop runs over the two buttons, so options must
                    // hold at least two entries.
                    @Override
                    public void onQuizBindData(final View view, final List<String> options, int answer, int lastAnswer, final IDPQuizHandler quizHandler, Map<String, Object> map) {
                        super.onQuizBindData(view, options, answer, lastAnswer, quizHandler, map);
                        TextView option0 = view.findViewById(R.id.quiz_option0);
                        TextView option1 = view.findViewById(R.id.quiz_option1);
                        ImageView iv1 = view.findViewById(R.id.iv_result_icon_1);
                        ImageView iv2 = view.findViewById(R.id.iv_result_icon_2);
                        ImageView ivAnswerTips1 = view.findViewById(R.id.iv_answer_tips_1);
                        ImageView ivAnswerTips2 = view.findViewById(R.id.iv_answer_tips_2);
                        ImageView iv1Finger = view.findViewById(R.id.iv_finger_1);
                        ImageView iv2Finger = view.findViewById(R.id.iv_finger_2);
                        final List<TextView> buttonList = new ArrayList<>();
                        buttonList.add(option0);
                        buttonList.add(option1);
                        final List<ImageView> iconList = new ArrayList<>();
                        iconList.add(iv1);
                        iconList.add(iv2);
                        final List<ImageView> answerTipsList = new ArrayList<>();
                        answerTipsList.add(ivAnswerTips1);
                        answerTipsList.add(ivAnswerTips2);
                        final List<ImageView> answerGuideFingerList = new ArrayList<>();
                        answerGuideFingerList.add(iv1Finger);
                        answerGuideFingerList.add(iv2Finger);

                        //存入Map
                        final DPDrawSDKItemCache dpDrawSDKItemCache = new DPDrawSDKItemCache();
                        dpDrawSDKItemCache.buttonList = buttonList;
                        dpDrawSDKItemCache.iconList = iconList;
                        dpDrawSDKItemCache.answerTipsList = answerTipsList;
                        dpDrawSDKItemCache.iDPQuizHandler = quizHandler;
                        dpDrawSDKItemCache.answer = answer;
                        dpDrawSDKItemCache.lastAnswer = lastAnswer;
                        dpDrawSDKItemCache.answerGuideFingerList = answerGuideFingerList;
                        dpDrawSDKItemCache.hasReportService = false;

                        // Example: a map value of 7012 gives the key "7012"; onDPPageChange builds
                        // groupId the same way, so both sides look up the same entry.
                        final String key = String.valueOf(map.get("group_id"));
                        // Only the first bind for a group_id is cached. A later rebind of the same
                        // video keeps the earlier entry but points it at the current views and
                        // handler, so an answer recorded there survives the view being rebound. A
                        // missing group_id gives the key "null".
                        if (findItemCache(key) == null) {
                            putItemCache(key, dpDrawSDKItemCache);
                        } else {
                            DPDrawSDKItemCache cachedItem = findItemCache(key);
                            cachedItem.buttonList = buttonList;
                            cachedItem.iconList = iconList;
                            cachedItem.answerTipsList = answerTipsList;
                            cachedItem.answerGuideFingerList = answerGuideFingerList;
                            cachedItem.iDPQuizHandler = quizHandler;
                        }

                        // Per option i, the correct/wrong artwork and text colour are chosen up
                        // front. Example: answer 1 means option 1 gets the tick art and green,
                        // option 0 the cross art and red.
                        for (int i = 0; i < buttonList.size(); i++) {
                            final int finalI = i;

                            boolean isCorrect = answer == i;//是否正确
                            final int id = isCorrect ? R.mipmap.caige_bth_dui : R.mipmap.caige_bth_cuo;
                            final int iconId = isCorrect ? R.mipmap.caige_icon_dui : R.mipmap.caige_icon_cuo;
                            String color = isCorrect ? "#FF3AEA53" : "#FFFF8B8D";
                            final int textColor = Color.parseColor(color);

                            final TextView button = buttonList.get(i);
                            button.setText(options.get(i));
                            button.setBackgroundResource(R.mipmap.caige_bth_hui);
                            button.setTextColor(Color.WHITE);

                            final ImageView icon = iconList.get(i);
                            icon.setVisibility(View.INVISIBLE);

                            ImageView answerTips = answerTipsList.get(i);
                            answerTips.setVisibility(View.INVISIBLE);
                            // Condition: top player, this option is the right one, and the SDK
                            // reports no earlier answer (-1).
                            if (goldFlag && i == answer && lastAnswer == -1) {//顶尖玩家&& 当前正确答案：展示贴图，尚未作答
                                answerTips.setVisibility(View.VISIBLE);
                            }

                            // Redraws an earlier choice, such as after scrolling back, with the
                            // same art a live tap would set.
                            if (lastAnswer == i) {//选择之后，回显
                                button.setBackgroundResource(id);
                                icon.setVisibility(View.VISIBLE);
                                icon.setImageResource(iconId);
                            }

                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // lastAnswer is the value from bind time, so this catches
                                    // items that were already answered when they were bound.
                                    if (lastAnswer != -1) {
                                        ToastUtils.show("该题已经答过!!!");
                                        return;
                                    }

                                    // The cache check catches taps made since this bind. Writing
                                    // lastAnswer before any network call makes a second quick tap
                                    // hit the toast instead of submitting twice; selectChoice's ad
                                    // failure path sets it back to -1.
                                    DPDrawSDKItemCache itemCache = findItemCache(key);
                                    if (itemCache != null) {
                                        if (itemCache.lastAnswer != -1) {
                                            ToastUtils.show("该题已经答过!!!");
                                            return;
                                        } else {
                                            itemCache.lastAnswer = finalI;
                                        }
                                    }

                                    // The answer is sent before the buttons are restyled;
                                    // selectChoice receives 1 for correct and 0 for wrong, not the
                                    // option index.
                                    button.startAnimation(getScaleAnimation());
                                    selectChoice(isCorrect ? 1 : 0);

                                    // All buttons go back to grey first so only the tapped one
                                    // carries the result colours, and only its icon stays visible.
                                    for (TextView t : buttonList) {
                                        t.setBackgroundResource(R.mipmap.caige_bth_hui);
                                        t.setTextColor(Color.WHITE);
                                    }
                                    //按钮本身
                                    button.setTextColor(textColor);
                                    button.setBackgroundResource(id);

                                    iconList.get(finalI).setImageResource(iconId);
                                    for (int j = 0; j < iconList.size(); j++) {
                                        iconList.get(j).setVisibility(finalI == j ? View.VISIBLE : View.INVISIBLE);
                                    }

                                    // The tapped index, not the correct one, goes to the SDK
                                    // handler; showAnswerResult later reports the correct index
                                    // for resurrection.
                                    quizHandler.reportResult(finalI);
                                }
                            });
                        }

                    }

                    // Keeps currentPage and groupId pointing at the video on screen; every later
                    // cache lookup by groupId depends on this.
                    @Override
                    public void onDPPageChange(int position, Map<String, Object> map) {
                        currentPage = position;
                        groupId = String.valueOf(map.get("group_id"));

                        // hasReportService makes reportService run once per cached group, so
                        // swiping back to a video does not report it again.
                        DPDrawSDKItemCache dpDrawSDKItemCache = findItemCache(groupId);
                        if (dpDrawSDKItemCache != null && !dpDrawSDKItemCache.hasReportService) {
                            dpDrawSDKItemCache.hasReportService = true;
                            QuestionApi.reportService(activity, null);
                        }

                        refreshAnswerTips();//刷新答案贴图

                        // Drops any panel, bubble or pending auto-advance left over from the
                        // previous video.
                        resetState();

                        // guideManager is set in onViewCreated, which runs before
                        // onActivityCreated attaches the widget, so it exists by the time pages
                        // change.
                        if (guideManager.isShown()) {
                            guideManager.restartGuide();
                        }
                    }

                    // After a feed refresh, page numbering restarts at 0 and old group entries are
                    // dropped; stale views and handlers are not reused.
                    @Override
                    public void onDPRefreshFinish() {
                        currentPage = 0;

                        itemCacheMap.clear();

                        resetState();
                    }

                }).adListener(new DramaAdListener()));
    }

    /**
     * Uses the current groupId. answer must index into the two-entry tip list; any other value
     * throws. A top player's tip shows only while unanswered; a regular player's tip is removed.
     */
    public final void refreshAnswerTips() {
        DPDrawSDKItemCache quizItemCache = findItemCache(groupId);
        if (goldFlag) {//顶尖玩家
            if (quizItemCache != null) {
                ViewUtils.setVisible(quizItemCache.answerTipsList.get(quizItemCache.answer), quizItemCache.lastAnswer == -1);
            }
        } else {//非顶尖玩家
            if (quizItemCache != null) {
                quizItemCache.answerTipsList.get(quizItemCache.answer).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐藏并清除指引手指
     */
    public final void clearGuideFingers() {
        // Assumes the two-entry finger list built in onQuizBindData; with no cache entry for
        // groupId nothing happens.
        DPDrawSDKItemCache itemCache = itemCacheMap.get(groupId);
        if (itemCache != null) {
            itemCache.answerGuideFingerList.get(0).setVisibility(View.GONE);
            itemCache.answerGuideFingerList.get(1).setVisibility(View.GONE);
            for (ImageView imageView : itemCache.answerGuideFingerList) {
                imageView.clearAnimation();
            }
        }
    }

    public final void hideCountdownView() {
        // The pending hide is cancelled so a delayed hide cannot fire after the bubble has already
        // been handled here.
        handler2.removeCallbacks(hideRunnable);
        // 隐藏奖励气泡
        viewHolder.guessRewardView.setVisibility(View.GONE);
    }

    //隐藏
    @Override
    public void onHiddenChanged(final boolean hidden) {
        // The child is told about every visibility change, because the framework does not pass
        // onHiddenChanged down to it.
        super.onHiddenChanged(hidden);
        try {
            if (childFragment != null) {
                childFragment.onHiddenChanged(hidden);
            }
            // A parked page change is carried out first; when showing again, the child's
            // visibility hint is restored as well.
            if (pendingPageChange && drawWidget != null) {
                drawWidget.setCurrentPage(currentPage + 1);
                pendingPageChange = false;
                if (!hidden && DPSdk.isStartSuccess() && widgetAdded && childFragment != null) {
                    childFragment.setUserVisibleHint(true);
                }
            } else {
                // Without a parked page change, the child's visible hint simply follows hidden,
                // and only once the SDK has started and the widget is attached.
                if (hidden) {
                    if (DPSdk.isStartSuccess() && widgetAdded) {
                        if (childFragment != null) {
                            childFragment.setUserVisibleHint(false);
                        }
                    }
                } else {
                    if (DPSdk.isStartSuccess() && widgetAdded) {
                        if (childFragment != null) {
                            childFragment.setUserVisibleHint(true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * paused is set before anything else, so an auto-advance firing from now on is parked rather
     * than run. A visible fragment pauses the child directly.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        try {
            if (DPSdk.isStartSuccess() && widgetAdded) {
                if (!isHidden() && childFragment != null) {
                    childFragment.onPause();
                } else if (!isHidden() && drawWidget != null) {
                    if (childFragment != null) {
                        childFragment.setUserVisibleHint(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A parked advance takes priority over restoring the child's visible hint; both need the
     * widget to exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        try {
            if (pendingPageChange && drawWidget != null) {
                drawWidget.setCurrentPage(currentPage + 1);
                pendingPageChange = false;
            } else {
                if (!isHidden() && DPSdk.isStartSuccess() && widgetAdded) {
                    if (childFragment != null) {
                        childFragment.setUserVisibleHint(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared reset used on page change, feed refresh and parked advances: the bubble is hidden,
     * every handler2 callback is dropped, then the reward controls are hidden.
     */
    public final void resetState() {
        // 隐藏奖励气泡
        hideCountdownView();

        // 移除自动跳转的runnable
        handler2.removeCallbacksAndMessages(null);

        // 隐藏奖励相关控件
        hideRewardViews();

    }

    /**
     * Forwarded because the child fragment lives inside this one and would otherwise keep its own
     * hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (childFragment != null) {
            childFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * isDouble true is the correct-answer panel: the × and streak count are shown, the interrupt
     * icon is hidden, and double-reward art and text are used. false is the resurrection panel
     * with the opposite icons. Income is shown ×100: 0.35 becomes 35.0 as the format argument.
     */
    public final void showResultPanel(boolean isDouble) {
        // 隐藏X 答题数，显示添加奖励控件
        viewHolder.ivX.setVisibility(isDouble ? View.VISIBLE : View.INVISIBLE);
        viewHolder.tvAnswerNum.setVisibility(isDouble ? View.VISIBLE : View.INVISIBLE);

        viewHolder.layoutContinuity.setVisibility(View.VISIBLE);
        viewHolder.ivAddReward.setVisibility(View.VISIBLE);
        viewHolder.layoutAddReward.setVisibility(View.VISIBLE);
        viewHolder.layoutDisappearCountdown.setVisibility(View.VISIBLE);

        // 设置收益
        float incomeP = income * 100.0f;
        viewHolder.tvIncome.setText(AppContext.getString(R.string.question_income, incomeP));
        viewHolder.ivInterrupt.setVisibility(isDouble ? View.INVISIBLE : View.VISIBLE);//中断标识图标展示
        int adContentResId = isDouble ? R.mipmap.caige_pic_fanbei : R.mipmap.caige_pic_fuhuo;
        viewHolder.ivAddReward.setImageResource(adContentResId);//添加奖励按钮，icon

        int textColor = isDouble ? R.color.color_question_guess_correct_text : R.color.color_question_guess_wrong_text;
        viewHolder.tvAddToDesc.setTextColor(AppContext.getColor(textColor));//设置文字颜色

        int strokeColor = isDouble ? R.color.color_question_guess_correct_stroke : R.color.color_question_guess_wrong_stroke;
        viewHolder.tvAddToDesc.setStrokeColor(AppContext.getColor(strokeColor));

        /*
            设置文字
         */
        String addToDesc = isDouble
                ? AppContext.getString(R.string.answer_question_double_reward)
                : AppContext.getString(R.string.answer_question_resurrection);
        viewHolder.tvAddToDesc.setText(addToDesc);
        /*
            设置提示文字
         */
        if (isDouble) {
            // The double-reward hint is filled with highestAmount, which resurrection rewards
            // leave unchanged.
            viewHolder.tvAddToDescTips.setText(AppContext.getString(R.string.answer_question_double_reward_tips, highestAmount));
        } else {
            viewHolder.tvAddToDescTips.setText(AppContext.getString(R.string.answer_question_resurrection_tips));
        }

    }

    /**
     * Both fingers are hidden first; then, if the item is still unanswered, the finger on the
     * correct option is shown and its animation restarted from a fresh instance.
     */
    public final void showGuideFinger() {
        DPDrawSDKItemCache itemCache = itemCacheMap.get(groupId);
        if (itemCache != null) {
            itemCache.answerGuideFingerList.get(0).setVisibility(View.GONE);
            itemCache.answerGuideFingerList.get(1).setVisibility(View.GONE);
            if (itemCache.lastAnswer == -1) {
                final ImageView guideFinger = itemCache.answerGuideFingerList.get(itemCache.answer);
                guideFinger.setVisibility(View.VISIBLE);
                guideFinger.clearAnimation();
                guideFinger.startAnimation(buildGuideFingerAnimation());
            }
        }
    }

    /**
     * A null reward body is ignored, so no panel or auto-advance starts for that answer.
     */
    public final void fetchReward(int result) {
        QuestionApi.submitAnswer(result, new TaskResponseListener<CommonRewardVo>() {
            @Override
            public void onData(@Nullable CommonRewardVo entity) {
                if (entity == null) {
                    return;
                }
                applyRewardResult(result, entity);
            }
        });
    }

    /**
     * isBigReward is the top-player path. Otherwise the streak slides in, the panel is shown, and
     * this fragment's run is posted after the configured show duration, with a visible countdown.
     * Example: 5000 ms show time hides the panel at 5 s and moves on at 7 s. The big path only
     * updates income and moves on after DELAY_MS.
     */
    public final void showRewardAnimation(boolean isBigReward) {
        // 进入动画
        TranslateAnimation fadeInAnimation = getFadeInAnimation();
        viewHolder.layoutContinuity.startAnimation(fadeInAnimation);
        showSeriesNum();

        if (!isBigReward) {
            // 显示收益信息
            showResultPanel(true);
            handler2.postDelayed(this, AppDataCache.getInstance().getBrushSongShowDurationMs());
            startCountdown();
        } else {
            // 更新收益金额
            float incomeP = income * 100.0f;
            viewHolder.tvIncome.setText(AppContext.getString(R.string.question_income, incomeP));
            // 答题结束
            handler2.postDelayed(refreshRunnable, DELAY_MS);
        }
    }

    /**
     * Same timing as the correct path: run fires after the show duration, then refreshRunnable
     * DELAY_MS later, unless requestReward cancels both.
     */
    public final void showWrongResult() {//显示错误的结果
        showResultPanel(false);
        // 自动跳转到下一个
        handler2.postDelayed(this, AppDataCache.getInstance().getBrushSongShowDurationMs());
        startCountdown();
    }

    /**
     * Each decimal digit of seriesNum becomes an ImageSpan over that character. Example: 12
     * becomes "1" drawn as caige_pic_1 and "2" as caige_pic_2. A negative value would make
     * parseInt fail on "-".
     */
    public final void showSeriesNum() {//显示连续答题数
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        //当前答题数目
        String seriesNumStr = String.valueOf(seriesNum);

        for (int i = 0; i < seriesNumStr.length(); i++) {
            String letter = seriesNumStr.substring(i, i + 1);
            int letterNum = Integer.parseInt(letter);
            int resourceId;
            switch (letterNum) {
                case 1:
                    resourceId = R.mipmap.caige_pic_1;
                    break;
                case 2:
                    resourceId = R.mipmap.caige_pic_2;
                    break;
                case 3:
                    resourceId = R.mipmap.caige_pic_3;
                    break;
                case 4:
                    resourceId = R.mipmap.caige_pic_4;
                    break;
                case 5:
                    resourceId = R.mipmap.caige_pic_5;
                    break;
                case 6:
                    resourceId = R.mipmap.caige_pic_6;
                    break;
                case 7:
                    resourceId = R.mipmap.caige_pic_7;
                    break;
                case 8:
                    resourceId = R.mipmap.caige_pic_8;
                    break;
                case 9:
                    resourceId = R.mipmap.caige_pic_9;
                    break;
                case 0:
                default:
                    resourceId = R.mipmap.caige_pic_0;
                    break;
            }
            //显示图片
            ImageSpan span = new ImageSpan(activity, resourceId);
            SpannableString spannableString = new SpannableString(letter);
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
        }

        viewHolder.tvAnswerNum.setVisibility(View.VISIBLE);
        viewHolder.ivInterrupt.setVisibility(View.GONE);
        viewHolder.tvAnswerNum.setText(spannableStringBuilder);
    }

    /**
     * result is 1 for correct, 0 for wrong. The top-player branch uses the ad flow in place of
     * fetchReward.
     */
    public final void selectChoice(final int result) {//选择相应答案
        // A correct answer from a top player first plays a rewarded video. The reward is fetched
        // from the watch-video endpoint instead of submitAnswer. If the ad fails, nothing is
        // submitted and the question can be answered again.
        if (goldFlag && result == 1) {
            AdSdkHelper.showRewardVideoDefault(requireActivity(), "sp002", new AdListenerAdapter() {
                @Override
                public void onSuccessResponse(@Nullable Object result) {
                    ApiRequest.watchVideoReward(activity, VideoModuleKeyEnum.QUESTION_FORCE_ANSWER, new BaseResponseListener<CommonRewardVo>() {
                        @Override
                        public void onData(@Nullable CommonRewardVo result) {
                            if (result == null) {
                                return;
                            }
                            applyRewardResult(1, result);
                        }
                    });
                }

                @Override
                public void onErrorResponse(ResponseBean error) {
                    // Uses groupId as it is now, so the answer that is reopened belongs to the
                    // page on screen when the ad fails.
                    DPDrawSDKItemCache quizItemCache = findItemCache(groupId);
                    if (quizItemCache != null) {
                        quizItemCache.lastAnswer = -1;
                    }
                }
            });
        } else {
            fetchReward(result);//提交答题结果
        }
    }

    /**
     * result picks the branch; result1 is the server's reward. Both branches refresh the answer
     * state from result1 before the UI changes.
     */
    public final void applyRewardResult(int result, CommonRewardVo result1) {
        if (result == 1) {
            // Read before applyAnswerState changes goldFlag, so the display path follows the
            // player's status at answer time, not the new status in the response.
            boolean isBigReward = goldFlag;
            applyAnswerState(result1.getAnswerVO(), false, true);
            if (!goldFlag) {//非顶尖玩家隐藏贴图
                DPDrawSDKItemCache quizItemCache = findItemCache(groupId);
                if (quizItemCache != null) {
                    // Marks the item as answered with the correct index, so its tip and guide
                    // finger stay hidden from now on.
                    quizItemCache.lastAnswer = quizItemCache.answer;
                    //隐藏答案贴图
                    quizItemCache.answerTipsList.get(quizItemCache.lastAnswer).setVisibility(View.GONE);
                }
            }
            lastResult = 1;
            // 显示动画
            showRewardAnimation(isBigReward);
            if (!isBigReward) {//非顶尖玩家展示奖励气泡
                RewardUtils.showGuessReward(viewHolder.guessRewardView, result1.getRewardItemVos(), handler2, hideRunnable);
            } else {
                RewardUtils.showRewardsWithFlag(activity, result1.getRewardItemVos(), true);
            }

            // 发放奖励
            AppDataCache.getInstance().applyReward(result1);
        } else {
            applyAnswerState(result1.getAnswerVO(), false, true);
            lastResult = 0;
            showWrongResult();//显示错误结果
        }
    }

    /**
     * Cancels both scheduled steps first, so the page waits while the user watches the ad. With no
     * answer yet (-1) a toast is shown and nothing else happens.
     */
    public final void requestReward() {//给予奖励
        // 点击奖励按钮，取消自动跳转，用户手动控制
        handler2.removeCallbacks(refreshRunnable);
        handler2.removeCallbacks(this);

        // 点击奖励按钮时
        if (lastResult == -1) {
            ToastUtils.show("当前未进行猜歌，不可进行下一步操作");
            return;
        }
        if (lastResult == 1) {
            // Double reward after a correct answer; grantReward keeps the history record because
            // isResurrection is false.
            requestAd(VideoModuleKeyEnum.DOUBLE_REWARD_KEY, "sp003", new BaseResponseListener<CommonRewardVo>() {
                @Override
                public void onData(@Nullable CommonRewardVo result) {
                    if (result == null) {
                        return;
                    }
                    grantReward(result, false);
                }
            });
        } else if (lastResult == 0) {
            // Resurrection after a wrong answer: the reward is applied without changing
            // highestAmount, then the correct option is revealed and reported to the SDK.
            requestAd(VideoModuleKeyEnum.RESURRECTION, "sp004", new BaseResponseListener<CommonRewardVo>() {
                @Override
                public void onData(@Nullable CommonRewardVo result) {
                    if (result == null) {
                        return;
                    }
                    // 复活重做
                    grantReward(result, true);
                    // 显示答案
                    showAnswerResult();
                }
            });
        }
    }

    /**
     * An ad failure hides the panel and restarts the advance; an ad success claims the reward
     * under videoModuleKey and hands the response to listener.
     */
    public final void requestAd(VideoModuleKeyEnum videoModuleKey, String adPositionId, BaseResponseListener<CommonRewardVo> listener) {//请求广告
        AdSdkHelper.showRewardVideoDefault(requireActivity(), adPositionId, new AdListenerAdapter() {
            @Override
            public void onErrorResponse(ResponseBean error) {
                hideRewardViews();//隐藏奖励view
                handler2.postDelayed(refreshRunnable, DELAY_MS);//自动跳转
            }

            @Override
            public void onSuccessResponse(@Nullable Object result) {
                ApiRequest.watchVideoReward(requireActivity(), videoModuleKey, listener);
            }
        });
    }

    /**
     * Updates answer state, applies and shows the reward, hides the panel, and schedules the next
     * page after DELAY_MS.
     */
    public final void grantReward(CommonRewardVo result, boolean isResurrection) {//奖励发放
        applyAnswerState(result.getAnswerVO(), isResurrection, false);//更新答题状态
        AppDataCache.getInstance().applyReward(result);
        RewardUtils.showRewardsWithFlag(activity, result.getRewardItemVos(), true);
        hideRewardViews();
        handler2.postDelayed(refreshRunnable, DELAY_MS);
    }

    /**
     * 显示答案结果
     */
    public final void showAnswerResult() {//显示结果
        // Works on the item under the current groupId; without an entry no buttons are changed and
        // nothing is reported.
        DPDrawSDKItemCache itemCache = findItemCache(groupId);
        if (itemCache == null) {
            return;
        }

        // Every button goes grey and loses its icon, then only the correct option gets the tick
        // art.
        for (int i = 0; i < itemCache.buttonList.size(); i++) {//遍历按钮列表
            TextView button = itemCache.buttonList.get(i);
            button.setBackgroundResource(R.mipmap.caige_bth_hui);

            ImageView icon = itemCache.iconList.get(i);
            icon.setVisibility(View.INVISIBLE);

            if (itemCache.answer == i) {
                button.setBackgroundResource(R.mipmap.caige_bth_dui);
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.mipmap.caige_icon_dui);
            }
        }
        //正确答案 上报到sdk，显示被选中的正确答案 状态
        itemCache.iDPQuizHandler.reportResult(itemCache.answer);
    }

    /**
     * Any earlier timer is cancelled so two countdowns never write to the same label.
     */
    public final void startCountdown() {
        // 奖励面板消失倒计时
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(AppDataCache.getInstance().getBrushSongShowDurationMs(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (viewHolder.tvSeconds != null) {
                    // Integer division rounds down: a tick with 4987 ms left shows "04".
                    long seconds = millisUntilFinished / 1000L;
                    viewHolder.tvSeconds.setText(String.format(Locale.CHINA, "%02d", seconds));
                }
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    /**
     * Does nothing without an answer or before the view exists. Streak, income and the top-player
     * flag are always copied; highestAmount is kept during resurrection.
     */
    public final void applyAnswerState(AnswerVo answerVO, boolean isResurrection, boolean isAnswer) {//更新答题状态
        if (answerVO == null || rootView == null) {
            return;
        }

        // 缓存答题信息
        AnswerVoCache.getInstance().update(answerVO);

        // 连续答题次数
        seriesNum = answerVO.getSeriesNum();

        // 获得的奖励
        income = answerVO.getIncome();

        // 复活重做不更新历史最高金额
        if (!isResurrection) {
            highestAmount = answerVO.getHighestAmount();
        }
        goldFlag = answerVO.getGoldFlag() == 1;
        // Only the first page has its tip adjusted here; later pages get it in onQuizBindData and
        // refreshAnswerTips.
        if (currentPage != 0) {//下一页
            return;
        }
        if (goldFlag) {
            // An empty cache means the first video has not been bound yet, so there is no tip view
            // to change.
            if (itemCacheMap.size() == 0) {
                return;
            }
            DPDrawSDKItemCache quizItemCache = findItemCache(groupId);
            if (quizItemCache == null) {
                return;
            }
            // The tip on the correct option is shown only while that item is unanswered.
            ViewUtils.setVisible(quizItemCache.answerTipsList.get(quizItemCache.answer), quizItemCache.lastAnswer == -1);
        }
    }

    /**
     * Overwrites any entry with the same key; onQuizBindData calls it only when the key is absent.
     */
    public final void putItemCache(String key, DPDrawSDKItemCache dpDrawSDKItemCache) {
        itemCacheMap.put(key, dpDrawSDKItemCache);
    }

    /**
     * All three views send clicks to this fragment's onClick, which dispatches by view id.
     */
    public final void bindClicks() {
        viewHolder.ivAddReward.setOnClickListener(this);
        viewHolder.ivCollectCardInternal.setOnClickListener(this);
        viewHolder.ivValnoToInternal.setOnClickListener(this);
    }

    /**
     * loadQuestion runs after onViewCreated, so viewHolder and guideManager already exist; the
     * background callback registered here is cleared in onDestroy.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadQuestion();
        ForegroundTracker.getInstance().setCallback(this);
    }

    /**
     * Dispatch for the views wired in bindClicks; other ids are ignored.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_reward:
                requestReward();
                break;
            case R.id.iv_collect_card_internal:
                CollectingStarVillageCardActivity.start3(activity);
                break;
            case R.id.iv_lucky_bag_internal:
                ValnoToManager.getInstance().showValnoTo(activity);
                break;
        }
    }

    /**
     * The view holder is built here, so every method that touches viewHolder needs onCreateView to
     * have run first.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_question, container, false);
        viewHolder = new FragmentViews(rootView);
        return rootView;
    }

    /**
     * Removing handler callbacks and cancelling the timer stops delayed work from reaching views
     * after destruction. Exceptions from the SDK teardown are printed and swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // The SDK fragment is torn down when one exists, and the widget itself is destroyed.
            if (DPSdk.isStartSuccess() && widgetAdded) {
                if (childFragment != null) {
                    childFragment.onDestroy();
                }
                if (drawWidget != null) {
                    drawWidget.destroy();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 移除自动跳转回调
        handler2.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        ForegroundTracker.getInstance().clearCallback();
    }

    /**
     * The child's view teardown is forwarded by hand, like its other lifecycle calls.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (childFragment != null) {
            childFragment.onDestroyView();
        }
    }

    /**
     * SDK start triggers a delayed attach; user or lucky-bag events refresh the entry icons;
     * closing an interstitial restarts the guide if it has not yet shown. The null check covers
     * events that arrive before initGuide.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof TTDPSDKInitEvent) {
            attachVideoFragment();
        } else if (event instanceof UserUIEvent || event instanceof ValnoToIconEvent) {
            // 刷新数据
            refreshCardEntries();
        } else if (event instanceof WithdrawConfigChangeEvent) {
            // 无需处理
        } else if (event instanceof InterstitialAdDismissEvent) {//广告关闭
            if (guideManager == null) {
                return;
            }
            if (!guideManager.isShown()) {//指引没有展示过
                guideManager.restartGuide();
            }
        }
    }

    /**
     * initGuide needs viewHolder, which onCreateView has set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initGuide();
    }

    /**
     * Sets up the header spacing, entry icons and click handlers, then creates the guide manager:
     * cancel clears the fingers, confirm shows the finger on the current item, and it runs for the
     * configured weak-guide duration.
     */
    public final void initGuide() {//指引
        StatusBarUtils.fitStatusBar(viewHolder.userBalanceView);//设置顶部间距

        refreshCardEntries();

        /*
            绑定相关点击事件
         */
        bindClicks();

        /*
            指引管理
         */
        guideManager = FragmentGuideManager.create(this, new ActionCallback() {
            @Override
            public void onCancel() {
                clearGuideFingers();
            }

            @Override
            public void onConfirm() {
                showGuideFinger();
            }
        }, AppDataCache.getInstance().getWeakGuideDurationMs());
    }

    /**
     * Each entry icon is shown only when both of its conditions hold; otherwise it is hidden.
     */
    public final void refreshCardEntries() {
        /*
            刷新提现文案
         */
        viewHolder.userBalanceView.showCashOutTips();

        /*
            刷新卡牌入口信息
         */
        boolean showCardEntry = AppDataCache.getInstance().hasCollectCardOnProgress() && AppDataCache.getInstance().isExitSwitchOne();
        ViewUtils.setVisible(viewHolder.ivCollectCardInternal, showCardEntry);

        /*
            刷新幸运袋入口信息
         */
        boolean showBagEntry = ValnoToManager.getInstance().isEntryEnabled() && AppDataCache.getInstance().isExitSwitchTwo();
        ViewUtils.setVisible(viewHolder.ivValnoToInternal, showBagEntry);//幸运袋图标入口

    }

    /**
     * First step of the auto-advance chain, posted with the show duration: it hides the panel,
     * then schedules refreshRunnable after DELAY_MS.
     */
    @Override
    public void run() {
        hideRewardViews();
        handler2.postDelayed(refreshRunnable, DELAY_MS);
    }

    /**
     * Required by ForegroundTracker.BackgroundListener; nothing happens when the app goes to the
     * background.
     */
    @Override
    public void onBackground() {
    }

    /**
     * 答题区视图集合。
     */
    public static class FragmentViews {
        /**
         * Every field below is looked up once from this root in the constructor.
         */
        public final View rootView;
        /**
         * 连续答题布局
         */
        public ConstraintLayout layoutContinuity;
        /**
         * 加✖
         */
        public ImageView ivX;
        /**
         * 答题数
         */
        public TextView tvAnswerNum;
        /**
         * 中断标识
         */
        public ImageView ivInterrupt;
        /**
         * 获得的奖励
         */
        public TextView tvIncome;
        /**
         * 添加奖励按钮
         */
        public ImageView ivAddReward;
        /**
         * 添加奖励View
         */
        public ConstraintLayout layoutAddReward;
        /**
         * 添加奖励
         */
        public XMStrokeTextView tvAddToDesc;
        /**
         * 添加奖励描述
         */
        public TextView tvAddToDescTips;
        /**
         * 消失倒计时
         */
        public LinearLayout layoutDisappearCountdown;
        /**
         * xx秒
         */
        public TextView tvSeconds;

        /**
         * 猜歌气泡
         */
        public GuessRewardView guessRewardView;

        /**
         * 用户收益
         */
        public UserBalanceView userBalanceView;

        /**
         * 集卡入口
         */
        public ImageView ivCollectCardInternal;

        /**
         * 幸运袋入口
         */
        public ImageView ivValnoToInternal;

        /**
         * A view missing from fragment_question leaves its field null.
         */
        public FragmentViews(View view) {
            rootView = view;
            layoutContinuity = findView(R.id.layout_continuity);
            ivX = findView(R.id.iv_x);
            tvAnswerNum = findView(R.id.tv_answer_num);
            ivInterrupt = findView(R.id.iv_interrupt);
            tvIncome = findView(R.id.tv_income);
            ivAddReward = findView(R.id.iv_add_reward);
            layoutAddReward = findView(R.id.layout_add_reward);
            tvAddToDesc = findView(R.id.tv_add_to_desc);
            tvAddToDescTips = findView(R.id.tv_add_to_desc_tips);
            layoutDisappearCountdown = findView(R.id.layout_disappear_countdown);
            tvSeconds = findView(R.id.tv_seconds);
            guessRewardView = findView(R.id.guess_reward_view);
            userBalanceView = findView(R.id.view_user_balance);

            ivCollectCardInternal = findView(R.id.iv_collect_card_internal);
            ivValnoToInternal = findView(R.id.iv_lucky_bag_internal);
        }

        /**
         * The result is cast to the field's type, so an id whose view has another type throws
         * ClassCastException at assignment.
         */
        public final <T extends View> T findView(@IdRes int resId) {
            return rootView.findViewById(resId);
        }
    }


}
