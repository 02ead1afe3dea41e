/*
 * Holds typed references to the views of the dialog_reward layout: three guidelines, an image, a
 * RecyclerView and a plain View. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required view by id and wraps them together with the root. bind can
 * also be called on its own for a tree inflated elsewhere.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class DialogRewardBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glTipsCenter;

  @NonNull
  public final Guideline guideContentBottom;

  @NonNull
  public final Guideline guideContentTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvReward;

  /**
   * Kept as a plain View, so a view of any class under view_click_outside is accepted.
   */
  @NonNull
  public final View viewClickOutside;

  public DialogRewardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glTipsCenter,
      @NonNull Guideline guideContentBottom, @NonNull Guideline guideContentTop,
      @NonNull ImageView ivBg, @NonNull RecyclerView rvReward, @NonNull View viewClickOutside) {
    this.rootView = rootView;
    this.glTipsCenter = glTipsCenter;
    this.guideContentBottom = guideContentBottom;
    this.guideContentTop = guideContentTop;
    this.ivBg = ivBg;
    this.rvReward = rvReward;
    this.viewClickOutside = viewClickOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root rather than the parent, and bind
    // needs that root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // The first lookup that returns null exits the block with id still naming that view. For
    // example, if iv_bg and rv_reward are both absent, only iv_bg is reported.
    missingId: {
      id = R.id.gl_tips_center;
      Guideline glTipsCenter = rootView.findViewById(id);
      if (glTipsCenter == null) {
        break missingId;
      }

      id = R.id.guide_content_bottom;
      Guideline guideContentBottom = rootView.findViewById(id);
      if (guideContentBottom == null) {
        break missingId;
      }

      id = R.id.guide_content_top;
      Guideline guideContentTop = rootView.findViewById(id);
      if (guideContentTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = rootView.findViewById(id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.view_click_outside;
      View viewClickOutside = rootView.findViewById(id);
      if (viewClickOutside == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new DialogRewardBinding((ConstraintLayout) rootView, glTipsCenter, guideContentBottom,
          guideContentTop, ivBg, rvReward, viewClickOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
