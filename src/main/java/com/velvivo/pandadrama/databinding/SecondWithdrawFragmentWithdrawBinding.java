/*
 * Gives typed access to the views of the withdraw screen layout, whose root is itself a
 * SwipeRefreshLayout. Both inflate overloads build the tree and hand its root to bind, which looks
 * up each child by ID in a fixed order and stops at the first that is missing. Three sub-views
 * come from the same included condition layout. For each one, bind finds the sub-view and
 * delegates to that layout's own bind, so each of the three gets its own nested holder over its
 * own views. Only when every lookup succeeds is the holder built, and all its fields point into
 * the single tree getRoot returns.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.zhang.library.view.XMAutoFitStatusHeightView;
import com.zhang.library.view.XMCircleImageView;

public final class SecondWithdrawFragmentWithdrawBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind; swipeRefresh refers to this same object.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clExplain;

  @NonNull
  public final ConstraintLayout clTopBoard;

  @NonNull
  public final ConstraintLayout clWithdraw;

  @NonNull
  public final Guideline glNameEnd;

  /**
   * Nested holder over the first included condition block. It is built by the nested bind and is
   * separate from the other two, even though they share a type.
   */
  @NonNull
  public final SecondWithdrawIncludeWithdrawConditionBinding includeFirstCondition;

  /**
   * Same shape as includeFirstCondition, but over the second included block's own views.
   */
  @NonNull
  public final SecondWithdrawIncludeWithdrawConditionBinding includeSecondCondition;

  /**
   * Holder for the third included block; like the other two, its inner views are found and checked
   * by the nested bind, not by this class.
   */
  @NonNull
  public final SecondWithdrawIncludeWithdrawConditionBinding includeThirdCondition;

  @NonNull
  public final XMCircleImageView ivHead;

  @NonNull
  public final XMCircleImageView ivHeadBoard;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopBoard;

  @NonNull
  public final RecyclerView rvWithdrawConfig;

  @NonNull
  public final Space sIvTopBoardHFirst;

  @NonNull
  public final Space sIvTopBoardHSecond;

  @NonNull
  public final XMAutoFitStatusHeightView statusHeightView;

  /**
   * Not a separate view: bind assigns the root itself here, so swipeRefresh and rootView are one
   * object and refresh state set through either is the same.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvOperateText;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTopBoardFirstContent;

  @NonNull
  public final TextView tvTopBoardSecondContent;

  @NonNull
  public final TextView tvTopBoardSecondContentCenter;

  @NonNull
  public final TextView tvTopBoardSecondContentEnd;

  @NonNull
  public final TextView tvTopBoardTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWithdrawOperateBg;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final View vGray;

  /**
   * Stores the views as given without checks; bind is the path that confirms each one is non-null
   * first.
   */
  public SecondWithdrawFragmentWithdrawBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clExplain, @NonNull ConstraintLayout clTopBoard,
      @NonNull ConstraintLayout clWithdraw, @NonNull Guideline glNameEnd,
      @NonNull SecondWithdrawIncludeWithdrawConditionBinding includeFirstCondition,
      @NonNull SecondWithdrawIncludeWithdrawConditionBinding includeSecondCondition,
      @NonNull SecondWithdrawIncludeWithdrawConditionBinding includeThirdCondition,
      @NonNull XMCircleImageView ivHead, @NonNull XMCircleImageView ivHeadBoard,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTopBg, @NonNull ImageView ivTopBoard,
      @NonNull RecyclerView rvWithdrawConfig, @NonNull Space sIvTopBoardHFirst,
      @NonNull Space sIvTopBoardHSecond, @NonNull XMAutoFitStatusHeightView statusHeightView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvExplainTitle,
      @NonNull TextView tvFeedback, @NonNull TextView tvOperateText, @NonNull TextView tvRule,
      @NonNull TextView tvTopBoardFirstContent, @NonNull TextView tvTopBoardSecondContent,
      @NonNull TextView tvTopBoardSecondContentCenter, @NonNull TextView tvTopBoardSecondContentEnd,
      @NonNull TextView tvTopBoardTitle, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull TextView tvWithdrawOperateBg,
      @NonNull TextView tvWithdrawRecord, @NonNull TextView tvWithdrawTitle,
      @NonNull View vGray) {
    this.rootView = rootView;
    this.clExplain = clExplain;
    this.clTopBoard = clTopBoard;
    this.clWithdraw = clWithdraw;
    this.glNameEnd = glNameEnd;
    this.includeFirstCondition = includeFirstCondition;
    this.includeSecondCondition = includeSecondCondition;
    this.includeThirdCondition = includeThirdCondition;
    this.ivHead = ivHead;
    this.ivHeadBoard = ivHeadBoard;
    this.ivSetting = ivSetting;
    this.ivTopBg = ivTopBg;
    this.ivTopBoard = ivTopBoard;
    this.rvWithdrawConfig = rvWithdrawConfig;
    this.sIvTopBoardHFirst = sIvTopBoardHFirst;
    this.sIvTopBoardHSecond = sIvTopBoardHSecond;
    this.statusHeightView = statusHeightView;
    this.swipeRefresh = swipeRefresh;
    this.tvExplainTitle = tvExplainTitle;
    this.tvFeedback = tvFeedback;
    this.tvOperateText = tvOperateText;
    this.tvRule = tvRule;
    this.tvTopBoardFirstContent = tvTopBoardFirstContent;
    this.tvTopBoardSecondContent = tvTopBoardSecondContent;
    this.tvTopBoardSecondContentCenter = tvTopBoardSecondContentCenter;
    this.tvTopBoardSecondContentEnd = tvTopBoardSecondContentEnd;
    this.tvTopBoardTitle = tvTopBoardTitle;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvWithdrawOperateBg = tvWithdrawOperateBg;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.vGray = vGray;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondWithdrawFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left unattached; the caller
    // must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondWithdrawFragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params that fit parent but defers
    // attaching to the check below, so bind runs on the same tree either way.
    View root = inflater.inflate(R.layout.second_withdraw_fragment_withdraw, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondWithdrawFragmentWithdrawBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return. id still holds the ID that
    // failed, so the code after the block names it. With this order, if cl_explain and tv_rule are
    // both absent, only cl_explain is reported.
    missingId: {
      id = R.id.cl_explain;
      ConstraintLayout clExplain = rootView.findViewById(id);
      if (clExplain == null) {
        break missingId;
      }

      id = R.id.cl_top_board;
      ConstraintLayout clTopBoard = rootView.findViewById(id);
      if (clTopBoard == null) {
        break missingId;
      }

      id = R.id.cl_withdraw;
      ConstraintLayout clWithdraw = rootView.findViewById(id);
      if (clWithdraw == null) {
        break missingId;
      }

      id = R.id.gl_name_end;
      Guideline glNameEnd = rootView.findViewById(id);
      if (glNameEnd == null) {
        break missingId;
      }

      // The included block is found by its include ID. The view found must be the included
      // layout's root, because the nested bind casts it to ConstraintLayout and looks up its
      // children beneath it.
      id = R.id.include_first_condition;
      View includeFirstCondition = rootView.findViewById(id);
      if (includeFirstCondition == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a view inside the block is missing.
      // That exception passes straight out of this method, so the message then names the inner
      // view, not an ID from this layout.
      SecondWithdrawIncludeWithdrawConditionBinding binding_includeFirstCondition = SecondWithdrawIncludeWithdrawConditionBinding.bind(includeFirstCondition);

      id = R.id.include_second_condition;
      View includeSecondCondition = rootView.findViewById(id);
      if (includeSecondCondition == null) {
        break missingId;
      }
      // Separate nested holder for the second block. The nested lookups search only from
      // includeSecondCondition down, so identical inner IDs in the three blocks do not collide.
      SecondWithdrawIncludeWithdrawConditionBinding binding_includeSecondCondition = SecondWithdrawIncludeWithdrawConditionBinding.bind(includeSecondCondition);

      id = R.id.include_third_condition;
      View includeThirdCondition = rootView.findViewById(id);
      if (includeThirdCondition == null) {
        break missingId;
      }
      // Third nested holder, found the same way. The three are bound in first, second, third
      // order, so a fault in an earlier block hides any fault in a later one.
      SecondWithdrawIncludeWithdrawConditionBinding binding_includeThirdCondition = SecondWithdrawIncludeWithdrawConditionBinding.bind(includeThirdCondition);

      id = R.id.iv_head;
      XMCircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_board;
      XMCircleImageView ivHeadBoard = rootView.findViewById(id);
      if (ivHeadBoard == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_board;
      ImageView ivTopBoard = rootView.findViewById(id);
      if (ivTopBoard == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_config;
      RecyclerView rvWithdrawConfig = rootView.findViewById(id);
      if (rvWithdrawConfig == null) {
        break missingId;
      }

      id = R.id.s_iv_top_board_h_first;
      Space sIvTopBoardHFirst = rootView.findViewById(id);
      if (sIvTopBoardHFirst == null) {
        break missingId;
      }

      id = R.id.s_iv_top_board_h_second;
      Space sIvTopBoardHSecond = rootView.findViewById(id);
      if (sIvTopBoardHSecond == null) {
        break missingId;
      }

      id = R.id.status_height_view;
      XMAutoFitStatusHeightView statusHeightView = rootView.findViewById(id);
      if (statusHeightView == null) {
        break missingId;
      }

      // No lookup here: the root itself is the SwipeRefreshLayout, so this cannot miss, but a
      // different root type makes the cast throw ClassCastException instead of the missing-view
      // message.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = rootView.findViewById(id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_operate_text;
      TextView tvOperateText = rootView.findViewById(id);
      if (tvOperateText == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_top_board_first_content;
      TextView tvTopBoardFirstContent = rootView.findViewById(id);
      if (tvTopBoardFirstContent == null) {
        break missingId;
      }

      id = R.id.tv_top_board_second_content;
      TextView tvTopBoardSecondContent = rootView.findViewById(id);
      if (tvTopBoardSecondContent == null) {
        break missingId;
      }

      id = R.id.tv_top_board_second_content_center;
      TextView tvTopBoardSecondContentCenter = rootView.findViewById(id);
      if (tvTopBoardSecondContentCenter == null) {
        break missingId;
      }

      id = R.id.tv_top_board_second_content_end;
      TextView tvTopBoardSecondContentEnd = rootView.findViewById(id);
      if (tvTopBoardSecondContentEnd == null) {
        break missingId;
      }

      id = R.id.tv_top_board_title;
      TextView tvTopBoardTitle = rootView.findViewById(id);
      if (tvTopBoardTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_operate_bg;
      TextView tvWithdrawOperateBg = rootView.findViewById(id);
      if (tvWithdrawOperateBg == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = rootView.findViewById(id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView tvWithdrawTitle = rootView.findViewById(id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      // v_gray is the last lookup, so it is reported only when every earlier view was found.
      id = R.id.v_gray;
      View vGray = rootView.findViewById(id);
      if (vGray == null) {
        break missingId;
      }

      // The root cast here is the same object as swipeRefresh, so the constructor gets one view in
      // two parameters.
      return new SecondWithdrawFragmentWithdrawBinding((SwipeRefreshLayout) rootView, clExplain,
          clTopBoard, clWithdraw, glNameEnd, binding_includeFirstCondition,
          binding_includeSecondCondition, binding_includeThirdCondition, ivHead, ivHeadBoard,
          ivSetting, ivTopBg, ivTopBoard, rvWithdrawConfig, sIvTopBoardHFirst, sIvTopBoardHSecond,
          statusHeightView, swipeRefresh, tvExplainTitle, tvFeedback, tvOperateText, tvRule,
          tvTopBoardFirstContent, tvTopBoardSecondContent, tvTopBoardSecondContentCenter,
          tvTopBoardSecondContentEnd, tvTopBoardTitle, tvUserId, tvUserName, tvWithdrawOperateBg,
          tvWithdrawRecord, tvWithdrawTitle, vGray);
    }
    // Reached only through a break; the numeric ID becomes its full resource name for the message.
    // An error from a nested bind never gets here, since it is thrown from inside that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
