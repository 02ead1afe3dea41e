/*
 * Builds or wraps the dialog_version_update layout and exposes its root ConstraintLayout plus
 * eight child views as final fields. Callers either use inflate, which creates the view tree and
 * passes it straight to bind, or call bind on a tree they already hold. bind looks up every child
 * by ID in a fixed order and calls the constructor only after all of them are found, so an
 * instance returned by bind never holds a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.velvivo.pandadrama.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glContentTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Space spaceTitleCenterX;

  @NonNull
  public final Space spaceTitleCenterY;

  @NonNull
  public final TextView tvVersionUpdateCancel;

  @NonNull
  public final TextView tvVersionUpdateConfirm;

  @NonNull
  public final TextView tvVersionUpdateContent;

  @NonNull
  public final TextView tvVersionUpdateTitle;

  /**
   * Assigns each argument to its field with no lookup or checks of its own. bind is the path that
   * ensures all nine views come from one tree.
   */
  public DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glContentTop, @NonNull ImageView ivBg, @NonNull Space spaceTitleCenterX,
      @NonNull Space spaceTitleCenterY, @NonNull TextView tvVersionUpdateCancel,
      @NonNull TextView tvVersionUpdateConfirm, @NonNull TextView tvVersionUpdateContent,
      @NonNull TextView tvVersionUpdateTitle) {
    this.rootView = rootView;
    this.glContentTop = glContentTop;
    this.ivBg = ivBg;
    this.spaceTitleCenterX = spaceTitleCenterX;
    this.spaceTitleCenterY = spaceTitleCenterY;
    this.tvVersionUpdateCancel = tvVersionUpdateCancel;
    this.tvVersionUpdateConfirm = tvVersionUpdateConfirm;
    this.tvVersionUpdateContent = tvVersionUpdateContent;
    this.tvVersionUpdateTitle = tvVersionUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root are not turned into LayoutParams,
    // and attachToParent is false, so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns parent rather than the new
    // root, and bind would then cast and search the wrong view. parent is still passed so the root
    // gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view,
    // in this order, that was missing. For example, if iv_bg is absent, the guideline lookup has
    // already succeeded, id holds R.id.iv_bg, and the remaining six lookups never run.
    missingId: {
      id = R.id.gl_content_top;
      Guideline glContentTop = rootView.findViewById(id);
      if (glContentTop == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.space_title_center_x;
      Space spaceTitleCenterX = rootView.findViewById(id);
      if (spaceTitleCenterX == null) {
        break missingId;
      }

      id = R.id.space_title_center_y;
      Space spaceTitleCenterY = rootView.findViewById(id);
      if (spaceTitleCenterY == null) {
        break missingId;
      }

      id = R.id.tv_version_update_cancel;
      TextView tvVersionUpdateCancel = rootView.findViewById(id);
      if (tvVersionUpdateCancel == null) {
        break missingId;
      }

      id = R.id.tv_version_update_confirm;
      TextView tvVersionUpdateConfirm = rootView.findViewById(id);
      if (tvVersionUpdateConfirm == null) {
        break missingId;
      }

      id = R.id.tv_version_update_content;
      TextView tvVersionUpdateContent = rootView.findViewById(id);
      if (tvVersionUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_version_update_title;
      TextView tvVersionUpdateTitle = rootView.findViewById(id);
      if (tvVersionUpdateTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // the root of the tree is not a ConstraintLayout.
      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, glContentTop, ivBg,
          spaceTitleCenterX, spaceTitleCenterY, tvVersionUpdateCancel, tvVersionUpdateConfirm,
          tvVersionUpdateContent, tvVersionUpdateTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
