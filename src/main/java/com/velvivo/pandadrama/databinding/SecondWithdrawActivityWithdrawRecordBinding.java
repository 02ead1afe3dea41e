/*
 * Gives typed access to the views of the withdraw-record screen layout. Both inflate overloads
 * build the view tree and then pass its root to bind, which looks up ten child views by ID in a
 * fixed order and builds the holder only if every lookup succeeds. The holder's fields are final
 * and all point into the single tree that getRoot returns. If a view is absent, bind throws and no
 * holder is made.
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
import androidx.legacy.widget.Space;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.PageRecyclerView;
import com.zhang.library.view.XMAutoFitStatusHeightView;

public final class SecondWithdrawActivityWithdrawRecordBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoneImage;

  @NonNull
  public final PageRecyclerView rvRecord;

  @NonNull
  public final Space sTopViewBottom;

  @NonNull
  public final XMAutoFitStatusHeightView statusHeightView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoneText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopBg;

  public SecondWithdrawActivityWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNone, @NonNull ImageView ivBack, @NonNull ImageView ivNoneImage,
      @NonNull PageRecyclerView rvRecord, @NonNull Space sTopViewBottom,
      @NonNull XMAutoFitStatusHeightView statusHeightView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvNoneText, @NonNull TextView tvTitle, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.clNone = clNone;
    this.ivBack = ivBack;
    this.ivNoneImage = ivNoneImage;
    this.rvRecord = rvRecord;
    this.sTopViewBottom = sTopViewBottom;
    this.statusHeightView = statusHeightView;
    this.swipeRefresh = swipeRefresh;
    this.tvNoneText = tvNoneText;
    this.tvTitle = tvTitle;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondWithdrawActivityWithdrawRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays unattached, so
    // the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondWithdrawActivityWithdrawRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout params that fit parent, while
    // the attach is left to the check below.
    View root = inflater.inflate(R.layout.second_withdraw_activity_withdraw_record, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondWithdrawActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, if iv_back is
    // absent, id is left at R.id.iv_back and the code after the block names it. Because lookups
    // run in this order, only the first missing view is reported.
    missingId: {
      id = R.id.cl_none;
      ConstraintLayout clNone = rootView.findViewById(id);
      if (clNone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_none_image;
      ImageView ivNoneImage = rootView.findViewById(id);
      if (ivNoneImage == null) {
        break missingId;
      }

      id = R.id.rv_record;
      PageRecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.s_top_view_bottom;
      Space sTopViewBottom = rootView.findViewById(id);
      if (sTopViewBottom == null) {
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

      id = R.id.tv_none_text;
      TextView tvNoneText = rootView.findViewById(id);
      if (tvNoneText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_bg;
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      return new SecondWithdrawActivityWithdrawRecordBinding((ConstraintLayout) rootView, clNone,
          ivBack, ivNoneImage, rvRecord, sTopViewBottom, statusHeightView, swipeRefresh, tvNoneText,
          tvTitle, vTopBg);
    }
    // Reached only after a break; the numeric ID is turned into its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
