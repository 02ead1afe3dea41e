/*
 * Inflates the layer_red_paper_progress_reward layout, or wraps a view that is already inflated,
 * and keeps direct references to its root ConstraintLayout and nine child views so callers do not
 * repeat the lookups. Both inflate overloads end in bind. bind looks up each child id in a fixed
 * order and passes the results to the constructor. bind either returns a binding whose fields are
 * all non-null or throws. The only state is the set of final fields, which are written once in the
 * constructor.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class LayerRedPaperProgressRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWatchVideo;

  /**
   * This field uses the androidx.legacy Space, while spaceTvLowTop below uses
   * android.widget.Space. The layout must declare each view with the matching class, or assigning
   * the findViewById result in bind fails with ClassCastException.
   */
  @NonNull
  public final Space spaceRedIconLocation;

  @NonNull
  public final android.widget.Space spaceTvLowTop;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMoney;

  /**
   * Views are taken by position, and several parameters share a type. Swapping two ImageView or
   * TextView arguments still compiles but binds the wrong view, so the argument order must match
   * the field order used in bind.
   */
  public LayerRedPaperProgressRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glTop, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivWatchVideo, @NonNull Space spaceRedIconLocation,
      @NonNull android.widget.Space spaceTvLowTop, @NonNull TextView tvLow, @NonNull TextView tvMax,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.glTop = glTop;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivWatchVideo = ivWatchVideo;
    this.spaceRedIconLocation = spaceRedIconLocation;
    this.spaceTvLowTop = spaceTvLowTop;
    this.tvLow = tvLow;
    this.tvMax = tvMax;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerRedPaperProgressRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so the
    // view has none until the caller adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerRedPaperProgressRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout_ attributes become layout params suited to it, but
    // attachment is always false here and is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layer_red_paper_progress_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerRedPaperProgressRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.gl_top;
      Guideline glTop = rootView.findViewById(id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_watch_video;
      ImageView ivWatchVideo = rootView.findViewById(id);
      if (ivWatchVideo == null) {
        break missingId;
      }

      id = R.id.space_red_icon_location;
      Space spaceRedIconLocation = rootView.findViewById(id);
      if (spaceRedIconLocation == null) {
        break missingId;
      }

      id = R.id.space_tv_low_top;
      android.widget.Space spaceTvLowTop = rootView.findViewById(id);
      if (spaceTvLowTop == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type fails with
      // ClassCastException, and only after all nine lookups have succeeded.
      return new LayerRedPaperProgressRewardBinding((ConstraintLayout) rootView, glTop, ivBg, ivIcon,
          ivWatchVideo, spaceRedIconLocation, spaceTvLowTop, tvLow, tvMax, tvMoney);
    }
    // id still holds the last id tried, so the message names the first absent view, e.g.
    // "com.velvivo.pandadrama:id/gl_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
