/*
 * Gives typed access to the views of the dialog_exit_cash layout: a LottieAnimationView, a
 * RoundedImageView, a ProgressBar, a RecyclerView and fourteen TextViews. Either inflate method
 * builds the tree from that layout and passes its root to bind. bind looks up all eighteen
 * children by id in declaration order and builds the binding only after every lookup succeeds; the
 * first missing id aborts with an exception that names it. Every field is final and set once, so a
 * binding refers only to the tree it was built from.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvivo.pandadrama.R;

public final class DialogExitCashBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value of getRoot; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivFingerAnim;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ProgressBar pbGoldConditionProgress;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvGoldWithdraw;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvContentBg;

  @NonNull
  public final TextView tvGoldBalance;

  @NonNull
  public final TextView tvGoldConditionContent;

  @NonNull
  public final TextView tvGoldConditionLabel;

  @NonNull
  public final TextView tvGoldConditionNow;

  @NonNull
  public final TextView tvGoldConditionRequire;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLineAllTop;

  @NonNull
  public final TextView tvLineBgAllBottom;

  @NonNull
  public final TextView tvLineContentBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvVideoNumber;

  /**
   * Arguments are stored in the order given. Fourteen of them are TextViews, so swapping two still
   * compiles but binds each field to the other's view; keep this list aligned with the call in
   * bind.
   */
  public DialogExitCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivFingerAnim, @NonNull RoundedImageView ivHead,
      @NonNull ProgressBar pbGoldConditionProgress, @NonNull RecyclerView rvGoldWithdraw,
      @NonNull TextView tvBg, @NonNull TextView tvContentBg, @NonNull TextView tvGoldBalance,
      @NonNull TextView tvGoldConditionContent, @NonNull TextView tvGoldConditionLabel,
      @NonNull TextView tvGoldConditionNow, @NonNull TextView tvGoldConditionRequire,
      @NonNull TextView tvId, @NonNull TextView tvLineAllTop, @NonNull TextView tvLineBgAllBottom,
      @NonNull TextView tvLineContentBottom, @NonNull TextView tvName, @NonNull TextView tvOperation,
      @NonNull TextView tvVideoNumber) {
    this.rootView = rootView;
    this.ivFingerAnim = ivFingerAnim;
    this.ivHead = ivHead;
    this.pbGoldConditionProgress = pbGoldConditionProgress;
    this.rvGoldWithdraw = rvGoldWithdraw;
    this.tvBg = tvBg;
    this.tvContentBg = tvContentBg;
    this.tvGoldBalance = tvGoldBalance;
    this.tvGoldConditionContent = tvGoldConditionContent;
    this.tvGoldConditionLabel = tvGoldConditionLabel;
    this.tvGoldConditionNow = tvGoldConditionNow;
    this.tvGoldConditionRequire = tvGoldConditionRequire;
    this.tvId = tvId;
    this.tvLineAllTop = tvLineAllTop;
    this.tvLineBgAllBottom = tvLineBgAllBottom;
    this.tvLineContentBottom = tvLineContentBottom;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.tvVideoNumber = tvVideoNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static DialogExitCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is invoked on it directly.
   */
  @NonNull
  public static DialogExitCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand still lets the inflater derive the root's
    // layout params from a non-null parent, while the flag alone decides attaching.
    View root = inflater.inflate(R.layout.dialog_exit_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step writes id before its lookup, so when a null triggers the break, id still holds the
    // failed one. For example, if tv_gold_balance is missing, the first six views are found, the
    // seventh lookup returns null, and the eleven lookups after it are skipped.
    missingId: {
      id = R.id.iv_finger_anim;
      LottieAnimationView ivFingerAnim = rootView.findViewById(id);
      if (ivFingerAnim == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.pb_gold_condition_progress;
      ProgressBar pbGoldConditionProgress = rootView.findViewById(id);
      if (pbGoldConditionProgress == null) {
        break missingId;
      }

      id = R.id.rv_gold_withdraw;
      RecyclerView rvGoldWithdraw = rootView.findViewById(id);
      if (rvGoldWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_content_bg;
      TextView tvContentBg = rootView.findViewById(id);
      if (tvContentBg == null) {
        break missingId;
      }

      id = R.id.tv_gold_balance;
      TextView tvGoldBalance = rootView.findViewById(id);
      if (tvGoldBalance == null) {
        break missingId;
      }

      id = R.id.tv_gold_condition_content;
      TextView tvGoldConditionContent = rootView.findViewById(id);
      if (tvGoldConditionContent == null) {
        break missingId;
      }

      id = R.id.tv_gold_condition_label;
      TextView tvGoldConditionLabel = rootView.findViewById(id);
      if (tvGoldConditionLabel == null) {
        break missingId;
      }

      id = R.id.tv_gold_condition_now;
      TextView tvGoldConditionNow = rootView.findViewById(id);
      if (tvGoldConditionNow == null) {
        break missingId;
      }

      id = R.id.tv_gold_condition_require;
      TextView tvGoldConditionRequire = rootView.findViewById(id);
      if (tvGoldConditionRequire == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_line_all_top;
      TextView tvLineAllTop = rootView.findViewById(id);
      if (tvLineAllTop == null) {
        break missingId;
      }

      id = R.id.tv_line_bg_all_bottom;
      TextView tvLineBgAllBottom = rootView.findViewById(id);
      if (tvLineBgAllBottom == null) {
        break missingId;
      }

      id = R.id.tv_line_content_bottom;
      TextView tvLineContentBottom = rootView.findViewById(id);
      if (tvLineContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_video_number;
      TextView tvVideoNumber = rootView.findViewById(id);
      if (tvVideoNumber == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return views; the cast fails with
      // ClassCastException when the root is not a ConstraintLayout.
      return new DialogExitCashBinding((ConstraintLayout) rootView, ivFingerAnim, ivHead,
          pbGoldConditionProgress, rvGoldWithdraw, tvBg, tvContentBg, tvGoldBalance,
          tvGoldConditionContent, tvGoldConditionLabel, tvGoldConditionNow, tvGoldConditionRequire,
          tvId, tvLineAllTop, tvLineBgAllBottom, tvLineContentBottom, tvName, tvOperation,
          tvVideoNumber);
    }
    // Converts the numeric id back to its resource name, such as <package>:id/tv_gold_balance in
    // the example above, so the message points at the layout entry involved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // populated binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
