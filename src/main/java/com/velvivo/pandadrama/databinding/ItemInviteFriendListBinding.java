/*
 * Binds the item_invite_friend_list layout, a ConstraintLayout holding a CircleImageView and two
 * TextViews, and keeps each as a final field. Inflate produces the tree and calls bind. Bind looks
 * the three views up in order and either builds the binding or throws, naming the first absent id.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.apps.quicklibrary.custom.widget.CircleImageView;

import com.velvivo.pandadrama.R;

public final class ItemInviteFriendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemInviteFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates the view detached with no parent, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_head;
      // findViewById searches the root and its descendants, so iv_head may sit at any depth inside
      // the item. It must be a CircleImageView, or the assignment throws ClassCastException.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemInviteFriendListBinding((ConstraintLayout) rootView, ivHead, tvName, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like the id in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
