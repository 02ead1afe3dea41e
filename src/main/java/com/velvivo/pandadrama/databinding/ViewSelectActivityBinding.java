/*
 * Binds the view_select_activity layout, a ConstraintLayout root holding six Guideline views
 * alongside a RecyclerView and an operation text. inflate builds the views and passes them to
 * bind. bind resolves all eight children in a fixed order and fails on the first one that is
 * absent.
 */
package com.velvivo.pandadrama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class ViewSelectActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are invisible anchors inside ConstraintLayout. Keeping them as fields lets callers
   * move them at runtime, for example with setGuidelinePercent, without another lookup.
   */
  @NonNull
  public final Guideline guideListBottom;

  @NonNull
  public final Guideline guideListLeft;

  @NonNull
  public final Guideline guideListRight;

  @NonNull
  public final Guideline guideListTop;

  @NonNull
  public final Guideline guideOperationTop;

  /**
   * This field is typed and looked up as a Guideline, so the view with this id in the layout must
   * be a Guideline, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Guideline ivImageTop;

  /**
   * Only the view is found here; no adapter or layout manager is set, and the caller must supply
   * both before any items show.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvOperation;

  public ViewSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideListBottom, @NonNull Guideline guideListLeft,
      @NonNull Guideline guideListRight, @NonNull Guideline guideListTop,
      @NonNull Guideline guideOperationTop, @NonNull Guideline ivImageTop,
      @NonNull RecyclerView rvContent, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.guideListBottom = guideListBottom;
    this.guideListLeft = guideListLeft;
    this.guideListRight = guideListRight;
    this.guideListTop = guideListTop;
    this.guideOperationTop = guideOperationTop;
    this.ivImageTop = ivImageTop;
    this.rvContent = rvContent;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the parent only supplies layout
    // params. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with the guidelines, so a layout missing both a guideline and tv_operation
      // reports the guideline.
      id = R.id.guide_list_bottom;
      Guideline guideListBottom = rootView.findViewById(id);
      if (guideListBottom == null) {
        break missingId;
      }

      id = R.id.guide_list_left;
      Guideline guideListLeft = rootView.findViewById(id);
      if (guideListLeft == null) {
        break missingId;
      }

      id = R.id.guide_list_right;
      Guideline guideListRight = rootView.findViewById(id);
      if (guideListRight == null) {
        break missingId;
      }

      id = R.id.guide_list_top;
      Guideline guideListTop = rootView.findViewById(id);
      if (guideListTop == null) {
        break missingId;
      }

      id = R.id.guide_operation_top;
      Guideline guideOperationTop = rootView.findViewById(id);
      if (guideOperationTop == null) {
        break missingId;
      }

      id = R.id.iv_image_top;
      Guideline ivImageTop = rootView.findViewById(id);
      if (ivImageTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a missing id is reported
      // before a wrong root type would be.
      return new ViewSelectActivityBinding((ConstraintLayout) rootView, guideListBottom,
          guideListLeft, guideListRight, guideListTop, guideOperationTop, ivImageTop, rvContent,
          tvOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
