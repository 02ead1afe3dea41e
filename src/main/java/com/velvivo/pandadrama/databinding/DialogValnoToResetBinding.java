/*
 * Holds typed references to the views of R.layout.dialog_lucky_bag_reset: the root
 * ConstraintLayout, three ImageViews and two TextViews. Both inflate overloads pass the inflated
 * root to bind. bind finds the five children by ID in a fixed order and builds the binding only if
 * all are present; otherwise it throws NullPointerException naming the first absent ID.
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

public final class DialogValnoToResetBinding implements ViewBinding {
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

  /**
   * Assigns the views as given with no checks; only instances built through bind are guaranteed to
   * hold non-null views.
   */
  public DialogValnoToResetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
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
  public static DialogValnoToResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built from the root's XML layout_ attributes, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValnoToResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; addView runs only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValnoToResetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // A null result at any step exits the block with id still set to that step's ID, skipping all
    // later lookups.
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

      // The cast requires rootView to be a ConstraintLayout, and otherwise throws
      // ClassCastException.
      return new DialogValnoToResetBinding((ConstraintLayout) rootView, ivBg, ivClose, ivIcon,
          tvDesc, tvOperation);
    }
    // Worked case: if iv_icon is absent, id is R.id.iv_icon here, and the message carries its
    // package:id/iv_icon resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
