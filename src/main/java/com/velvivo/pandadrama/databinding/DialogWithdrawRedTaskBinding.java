/*
 * Inflates or wraps the dialog_withdraw_red_task layout and exposes its root ConstraintLayout and
 * ten children: a close image, a LinearLayout body, two CardView sections, five text views and a
 * WithdrawRedTaskReceivingStepView. inflate creates the tree and delegates to bind, which looks up
 * all ten by ID in a fixed order and constructs the instance only when every lookup succeeds. Any
 * absent child ends in a NullPointerException naming the first missing ID, so callers can use
 * every field without null checks.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.WithdrawRedTaskReceivingStepView;

public final class DialogWithdrawRedTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Unlike rootView this body is a LinearLayout; if the view with ID layout_body is of another
   * class, bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final CardView layoutOperatingStep;

  @NonNull
  public final CardView layoutReceivingStep;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOperatingExperience;

  @NonNull
  public final TextView tvOperatingReceive;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPsTip;

  @NonNull
  public final WithdrawRedTaskReceivingStepView viewStepProgress;

  /**
   * Stores the eleven views unchanged; the argument order must match the call in bind, since
   * several parameters share a type and a swap would compile.
   */
  public DialogWithdrawRedTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutBody,
      @NonNull CardView layoutOperatingStep, @NonNull CardView layoutReceivingStep,
      @NonNull TextView tvMoney, @NonNull TextView tvOperatingExperience,
      @NonNull TextView tvOperatingReceive, @NonNull TextView tvOperation, @NonNull TextView tvPsTip,
      @NonNull WithdrawRedTaskReceivingStepView viewStepProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutBody = layoutBody;
    this.layoutOperatingStep = layoutOperatingStep;
    this.layoutReceivingStep = layoutReceivingStep;
    this.tvMoney = tvMoney;
    this.tvOperatingExperience = tvOperatingExperience;
    this.tvOperatingReceive = tvOperatingReceive;
    this.tvOperation = tvOperation;
    this.tvPsTip = tvPsTip;
    this.viewStepProgress = viewStepProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawRedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawRedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; passing parent
    // still lets the root get LayoutParams from it.
    View root = inflater.inflate(R.layout.dialog_withdraw_red_task, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawRedTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in field order, each writing id first. If tv_ps_tip alone is missing, the
    // first eight succeed, id ends as R.id.tv_ps_tip, and view_step_progress is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_body;
      LinearLayout layoutBody = rootView.findViewById(id);
      if (layoutBody == null) {
        break missingId;
      }

      id = R.id.layout_operating_step;
      CardView layoutOperatingStep = rootView.findViewById(id);
      if (layoutOperatingStep == null) {
        break missingId;
      }

      id = R.id.layout_receiving_step;
      CardView layoutReceivingStep = rootView.findViewById(id);
      if (layoutReceivingStep == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_operating_experience;
      TextView tvOperatingExperience = rootView.findViewById(id);
      if (tvOperatingExperience == null) {
        break missingId;
      }

      id = R.id.tv_operating_receive;
      TextView tvOperatingReceive = rootView.findViewById(id);
      if (tvOperatingReceive == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_ps_tip;
      TextView tvPsTip = rootView.findViewById(id);
      if (tvPsTip == null) {
        break missingId;
      }

      id = R.id.view_step_progress;
      WithdrawRedTaskReceivingStepView viewStepProgress = rootView.findViewById(id);
      if (viewStepProgress == null) {
        break missingId;
      }

      // Reached only with all ten children found; rootView must also be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new DialogWithdrawRedTaskBinding((ConstraintLayout) rootView, ivClose, layoutBody,
          layoutOperatingStep, layoutReceivingStep, tvMoney, tvOperatingExperience,
          tvOperatingReceive, tvOperation, tvPsTip, viewStepProgress);
    }
    // Converts the failing ID to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
