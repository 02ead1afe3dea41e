/*
 * Provides typed fields for the root and the seven child views of
 * dialog_explain_permission_location. inflate creates the tree and passes it to bind. bind
 * resolves the children by id in order and builds the binding when all are present; otherwise it
 * throws, naming the first id that is missing.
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

public final class DialogExplainPermissionLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout to fill it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Parameters follow the same order as the fields and as bind's call. Five are TextViews, so
   * reordering them would compile and silently swap views.
   */
  public DialogExplainPermissionLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon1, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc1, @NonNull TextView tvRefuse, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon1 = ivIcon1;
    this.tvConfirm = tvConfirm;
    this.tvDesc1 = tvDesc1;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplainPermissionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, as addView is invoked on it.
   */
  @NonNull
  public static DialogExplainPermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_explain_permission_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainPermissionLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The checked order is iv_close, iv_icon1, tv_confirm, tv_desc1, tv_refuse, tv_title,
    // tv_title1. If both tv_refuse and tv_title are missing, only tv_refuse is reported, because
    // the break happens at the fifth lookup.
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

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is another type.
      return new DialogExplainPermissionLocationBinding((ConstraintLayout) rootView, ivClose,
          ivIcon1, tvConfirm, tvDesc1, tvRefuse, tvTitle, tvTitle1);
    }
    // Maps the failed id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
