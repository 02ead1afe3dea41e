/*
 * Binds the dialog_trigger_lucky_bag layout, exposing three image views and two text views next to
 * the root. inflate creates the tree from that layout and passes its root to bind. bind requires
 * all five ids and builds the binding only when every lookup succeeds.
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

public final class DialogTriggerValnoToBinding implements ViewBinding {
  /**
   * The object handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOperation;

  public DialogTriggerValnoToBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTriggerValnoToBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTriggerValnoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_trigger_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTriggerValnoToBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups go iv_bg, iv_close, iv_icon, tv_desc, tv_operation. For example, with iv_close
    // absent, the error names iv_close and the remaining three are not searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogTriggerValnoToBinding((ConstraintLayout) rootView, ivBg, ivClose, ivIcon,
          tvDesc, tvOperation);
    }
    // The id's resource name makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
