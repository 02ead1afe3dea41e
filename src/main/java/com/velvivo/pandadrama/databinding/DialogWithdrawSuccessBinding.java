/*
 * Inflates or wraps the dialog_withdraw_success layout and holds its root ConstraintLayout, a
 * close image and four text views. inflate builds the tree and hands it to bind. bind finds the
 * five children by ID in a set order and builds the instance only when all exist, so fields are
 * never null. Otherwise it throws a NullPointerException that names the first missing ID.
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

public final class DialogWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyMore;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps each view reference as given; the four TextView parameters share a type, so their order
   * must match the call in bind.
   */
  public DialogWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvMoney, @NonNull TextView tvMoneyMore,
      @NonNull TextView tvOperation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMoney = tvMoney;
    this.tvMoneyMore = tvMoneyMore;
    this.tvOperation = tvOperation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root, which bind casts and searches;
    // returning parent would break both steps.
    View root = inflater.inflate(R.layout.dialog_withdraw_success, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it at the first missing view: with
    // tv_money_more absent, id is R.id.tv_money_more and tv_operation and tv_title are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_more;
      TextView tvMoneyMore = rootView.findViewById(id);
      if (tvMoneyMore == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the tree's root is a ConstraintLayout.
      return new DialogWithdrawSuccessBinding((ConstraintLayout) rootView, ivClose, tvMoney,
          tvMoneyMore, tvOperation, tvTitle);
    }
    // The failing numeric ID becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
