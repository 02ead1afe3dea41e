/*
 * Gives typed, direct access to the views of the fragment_question layout, so callers skip
 * repeated findViewById lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up the 26 child views by ID, stops with an exception at the first one it cannot
 * find, and otherwise passes them with the root to the constructor. Every field is final and is
 * set only by the constructor, so an instance keeps the same views for its whole life.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.ListenTouchConstraintLayout;
import com.velvivo.pandadrama.ui.widget.UserBalanceView;
import com.velvivo.pandadrama.videoqa.view.GuessRewardView;
import com.zhang.library.view.XMStrokeTextView;

/**
 * Holds 27 final view references: the layout root plus one field per child view looked up by bind.
 */
public final class FragmentQuestionBinding implements ViewBinding {
  /**
   * Typed as ListenTouchConstraintLayout rather than View because bind casts the inflated root to
   * that class before storing it.
   */
  @NonNull
  public final ListenTouchConstraintLayout rootView;

  @NonNull
  public final Guideline glRevenueStart;

  @NonNull
  public final Guideline glTipsCenterY;

  @NonNull
  public final GuessRewardView guessRewardView;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final ImageView ivAddReward;

  @NonNull
  public final ImageView ivCollectCardInternal;

  @NonNull
  public final ImageView ivContinuity;

  @NonNull
  public final ImageView ivInterrupt;

  /**
   * Filled by bind from the ID iv_lucky_bag_internal, so this field name and its layout ID differ;
   * search the layout by the ID, not the field name.
   */
  @NonNull
  public final ImageView ivValnoToInternal;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final ConstraintLayout layoutAddReward;

  @NonNull
  public final ConstraintLayout layoutContinuity;

  @NonNull
  public final LinearLayout layoutDisappearCountdown;

  @NonNull
  public final ConstraintLayout layoutOwn;

  @NonNull
  public final Space spaceDisappearTipsEnd;

  /**
   * Filled from space_lucky_bag_icon_top, and the next field from space_lucky_bag_operation_top;
   * as with the other ValnoTo fields, the field names do not match their IDs.
   */
  @NonNull
  public final Space spaceValnoToIconTop;

  @NonNull
  public final Space spaceValnoToOperationTop;

  @NonNull
  public final XMStrokeTextView tvAddToDesc;

  @NonNull
  public final TextView tvAddToDescTips;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvIncome;

  /**
   * Looked up under tv_lucky_bag_operation, and viewValnoToBg under view_lucky_bag_bg.
   */
  @NonNull
  public final XMStrokeTextView tvValnoToOperation;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final FrameLayout videoFragmentContainer;

  @NonNull
  public final View viewValnoToBg;

  @NonNull
  public final UserBalanceView viewUserBalance;

  /**
   * Only stores the given references; it does no lookup and no null check, so bind is the path
   * that confirms each view exists in the same inflated tree.
   */
  public FragmentQuestionBinding(@NonNull ListenTouchConstraintLayout rootView,
      @NonNull Guideline glRevenueStart, @NonNull Guideline glTipsCenterY,
      @NonNull GuessRewardView guessRewardView, @NonNull ImageView ivAdIcon,
      @NonNull ImageView ivAddReward, @NonNull ImageView ivCollectCardInternal,
      @NonNull ImageView ivContinuity, @NonNull ImageView ivInterrupt,
      @NonNull ImageView ivValnoToInternal, @NonNull ImageView ivX,
      @NonNull ConstraintLayout layoutAddReward, @NonNull ConstraintLayout layoutContinuity,
      @NonNull LinearLayout layoutDisappearCountdown, @NonNull ConstraintLayout layoutOwn,
      @NonNull Space spaceDisappearTipsEnd, @NonNull Space spaceValnoToIconTop,
      @NonNull Space spaceValnoToOperationTop, @NonNull XMStrokeTextView tvAddToDesc,
      @NonNull TextView tvAddToDescTips, @NonNull TextView tvAnswerNum, @NonNull TextView tvIncome,
      @NonNull XMStrokeTextView tvValnoToOperation, @NonNull TextView tvSeconds,
      @NonNull FrameLayout videoFragmentContainer, @NonNull View viewValnoToBg,
      @NonNull UserBalanceView viewUserBalance) {
    this.rootView = rootView;
    this.glRevenueStart = glRevenueStart;
    this.glTipsCenterY = glTipsCenterY;
    this.guessRewardView = guessRewardView;
    this.ivAdIcon = ivAdIcon;
    this.ivAddReward = ivAddReward;
    this.ivCollectCardInternal = ivCollectCardInternal;
    this.ivContinuity = ivContinuity;
    this.ivInterrupt = ivInterrupt;
    this.ivValnoToInternal = ivValnoToInternal;
    this.ivX = ivX;
    this.layoutAddReward = layoutAddReward;
    this.layoutContinuity = layoutContinuity;
    this.layoutDisappearCountdown = layoutDisappearCountdown;
    this.layoutOwn = layoutOwn;
    this.spaceDisappearTipsEnd = spaceDisappearTipsEnd;
    this.spaceValnoToIconTop = spaceValnoToIconTop;
    this.spaceValnoToOperationTop = spaceValnoToOperationTop;
    this.tvAddToDesc = tvAddToDesc;
    this.tvAddToDescTips = tvAddToDescTips;
    this.tvAnswerNum = tvAnswerNum;
    this.tvIncome = tvIncome;
    this.tvValnoToOperation = tvValnoToOperation;
    this.tvSeconds = tvSeconds;
    this.videoFragmentContainer = videoFragmentContainer;
    this.viewValnoToBg = viewValnoToBg;
    this.viewUserBalance = viewUserBalance;
  }

  /**
   * The covariant return type lets callers use ListenTouchConstraintLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public ListenTouchConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_* attributes get no LayoutParams from a parent,
   * and the view is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because LayoutInflater would then
    // return the parent instead of the inflated view. The parent is still passed so the root's
    // LayoutParams are built for it.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found, for the error message below.
    int id;
    // Each failed lookup breaks out of this block, so the return inside it is reached only when
    // all 26 views are found. For example, if tv_income is absent, the lookups up to tv_answer_num
    // succeed, id is set to R.id.tv_income, and control jumps past the return to the throw.
    missingId: {
      // Lookups run in this fixed order, and findViewById searches rootView and its descendants.
      // The reported ID is therefore the first missing one in this order, not every missing one.
      id = R.id.gl_revenue_start;
      Guideline glRevenueStart = rootView.findViewById(id);
      if (glRevenueStart == null) {
        break missingId;
      }

      id = R.id.gl_tips_center_y;
      Guideline glTipsCenterY = rootView.findViewById(id);
      if (glTipsCenterY == null) {
        break missingId;
      }

      id = R.id.guess_reward_view;
      GuessRewardView guessRewardView = rootView.findViewById(id);
      if (guessRewardView == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = rootView.findViewById(id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_add_reward;
      ImageView ivAddReward = rootView.findViewById(id);
      if (ivAddReward == null) {
        break missingId;
      }

      id = R.id.iv_collect_card_internal;
      ImageView ivCollectCardInternal = rootView.findViewById(id);
      if (ivCollectCardInternal == null) {
        break missingId;
      }

      id = R.id.iv_continuity;
      ImageView ivContinuity = rootView.findViewById(id);
      if (ivContinuity == null) {
        break missingId;
      }

      id = R.id.iv_interrupt;
      ImageView ivInterrupt = rootView.findViewById(id);
      if (ivInterrupt == null) {
        break missingId;
      }

      // The ID name and the field name differ here; the ID decides which view is bound.
      id = R.id.iv_lucky_bag_internal;
      ImageView ivValnoToInternal = rootView.findViewById(id);
      if (ivValnoToInternal == null) {
        break missingId;
      }

      id = R.id.iv_x;
      ImageView ivX = rootView.findViewById(id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.layout_add_reward;
      ConstraintLayout layoutAddReward = rootView.findViewById(id);
      if (layoutAddReward == null) {
        break missingId;
      }

      id = R.id.layout_continuity;
      ConstraintLayout layoutContinuity = rootView.findViewById(id);
      if (layoutContinuity == null) {
        break missingId;
      }

      id = R.id.layout_disappear_countdown;
      LinearLayout layoutDisappearCountdown = rootView.findViewById(id);
      if (layoutDisappearCountdown == null) {
        break missingId;
      }

      id = R.id.layout_own;
      ConstraintLayout layoutOwn = rootView.findViewById(id);
      if (layoutOwn == null) {
        break missingId;
      }

      id = R.id.space_disappear_tips_end;
      Space spaceDisappearTipsEnd = rootView.findViewById(id);
      if (spaceDisappearTipsEnd == null) {
        break missingId;
      }

      id = R.id.space_lucky_bag_icon_top;
      Space spaceValnoToIconTop = rootView.findViewById(id);
      if (spaceValnoToIconTop == null) {
        break missingId;
      }

      id = R.id.space_lucky_bag_operation_top;
      Space spaceValnoToOperationTop = rootView.findViewById(id);
      if (spaceValnoToOperationTop == null) {
        break missingId;
      }

      id = R.id.tv_add_to_desc;
      XMStrokeTextView tvAddToDesc = rootView.findViewById(id);
      if (tvAddToDesc == null) {
        break missingId;
      }

      id = R.id.tv_add_to_desc_tips;
      TextView tvAddToDescTips = rootView.findViewById(id);
      if (tvAddToDescTips == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = rootView.findViewById(id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_lucky_bag_operation;
      XMStrokeTextView tvValnoToOperation = rootView.findViewById(id);
      if (tvValnoToOperation == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = rootView.findViewById(id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.video_fragment_container;
      FrameLayout videoFragmentContainer = rootView.findViewById(id);
      if (videoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.view_lucky_bag_bg;
      View viewValnoToBg = rootView.findViewById(id);
      if (viewValnoToBg == null) {
        break missingId;
      }

      id = R.id.view_user_balance;
      UserBalanceView viewUserBalance = rootView.findViewById(id);
      if (viewUserBalance == null) {
        break missingId;
      }

      // The root must really be a ListenTouchConstraintLayout, or this cast throws
      // ClassCastException after all lookups have succeeded.
      return new FragmentQuestionBinding((ListenTouchConstraintLayout) rootView, glRevenueStart,
          glTipsCenterY, guessRewardView, ivAdIcon, ivAddReward, ivCollectCardInternal,
          ivContinuity, ivInterrupt, ivValnoToInternal, ivX, layoutAddReward, layoutContinuity,
          layoutDisappearCountdown, layoutOwn, spaceDisappearTipsEnd, spaceValnoToIconTop,
          spaceValnoToOperationTop, tvAddToDesc, tvAddToDescTips, tvAnswerNum, tvIncome,
          tvValnoToOperation, tvSeconds, videoFragmentContainer, viewValnoToBg, viewUserBalance);
    }
    // Converts the numeric ID into its full resource name, in the form package:id/name, so the
    // message names the view in words rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
