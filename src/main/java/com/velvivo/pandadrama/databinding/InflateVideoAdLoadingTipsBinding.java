/*
 * Wraps inflate_video_ad_loading_tips, a ConstraintLayout root holding a loading image and a hint
 * TextView. The inflate overloads produce the root and pass it to bind. bind finds iv_loading and
 * processhint by id and throws a NullPointerException naming whichever is absent first.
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
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class InflateVideoAdLoadingTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutHdVideoAdLoading;

  @NonNull
  public final TextView processhint;

  public InflateVideoAdLoadingTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading, @NonNull ConstraintLayout layoutHdVideoAdLoading,
      @NonNull TextView processhint) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.layoutHdVideoAdLoading = layoutHdVideoAdLoading;
    this.processhint = processhint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateVideoAdLoadingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateVideoAdLoadingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; adding to the parent is left to addView, which throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.inflate_video_ad_loading_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateVideoAdLoadingTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      // This cast sits between the two lookups. If iv_loading exists but the root is not a
      // ConstraintLayout, ClassCastException is thrown before processhint is even checked.
      ConstraintLayout layoutHdVideoAdLoading = (ConstraintLayout) rootView;

      id = R.id.processhint;
      TextView processhint = rootView.findViewById(id);
      if (processhint == null) {
        break missingId;
      }

      return new InflateVideoAdLoadingTipsBinding((ConstraintLayout) rootView, ivLoading,
          layoutHdVideoAdLoading, processhint);
    }
    // Reports iv_loading if it is absent, otherwise processhint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
