/*
 * Binds the item_reward_v2 layout, two TextViews inside a ConstraintLayout root, as final fields.
 * Inflate builds the tree and hands it to bind. Bind looks up tv_reward_name, then tv_reward_num,
 * and builds the binding only if both exist.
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

import com.velvivo.pandadrama.R;

public final class ItemRewardV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardNum;

  public ItemRewardV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRewardName,
      @NonNull TextView tvRewardNum) {
    this.rootView = rootView;
    this.tvRewardName = tvRewardName;
    this.tvRewardNum = tvRewardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and lacks parent-derived layout params
    // until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reward_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_reward_name;
      TextView tvRewardName = rootView.findViewById(id);
      // If tv_reward_name is missing, tv_reward_num is never looked up and the exception names
      // tv_reward_name.
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = rootView.findViewById(id);
      if (tvRewardNum == null) {
        break missingId;
      }

      return new ItemRewardV2Binding((ConstraintLayout) rootView, tvRewardName, tvRewardNum);
    }
    // The message joins the fixed prefix with the full resource name, for example one ending in
    // id/tv_reward_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
