/*
 * Shows two task rows inflated from the same binding, share first and video second, each with a
 * remaining-draw count and an action button. setData refreshes both rows from a
 * ParticipationActivityInfoVo. A click checks the same counts: when draws remain it calls the
 * Delegate's onDraw with 1 for share or 2 for video. Otherwise it calls onShare or onWatchVideo.
 */
package org.velvivo.pandadrama.telrorio.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velvivo.pandadrama.databinding.AdapterCollectCardTaskDataBinding;

import org.velvivo.pandadrama.telrorio.model.ParticipationActivityInfoVo;

/**
 * 集卡任务：分享（类型1）和看视频（类型2），完成后获得抽卡次数，有次数时按钮变为抽卡
 */
public class CollectCardTaskView extends LinearLayout implements View.OnClickListener {

    public AdapterCollectCardTaskDataBinding shareTask, videoTask;
    public ParticipationActivityInfoVo data;
    public Delegate delegate;

    public CollectCardTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Both rows attach to this vertical layout, so the order of inflation fixes the display
        // order.
        shareTask = AdapterCollectCardTaskDataBinding.inflate(inflater, this, true);
        shareTask.tvName.setText("分享集卡活动");
        shareTask.tvDesc.setText("分享成功可获得一次抽卡机会");
        shareTask.tvNext.setOnClickListener(this);
        videoTask = AdapterCollectCardTaskDataBinding.inflate(inflater, this, true);
        videoTask.tvName.setText("观看视频");
        videoTask.tvDesc.setText("看完视频可获得一次抽卡机会");
        videoTask.tvNext.setOnClickListener(this);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ParticipationActivityInfoVo data) {
        this.data = data;
        bindTask(shareTask, data.getShareDrawNum(), "去分享");
        bindTask(videoTask, data.getVideoDrawNum(), "去观看");
    }

    public final void bindTask(AdapterCollectCardTaskDataBinding task, int drawNum, String todo) {
        task.tvCoins.setText("x" + drawNum);
        task.tvNext.setText(drawNum > 0 ? "抽卡" : todo);
    }

    @Override
    public void onClick(View v) {
        // Clicks before both a delegate and data are set are ignored.
        if (delegate == null || data == null) {
            return;
        }
        // Only the two task buttons carry this listener, so any view other than the share button
        // is treated as the video button.
        boolean share = v == shareTask.tvNext;
        if ((share ? data.getShareDrawNum() : data.getVideoDrawNum()) > 0) {
            delegate.onDraw(share ? 1 : 2);
        } else if (share) {
            delegate.onShare();
        } else {
            delegate.onWatchVideo();
        }
    }

    public interface Delegate {
        void onShare();

        void onWatchVideo();

        void onDraw(int type);
    }
}
