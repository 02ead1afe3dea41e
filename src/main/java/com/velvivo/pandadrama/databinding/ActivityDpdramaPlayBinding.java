/*
 * Holds typed references to the views of the activity_dpdrama_play layout so callers read fields
 * instead of looking views up by id. inflate builds the view tree and hands its root to bind. bind
 * looks up each of the 24 required child ids under that root and passes the views to the
 * constructor. If an id is missing, bind throws a NullPointerException naming the first one it
 * could not find. Once built, the binding only stores the references and never changes them.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.SecondUserBalanceView;
import com.velvivo.pandadrama.views.ProgressImageView;
import com.velvivo.pandadrama.views.RedPaperItemProView;
import com.zhang.library.view.XMAutoFitStatusHeightView;

public final class ActivityDpdramaPlayBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind receives it rather than finding it, and casts
   * it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Guideline glProgressCenterY;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final ProgressImageView progressIv;

  @NonNull
  public final ConstraintLayout progressViewContainer;

  /**
   * The five Space fields are looked up one by one in bind under space_progress_1 to
   * space_progress_5, and each must exist or bind throws.
   */
  @NonNull
  public final Space spaceProgress1;

  @NonNull
  public final Space spaceProgress2;

  @NonNull
  public final Space spaceProgress3;

  @NonNull
  public final Space spaceProgress4;

  @NonNull
  public final Space spaceProgress5;

  @NonNull
  public final XMAutoFitStatusHeightView statusHeightView;

  @NonNull
  public final TextView tvBottomDramaName;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvIncreaseMoney;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * The five RedPaperItemProView fields come from view_1 to view_5, looked up in that order after
   * tv_total.
   */
  @NonNull
  public final RedPaperItemProView view1;

  @NonNull
  public final RedPaperItemProView view2;

  @NonNull
  public final RedPaperItemProView view3;

  @NonNull
  public final RedPaperItemProView view4;

  @NonNull
  public final RedPaperItemProView view5;

  @NonNull
  public final View viewLine;

  @NonNull
  public final SecondUserBalanceView viewUserBalance;

  public ActivityDpdramaPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull Guideline glProgressCenterY,
      @NonNull ImageView ivSignIn, @NonNull ProgressImageView progressIv,
      @NonNull ConstraintLayout progressViewContainer, @NonNull Space spaceProgress1,
      @NonNull Space spaceProgress2, @NonNull Space spaceProgress3, @NonNull Space spaceProgress4,
      @NonNull Space spaceProgress5, @NonNull XMAutoFitStatusHeightView statusHeightView,
      @NonNull TextView tvBottomDramaName, @NonNull TextView tvDramaName,
      @NonNull TextView tvIncreaseMoney, @NonNull TextView tvIndex, @NonNull TextView tvStatus,
      @NonNull TextView tvTotal, @NonNull RedPaperItemProView view1,
      @NonNull RedPaperItemProView view2, @NonNull RedPaperItemProView view3,
      @NonNull RedPaperItemProView view4, @NonNull RedPaperItemProView view5,
      @NonNull View viewLine, @NonNull SecondUserBalanceView viewUserBalance) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.glProgressCenterY = glProgressCenterY;
    this.ivSignIn = ivSignIn;
    this.progressIv = progressIv;
    this.progressViewContainer = progressViewContainer;
    this.spaceProgress1 = spaceProgress1;
    this.spaceProgress2 = spaceProgress2;
    this.spaceProgress3 = spaceProgress3;
    this.spaceProgress4 = spaceProgress4;
    this.spaceProgress5 = spaceProgress5;
    this.statusHeightView = statusHeightView;
    this.tvBottomDramaName = tvBottomDramaName;
    this.tvDramaName = tvDramaName;
    this.tvIncreaseMoney = tvIncreaseMoney;
    this.tvIndex = tvIndex;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewLine = viewLine;
    this.viewUserBalance = viewUserBalance;
  }

  /**
   * Satisfies ViewBinding by returning the same view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root and nothing adds
   * it to a container; the caller does that with getRoot.
   */
  @NonNull
  public static ActivityDpdramaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpdramaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind
    // needs; with true it would return parent instead. Adding to parent is left to the flag below.
    View root = inflater.inflate(R.layout.activity_dpdrama_play, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id fails after the view may already sit in parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so any view whose tree holds the
   * required ids works. Lookups run in field order and only the first missing id is reported: with
   * tv_index and view_3 both absent, the message names tv_index.
   */
  @NonNull
  public static ActivityDpdramaPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.gl_progress_center_y;
      Guideline glProgressCenterY = rootView.findViewById(id);
      if (glProgressCenterY == null) {
        break missingId;
      }

      id = R.id.iv_sign_in;
      ImageView ivSignIn = rootView.findViewById(id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.progress_iv;
      ProgressImageView progressIv = rootView.findViewById(id);
      if (progressIv == null) {
        break missingId;
      }

      id = R.id.progress_view_container;
      ConstraintLayout progressViewContainer = rootView.findViewById(id);
      if (progressViewContainer == null) {
        break missingId;
      }

      id = R.id.space_progress_1;
      Space spaceProgress1 = rootView.findViewById(id);
      if (spaceProgress1 == null) {
        break missingId;
      }

      id = R.id.space_progress_2;
      Space spaceProgress2 = rootView.findViewById(id);
      if (spaceProgress2 == null) {
        break missingId;
      }

      id = R.id.space_progress_3;
      Space spaceProgress3 = rootView.findViewById(id);
      if (spaceProgress3 == null) {
        break missingId;
      }

      id = R.id.space_progress_4;
      Space spaceProgress4 = rootView.findViewById(id);
      if (spaceProgress4 == null) {
        break missingId;
      }

      id = R.id.space_progress_5;
      Space spaceProgress5 = rootView.findViewById(id);
      if (spaceProgress5 == null) {
        break missingId;
      }

      id = R.id.status_height_view;
      XMAutoFitStatusHeightView statusHeightView = rootView.findViewById(id);
      if (statusHeightView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_drama_name;
      TextView tvBottomDramaName = rootView.findViewById(id);
      if (tvBottomDramaName == null) {
        break missingId;
      }

      id = R.id.tv_drama_name;
      TextView tvDramaName = rootView.findViewById(id);
      if (tvDramaName == null) {
        break missingId;
      }

      id = R.id.tv_increase_money;
      TextView tvIncreaseMoney = rootView.findViewById(id);
      if (tvIncreaseMoney == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_1;
      RedPaperItemProView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      RedPaperItemProView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      RedPaperItemProView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      RedPaperItemProView view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      RedPaperItemProView view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all 24 views were found.
      id = R.id.view_user_balance;
      SecondUserBalanceView viewUserBalance = rootView.findViewById(id);
      if (viewUserBalance == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityDpdramaPlayBinding((ConstraintLayout) rootView, flContainer,
          glProgressCenterY, ivSignIn, progressIv, progressViewContainer, spaceProgress1,
          spaceProgress2, spaceProgress3, spaceProgress4, spaceProgress5, statusHeightView,
          tvBottomDramaName, tvDramaName, tvIncreaseMoney, tvIndex, tvStatus, tvTotal, view1, view2,
          view3, view4, view5, viewLine, viewUserBalance);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
