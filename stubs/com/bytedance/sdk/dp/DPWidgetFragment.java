// Stand-in for the short-drama SDK, which is not served: a player page that shows the current drama and episode while its video clock ticks once a second.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.core.business.view.VerticalViewPager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No video is played: a title label and a seek bar, moved by a one-second Handler tick, take the
 * player's place. Play time exists only while the fragment is resumed, visible and not hidden.
 */
public class DPWidgetFragment extends Fragment implements IDPWidget {
    private static final int TICK_MS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    // Answers reported through IDPQuizHandler, by group_id
    private final Map<Long, Integer> answers = new HashMap<>();
    // Set for the video feed, null for the drama detail player
    private IDPDrawListener drawListener;
    private int quizMode;
    private IDPDramaListener dramaListener = new IDPDramaListener() {
    };
    private IDPListener listener = dramaListener;
    private int dramaPos;
    private int episode = 1;
    private long playedMs;
    private boolean playing;
    private boolean ticking;
    private int shown;
    private TextView titleView;
    private SeekBar seekBar;
    private View quizView;

    static DPWidgetFragment draw(DPWidgetDrawParams params) {
        DPWidgetFragment fragment = new DPWidgetFragment();
        fragment.drawListener = params.listener != null ? params.listener : new IDPDrawListener() {
        };
        fragment.listener = fragment.drawListener;
        fragment.quizMode = params.quizMode;
        return fragment;
    }

    static DPWidgetFragment detail(int dramaPos, int index, DPDramaDetailConfig config) {
        DPWidgetFragment fragment = new DPWidgetFragment();
        if (config != null && config.listener != null) {
            fragment.dramaListener = config.listener;
            fragment.listener = config.listener;
        }
        fragment.dramaPos = dramaPos;
        fragment.episode = index;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        VerticalViewPager pager = new VerticalViewPager(context);
        pager.setId(sdkId(context, "ttdp_drama_pager"));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        pager.addView(titleView, new FrameLayout.LayoutParams(-1, -1));
        seekBar = new SeekBar(context);
        seekBar.setId(sdkId(context, "ttdp_draw_seekview_seekbar"));
        pager.addView(seekBar, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        quizView = drawListener != null && quizMode == 1 ? drawListener.onCreateQuizView(pager) : null;
        if (quizView != null) {
            // Below the title, above the seek bar, as a player lays its quiz over the video
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
            params.bottomMargin = (int) (32 * context.getResources().getDisplayMetrics().density);
            pager.addView(quizView, params);
        }
        return pager;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first video starts once the page is laid out, as a real one starts once it is prepared
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                open(dramaPos, episode);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        resume(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pause();
        } else {
            resume(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            resume(true);
        } else {
            pause();
        }
    }

    @Override
    public void onDestroy() {
        destroy();
        super.onDestroy();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void refresh() {
        if (drawListener != null) {
            dramaPos = 0;
            episode = 1;
            drawListener.onDPRefreshFinish();
        }
        open(dramaPos, episode);
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        open(dramaPos, index);
    }

    @Override
    public void setCurrentPage(int page) {
        if (drawListener != null) {
            open(page, 1);
        } else {
            open(dramaPos, page + 1);
        }
    }

    @Override
    public void destroy() {
        pause();
        playing = false;
    }

    /**
     * Plays the rest of the current video at once, one clock tick per second of it.
     */
    public void finishVideo() {
        pause();
        int current = shown;
        while (playing && current == shown) {
            advance();
        }
    }

    /**
     * Moves on as a swipe does: the feed's next video, or the drama's next episode.
     */
    public void playNext() {
        if (drawListener != null) {
            open(dramaPos + 1, 1);
        } else if (episode < DPSdk.DRAMAS.get(dramaPos).optInt("total")) {
            open(dramaPos, episode + 1);
        } else {
            int next = (dramaPos + 1) % DPSdk.DRAMAS.size();
            dramaListener.onDramaSwitch(DPSdk.info(DPSdk.DRAMAS.get(next), 1));
            open(next, 1);
        }
    }

    private void open(int pos, int index) {
        if (DPSdk.DRAMAS.isEmpty()) {
            return;
        }
        pause();
        playing = false;
        final int dramaPos = pos % DPSdk.DRAMAS.size();
        final int episode = Math.max(1, Math.min(index, DPSdk.DRAMAS.get(dramaPos).optInt("total")));
        this.dramaPos = dramaPos;
        this.episode = episode;
        if (getView() == null) {
            return;
        }
        if (drawListener == null) {
            JSONObject o = DPSdk.DRAMAS.get(dramaPos);
            DPDrama drama = DPSdk.drama(o, episode);
            Map<String, Object> info = DPSdk.info(o, episode);
            if (dramaListener.isNeedBlock(drama, episode, info)) {
                int blocked = ++shown;
                dramaListener.showAdIfNeeded(drama, () -> {
                    if (shown == blocked && getView() != null) {
                        show();
                    }
                }, info);
                return;
            }
        }
        show();
    }

    private void show() {
        shown++;
        playing = true;
        playedMs = 0;
        JSONObject o = DPSdk.DRAMAS.get(dramaPos);
        Map<String, Object> info = DPSdk.info(o, episode);
        titleView.setText(o.optString("title") + "\n第" + episode + "集");
        seekBar.setMax(o.optInt("video_duration") * 1000);
        seekBar.setProgress(0);
        if (quizView != null) {
            final long groupId = (Long) info.get("group_id");
            Integer last = answers.get(groupId);
            List<String> options = new ArrayList<>();
            JSONArray array = o.optJSONArray("options");
            for (int i = 0; array != null && i < array.length(); i++) {
                options.add(array.optString(i));
            }
            drawListener.onQuizBindData(quizView, options, o.optInt("answer"), last == null ? -1 : last,
                    answer -> answers.put(groupId, answer), info);
        }
        listener.onDPPageChange(drawListener != null ? dramaPos : episode - 1, info);
        listener.onDPVideoPlay(info);
        resume(false);
    }

    private void tick() {
        ticking = false;
        advance();
        resume(false);
    }

    private void advance() {
        JSONObject o = DPSdk.DRAMAS.get(dramaPos);
        // Lengths come from video_duration in whole seconds, so an entry of 3 ends after three
        // ticks; a real player takes its time from the video itself.
        long duration = o.optInt("video_duration") * 1000L;
        playedMs = Math.min(playedMs + TICK_MS, duration);
        seekBar.setProgress((int) playedMs);
        listener.onDurationChange(playedMs);
        if (playing && playedMs >= duration) {
            playing = false;
            int current = shown;
            listener.onDPVideoCompletion(DPSdk.info(o, episode));
            if (current == shown) {
                playNext();
            }
        }
    }

    private void resume(boolean continued) {
        if (ticking || !playing || !isResumed() || !getUserVisibleHint() || isHidden()) {
            return;
        }
        ticking = true;
        if (continued && playedMs > 0) {
            listener.onDPVideoContinue(DPSdk.info(DPSdk.DRAMAS.get(dramaPos), episode));
        }
        handler.postDelayed(tick, TICK_MS);
    }

    private void pause() {
        ticking = false;
        handler.removeCallbacks(tick);
    }

    private static int sdkId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
