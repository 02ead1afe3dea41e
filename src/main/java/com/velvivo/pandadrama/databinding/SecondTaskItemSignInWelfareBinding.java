/*
 * Binds the five child views of the second_task_item_sign_in_welfare layout, whose root must be a
 * ConstraintLayout, to final fields. Both inflate methods create the layout and pass it to bind.
 * bind looks up cl_bg, iv_image, tv_bottom, tv_time and tv_title in that order and throws a
 * NullPointerException naming the first one that is missing.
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

public final class SecondTaskItemSignInWelfareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checking them; only bind confirms that each one exists.
   */
  public SecondTaskItemSignInWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivImage, @NonNull TextView tvBottom,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivImage = ivImage;
    this.tvBottom = tvBottom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondTaskItemSignInWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondTaskItemSignInWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.second_task_item_sign_in_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondTaskItemSignInWelfareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break skips the return so control reaches the throw, with id naming the lookup that
    // failed.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SecondTaskItemSignInWelfareBinding((ConstraintLayout) rootView, clBg, ivImage,
          tvBottom, tvTime, tvTitle);
    }
    // getResourceName turns the int id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
