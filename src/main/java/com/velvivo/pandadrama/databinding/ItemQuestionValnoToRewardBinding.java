/*
 * Binds the view tree inflated from the item_question_lucky_bag_reward layout: a ConstraintLayout
 * root with two ImageViews, two Space views and two TextViews, each held in a final field. Inflate
 * builds the tree and hands it to bind. Bind resolves the six views in a fixed order and only then
 * calls the constructor, so if any lookup fails no binding is made.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ItemQuestionValnoToRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMaxTips;

  @NonNull
  public final ImageView ivRewardIcon;

  /**
   * The Space views are required too, so removing one from the layout makes bind throw even though
   * it draws nothing.
   */
  @NonNull
  public final Space spaceRewardIconTop;

  @NonNull
  public final Space spaceTipsLeft;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvRewardNum;

  public ItemQuestionValnoToRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMaxTips, @NonNull ImageView ivRewardIcon,
      @NonNull Space spaceRewardIconTop, @NonNull Space spaceTipsLeft, @NonNull TextView tvMax,
      @NonNull TextView tvRewardNum) {
    this.rootView = rootView;
    this.ivMaxTips = ivMaxTips;
    this.ivRewardIcon = ivRewardIcon;
    this.spaceRewardIconTop = spaceRewardIconTop;
    this.spaceTipsLeft = spaceTipsLeft;
    this.tvMax = tvMax;
    this.tvRewardNum = tvRewardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionValnoToRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the XML root's layout attributes until the caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionValnoToRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The views come from item_question_lucky_bag_reward, so the ids that bind looks up must match
    // that layout file.
    View root = inflater.inflate(R.layout.item_question_lucky_bag_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionValnoToRewardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_max_tips;
      ImageView ivMaxTips = rootView.findViewById(id);
      if (ivMaxTips == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = rootView.findViewById(id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      // Space here is androidx.legacy.widget.Space; a framework Space under this id fails the
      // assignment with a ClassCastException.
      id = R.id.space_reward_icon_top;
      Space spaceRewardIconTop = rootView.findViewById(id);
      if (spaceRewardIconTop == null) {
        break missingId;
      }

      id = R.id.space_tips_left;
      Space spaceTipsLeft = rootView.findViewById(id);
      if (spaceTipsLeft == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = rootView.findViewById(id);
      if (tvRewardNum == null) {
        break missingId;
      }

      return new ItemQuestionValnoToRewardBinding((ConstraintLayout) rootView, ivMaxTips,
          ivRewardIcon, spaceRewardIconTop, spaceTipsLeft, tvMax, tvRewardNum);
    }
    // This line is reached only through a break, so id still holds the last id assigned before it,
    // which is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
