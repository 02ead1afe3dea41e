/*
 * Shows daily answer tasks as rows of a recycler list, where z creates one
 * DailyWithdrawTaskViewHolder per row. Each holder reads the shared answer count from
 * AnswerVoCache and measures it against the row's daily target. It fills a progress bar and a
 * progress label, picks the operation text and selected state from whether the target is reached,
 * and colors the target number inside the title.
 */
package com.velvivo.pandadrama.videoqa.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.videoqa.model.CfgDailyAnswerVo;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import lib.drama.app.video.cache.AnswerVoCache;
import app.context.AppContext;

public class QuestionDailyWithdrawTaskAdapter extends BaseRecyclerAdapter<CfgDailyAnswerVo> {
    @Override
    public void onBindData(BaseRecyclerViewHolder<CfgDailyAnswerVo> holder, CfgDailyAnswerVo cfgDailyAnswerVo, int position) {

    }

    @Override
    public BaseRecyclerViewHolder<CfgDailyAnswerVo> z(ViewGroup parent, int viewType) {
        return new DailyWithdrawTaskViewHolder(parent);
    }

    public static final class DailyWithdrawTaskViewHolder extends BaseRecyclerViewHolder<CfgDailyAnswerVo> {

        public TextView titleView, progressText, operationView;
        public ProgressBar progressBar;

        public DailyWithdrawTaskViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_question_daily_withdraw);
        }

        @Override
        public void onFindViews() {
            titleView = findView(R.id.tv_title);
            progressBar = findView(R.id.pb_progress);
            progressText = findView(R.id.tv_progress);
            operationView = findView(R.id.tv_operation);
        }

        @Override
        public void onBindView(CfgDailyAnswerVo cfgDailyAnswerVo, int layoutPosition) {
            // Progress comes from the cache singleton, not from the item, so every row measures
            // the same count against its own target.
            final int progress = AnswerVoCache.getInstance().getAnswerCount();
            int max = cfgDailyAnswerVo.getDailyAnswerNum();
            progressBar.setMax(max);
            progressBar.setProgress(progress);
            // Clamp the count to the target: with count 12 and target 10, the bar is set to 10 of
            // 10 and the label uses 10 rather than 12.
            int realProgress = progress;
            if (realProgress > max) {
                realProgress = max;
                progressBar.setMax(max);
                progressBar.setProgress(max);
            }
            progressText.setText(AppContext.getString(R.string.question_daily_withdraw_task_progress, realProgress, max));
            // The finish check uses the clamped value; with a target of 0 and a non-negative
            // count, the row reads as finished.
            final boolean finish = realProgress >= max;
            operationView.setText(finish ? R.string.question_daily_withdraw_task_operation_receive : R.string.question_daily_withdraw_task_operation_todo);
            // Selected state follows finish, so any state-dependent styling on the operation view
            // switches with it.
            operationView.setSelected(finish);
            String text = AppContext.getString(R.string.question_daily_withdraw_task_title, max);
            String highlight = String.valueOf(max);
            // The span covers the first occurrence of the target's digits in the formatted title,
            // so with a target of 5 the first "5" in the text is colored; the title must contain
            // those digits for the span range to be valid.
            int start = text.indexOf(highlight);
            int end = start + highlight.length();
            ForegroundColorSpan span = new ForegroundColorSpan(AppContext.getColor(R.color.color_question_daily_withdraw_highlight));
            SpannableString textSpan = new SpannableString(text);
            textSpan.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(textSpan);
        }
    }
}
