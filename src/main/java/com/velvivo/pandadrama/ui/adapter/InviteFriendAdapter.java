/*
 * Lists invited friends. Each row is an InviterViewHolder from item_invite_friend_list that shows
 * the invited user's avatar through ImageLoader, their nickname and the invite time. The adapter's
 * x override is empty, and all row content is set in the holder's e override.
 */
package com.velvivo.pandadrama.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.ImageLoader;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.data.model.InviterFriendVo;
import com.zhang.library.adapter.BaseRecyclerAdapter;
import com.zhang.library.adapter.viewholder.base.BaseRecyclerViewHolder;

public class InviteFriendAdapter extends BaseRecyclerAdapter<InviterFriendVo> {
    @Override
    public BaseRecyclerViewHolder<InviterFriendVo> z(ViewGroup parent, int viewType) {
        // The layout id is passed in, so the holder class could also be inflated from a different
        // layout that has the same view ids.
        return new InviterViewHolder(parent, R.layout.item_invite_friend_list);
    }

    @Override
    public void x(BaseRecyclerViewHolder<InviterFriendVo> holder, InviterFriendVo data, int position) {

    }

    public static class InviterViewHolder extends BaseRecyclerViewHolder<InviterFriendVo> {
        public ImageView headView;
        public TextView nameView;
        public TextView timeView;

        public InviterViewHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
        }

        @Override
        public void f() {
            headView = c(R.id.iv_head);
            nameView = c(R.id.tv_name);
            timeView = c(R.id.tv_time);
        }

        @Override
        public void e(InviterFriendVo data, int position) {
            // The avatar is loaded with the row view's own context, so the holder keeps no
            // activity reference.
            ImageLoader.loadImage(itemView.getContext(), data.getInvitedHeadAvatar(), headView);
            nameView.setText(data.getInvitedNickname());
            timeView.setText(data.getInviteTime());
        }
    }
}
