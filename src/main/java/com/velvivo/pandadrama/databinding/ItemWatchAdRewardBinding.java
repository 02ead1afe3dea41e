/*
 * Holds the two guidelines, the background and icon images, and the name and number texts of an
 * item_watch_ad_reward tree under a ConstraintLayout root. bind performs all six lookups,
 * guidelines included, so the layout must give both guidelines these ids or binding fails. inflate
 * only creates the tree and forwards it to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMStrokeTextView;

public final class ItemWatchAdRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glBgRectBottomPercent65;

  @NonNull
  public final Guideline glBgRectEnd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final XMStrokeTextView tvRewardNum;

  public ItemWatchAdRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glBgRectBottomPercent65, @NonNull Guideline glBgRectEnd,
      @NonNull ImageView ivBg, @NonNull ImageView ivRewardIcon, @NonNull TextView tvRewardName,
      @NonNull XMStrokeTextView tvRewardNum) {
    this.rootView = rootView;
    this.glBgRectBottomPercent65 = glBgRectBottomPercent65;
    this.glBgRectEnd = glBgRectEnd;
    this.ivBg = ivBg;
    this.ivRewardIcon = ivRewardIcon;
    this.tvRewardName = tvRewardName;
    this.tvRewardNum = tvRewardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchAdRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchAdRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step parent only informs the root's layout params. Joining the parent is left to
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_watch_ad_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchAdRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Guidelines are checked first, so a layout missing both a guideline and a later view
      // reports the guideline.
      id = R.id.gl_bg_rect_bottom_percent_65;
      Guideline glBgRectBottomPercent65 = rootView.findViewById(id);
      if (glBgRectBottomPercent65 == null) {
        break missingId;
      }

      id = R.id.gl_bg_rect_end;
      Guideline glBgRectEnd = rootView.findViewById(id);
      if (glBgRectEnd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = rootView.findViewById(id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward_name;
      TextView tvRewardName = rootView.findViewById(id);
      if (tvRewardName == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      // The result is assigned to an XMStrokeTextView variable, so a plain TextView under
      // tv_reward_num fails with ClassCastException rather than the missing-view error.
      XMStrokeTextView tvRewardNum = rootView.findViewById(id);
      if (tvRewardNum == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the lookups, matching the constructor's
      // parameter order.
      return new ItemWatchAdRewardBinding((ConstraintLayout) rootView, glBgRectBottomPercent65,
          glBgRectEnd, ivBg, ivRewardIcon, tvRewardName, tvRewardNum);
    }
    // If only tv_reward_num is absent, id equals R.id.tv_reward_num after the break, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
