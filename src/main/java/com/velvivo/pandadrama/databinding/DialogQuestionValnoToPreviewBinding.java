/*
 * Holds typed references to the views of R.layout.dialog_question_lucky_bag_preview: a root
 * ConstraintLayout holding five Guideline helpers, three ImageViews, two nested ConstraintLayouts,
 * a RecyclerView, two TextViews and an XMStrokeTextView. The layout name differs from the class
 * name, so the layout these fields map to is the one passed to the inflater. Both inflate
 * overloads pass the inflated root to bind, which resolves all fourteen child IDs before
 * constructing the binding. As a result, a binding returned by bind has no null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMStrokeTextView;

public final class DialogQuestionValnoToPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five Guideline fields are ConstraintLayout helper views that draw nothing but can serve as
   * anchors for other constraints, so they have IDs and are bound like any other child.
   */
  @NonNull
  public final Guideline glTipsTextCenterY;

  @NonNull
  public final Guideline guideContentBottom;

  @NonNull
  public final Guideline guideContentLeft;

  @NonNull
  public final Guideline guideContentRight;

  @NonNull
  public final Guideline guideContentTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVideoIcon;

  /**
   * layoutContent and layoutOperation are ConstraintLayouts inside the root; findViewById searches
   * the whole subtree, so nesting depth does not matter for these lookups.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutOperation;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final XMStrokeTextView tvOperationText;

  /**
   * Takes the fifteen views in the same positional order that bind passes them, so adding a view
   * means a new field, a new parameter here and a new lookup in bind, kept in matching order.
   */
  public DialogQuestionValnoToPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glTipsTextCenterY, @NonNull Guideline guideContentBottom,
      @NonNull Guideline guideContentLeft, @NonNull Guideline guideContentRight,
      @NonNull Guideline guideContentTop, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivVideoIcon, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutOperation, @NonNull RecyclerView rvReward,
      @NonNull TextView tvBalanceInfo, @NonNull TextView tvCountdown,
      @NonNull XMStrokeTextView tvOperationText) {
    this.rootView = rootView;
    this.glTipsTextCenterY = glTipsTextCenterY;
    this.guideContentBottom = guideContentBottom;
    this.guideContentLeft = guideContentLeft;
    this.guideContentRight = guideContentRight;
    this.guideContentTop = guideContentTop;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivVideoIcon = ivVideoIcon;
    this.layoutContent = layoutContent;
    this.layoutOperation = layoutOperation;
    this.rvReward = rvReward;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvCountdown = tvCountdown;
    this.tvOperationText = tvOperationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionValnoToPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params derived from its XML layout_
    // attributes and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionValnoToPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for building layout params during inflation; addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_question_lucky_bag_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionValnoToPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Lookups follow the fixed order from gl_tips_text_center_y through tv_operation_text, and the
    // first one that returns null ends the block with id left at its ID.
    missingId: {
      id = R.id.gl_tips_text_center_y;
      Guideline glTipsTextCenterY = rootView.findViewById(id);
      if (glTipsTextCenterY == null) {
        break missingId;
      }

      id = R.id.guide_content_bottom;
      Guideline guideContentBottom = rootView.findViewById(id);
      if (guideContentBottom == null) {
        break missingId;
      }

      id = R.id.guide_content_left;
      Guideline guideContentLeft = rootView.findViewById(id);
      if (guideContentLeft == null) {
        break missingId;
      }

      id = R.id.guide_content_right;
      Guideline guideContentRight = rootView.findViewById(id);
      if (guideContentRight == null) {
        break missingId;
      }

      id = R.id.guide_content_top;
      Guideline guideContentTop = rootView.findViewById(id);
      if (guideContentTop == null) {
        break missingId;
      }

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

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_operation;
      ConstraintLayout layoutOperation = rootView.findViewById(id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      // Only locates the RecyclerView; this class sets no adapter or layout manager on it.
      RecyclerView rvReward = rootView.findViewById(id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tv_balance_info;
      TextView tvBalanceInfo = rootView.findViewById(id);
      if (tvBalanceInfo == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_operation_text;
      // The generic lookup result is cast to XMStrokeTextView on assignment, so a different view
      // type under this ID throws ClassCastException rather than reaching the null check.
      XMStrokeTextView tvOperationText = rootView.findViewById(id);
      if (tvOperationText == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's root to be a ConstraintLayout; any other root
      // type fails with ClassCastException before a binding exists.
      return new DialogQuestionValnoToPreviewBinding((ConstraintLayout) rootView, glTipsTextCenterY,
          guideContentBottom, guideContentLeft, guideContentRight, guideContentTop, ivBg, ivClose,
          ivVideoIcon, layoutContent, layoutOperation, rvReward, tvBalanceInfo, tvCountdown,
          tvOperationText);
    }
    // Worked case: with all five Guidelines present but iv_bg absent, id still holds R.id.iv_bg,
    // and getResourceName turns it into its package:id/iv_bg form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
