/*
 * Wraps the inflated fragment_drama_recommend layout and holds a direct reference to each of its
 * 25 id-bearing views plus the root, so callers read fields instead of repeating lookups. Either
 * inflate overload inflates the layout and hands the resulting root to bind. bind looks up every
 * view by id under that root and passes them all to the constructor. bind can also be called on a
 * view inflated elsewhere. The object keeps no state beyond these final references, and bind
 * returns one only when every listed view is present.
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
import com.velvivo.pandadrama.ui.widget.SecondUserBalanceView;
import com.velvivo.pandadrama.views.DisallowInterceptView;
import com.velvivo.pandadrama.views.ProgressImageView;
import com.velvivo.pandadrama.views.RedPaperItemProView;
import com.zhang.library.view.XMAutoFitStatusHeightView;

public final class FragmentDramaRecommendBinding implements ViewBinding {
  /**
   * The layout root, the same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DisallowInterceptView delegateTouchView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline glProgressCenterY;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final LinearLayout layoutRemainderRed;

  @NonNull
  public final ProgressImageView progressIv;

  @NonNull
  public final ConstraintLayout progressViewContainer;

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
  public final TextView tvDramaDescription;

  @NonNull
  public final TextView tvDramaName;

  @NonNull
  public final TextView tvIncreaseMoney;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRemainder;

  /**
   * view1 through view5 are five RedPaperItemProView instances bound to ids view_1 through view_5,
   * in that order.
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
  public final SecondUserBalanceView viewUserBalance;

  public FragmentDramaRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisallowInterceptView delegateTouchView, @NonNull FrameLayout fragmentContainer,
      @NonNull Guideline glProgressCenterY, @NonNull ImageView ivSignIn,
      @NonNull LinearLayout layoutRemainderRed, @NonNull ProgressImageView progressIv,
      @NonNull ConstraintLayout progressViewContainer, @NonNull Space spaceProgress1,
      @NonNull Space spaceProgress2, @NonNull Space spaceProgress3, @NonNull Space spaceProgress4,
      @NonNull Space spaceProgress5, @NonNull XMAutoFitStatusHeightView statusHeightView,
      @NonNull TextView tvDramaDescription, @NonNull TextView tvDramaName,
      @NonNull TextView tvIncreaseMoney, @NonNull TextView tvIndex, @NonNull TextView tvNext,
      @NonNull TextView tvRemainder, @NonNull RedPaperItemProView view1,
      @NonNull RedPaperItemProView view2, @NonNull RedPaperItemProView view3,
      @NonNull RedPaperItemProView view4, @NonNull RedPaperItemProView view5,
      @NonNull SecondUserBalanceView viewUserBalance) {
    this.rootView = rootView;
    this.delegateTouchView = delegateTouchView;
    this.fragmentContainer = fragmentContainer;
    this.glProgressCenterY = glProgressCenterY;
    this.ivSignIn = ivSignIn;
    this.layoutRemainderRed = layoutRemainderRed;
    this.progressIv = progressIv;
    this.progressViewContainer = progressViewContainer;
    this.spaceProgress1 = spaceProgress1;
    this.spaceProgress2 = spaceProgress2;
    this.spaceProgress3 = spaceProgress3;
    this.spaceProgress4 = spaceProgress4;
    this.spaceProgress5 = spaceProgress5;
    this.statusHeightView = statusHeightView;
    this.tvDramaDescription = tvDramaDescription;
    this.tvDramaName = tvDramaName;
    this.tvIncreaseMoney = tvIncreaseMoney;
    this.tvIndex = tvIndex;
    this.tvNext = tvNext;
    this.tvRemainder = tvRemainder;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewUserBalance = viewUserBalance;
  }

  /**
   * Returns the root so callers can attach or return the whole inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-generated layout params and is not
   * attached; the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentDramaRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach set to false, so the parent only supplies
   * layout params and LayoutInflater returns the layout root rather than the parent. The root is
   * then added by hand when attachToParent is true, which requires parent to be non-null in that
   * case.
   */
  @NonNull
  public static FragmentDramaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh view tree, so every binding owns its own views.
    View root = inflater.inflate(R.layout.fragment_drama_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing any expected id fails here with the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Fails fast on the first missing id in the fixed order below. For example, if tv_index is
   * absent but everything before it exists, the message names tv_index even if later ids are
   * missing too. findViewById matches rootView itself as well as descendants at any depth.
   */
  @NonNull
  public static FragmentDramaRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after any break it still holds the id that was not
      // found.
      id = R.id.delegate_touch_view;
      DisallowInterceptView delegateTouchView = rootView.findViewById(id);
      if (delegateTouchView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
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

      id = R.id.layout_remainder_red;
      LinearLayout layoutRemainderRed = rootView.findViewById(id);
      if (layoutRemainderRed == null) {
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

      id = R.id.tv_drama_description;
      TextView tvDramaDescription = rootView.findViewById(id);
      if (tvDramaDescription == null) {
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

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_remainder;
      TextView tvRemainder = rootView.findViewById(id);
      if (tvRemainder == null) {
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

      id = R.id.view_user_balance;
      SecondUserBalanceView viewUserBalance = rootView.findViewById(id);
      if (viewUserBalance == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentDramaRecommendBinding((ConstraintLayout) rootView, delegateTouchView,
          fragmentContainer, glProgressCenterY, ivSignIn, layoutRemainderRed, progressIv,
          progressViewContainer, spaceProgress1, spaceProgress2, spaceProgress3, spaceProgress4,
          spaceProgress5, statusHeightView, tvDramaDescription, tvDramaName, tvIncreaseMoney,
          tvIndex, tvNext, tvRemainder, view1, view2, view3, view4, view5, viewUserBalance);
    }
    // Only reached through a break, so id holds the unmatched id; getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
