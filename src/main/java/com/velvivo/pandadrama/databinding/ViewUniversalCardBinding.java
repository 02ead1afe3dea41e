/*
 * Binds the card layout to typed references. The inflate overloads inflate
 * R.layout.view_universal_card and pass its root to bind. bind looks up each required child by id
 * in a fixed sequence, stops at the first one that is absent, and otherwise passes every view to
 * the constructor. The resulting object only holds final references, set once, which callers read
 * directly; they reach the card itself through getRoot. All 22 guidelines, all 5 text views, the
 * operation view and the ProgressBar are required, so a layout lacking any of them makes bind
 * throw rather than return a partial binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

/**
 * Holds nothing beyond the views found at bind time. Binding the same root twice repeats every
 * lookup and yields two wrapper objects pointing at the same view instances.
 */
public final class ViewUniversalCardBinding implements ViewBinding {
  /**
   * The same object getRoot returns, typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glHUniversal1;

  @NonNull
  public final Guideline glHUniversal2;

  @NonNull
  public final Guideline glHUniversal3;

  @NonNull
  public final Guideline glHUniversal4;

  @NonNull
  public final Guideline glVUniversal1;

  /**
   * Guideline fields are ordered by the string order of their names, so glVUniversal10 through
   * glVUniversal14 come before glVUniversal2. The constructor parameters and the call in bind
   * follow that same order. Every one of these arguments has the type Guideline, so a swap in one
   * place still compiles and silently crosses two fields.
   */
  @NonNull
  public final Guideline glVUniversal10;

  @NonNull
  public final Guideline glVUniversal11;

  @NonNull
  public final Guideline glVUniversal12;

  @NonNull
  public final Guideline glVUniversal13;

  @NonNull
  public final Guideline glVUniversal14;

  @NonNull
  public final Guideline glVUniversal2;

  @NonNull
  public final Guideline glVUniversal3;

  @NonNull
  public final Guideline glVUniversal4;

  @NonNull
  public final Guideline glVUniversal5;

  @NonNull
  public final Guideline glVUniversal6;

  @NonNull
  public final Guideline glVUniversal7;

  @NonNull
  public final Guideline glVUniversal8;

  @NonNull
  public final Guideline glVUniversal9;

  @NonNull
  public final Guideline guideOperationBottom;

  @NonNull
  public final Guideline guideOperationLeft;

  @NonNull
  public final Guideline guideOperationRight;

  @NonNull
  public final Guideline guideOperationTop;

  @NonNull
  public final TextView tvUniversal1;

  @NonNull
  public final TextView tvUniversal2;

  @NonNull
  public final TextView tvUniversal3;

  @NonNull
  public final TextView tvUniversal4;

  @NonNull
  public final TextView tvUniversal5;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewOperation;

  /**
   * Declared as ProgressBar despite its view prefix, so its state is set through ProgressBar
   * methods such as setProgress.
   */
  @NonNull
  public final ProgressBar viewRating;

  public ViewUniversalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHUniversal1, @NonNull Guideline glHUniversal2,
      @NonNull Guideline glHUniversal3, @NonNull Guideline glHUniversal4,
      @NonNull Guideline glVUniversal1, @NonNull Guideline glVUniversal10,
      @NonNull Guideline glVUniversal11, @NonNull Guideline glVUniversal12,
      @NonNull Guideline glVUniversal13, @NonNull Guideline glVUniversal14,
      @NonNull Guideline glVUniversal2, @NonNull Guideline glVUniversal3,
      @NonNull Guideline glVUniversal4, @NonNull Guideline glVUniversal5,
      @NonNull Guideline glVUniversal6, @NonNull Guideline glVUniversal7,
      @NonNull Guideline glVUniversal8, @NonNull Guideline glVUniversal9,
      @NonNull Guideline guideOperationBottom, @NonNull Guideline guideOperationLeft,
      @NonNull Guideline guideOperationRight, @NonNull Guideline guideOperationTop,
      @NonNull TextView tvUniversal1, @NonNull TextView tvUniversal2,
      @NonNull TextView tvUniversal3, @NonNull TextView tvUniversal4,
      @NonNull TextView tvUniversal5, @NonNull View viewOperation,
      @NonNull ProgressBar viewRating) {
    this.rootView = rootView;
    this.glHUniversal1 = glHUniversal1;
    this.glHUniversal2 = glHUniversal2;
    this.glHUniversal3 = glHUniversal3;
    this.glHUniversal4 = glHUniversal4;
    this.glVUniversal1 = glVUniversal1;
    this.glVUniversal10 = glVUniversal10;
    this.glVUniversal11 = glVUniversal11;
    this.glVUniversal12 = glVUniversal12;
    this.glVUniversal13 = glVUniversal13;
    this.glVUniversal14 = glVUniversal14;
    this.glVUniversal2 = glVUniversal2;
    this.glVUniversal3 = glVUniversal3;
    this.glVUniversal4 = glVUniversal4;
    this.glVUniversal5 = glVUniversal5;
    this.glVUniversal6 = glVUniversal6;
    this.glVUniversal7 = glVUniversal7;
    this.glVUniversal8 = glVUniversal8;
    this.glVUniversal9 = glVUniversal9;
    this.guideOperationBottom = guideOperationBottom;
    this.guideOperationLeft = guideOperationLeft;
    this.guideOperationRight = guideOperationRight;
    this.guideOperationTop = guideOperationTop;
    this.tvUniversal1 = tvUniversal1;
    this.tvUniversal2 = tvUniversal2;
    this.tvUniversal3 = tvUniversal3;
    this.tvUniversal4 = tvUniversal4;
    this.tvUniversal5 = tvUniversal5;
    this.viewOperation = viewOperation;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater creates no parent-specific LayoutParams for the root;
   * the caller adds the root somewhere later.
   */
  @NonNull
  public static ViewUniversalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUniversalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
    // always false here and is done by addView below, so the root handed to bind is the card
    // itself and never the parent.
    View root = inflater.inflate(R.layout.view_universal_card, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException
    // before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only on one inflated above. findViewById
   * searches rootView and all of its descendants.
   */
  @NonNull
  public static ViewUniversalCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below, with id still holding the resource id of the lookup that failed.
    missingId: {
      id = R.id.gl_h_universal_1;
      // The result is assigned to the declared type, so a view that has this id but a different
      // class fails with ClassCastException rather than with the missing-view message.
      Guideline glHUniversal1 = rootView.findViewById(id);
      if (glHUniversal1 == null) {
        break missingId;
      }

      id = R.id.gl_h_universal_2;
      Guideline glHUniversal2 = rootView.findViewById(id);
      if (glHUniversal2 == null) {
        break missingId;
      }

      id = R.id.gl_h_universal_3;
      Guideline glHUniversal3 = rootView.findViewById(id);
      if (glHUniversal3 == null) {
        break missingId;
      }

      id = R.id.gl_h_universal_4;
      Guideline glHUniversal4 = rootView.findViewById(id);
      if (glHUniversal4 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_1;
      Guideline glVUniversal1 = rootView.findViewById(id);
      if (glVUniversal1 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_10;
      Guideline glVUniversal10 = rootView.findViewById(id);
      if (glVUniversal10 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_11;
      Guideline glVUniversal11 = rootView.findViewById(id);
      if (glVUniversal11 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_12;
      Guideline glVUniversal12 = rootView.findViewById(id);
      if (glVUniversal12 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_13;
      Guideline glVUniversal13 = rootView.findViewById(id);
      if (glVUniversal13 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_14;
      Guideline glVUniversal14 = rootView.findViewById(id);
      if (glVUniversal14 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_2;
      Guideline glVUniversal2 = rootView.findViewById(id);
      if (glVUniversal2 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_3;
      Guideline glVUniversal3 = rootView.findViewById(id);
      if (glVUniversal3 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_4;
      Guideline glVUniversal4 = rootView.findViewById(id);
      if (glVUniversal4 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_5;
      Guideline glVUniversal5 = rootView.findViewById(id);
      if (glVUniversal5 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_6;
      Guideline glVUniversal6 = rootView.findViewById(id);
      if (glVUniversal6 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_7;
      Guideline glVUniversal7 = rootView.findViewById(id);
      if (glVUniversal7 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_8;
      Guideline glVUniversal8 = rootView.findViewById(id);
      if (glVUniversal8 == null) {
        break missingId;
      }

      id = R.id.gl_v_universal_9;
      Guideline glVUniversal9 = rootView.findViewById(id);
      if (glVUniversal9 == null) {
        break missingId;
      }

      id = R.id.guide_operation_bottom;
      Guideline guideOperationBottom = rootView.findViewById(id);
      if (guideOperationBottom == null) {
        break missingId;
      }

      id = R.id.guide_operation_left;
      Guideline guideOperationLeft = rootView.findViewById(id);
      if (guideOperationLeft == null) {
        break missingId;
      }

      id = R.id.guide_operation_right;
      Guideline guideOperationRight = rootView.findViewById(id);
      if (guideOperationRight == null) {
        break missingId;
      }

      id = R.id.guide_operation_top;
      Guideline guideOperationTop = rootView.findViewById(id);
      if (guideOperationTop == null) {
        break missingId;
      }

      id = R.id.tv_universal_1;
      TextView tvUniversal1 = rootView.findViewById(id);
      if (tvUniversal1 == null) {
        break missingId;
      }

      id = R.id.tv_universal_2;
      TextView tvUniversal2 = rootView.findViewById(id);
      if (tvUniversal2 == null) {
        break missingId;
      }

      id = R.id.tv_universal_3;
      TextView tvUniversal3 = rootView.findViewById(id);
      if (tvUniversal3 == null) {
        break missingId;
      }

      id = R.id.tv_universal_4;
      TextView tvUniversal4 = rootView.findViewById(id);
      if (tvUniversal4 == null) {
        break missingId;
      }

      id = R.id.tv_universal_5;
      TextView tvUniversal5 = rootView.findViewById(id);
      if (tvUniversal5 == null) {
        break missingId;
      }

      id = R.id.view_operation;
      View viewOperation = rootView.findViewById(id);
      if (viewOperation == null) {
        break missingId;
      }

      id = R.id.view_rating;
      ProgressBar viewRating = rootView.findViewById(id);
      if (viewRating == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout. Any other root class throws
      // ClassCastException even when every child was found.
      return new ViewUniversalCardBinding((ConstraintLayout) rootView, glHUniversal1, glHUniversal2,
          glHUniversal3, glHUniversal4, glVUniversal1, glVUniversal10, glVUniversal11,
          glVUniversal12, glVUniversal13, glVUniversal14, glVUniversal2, glVUniversal3,
          glVUniversal4, glVUniversal5, glVUniversal6, glVUniversal7, glVUniversal8, glVUniversal9,
          guideOperationBottom, guideOperationLeft, guideOperationRight, guideOperationTop,
          tvUniversal1, tvUniversal2, tvUniversal3, tvUniversal4, tvUniversal5, viewOperation,
          viewRating);
    }
    // Example: if every lookup up to gl_v_universal_9 succeeds but guide_operation_bottom returns
    // null, id holds R.id.guide_operation_bottom. getResourceName then yields a name in
    // package:type/entry form ending in id/guide_operation_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller catching that type also catches a layout that
    // does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
