/*
 * Gives typed access to the views of the activity_drama_money_main layout. inflate builds the tree
 * and passes its root to bind, which finds eight required child ids under it and hands the views
 * to the constructor. If any id is absent, bind throws a NullPointerException naming the first one
 * it missed, so a returned binding has every field set.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvivo.pandadrama.R;
import com.velvivo.pandadrama.ui.widget.NavigationbarBottom;

public final class ActivityDramaMoneyMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContentMain;

  @NonNull
  public final Guideline glGoldStart;

  @NonNull
  public final Guideline glRedStart;

  /**
   * Both LottieAnimationView fields are only held here; the binding starts or configures no
   * animation.
   */
  @NonNull
  public final LottieAnimationView ivGoldAnim;

  @NonNull
  public final LottieAnimationView ivRedAnim;

  @NonNull
  public final NavigationbarBottom tabBottom;

  @NonNull
  public final TextView tvTestEntrance;

  @NonNull
  public final View viewBottomBase;

  /**
   * Assigns the views as given with no null checks; bind is what ensures each was found.
   */
  public ActivityDramaMoneyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContentMain, @NonNull Guideline glGoldStart,
      @NonNull Guideline glRedStart, @NonNull LottieAnimationView ivGoldAnim,
      @NonNull LottieAnimationView ivRedAnim, @NonNull NavigationbarBottom tabBottom,
      @NonNull TextView tvTestEntrance, @NonNull View viewBottomBase) {
    this.rootView = rootView;
    this.flContentMain = flContentMain;
    this.glGoldStart = glGoldStart;
    this.glRedStart = glRedStart;
    this.ivGoldAnim = ivGoldAnim;
    this.ivRedAnim = ivRedAnim;
    this.tabBottom = tabBottom;
    this.tvTestEntrance = tvTestEntrance;
    this.viewBottomBase = viewBottomBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaMoneyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflater builds no layout params for the root and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaMoneyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.activity_drama_money_main, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so with tab_bottom and view_bottom_base both missing, the error
   * names tab_bottom.
   */
  @NonNull
  public static ActivityDramaMoneyMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.fl_content_main;
      FrameLayout flContentMain = rootView.findViewById(id);
      if (flContentMain == null) {
        break missingId;
      }

      id = R.id.gl_gold_start;
      Guideline glGoldStart = rootView.findViewById(id);
      if (glGoldStart == null) {
        break missingId;
      }

      id = R.id.gl_red_start;
      Guideline glRedStart = rootView.findViewById(id);
      if (glRedStart == null) {
        break missingId;
      }

      id = R.id.iv_gold_anim;
      LottieAnimationView ivGoldAnim = rootView.findViewById(id);
      if (ivGoldAnim == null) {
        break missingId;
      }

      id = R.id.iv_red_anim;
      LottieAnimationView ivRedAnim = rootView.findViewById(id);
      if (ivRedAnim == null) {
        break missingId;
      }

      id = R.id.tab_bottom;
      NavigationbarBottom tabBottom = rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      id = R.id.tv_test_entrance;
      TextView tvTestEntrance = rootView.findViewById(id);
      if (tvTestEntrance == null) {
        break missingId;
      }

      id = R.id.view_bottom_base;
      View viewBottomBase = rootView.findViewById(id);
      if (viewBottomBase == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another type throws ClassCastException even
      // after all lookups pass.
      return new ActivityDramaMoneyMainBinding((ConstraintLayout) rootView, flContentMain,
          glGoldStart, glRedStart, ivGoldAnim, ivRedAnim, tabBottom, tvTestEntrance,
          viewBottomBase);
    }
    // Only reached by a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
