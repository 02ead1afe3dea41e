/*
 * Inflates or wraps the dialog_withdraw_condition layout and keeps typed references to its root
 * ConstraintLayout and five descendants. inflate builds the tree and passes it to bind, which
 * finds the close image, the inner body layout and three text views by ID in a fixed order. The
 * constructor runs only once all five are found, and an absent one stops the process with a
 * NullPointerException naming it.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMAutoHeightImageView;

public final class DialogWithdrawConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XMAutoHeightImageView ivClose;

  /**
   * A second ConstraintLayout, distinct from rootView; bind finds it by the layout_body ID
   * anywhere below the root.
   */
  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTitle;

  public DialogWithdrawConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull XMAutoHeightImageView ivClose, @NonNull ConstraintLayout layoutBody,
      @NonNull TextView tvContent, @NonNull TextView tvOperation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBody = layoutBody;
    this.tvContent = tvContent;
    this.tvOperation = tvOperation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-matching LayoutParams while
    // still returning the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_withdraw_condition, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_close, layout_body, tv_content, tv_operation, tv_title; at a
    // break, id holds the first one not found, and later ones are not searched.
    missingId: {
      id = R.id.iv_close;
      XMAutoHeightImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_body;
      ConstraintLayout layoutBody = rootView.findViewById(id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new DialogWithdrawConditionBinding((ConstraintLayout) rootView, ivClose, layoutBody,
          tvContent, tvOperation, tvTitle);
    }
    // The numeric ID is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
