/*
 * Binds winner rotation entries into marquee rows, where z creates one MarqueeViewHolder per row.
 * Each holder shows an avatar, a name and an amount. It places its body at a random height, gives
 * the row a randomized width and offsets only the first row by a full screen width.
 */
package com.velvivo.pandadrama.videoqa.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.videoqa.model.WinTextRotationVo;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

import java.util.Random;

import app.core.ImageLoader;
import app.context.DisplayUtils;
import lib.base.common.utils.view.ActivityUtils;

public class QuestionMarqueeAdapter extends BaseRecyclerAdapter<WinTextRotationVo> {

    @Override
    public BaseRecyclerViewHolder<WinTextRotationVo> z(ViewGroup parent, int viewType) {
        return new MarqueeViewHolder(parent);
    }

    @Override
    public void onBindData(BaseRecyclerViewHolder<WinTextRotationVo> holder, WinTextRotationVo winTextRotationVo, int position) {

    }

    public static final class MarqueeViewHolder extends BaseRecyclerViewHolder<WinTextRotationVo> {

        public ImageView avatarView;
        public TextView nameView, rewardView;
        public View bodyView;

        public MarqueeViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_video_question_marquee);
        }

        @Override
        public void onFindViews() {
            avatarView = findView(R.id.iv_head);
            nameView = findView(R.id.tv_name);
            rewardView = findView(R.id.tv_reward);
            bodyView = findView(R.id.layout_body);
        }

        @Override
        public void onBindView(WinTextRotationVo winTextRotationVo, int layoutPosition) {
            // A null or empty avatar URL falls back to the bundled default image instead of going
            // through the loader.
            if (TextUtils.isEmpty(winTextRotationVo.getHeadAvatar())) {
                avatarView.setImageResource(R.mipmap.morentouxiang);
            } else {
                ImageLoader.loadDefaultAvatar(avatarView.getContext(), winTextRotationVo.getHeadAvatar(), avatarView);
            }
            nameView.setText(winTextRotationVo.getUsername());
            rewardView.setText(winTextRotationVo.getAmount());

            // A fresh Random on each bind means a row gets a new height and width whenever it is
            // rebound, including after recycling.
            Random random = new Random();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bodyView.getLayoutParams();
            // nextInt(101) yields 0 to 100, so the bias covers 0.0 to 1.0 inclusive, and a draw of
            // 37 gives 0.37. The cast requires bodyView's parent to be a ConstraintLayout.
            params.verticalBias = random.nextInt(101) / 100.0f;
            bodyView.setLayoutParams(params);

            int multi = random.nextInt(20);
            // Width is three quarters of the screen plus 0 to 19 dp; on a 1080 px screen the base
            // is 1080*3/4 = 810 px, and multiplying before dividing keeps the integer result
            // exact.
            int width = DisplayUtils.getScreenWidth() * 3 / 4 + DisplayUtils.dp2px(multi);
            ActivityUtils.setWidth(itemView, width);
            // The first item starts one screen width in, so the marquee scrolls in from the edge
            if (layoutPosition == 0) {
                ActivityUtils.setLeftMargin(itemView, DisplayUtils.getScreenWidth());
            } else {
                // Recycled holders may still carry the first row's large margin, so other
                // positions reset it explicitly.
                ActivityUtils.setLeftMargin(itemView, 0);
            }
        }
    }
}
