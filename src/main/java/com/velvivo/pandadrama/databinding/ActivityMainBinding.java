/*
 * Binds the activity_main layout to typed fields for its root and eight child views. Either
 * inflate overload turns the layout into a view tree and passes its root to bind. bind looks up
 * each required child by id, then either returns a holder with all the views or throws naming the
 * first one it could not find. The fields are final and set once in the constructor, so a binding
 * keeps pointing at the tree it was built from. Callers show getRoot, the ConstraintLayout.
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

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts whatever view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContentMain;

  @NonNull
  public final Guideline glGoldStart;

  @NonNull
  public final Guideline glRedStart;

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
   * Stores the references as given, without checks. Only the path through bind has already
   * confirmed that none of them is null.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, and bind searches that root. parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A null lookup breaks out of this block with id still holding the missing view's id, which
    // skips the return. The lookups run in order, so if fl_content_main and tab_bottom are both
    // absent, only fl_content_main is reported.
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

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even when every
      // child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, flContentMain, glGoldStart,
          glRedStart, ivGoldAnim, ivRedAnim, tabBottom, tvTestEntrance, viewBottomBase);
    }
    // Turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
