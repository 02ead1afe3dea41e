/*
 * Binds the dialog_share layout, holding a guideline, two image views, three text views and two
 * nested ConstraintLayouts alongside the root. The single-argument inflate delegates to the
 * three-argument one. That overload inflates unattached, optionally adds the result to a parent,
 * and calls bind. bind resolves the eight ids in sequence and builds the binding only once all are
 * found.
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

public final class DialogShareBinding implements ViewBinding {
  /**
   * The same object passed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideCenterHorizontal;

  @NonNull
  public final ImageView ivWechatCircle;

  @NonNull
  public final ImageView ivWechatFriend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested ConstraintLayouts, distinct from rootView; findViewById searches the root and its
   * descendants, so these are found inside the tree.
   */
  @NonNull
  public final ConstraintLayout viewWechatCircle;

  @NonNull
  public final ConstraintLayout viewWechatFriend;

  public DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideCenterHorizontal, @NonNull ImageView ivWechatCircle,
      @NonNull ImageView ivWechatFriend, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout viewWechatCircle,
      @NonNull ConstraintLayout viewWechatFriend) {
    this.rootView = rootView;
    this.guideCenterHorizontal = guideCenterHorizontal;
    this.ivWechatCircle = ivWechatCircle;
    this.ivWechatFriend = ivWechatFriend;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewWechatCircle = viewWechatCircle;
    this.viewWechatFriend = viewWechatFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-based layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the view that was absent.
    // For example, with tv_desc missing, the message names tv_desc and the later ids are never
    // checked.
    missingId: {
      id = R.id.guide_center_horizontal;
      Guideline guideCenterHorizontal = rootView.findViewById(id);
      if (guideCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_wechat_circle;
      ImageView ivWechatCircle = rootView.findViewById(id);
      if (ivWechatCircle == null) {
        break missingId;
      }

      id = R.id.iv_wechat_friend;
      ImageView ivWechatFriend = rootView.findViewById(id);
      if (ivWechatFriend == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_wechat_circle;
      // Typed as ConstraintLayout, so a view with this id of another class fails the implicit cast
      // with ClassCastException.
      ConstraintLayout viewWechatCircle = rootView.findViewById(id);
      if (viewWechatCircle == null) {
        break missingId;
      }

      id = R.id.view_wechat_friend;
      ConstraintLayout viewWechatFriend = rootView.findViewById(id);
      if (viewWechatFriend == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new DialogShareBinding((ConstraintLayout) rootView, guideCenterHorizontal,
          ivWechatCircle, ivWechatFriend, tvCancel, tvDesc, tvTitle, viewWechatCircle,
          viewWechatFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
