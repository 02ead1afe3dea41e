/*
 * Gives typed access to the views of one withdraw-condition block. Inflate builds the block and
 * passes its root to bind. bind may also be called directly on a block that already sits inside a
 * larger tree. It looks up six child views by ID in a fixed order and builds the holder only if
 * all are found; otherwise it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class SecondWithdrawIncludeWithdrawConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final Space spaceWithdrawConditionBoardBottom;

  @NonNull
  public final TextView tvConditionDetail;

  @NonNull
  public final TextView tvConditionTitle;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final View vWithdrawConditionBoard;

  public SecondWithdrawIncludeWithdrawConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull Space spaceWithdrawConditionBoardBottom,
      @NonNull TextView tvConditionDetail, @NonNull TextView tvConditionTitle,
      @NonNull TextView tvPercent, @NonNull View vWithdrawConditionBoard) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.spaceWithdrawConditionBoardBottom = spaceWithdrawConditionBoardBottom;
    this.tvConditionDetail = tvConditionDetail;
    this.tvConditionTitle = tvConditionTitle;
    this.tvPercent = tvPercent;
    this.vWithdrawConditionBoard = vWithdrawConditionBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondWithdrawIncludeWithdrawConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a standalone block with no parent layout params and leaves it unattached; the caller
    // must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondWithdrawIncludeWithdrawConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params that fit parent and leaves
    // attaching to the branch below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.second_withdraw_include_withdraw_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondWithdrawIncludeWithdrawConditionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, and id then holds the failed ID. For example,
    // if tv_percent is absent while the first four views were found, the message names tv_percent.
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.space_withdraw_condition_board_bottom;
      Space spaceWithdrawConditionBoardBottom = rootView.findViewById(id);
      if (spaceWithdrawConditionBoardBottom == null) {
        break missingId;
      }

      id = R.id.tv_condition_detail;
      TextView tvConditionDetail = rootView.findViewById(id);
      if (tvConditionDetail == null) {
        break missingId;
      }

      id = R.id.tv_condition_title;
      TextView tvConditionTitle = rootView.findViewById(id);
      if (tvConditionTitle == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.v_withdraw_condition_board;
      View vWithdrawConditionBoard = rootView.findViewById(id);
      if (vWithdrawConditionBoard == null) {
        break missingId;
      }

      // The given view is cast, not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view message.
      return new SecondWithdrawIncludeWithdrawConditionBinding((ConstraintLayout) rootView,
          pbProgress, spaceWithdrawConditionBoardBottom, tvConditionDetail, tvConditionTitle,
          tvPercent, vWithdrawConditionBoard);
    }
    // Reached only after a break; resolving through rootView's resources gives the full resource
    // name. When this bind is called from a larger holder's bind, this exception reaches that
    // holder's caller unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
