/*
 * Holds typed references to the views of the second_task_fragment_task layout, so callers can use
 * those views without looking them up. Callers either inflate the layout through one of the
 * inflate methods, which both end in bind, or call bind on a view tree that already exists. bind
 * looks up each required id under the given root in a fixed order. It builds an instance only when
 * every view is found and otherwise throws. All fields are final and set once in the constructor,
 * so an instance keeps pointing at the same view objects for its whole life.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.SecondUserBalanceView;
import com.zhang.library.view.XMAutoFitStatusHeightView;
import com.zhang.library.view.XMGradientTextView;
import com.zhang.library.view.XMStrokeTextView;

/**
 * Implementing ViewBinding means code that knows only that interface can still reach the top view
 * through getRoot.
 */
public final class SecondTaskFragmentTaskBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which bind requires to be a ConstraintLayout; getRoot
   * returns it, and inflate adds it to a parent when asked.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ContentLoadingProgressBar pbLevelProgress;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final RecyclerView rvTaskContent;

  @NonNull
  public final Space sTopH;

  @NonNull
  public final XMAutoFitStatusHeightView statusHeightView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvLevelHint;

  @NonNull
  public final TextView tvLevelOperate;

  @NonNull
  public final XMStrokeTextView tvLevelPercent;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvSignInHint;

  @NonNull
  public final TextView tvSignInOperate;

  @NonNull
  public final XMGradientTextView tvSignInTitleLeft;

  @NonNull
  public final TextView tvSignInTitleMiddle;

  @NonNull
  public final XMGradientTextView tvSignInTitleRight;

  @NonNull
  public final XMGradientTextView tvTaskTitle;

  @NonNull
  public final SecondUserBalanceView viewUserBalance;

  /**
   * Stores the given views as they are, without any checks; bind is the path that first makes sure
   * each one is present.
   */
  public SecondTaskFragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLevel, @NonNull ConstraintLayout clSignIn,
      @NonNull ConstraintLayout clTask, @NonNull ImageView ivTopBg,
      @NonNull ContentLoadingProgressBar pbLevelProgress, @NonNull RecyclerView rvSignIn,
      @NonNull RecyclerView rvTaskContent, @NonNull Space sTopH,
      @NonNull XMAutoFitStatusHeightView statusHeightView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvLevelHint, @NonNull TextView tvLevelOperate,
      @NonNull XMStrokeTextView tvLevelPercent, @NonNull TextView tvLevelTitle,
      @NonNull TextView tvSignInHint, @NonNull TextView tvSignInOperate,
      @NonNull XMGradientTextView tvSignInTitleLeft, @NonNull TextView tvSignInTitleMiddle,
      @NonNull XMGradientTextView tvSignInTitleRight, @NonNull XMGradientTextView tvTaskTitle,
      @NonNull SecondUserBalanceView viewUserBalance) {
    this.rootView = rootView;
    this.clLevel = clLevel;
    this.clSignIn = clSignIn;
    this.clTask = clTask;
    this.ivTopBg = ivTopBg;
    this.pbLevelProgress = pbLevelProgress;
    this.rvSignIn = rvSignIn;
    this.rvTaskContent = rvTaskContent;
    this.sTopH = sTopH;
    this.statusHeightView = statusHeightView;
    this.swipeRefresh = swipeRefresh;
    this.tvLevelHint = tvLevelHint;
    this.tvLevelOperate = tvLevelOperate;
    this.tvLevelPercent = tvLevelPercent;
    this.tvLevelTitle = tvLevelTitle;
    this.tvSignInHint = tvSignInHint;
    this.tvSignInOperate = tvSignInOperate;
    this.tvSignInTitleLeft = tvSignInTitleLeft;
    this.tvSignInTitleMiddle = tvSignInTitleMiddle;
    this.tvSignInTitleRight = tvSignInTitleRight;
    this.tvTaskTitle = tvTaskTitle;
    this.viewUserBalance = viewUserBalance;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so adding this one view to a container
   * shows the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondTaskFragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root gets
    // none until it is added somewhere, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondTaskFragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent but leaves the adding to the next step; when attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.second_task_fragment_task, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so the returned binding's views are already part of
      // the parent's tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondTaskFragmentTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each break jumps out of this labeled block past the return and lands on the throw below,
    // with id still set to the lookup that failed; a full pass returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.cl_level;
      ConstraintLayout clLevel = rootView.findViewById(id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.cl_sign_in;
      ConstraintLayout clSignIn = rootView.findViewById(id);
      if (clSignIn == null) {
        break missingId;
      }

      id = R.id.cl_task;
      ConstraintLayout clTask = rootView.findViewById(id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.pb_level_progress;
      ContentLoadingProgressBar pbLevelProgress = rootView.findViewById(id);
      if (pbLevelProgress == null) {
        break missingId;
      }

      id = R.id.rv_sign_in;
      RecyclerView rvSignIn = rootView.findViewById(id);
      if (rvSignIn == null) {
        break missingId;
      }

      id = R.id.rv_task_content;
      RecyclerView rvTaskContent = rootView.findViewById(id);
      if (rvTaskContent == null) {
        break missingId;
      }

      id = R.id.s_top_h;
      Space sTopH = rootView.findViewById(id);
      if (sTopH == null) {
        break missingId;
      }

      id = R.id.status_height_view;
      XMAutoFitStatusHeightView statusHeightView = rootView.findViewById(id);
      if (statusHeightView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_level_hint;
      TextView tvLevelHint = rootView.findViewById(id);
      if (tvLevelHint == null) {
        break missingId;
      }

      id = R.id.tv_level_operate;
      TextView tvLevelOperate = rootView.findViewById(id);
      if (tvLevelOperate == null) {
        break missingId;
      }

      id = R.id.tv_level_percent;
      XMStrokeTextView tvLevelPercent = rootView.findViewById(id);
      if (tvLevelPercent == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = rootView.findViewById(id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_hint;
      TextView tvSignInHint = rootView.findViewById(id);
      if (tvSignInHint == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_operate;
      TextView tvSignInOperate = rootView.findViewById(id);
      if (tvSignInOperate == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title_left;
      XMGradientTextView tvSignInTitleLeft = rootView.findViewById(id);
      if (tvSignInTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title_middle;
      TextView tvSignInTitleMiddle = rootView.findViewById(id);
      if (tvSignInTitleMiddle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title_right;
      XMGradientTextView tvSignInTitleRight = rootView.findViewById(id);
      if (tvSignInTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      XMGradientTextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.view_user_balance;
      SecondUserBalanceView viewUserBalance = rootView.findViewById(id);
      if (viewUserBalance == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all twenty-one lookups have succeeded.
      return new SecondTaskFragmentTaskBinding((ConstraintLayout) rootView, clLevel, clSignIn,
          clTask, ivTopBg, pbLevelProgress, rvSignIn, rvTaskContent, sTopH, statusHeightView,
          swipeRefresh, tvLevelHint, tvLevelOperate, tvLevelPercent, tvLevelTitle, tvSignInHint,
          tvSignInOperate, tvSignInTitleLeft, tvSignInTitleMiddle, tvSignInTitleRight, tvTaskTitle,
          viewUserBalance);
    }
    // getResourceName turns the int id into its full "package:type/entry" name, so the message
    // names the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a null
    // field, so no instance ever holds a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
