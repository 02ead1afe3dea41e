/*
 * Gives typed access to the second_dialog_update_version layout: a ConstraintLayout root plus five
 * children, namely one ConstraintLayout, one ImageView and three TextViews. inflate only creates
 * the view tree and defers to bind. bind performs every lookup in field order, and the constructor
 * stores what it receives.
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

public final class SecondDialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores its arguments with no checks, so the non-null guarantee on the fields holds only for
   * instances built by bind.
   */
  public SecondDialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivBg, @NonNull TextView tvFirstContent,
      @NonNull TextView tvOperate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivBg = ivBg;
    this.tvFirstContent = tvFirstContent;
    this.tvOperate = tvOperate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondDialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondDialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which is the view bind expects; an
    // attach request then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.second_dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondDialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared throw below with id still set to that lookup's id.
    // Reaching the return means all five views exist.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = rootView.findViewById(id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_first_content;
      TextView tvFirstContent = rootView.findViewById(id);
      if (tvFirstContent == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the children are matched by
      // id only.
      return new SecondDialogUpdateVersionBinding((ConstraintLayout) rootView, clBg, ivBg,
          tvFirstContent, tvOperate, tvTitle);
    }
    // For a missing tv_title, the message ends with the full resource name ending in
    // ":id/tv_title". This is a NullPointerException, not a Resources exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
