/*
 * Binds the dialog_explain_permission layout's four image views and nine text views to typed
 * fields, alongside the root. inflate hands the layout root to bind. bind finds the thirteen
 * children by id one after another and constructs the binding only when all of them exist;
 * otherwise it throws, naming the first absent id.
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

public final class DialogExplainPermissionBinding implements ViewBinding {
  /**
   * Same object bind was given, cast to ConstraintLayout, and what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Thirteen parameters of only two view types, so argument order alone decides which view lands
   * in which field; bind passes them in declaration order.
   */
  public DialogExplainPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull TextView tvConfirm, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvRefuse,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.tvConfirm = tvConfirm;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static DialogExplainPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogExplainPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_explain_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids such as iv_close and tv_title also occur in other layouts, but the search covers only
    // rootView and its descendants, so a view in another tree cannot satisfy these checks. For
    // example, a tree lacking tv_desc2 passes the first six checks and stops at the seventh.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = rootView.findViewById(id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new DialogExplainPermissionBinding((ConstraintLayout) rootView, ivClose, ivIcon1,
          ivIcon2, ivIcon3, tvConfirm, tvDesc1, tvDesc2, tvDesc3, tvRefuse, tvTitle, tvTitle1,
          tvTitle2, tvTitle3);
    }
    // The failed id is turned into its package:type/name string, such as <package>:id/tv_desc2,
    // and used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
