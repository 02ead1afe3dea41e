/*
 * Gives typed access to the views of the fragment_task layout. inflate builds the view tree from
 * that layout and hands it to bind, which finds each of 25 required children by id. bind then
 * packs them with the root into one holder, or throws if any child is absent. Every field is final
 * and set once by the constructor, so a binding always points at the tree it was bound to, and a
 * freshly inflated tree needs a fresh binding.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.UserBalanceView;
import com.zhang.library.view.XMAutoHeightImageView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * layout. The class holds only view references and keeps no listeners or state of its own.
 */
public final class FragmentTaskBinding implements ViewBinding {
  /**
   * The tree's top view. bind fills it by casting the view it was given, so it is the very object
   * inflate produced, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Lottie views are bound like any other view: bind only checks that they exist, and nothing here
   * loads or starts an animation.
   */
  @NonNull
  public final LottieAnimationView ivBatteryAnim;

  @NonNull
  public final XMAutoHeightImageView ivBubbleTask1;

  @NonNull
  public final XMAutoHeightImageView ivBubbleTask2;

  @NonNull
  public final XMAutoHeightImageView ivBubbleTask3;

  @NonNull
  public final XMAutoHeightImageView ivBubbleTask4;

  @NonNull
  public final XMAutoHeightImageView ivBubbleTaskBoard;

  @NonNull
  public final LottieAnimationView ivFingerAnim;

  @NonNull
  public final XMAutoHeightImageView ivWithdrawValue;

  @NonNull
  public final ConstraintLayout layoutBubbleTask;

  @NonNull
  public final ConstraintLayout layoutSpecialTask;

  @NonNull
  public final ProgressBar pbSpecialProgress;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * Typed as the androidx.legacy Space, while spaceWithdrawValue below uses the platform
   * android.widget.Space. bind assigns the findViewById result to the declared type, so the layout
   * element with each id must be that exact class (or a subclass), or a ClassCastException is
   * thrown.
   */
  @NonNull
  public final Space spaceBubbleTarget;

  @NonNull
  public final android.widget.Space spaceWithdrawValue;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBubbleTask1;

  @NonNull
  public final TextView tvBubbleTask2;

  @NonNull
  public final TextView tvBubbleTask3;

  @NonNull
  public final TextView tvBubbleTask4;

  @NonNull
  public final TextView tvSpecialDesc;

  @NonNull
  public final TextView tvSpecialOperation;

  @NonNull
  public final TextView tvSpecialProgress;

  @NonNull
  public final TextView tvSpecialTitle;

  @NonNull
  public final TextView tvWithdrawValue;

  @NonNull
  public final UserBalanceView viewUserBalance;

  public FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivBatteryAnim, @NonNull XMAutoHeightImageView ivBubbleTask1,
      @NonNull XMAutoHeightImageView ivBubbleTask2, @NonNull XMAutoHeightImageView ivBubbleTask3,
      @NonNull XMAutoHeightImageView ivBubbleTask4, @NonNull XMAutoHeightImageView ivBubbleTaskBoard,
      @NonNull LottieAnimationView ivFingerAnim, @NonNull XMAutoHeightImageView ivWithdrawValue,
      @NonNull ConstraintLayout layoutBubbleTask, @NonNull ConstraintLayout layoutSpecialTask,
      @NonNull ProgressBar pbSpecialProgress, @NonNull RecyclerView rvTask,
      @NonNull Space spaceBubbleTarget, @NonNull android.widget.Space spaceWithdrawValue,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvBubbleTask1,
      @NonNull TextView tvBubbleTask2, @NonNull TextView tvBubbleTask3,
      @NonNull TextView tvBubbleTask4, @NonNull TextView tvSpecialDesc,
      @NonNull TextView tvSpecialOperation, @NonNull TextView tvSpecialProgress,
      @NonNull TextView tvSpecialTitle, @NonNull TextView tvWithdrawValue,
      @NonNull UserBalanceView viewUserBalance) {
    this.rootView = rootView;
    this.ivBatteryAnim = ivBatteryAnim;
    this.ivBubbleTask1 = ivBubbleTask1;
    this.ivBubbleTask2 = ivBubbleTask2;
    this.ivBubbleTask3 = ivBubbleTask3;
    this.ivBubbleTask4 = ivBubbleTask4;
    this.ivBubbleTaskBoard = ivBubbleTaskBoard;
    this.ivFingerAnim = ivFingerAnim;
    this.ivWithdrawValue = ivWithdrawValue;
    this.layoutBubbleTask = layoutBubbleTask;
    this.layoutSpecialTask = layoutSpecialTask;
    this.pbSpecialProgress = pbSpecialProgress;
    this.rvTask = rvTask;
    this.spaceBubbleTarget = spaceBubbleTarget;
    this.spaceWithdrawValue = spaceWithdrawValue;
    this.swipeRefresh = swipeRefresh;
    this.tvBubbleTask1 = tvBubbleTask1;
    this.tvBubbleTask2 = tvBubbleTask2;
    this.tvBubbleTask3 = tvBubbleTask3;
    this.tvBubbleTask4 = tvBubbleTask4;
    this.tvSpecialDesc = tvSpecialDesc;
    this.tvSpecialOperation = tvSpecialOperation;
    this.tvSpecialProgress = tvSpecialProgress;
    this.tvSpecialTitle = tvSpecialTitle;
    this.tvWithdrawValue = tvWithdrawValue;
    this.viewUserBalance = viewUserBalance;
  }

  /**
   * Returns the same ConstraintLayout on every call, never a new or wrapped view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not
   * attached; the caller must place it later.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. Passing parent still
    // lets LayoutInflater build the root's layout params from it. Doing it this way, bind always
    // receives the layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup in bind throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any already-built tree, not only one from inflate. findViewById searches rootView and
   * its descendants. Only the first id found missing, in the order checked below, is reported.
   */
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step writes it before searching, so that after
    // a break it names exactly the view that was not found.
    int id;
    // Labeled block: any null result breaks out to the throw after the block, and only the path
    // where all 25 lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.iv_battery_anim;
      LottieAnimationView ivBatteryAnim = rootView.findViewById(id);
      if (ivBatteryAnim == null) {
        break missingId;
      }

      id = R.id.iv_bubble_task_1;
      XMAutoHeightImageView ivBubbleTask1 = rootView.findViewById(id);
      if (ivBubbleTask1 == null) {
        break missingId;
      }

      id = R.id.iv_bubble_task_2;
      XMAutoHeightImageView ivBubbleTask2 = rootView.findViewById(id);
      if (ivBubbleTask2 == null) {
        break missingId;
      }

      id = R.id.iv_bubble_task_3;
      XMAutoHeightImageView ivBubbleTask3 = rootView.findViewById(id);
      if (ivBubbleTask3 == null) {
        break missingId;
      }

      id = R.id.iv_bubble_task_4;
      XMAutoHeightImageView ivBubbleTask4 = rootView.findViewById(id);
      if (ivBubbleTask4 == null) {
        break missingId;
      }

      id = R.id.iv_bubble_task_board;
      XMAutoHeightImageView ivBubbleTaskBoard = rootView.findViewById(id);
      if (ivBubbleTaskBoard == null) {
        break missingId;
      }

      id = R.id.iv_finger_anim;
      LottieAnimationView ivFingerAnim = rootView.findViewById(id);
      if (ivFingerAnim == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_value;
      XMAutoHeightImageView ivWithdrawValue = rootView.findViewById(id);
      if (ivWithdrawValue == null) {
        break missingId;
      }

      id = R.id.layout_bubble_task;
      ConstraintLayout layoutBubbleTask = rootView.findViewById(id);
      if (layoutBubbleTask == null) {
        break missingId;
      }

      id = R.id.layout_special_task;
      ConstraintLayout layoutSpecialTask = rootView.findViewById(id);
      if (layoutSpecialTask == null) {
        break missingId;
      }

      id = R.id.pb_special_progress;
      ProgressBar pbSpecialProgress = rootView.findViewById(id);
      if (pbSpecialProgress == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.space_bubble_target;
      Space spaceBubbleTarget = rootView.findViewById(id);
      if (spaceBubbleTarget == null) {
        break missingId;
      }

      id = R.id.space_withdraw_value;
      android.widget.Space spaceWithdrawValue = rootView.findViewById(id);
      if (spaceWithdrawValue == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_bubble_task_1;
      TextView tvBubbleTask1 = rootView.findViewById(id);
      if (tvBubbleTask1 == null) {
        break missingId;
      }

      id = R.id.tv_bubble_task_2;
      TextView tvBubbleTask2 = rootView.findViewById(id);
      if (tvBubbleTask2 == null) {
        break missingId;
      }

      id = R.id.tv_bubble_task_3;
      TextView tvBubbleTask3 = rootView.findViewById(id);
      if (tvBubbleTask3 == null) {
        break missingId;
      }

      id = R.id.tv_bubble_task_4;
      TextView tvBubbleTask4 = rootView.findViewById(id);
      if (tvBubbleTask4 == null) {
        break missingId;
      }

      id = R.id.tv_special_desc;
      TextView tvSpecialDesc = rootView.findViewById(id);
      if (tvSpecialDesc == null) {
        break missingId;
      }

      id = R.id.tv_special_operation;
      TextView tvSpecialOperation = rootView.findViewById(id);
      if (tvSpecialOperation == null) {
        break missingId;
      }

      id = R.id.tv_special_progress;
      TextView tvSpecialProgress = rootView.findViewById(id);
      if (tvSpecialProgress == null) {
        break missingId;
      }

      id = R.id.tv_special_title;
      TextView tvSpecialTitle = rootView.findViewById(id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_value;
      TextView tvWithdrawValue = rootView.findViewById(id);
      if (tvWithdrawValue == null) {
        break missingId;
      }

      id = R.id.view_user_balance;
      UserBalanceView viewUserBalance = rootView.findViewById(id);
      if (viewUserBalance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentTaskBinding((ConstraintLayout) rootView, ivBatteryAnim, ivBubbleTask1,
          ivBubbleTask2, ivBubbleTask3, ivBubbleTask4, ivBubbleTaskBoard, ivFingerAnim,
          ivWithdrawValue, layoutBubbleTask, layoutSpecialTask, pbSpecialProgress, rvTask,
          spaceBubbleTarget, spaceWithdrawValue, swipeRefresh, tvBubbleTask1, tvBubbleTask2,
          tvBubbleTask3, tvBubbleTask4, tvSpecialDesc, tvSpecialOperation, tvSpecialProgress,
          tvSpecialTitle, tvWithdrawValue, viewUserBalance);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a half-filled binding. For example,
    // if rv_task were absent, every earlier lookup would pass and the message would be the fixed
    // prefix followed by rv_task's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
