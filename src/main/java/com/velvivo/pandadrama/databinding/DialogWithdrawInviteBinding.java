/*
 * Creates or wraps the dialog_withdraw_invite layout and exposes its root ConstraintLayout, three
 * images and a content text view. inflate makes the tree and passes it to bind, which resolves
 * each child by ID, in order, before calling the constructor. As a result, a returned instance
 * always has all four children set, and a layout lacking one fails right away with the missing ID
 * in the message.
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

public final class DialogWithdrawInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final TextView tvContent;

  public DialogWithdrawInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivOperation, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivOperation = ivOperation;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back to be bound; addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.dialog_withdraw_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup means that if, say, iv_operation is missing, the break leaves
    // id equal to R.id.iv_operation, with iv_bg and iv_close already found and tv_content not yet
    // searched.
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

      id = R.id.iv_operation;
      ImageView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Cast fails with ClassCastException unless the tree's root is a ConstraintLayout.
      return new DialogWithdrawInviteBinding((ConstraintLayout) rootView, ivBg, ivClose, ivOperation,
          tvContent);
    }
    // getResourceName maps the failing ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
